/*
 * Declares the Retrofit service behind the app's REST calls. Every method takes the full request
 * address through @Url, so no endpoint path is fixed here. Each returns an RxJava Observable that
 * makes the HTTP call when it is subscribed. GET methods append their inputs as @Query parameters
 * to that address. POST methods send a RequestBody that the caller has already built. The declared
 * response class is the type each reply is parsed into, and several calls share one, such as
 * BaseResponse or QualifiedResponse.
 */
package com.rest.business;

import com.rest.response.AreaResponse;
import com.rest.response.AxisResponse;
import com.rest.response.BaseBooleanResponse;
import com.rest.response.BaseResponse;
import com.rest.response.CheckResponse;
import com.rest.response.CollectClassResponse;
import com.rest.response.CollectStudentResponse;
import com.rest.response.CompareFaceResponse;
import com.rest.response.DeviceResponse;
import com.rest.response.FaceResponse;
import com.rest.response.GradeClassResponse;
import com.rest.response.IaBaseResponse;
import com.rest.response.IsTaskDataResponse;
import com.rest.response.LoginResponse;
import com.rest.response.QRCodeResponse;
import com.rest.response.QualifiedResponse;
import com.rest.response.SchoolNameResponse;
import com.rest.response.SchoolResponse;
import com.rest.response.StudentClassResponse;
import com.rest.response.StudentInfoResponse;
import com.rest.response.StudentOtherResponse;
import com.rest.response.StudentResponse;
import com.rest.response.StudentSEQ;
import com.rest.response.TaskListResponse;
import com.rest.response.TaskResponse;
import com.rest.response.TaskWorkerResponse;
import com.rest.response.UserInfoResponse;
import com.rest.response.ValidResponse;
import com.rest.response.VersionResponse;
import com.rest.response.YearResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IRestAPI {
    @GET
    Observable<UserInfoResponse> getUserInfo(@Url String url);

    /**
     * POST calls send the RequestBody unchanged, so the caller must encode the whole payload and
     * choose its media type.
     */
    @POST
    Observable<BaseResponse> accept(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse> createReview(@Url String url, @Body RequestBody body);

    @POST
    Observable<CheckResponse> getCheck(@Url String url, @Body RequestBody body);

    @POST
    Observable<CompareFaceResponse> compareFace(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse> saveCheck(@Url String url, @Body RequestBody body);

    @POST
    Observable<TaskWorkerResponse> getTaskWorker(@Url String url, @Body RequestBody body);

    /**
     * deviceType is a primitive long, so it is always sent; passing 0 still adds deviceType=0 to
     * the query.
     */
    @GET
    Observable<DeviceResponse> getDevices(@Url String url,
                                          @Query(value = "deviceType")
                                                  long deviceType);

    @GET
    Observable<DeviceResponse> getDevicesType(@Url String url);

    @POST
    Observable<LoginResponse> login(@Url String url, @Body RequestBody body);

    /**
     * Retrofit leaves out String query values that are null, so callers can skip filters such as
     * status, taskName, taskId, userId, planYear or planType by passing null. pageNum and pageSize
     * are ints and always appear; for example, pageNum 1 and pageSize 20 with only taskName set
     * yields ?taskName=x&pageNum=1&pageSize=20.
     */
    @GET
    Observable<TaskListResponse> getTaskList(@Url String url, @Query(value = "status")
            String status, @Query(value = "taskName") String taskName,
                                             @Query(value = "pageNum") int pageNum, @Query(value = "pageSize")
                                                     int pageSize, @Query(value = "taskId") String taskId
            , @Query(value = "userId") String userId
            , @Query(value = "planYear") String planYear
            , @Query(value = "planType") String planType);

    /**
     * Here status is an int, so unlike the String status of getStudentList it cannot be omitted
     * and is always sent with pageSize.
     */
    @GET
    Observable<GradeClassResponse> getGradeClass(@Url String url, @Query(value = "taskId") String taskId,
                                                 @Query(value = "status") int status
            , @Query(value = "pageSize") int pageSize);

    /**
     * status, studentName and the ids are Strings, so each one passed as null is dropped from the
     * query, while pageSize is always sent.
     */
    @GET
    Observable<StudentResponse> getStudentList(@Url String url, @Query(value = "taskId")
            String taskId, @Query(value = "classId") String classId,
                                               @Query(value = "status") String status
            , @Query(value = "studentName") String studentName
            , @Query(value = "pageSize") int pageSize);


    @GET
    Observable<StudentInfoResponse> getStudentInfo(@Url String url, @Query(value = "taskId")
            String taskId, @Query(value = "studentId") String studentId);

    @POST
    Observable<BaseResponse> saveStudent(@Url String url, @Body RequestBody body);

    @POST
    Observable<StudentSEQ> getStudentSEQ(@Url String url, @Body RequestBody body);

    @POST
    Observable<AreaResponse> getAreaByLevel(@Url String url, @Body RequestBody body);

    /**
     * Same keys as getStudentInfo with studentId declared first; Retrofit appends queries in
     * parameter order, so only their order in the URL differs.
     */
    @GET
    Observable<StudentInfoResponse> getStudentInfoQG(@Url String url, @Query(value = "studentId")
            String studentId, @Query(value = "taskId") String taskId);

    @GET
    Observable<StudentInfoResponse> getStudentInfoSL(@Url String url, @Query(value = "studentId")
            String studentId, @Query(value = "taskId") String taskId);

    @POST
    Observable<SchoolResponse> getGrade(@Url String url, @Body RequestBody body);

    @POST
    Observable<SchoolResponse> getClass(@Url String url, @Body RequestBody body);

    @POST
    Observable<SchoolResponse> getSchool(@Url String url, @Body RequestBody body);

    @GET
    Observable<BaseBooleanResponse> canOperateByPlanStatus(@Url String url, @Query(value = "orgId") String orgId);

    @GET
    Observable<YearResponse> getPlanYearList(@Url String url);

    @GET
    Observable<QRCodeResponse> getQRCode(@Url String url, @Query(value = "taskId") String taskId);

    @POST
    Observable<IaBaseResponse> notExamReason(@Url String url, @Body RequestBody body);

    @POST
    Observable<IaBaseResponse> getSchoolIdByName(@Url String url, @Body RequestBody body);

    @GET
    Observable<IsTaskDataResponse> isTask(@Url String url, @Query(value = "taskId") String taskId);

    @POST
    Observable<QualifiedResponse> updateStudentFirstInfo(@Url String url, @Body RequestBody body);

    @POST
    Observable<QualifiedResponse> saveStudentFirstInfo(@Url String url, @Body RequestBody body);

    @POST
    Observable<TaskResponse> getTaskImg(@Url String url, @Body RequestBody body);

    @POST
    Observable<StudentOtherResponse> getOtherExamineOptions(@Url String url,@Body RequestBody body);

    @POST
    Observable<QualifiedResponse> updateStudentSecondInfo(@Url String url,@Body RequestBody body);

    @POST
    Observable<QualifiedResponse> saveStudentSecondInfo(@Url String url,@Body RequestBody body);

    /**
     * Every one of the ten filters is a String and is omitted when null; the keys, including prefx
     * and idcard, must match the server's names exactly.
     */
    @GET
    Observable<ValidResponse> validStudent(@Url String url, @Query(value = "prefx")
            String prefx, @Query(value = "orgId") String orgId
            , @Query(value = "name") String name
            , @Query(value = "idcard") String idcard
            , @Query(value = "sex") String sex
            , @Query(value = "birth") String birth
            , @Query(value = "stuType") String stuType
            , @Query(value = "isAdd") String isAdd
            , @Query(value = "classId") String classId
            , @Query(value = "classYear") String classYear);

    @POST
    Observable<AxisResponse> getEyeVisionByBiology(@Url String url, @Body RequestBody body);

    @POST
    Observable<QualifiedResponse> addEyeVisionDataByBiology(@Url String url, @Body RequestBody body);

    @POST
    Observable<IsTaskDataResponse> isPerm(@Url String url, @Body RequestBody body);

    @GET
    Observable<AxisResponse> isShowOther(@Url String url, @Query(value = "taskId") String taskId);

    @POST
    Observable<QualifiedResponse> editStudentInfoQt(@Url String url, @Body RequestBody body);

    @POST
    Observable<QualifiedResponse> addStudentInfoQt(@Url String url, @Body RequestBody body);

    @GET
    Observable<VersionResponse> getVersion(@Url String url,
                                           @Query("osType") String osType,
                                           @Query("type") String type);

    @POST
    Observable<BaseResponse> isQualified(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse> clearStuInfo(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse> updatePassword(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse> updateUserInfo(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse> updateTask(@Url String url, @Body RequestBody body);

    @GET
    Observable<IaBaseResponse> getDomainName(@Url String url, @Query(value = "account") String account);

    @POST
    Observable<SchoolNameResponse> getSchoolName(@Url String url, @Body RequestBody body);

    @POST
    Observable<StudentClassResponse> getStudentById(@Url String url, @Body RequestBody body);

    /**
     * isFinish, studentName and taskId are omitted when null, while pageNum and pageSize are ints
     * and always present.
     */
    @GET
    Observable<CollectClassResponse> getCollectClassList(@Url String url, @Query("isFinish") String isFinish
            , @Query("studentName") String studentName, @Query("taskId") String taskId, @Query("pageNum") int pageNum
            , @Query("pageSize") int pageSize);

    /**
     * taskId is a long here but a String in getCollectClassList, so it is always sent, and a
     * caller holding a String id must convert it first.
     */
    @GET
    Observable<CollectStudentResponse> getCollectStudentList(@Url String url, @Query("isFinish") String isFinish
            , @Query("classId") String classId, @Query("studentName") String studentName, @Query("taskId") long taskId
            , @Query("pageNum") int pageNum
            , @Query("pageSize") int pageSize);

    /**
     * detectFace, updateFace and resetFace share FaceResponse and differ only by the address and
     * body the caller supplies.
     */
    @POST
    Observable<FaceResponse> detectFace(@Url String url, @Body RequestBody body);

    @POST
    Observable<FaceResponse> updateFace(@Url String url, @Body RequestBody body);

    @POST
    Observable<FaceResponse> resetFace(@Url String url, @Body RequestBody body);

}
