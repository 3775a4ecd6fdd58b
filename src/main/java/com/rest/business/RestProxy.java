/*
 * Each public method is fire-and-forget: it returns nothing and starts the request straight away,
 * and the caller's Observer receives the parsed response or the error. The singleton owns one
 * Retrofit interface, built once against Constant.HOST with the shared OkHttp client from
 * RestClient. Every call passes that interface a URL it has built itself, plus a body from one of
 * three helpers: json for JSON objects, face for multipart image uploads, or an inline form for
 * compareFace. Callers keep no state between calls, so the methods can be used in any order.
 */
package com.rest.business;

import com.rest.client.RestClient;
import com.rest.constant.Constant;
import com.rest.converter.CustomGsonConverterFactory;
import com.rest.response.AxisResponse;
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
import com.rest.response.StudentClassResponse;
import com.rest.response.StudentInfoResponse;
import com.rest.response.StudentOtherResponse;
import com.rest.response.StudentResponse;
import com.rest.response.StudentSEQ;
import com.rest.response.TaskListResponse;
import com.rest.response.TaskResponse;
import com.rest.response.UserInfoResponse;
import com.rest.response.ValidResponse;
import com.rest.response.YearResponse;
import com.rest.util.JsonUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * One method per server call. Each builds the full URL (HOST, or USER_HOST for /auth/system/*)
 * and delivers the answer to the Observer on the main thread.
 */
public class RestProxy {
    /**
     * Overrides the origin of the domain lookup (DOMAIN_HOST is a compile-time constant).
     */
    public static final String SERVER_PROPERTY = "vision.server";
    /**
     * A path appended to Constant.HOST by accept. Unlike the other paths, it is defined here
     * rather than in Constant, and it shows that paths carry their own leading slash.
     */
    public static final String METHOD_ACCEPT_TASK = "/business/acceptTask";
    /**
     * getTaskList sends this page size with the caller's pageNum, so each page returns at most 10
     * tasks.
     */
    private static final int TASK_PAGE_SIZE = 10;
    /**
     * Lists meant to arrive whole ask for one page of this size. Rows beyond the first 1000 are
     * never requested.
     */
    private static final int ALL_PAGE_SIZE = 1000;
    /**
     * The content type that face() gives every uploaded image part.
     */
    private static final MediaType JPEG = MediaType.parse("image/jpeg");

    /**
     * Built once in the constructor and shared by every call, so all requests go through the same
     * client and converters.
     */
    private final IRestAPI mApi;

    /**
     * Holder idiom: the JVM initialises this nested class on the first getInstance call, so
     * exactly one RestProxy is created without explicit locking.
     */
    private static class SingletonHolder {
        private static final RestProxy INSTANCE = new RestProxy();
    }

    public static RestProxy getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Retrofit rejects a base URL that does not end in "/", which is why the slash is appended to
     * HOST. The Gson factory parses every response body, and the RxJava2 adapter lets the
     * interface methods return Observable.
     */
    private RestProxy() {
        mApi = new Retrofit.Builder()
                .baseUrl(Constant.HOST + "/")
                .client(RestClient.getInstance().getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(IRestAPI.class);
    }

    /**
     * subscribeOn(io) keeps the network work off the main thread, and observeOn(mainThread)
     * delivers onNext, onError and onComplete on the UI thread. Nothing is disposed here: the
     * observer receives the Disposable in onSubscribe and is the only party that can cancel the
     * request.
     */
    private static <T> void subscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * A JSON body from alternating key, value arguments.
     */
    private static RequestBody json(Object... keyValues) {
        // Pairs are read two at a time: json("taskId", "7", "userId", "3") becomes {taskId=7,
        // userId=3}. An odd number of arguments throws ArrayIndexOutOfBoundsException at
        // keyValues[i + 1], and a non-String key throws ClassCastException. A repeated key keeps
        // its last value, and the HashMap keeps no key order.
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return JsonUtil.listToJson(map);
    }

    /**
     * The body has one text field under the given key and one "file" part carrying the file's own
     * name with the JPEG type. OkHttp reads the file only when the body is written, so the file
     * must still exist when the request runs on the io thread.
     */
    private static RequestBody face(String key, String value, File file) {
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(key, value)
                .addFormDataPart("file", file.getName(), RequestBody.create(JPEG, file))
                .build();
    }

    /**
     * Plain concatenation with no separator added: host("/business/acceptTask") is HOST followed
     * directly by that path.
     */
    private static String host(String path) {
        return Constant.HOST + path;
    }

    /**
     * Used only for the account calls (login, user info, password), which go to USER_HOST rather
     * than HOST.
     */
    private static String userHost(String path) {
        return Constant.USER_HOST + path;
    }

    /** Whether url is on the server's own origin, the only one that may get the user's token. */
    public static boolean isServerUrl(String url) {
        HttpUrl target = HttpUrl.parse(url), server = HttpUrl.parse(Constant.HOST);
        return target != null && server != null && target.scheme().equals(server.scheme())
                && target.host().equals(server.host()) && target.port() == server.port();
    }

    // ---- account

    public void getDomainName(String account, Observer<IaBaseResponse> observer) {
        // When the system property is set, its value S replaces the compiled origin and the lookup
        // goes to S + "/accountdc" + METHOD_GET_DOMAIN_NAME. Otherwise Constant.DOMAIN_HOST is
        // used as it is.
        String server = System.getProperty(SERVER_PROPERTY);
        String origin = server != null ? server + "/accountdc" : Constant.DOMAIN_HOST;
        subscribe(mApi.getDomainName(origin + Constant.METHOD_GET_DOMAIN_NAME, account), observer);
    }

    public void login(String username, String password, Observer<LoginResponse> observer) {
        // The credentials travel as a two-field JSON body, not as form or query fields.
        subscribe(mApi.login(userHost(Constant.METHOD_LOGIN),
                json("username", username, "password", password)), observer);
    }

    public void getUserInfo(Observer<UserInfoResponse> observer) {
        subscribe(mApi.getUserInfo(userHost(Constant.METHOD_GET_USER_INFO)), observer);
    }

    public void updateUserInfo(String realName, String phone, String sex, String email, Observer<BaseResponse> observer) {
        subscribe(mApi.updateUserInfo(userHost(Constant.METHOD_UPDATE_USER_INFO),
                json("realName", realName, "phone", phone, "sex", sex, "email", email)), observer);
    }

    public void updatePassword(String oldPassword, String newPassword, Observer<BaseResponse> observer) {
        subscribe(mApi.updatePassword(userHost(Constant.METHOD_UPDATE_PASSWORD),
                json("oldPassword", oldPassword, "newPassword", newPassword)), observer);
    }

    // ---- tasks

    public void getTaskList(int pageNum, String status, String taskName, String taskId, String userId,
                            String planYear, String planType, Observer<TaskListResponse> observer) {
        // The arguments are reordered for the interface: pageNum and TASK_PAGE_SIZE sit between
        // taskName and taskId, so a change to the interface signature must keep this order.
        subscribe(mApi.getTaskList(host(Constant.METHOD_LIST_TASK), status, taskName, pageNum, TASK_PAGE_SIZE,
                taskId, userId, planYear, planType), observer);
    }

    public void isTask(String taskId, Observer<IsTaskDataResponse> observer) {
        subscribe(mApi.isTask(host(Constant.METHOD_IS_TASK), taskId), observer);
    }

    public void isShowOther(String taskId, Observer<AxisResponse> observer) {
        subscribe(mApi.isShowOther(host(Constant.METHOD_GET_STUDENT_ISSHOWOTHER), taskId), observer);
    }

    public void getPlanYearList(Observer<YearResponse> observer) {
        subscribe(mApi.getPlanYearList(host(Constant.METHOD_GET_PLANYEAR_LIST)), observer);
    }

    public void getTaskImg(String taskId, String userId, Observer<TaskResponse> observer) {
        // Both ids go in a JSON body, while isTask and getQRCode pass taskId as a bare argument.
        subscribe(mApi.getTaskImg(host(Constant.METHOD_POST_TASK_ID), json("taskId", taskId, "userId", userId)), observer);
    }

    public void getQRCode(String taskId, Observer<QRCodeResponse> observer) {
        subscribe(mApi.getQRCode(host(Constant.METHOD_GET_QR_CODE), taskId), observer);
    }

    public void accept(String userId, String taskId, Observer<BaseResponse> observer) {
        subscribe(mApi.accept(host(METHOD_ACCEPT_TASK), json("userId", userId, "taskId", taskId)), observer);
    }

    public void updateTask(String taskId, Observer<BaseResponse> observer) {
        subscribe(mApi.updateTask(host(Constant.METHOD_UPDATE_TASK), json("taskId", taskId)), observer);
    }

    public void createReview(String taskId, Observer<BaseResponse> observer) {
        subscribe(mApi.createReview(host(Constant.METHOD_CREATE_REVIEW), json("taskId", taskId)), observer);
    }

    // ---- classes and students

    public void getAllClasses(String taskId, int type, Observer<GradeClassResponse> observer) {
        // type is passed through unchanged, and the fixed ALL_PAGE_SIZE asks for every class in
        // one response.
        subscribe(mApi.getGradeClass(host(Constant.METHOD_GET_ALL_CLASS), taskId, type, ALL_PAGE_SIZE), observer);
    }

    public void getStudentList(String taskId, String classId, String status, String studentName,
                               Observer<StudentResponse> observer) {
        // Unlike getTaskList, no page number is sent; only the size ALL_PAGE_SIZE is passed.
        subscribe(mApi.getStudentList(host(Constant.METHOD_GET_STUDENT_LIST), taskId, classId, status, studentName,
                ALL_PAGE_SIZE), observer);
    }

    public void notExamReason(String taskId, String studentId, String notExamReason, Observer<IaBaseResponse> observer) {
        subscribe(mApi.notExamReason(host(Constant.METHOD_GET_STUDENT_REASON),
                json("taskId", taskId, "studentId", studentId, "notExamReason", notExamReason)), observer);
    }

    public void clearStuInfo(String studentId, String taskId, String type, Observer<BaseResponse> observer) {
        subscribe(mApi.clearStuInfo(host(Constant.METHOD_CLEAR_STU_INFO),
                json("studentId", studentId, "taskId", taskId, "type", type)), observer);
    }

    public void getStudentById(String studentId, String token, Observer<StudentClassResponse> observer) {
        // The token is sent explicitly inside the JSON body next to studentId, alongside whatever
        // the shared HTTP client adds.
        subscribe(mApi.getStudentById(host(Constant.METHOD_GET_STUDENT_BY_ID),
                json("studentId", studentId, "token", token)), observer);
    }

    public void validStudent(String prefx, String orgId, String name, String idcard, String sex, String birth,
                             String stuType, String isAdd, String classId, String classYear,
                             Observer<ValidResponse> observer) {
        // All ten fields go to the interface as separate arguments rather than through json, so
        // their wire form is set by IRestAPI.
        subscribe(mApi.validStudent(host(Constant.METHOD_ADD_VALID_STUDENT), prefx, orgId, name, idcard, sex, birth,
                stuType, isAdd, classId, classYear), observer);
    }

    public void saveStudent(Map<String, Object> map, Observer<BaseResponse> observer) {
        // The caller's map becomes the body as it is; no keys are added or checked here.
        subscribe(mApi.saveStudent(host(Constant.METHOD_SAVE_STUDENT), JsonUtil.listToJson(map)), observer);
    }

    // ---- vision, diopter, axis, other

    public void getStudentInfoSL(String studentId, String taskId, Observer<StudentInfoResponse> observer) {
        subscribe(mApi.getStudentInfoSL(host(Constant.METHOD_GET_STUDENT_INFO_SL), studentId, taskId), observer);
    }

    public void getStudentInfoQG(String studentId, String taskId, Observer<StudentInfoResponse> observer) {
        subscribe(mApi.getStudentInfoQG(host(Constant.METHOD_GET_STUDENT_INFO_QG), studentId, taskId), observer);
    }

    public void getStudentSEQ(String studentId, String taskId, Observer<StudentSEQ> observer) {
        subscribe(mApi.getStudentSEQ(host(Constant.METHOD_GET_STUDENT_SEQ),
                json("studentId", studentId, "taskId", taskId)), observer);
    }

    public void saveStudentFirstInfo(String studentId, String isFrameglass, String isContactlenses, String isOkglasses,
                                     String osVision, String odVision, String osEyesight, String odEyesight,
                                     String odOk, String osOk, String odFrameglass, String osFrameglass,
                                     String odContactlenses, String osContactlenses, String taskId, String remark,
                                     String source, String device, Observer<QualifiedResponse> observer) {
        // All eighteen values form one flat JSON object keyed by the parameter names.
        subscribe(mApi.saveStudentFirstInfo(host(Constant.METHOD_SAVE_STUDENT_FIRST_INFO),
                json("studentId", studentId, "isFrameglass", isFrameglass, "isContactlenses", isContactlenses,
                        "isOkglasses", isOkglasses, "osVision", osVision, "odVision", odVision,
                        "osEyesight", osEyesight, "odEyesight", odEyesight, "odOk", odOk, "osOk", osOk,
                        "odFrameglass", odFrameglass, "osFrameglass", osFrameglass,
                        "odContactlenses", odContactlenses, "osContactlenses", osContactlenses,
                        "taskId", taskId, "remark", remark, "source", source, "device", device)), observer);
    }

    public void updateStudentFirstInfo(String id, String studentId, String isFrameglass, String isContactlenses,
                                       String isOkglasses, String osVision, String odVision, String osEyesight,
                                       String odEyesight, String odOk, String osOk, String odFrameglass,
                                       String osFrameglass, String odContactlenses, String osContactlenses,
                                       String taskId, String remark, String source, String device,
                                       Observer<QualifiedResponse> observer) {
        // Same body as saveStudentFirstInfo plus "id", which names the record to update.
        subscribe(mApi.updateStudentFirstInfo(host(Constant.METHOD_UPDATE_STUDENT_FIRST_INFO),
                json("id", id, "studentId", studentId, "isFrameglass", isFrameglass,
                        "isContactlenses", isContactlenses, "isOkglasses", isOkglasses,
                        "osVision", osVision, "odVision", odVision, "osEyesight", osEyesight,
                        "odEyesight", odEyesight, "odOk", odOk, "osOk", osOk,
                        "odFrameglass", odFrameglass, "osFrameglass", osFrameglass,
                        "odContactlenses", odContactlenses, "osContactlenses", osContactlenses,
                        "taskId", taskId, "remark", remark, "source", source, "device", device)), observer);
    }

    public void saveStudentSecondInfo(Map<String, String> map, Observer<QualifiedResponse> observer) {
        // The map is copied into a HashMap<String, Object> only because JsonUtil.listToJson takes
        // Map<String, Object>, and Java generics do not accept a Map<String, String> in its place.
        subscribe(mApi.saveStudentSecondInfo(host(Constant.METHOD_SAVE_STUDENT_SECOND_INFO),
                JsonUtil.listToJson(new HashMap<String, Object>(map))), observer);
    }

    public void updateStudentSecondInfo(Map<String, String> map, Observer<QualifiedResponse> observer) {
        subscribe(mApi.updateStudentSecondInfo(host(Constant.METHOD_UPDATE_STUDENT_SECOND_INFO),
                JsonUtil.listToJson(new HashMap<String, Object>(map))), observer);
    }

    public void getEyeVisionByBiology(String studentId, String taskId, Observer<AxisResponse> observer) {
        subscribe(mApi.getEyeVisionByBiology(host(Constant.METHOD_GETEYEVISIONBYBIOLOGY),
                json("studentId", studentId, "taskId", taskId)), observer);
    }

    public void addEyeVisionDataByBiology(Map<String, String> map, Observer<QualifiedResponse> observer) {
        subscribe(mApi.addEyeVisionDataByBiology(host(Constant.METHOD_ADDEYEVISIONDATABYBIOLOGY),
                JsonUtil.listToJson(new HashMap<String, Object>(map))), observer);
    }

    public void getOtherExamineOptions(String studentId, String taskId, Observer<StudentOtherResponse> observer) {
        subscribe(mApi.getOtherExamineOptions(host(Constant.METHOD_GET_STUDENT_INFO_OTHER),
                json("studentId", studentId, "taskId", taskId)), observer);
    }

    public void addStudentInfoQt(Map<String, Object> map, Observer<QualifiedResponse> observer) {
        // addStudentInfoQt and editStudentInfoQt differ only in the endpoint path; both send the
        // caller's map as it is.
        subscribe(mApi.addStudentInfoQt(host(Constant.METHOD_SAVE_STUDENT_OTHER_SAVE), JsonUtil.listToJson(map)), observer);
    }

    public void editStudentInfoQt(Map<String, Object> map, Observer<QualifiedResponse> observer) {
        subscribe(mApi.editStudentInfoQt(host(Constant.METHOD_SAVE_STUDENT_OTHER_UPDATE), JsonUtil.listToJson(map)), observer);
    }

    public void isQualified(String token, Observer<BaseResponse> observer) {
        subscribe(mApi.isQualified(host(Constant.MEHTOD_IS_QUALITFIED), json("token", token)), observer);
    }

    public void getCheck(String eyesightId, String diopterId, String token, Observer<CheckResponse> observer) {
        subscribe(mApi.getCheck(host(Constant.METHOD_GET_CHECK),
                json("eyesightId", eyesightId, "diopterId", diopterId, "token", token)), observer);
    }

    public void saveCheck(String eyesightId, String diopterId, String diagnoseInit, String docAdvice,
                          String reviewDepart, String other, String id, String token,
                          Observer<BaseResponse> observer) {
        // All eight values share one JSON body, including the token.
        subscribe(mApi.saveCheck(host(Constant.METHOD_SAVE_CHECK),
                json("eyesightId", eyesightId, "diopterId", diopterId, "diagnoseInit", diagnoseInit,
                        "docAdvice", docAdvice, "reviewDepart", reviewDepart, "other", other, "id", id,
                        "token", token)), observer);
    }

    // ---- faces

    public void getCollectClass(String isFinish, String studentName, String taskId,
                                Observer<CollectClassResponse> observer) {
        // The page number is fixed at 1 with ALL_PAGE_SIZE, so the whole list is fetched in one
        // request.
        subscribe(mApi.getCollectClassList(host(Constant.METHOD_GET_COLLECT_CLASS_LIST), isFinish, studentName, taskId,
                1, ALL_PAGE_SIZE), observer);
    }

    public void getCollectStudentList(String isFinish, String studentName, String taskId, String classId,
                                      Observer<CollectStudentResponse> observer) {
        // The API takes taskId as a number; a missing one is sent as 0.
        long id = taskId == null || taskId.trim().isEmpty() ? 0 : Long.parseLong(taskId.trim());
        // Before this call, a padded id such as " 42 " has already been trimmed to 42. A
        // non-numeric one such as "7a" has thrown NumberFormatException on the caller's thread, so
        // the request is never made and the observer never hears of it.
        subscribe(mApi.getCollectStudentList(host(Constant.METHOD_GET_COLLECT_STUDENT_LIST), isFinish, classId,
                studentName, id, 1, ALL_PAGE_SIZE), observer);
    }

    public void getStudentInfo(String taskId, String studentId, Observer<StudentInfoResponse> observer) {
        subscribe(mApi.getStudentInfo(host(Constant.METHOD_GET_STUDENT_INFO), taskId, studentId), observer);
    }

    public void updateFace(String studentId, File file, Observer<FaceResponse> observer) {
        // updateFace and resetFace differ only in the endpoint; both key the upload by studentId.
        subscribe(mApi.updateFace(host(Constant.METHOD_UPDATE_FACE), face("studentId", studentId, file)), observer);
    }

    public void resetFace(String studentId, File file, Observer<FaceResponse> observer) {
        subscribe(mApi.resetFace(host(Constant.METHOD_RESET_FACE), face("studentId", studentId, file)), observer);
    }

    public void detectFace(String taskId, File file, Observer<FaceResponse> observer) {
        // detectFace keys the same upload by taskId instead of studentId.
        subscribe(mApi.detectFace(host(Constant.METHOD_DETECT_FACE), face("taskId", taskId, file)), observer);
    }

    /**
     * Face search on the external face API (form fields image_base64 and outer_id).
     */
    public void compareFace(String imageBase64, String outerId, Observer<CompareFaceResponse> observer) {
        // Constant.METHOD_FACE_ID is passed without host(), and the body is URL-encoded form data
        // rather than JSON.
        subscribe(mApi.compareFace(Constant.METHOD_FACE_ID, new FormBody.Builder()
                .add("image_base64", imageBase64)
                .add("outer_id", outerId)
                .build()), observer);
    }

    // ---- devices

    public void getDevicesType(Observer<DeviceResponse> observer) {
        subscribe(mApi.getDevicesType(host(Constant.METHOD_GET_DEVICES_TYPE)), observer);
    }

    public void getDevices(long deviceType, Observer<DeviceResponse> observer) {
        // The device type id is sent as a number, unlike the String ids used elsewhere.
        subscribe(mApi.getDevices(host(Constant.METHOD_GET_DEVICES), deviceType), observer);
    }
}
