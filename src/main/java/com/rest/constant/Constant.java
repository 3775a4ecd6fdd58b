/*
 * Holds server hosts and request paths as plain string constants with no behavior. Every path here
 * except METHOD_FACE_ID begins with a slash, while HOST and USER_HOST end without one.
 */
package com.rest.constant;

public class Constant {
    /**
     * Not final, so HOST can be reassigned at run time and later readers see the new value. It
     * starts equal to USER_HOST.
     */
    public static String HOST = "https://api.screening.example";
    public static String USER_HOST = "https://api.screening.example";
    private static final boolean isTest = false;
    /**
     * Unlike HOST, this already includes a path segment after the host, and it is final.
     */
    public final static String DOMAIN_HOST = "https://api.screening.example/accountdc";

    /**
     * A path prefix kept apart from the endpoint paths below; nothing in this class joins them.
     */
    public static final String BASE_VERSION_URL = "/manager";
    public static final String METHOD_LOGIN = "/auth/system/appLogin";//登陆
    public static final String METHOD_GET_VERSION = "/apk/version";//获取版本信息
    public static final String METHOD_GET_DOMAIN_NAME = "/dataCenter/getDomainName";//获取域名
    public static final String METHOD_UPDATE_PASSWORD = "/auth/system/resetPwdInApp";//修改密码
    public static final String METHOD_UPDATE_USER_INFO = "/auth/system/editAppUserInfo";//修改用户信息
    public static final String METHOD_GET_USER_INFO = "/auth/system/appUserInfo";//获取用户信息
    public static final String METHOD_LIST_TASK = "/business/queryTaskList";//获取任务列表信息
    public final static String METHOD_GET_SCHOOL_NAME = "/business/getClassDetail";
    public final static String METHOD_GET_STUDENT_BY_ID = "/business/queryStudentGradeClass";//通过id获取信息

    public final static String METHOD_GET_SCHOOOL_ID_BY_NAME = "/business/getAreaId";//通过名称获取地区信息
    public final static String METHOD_GET_STUDENT_LIST = "/business/queryStudentList";

    public final static String METHOD_IS_PERM = "/business/hasPerm";//权限验证
    public final static String METHOD_GET_CHECK = "/business/queryCheckDiagnose";//项目选择

    public final static String METHOD_SAVE_CHECK = "/business/saveCheckDiagnose";
    public final static String METHOD_SAVE_STUDENT = "/business/addStudent";//保存学生

    //任务
    public final static String METHOD_POST_TASK_ID = "/basicweb/screening/task/v3/getTaskCode";//获取扫描二维码

    public final static String METHOD_GET_DEVICES = "/business/v3/queryDevicesV3";//设备获取
    public final static String METHOD_GET_DEVICES_TYPE = "/business/v3/getDeviceTypeList";
    public final static String METHOD_UPDATE_TASK = "/screening/task/editTaskStatusForApp";//设置task状态
    /**
     * Like METHOD_POST_TASK_ID, this path carries its own /basicweb segment instead of starting at
     * /business.
     */
    public final static String METHOD_CANOPERATEBYPLANSTATUS = "/basicweb/plan/canOperateByPlanStatus";//获取状态
    public final static String METHOD_IS_TASK = "/business/isTaskStarted";//查看task是否开始

    public final static String METHOD_GET_TASK_WORKER = "/business/getTaskWorkers";
    public final static String METHOD_GET_STUDENT_SEQ = "/business/getStudentSEQ";//获取序列号
    public final static String METHOD_GET_QR_CODE = "/business/generate2DC";


    /**
     * A second path prefix, distinct from BASE_VERSION_URL.
     */
    public static final String BASE_URL = "/basic";
    public static final String METHOD_GET_ALL_CLASS = "/business/queryTaskClassList";//获取班级信息

    public final static String METHOD_CLEAR_STU_INFO = "/business/clearStudentInfo";//清除信息

    public final static String METHOD_ADD_VALID_STUDENT = "/student/validChangeStu";

    public final static String METHOD_DETECT_FACE = "/student/face/identifyStuFace";
    public final static String METHOD_UPDATE_FACE = "/student/face/collectionStuFace";
    public final static String METHOD_RESET_FACE = "/student/face/resetStuFace";
    public final static String METHOD_GET_STUDENT_INFO = "/student/face/getStudentInfos";//拉取学生信息
    /**
     * Despite the same note as METHOD_GET_STUDENT_INFO, this is a different endpoint under
     * /student/face.
     */
    public final static String METHOD_GET_COLLECT_STUDENT_LIST = "/student/face/studentsLists";//拉取学生信息
    public final static String METHOD_GET_COLLECT_CLASS_LIST = "/student/face/classLists";
    public final static String METHOD_UPLOAD_PAYMENT_FILE = "/picture/uploadFile";

    /**
     * Holds the same path as METHOD_GET_PLANYEAR_LIST, but the two are separate constants, so
     * changing one leaves the other as it was.
     */
    public final static String GET_PLANYEAR_LIST = "/business/planYearList";

    public final static String METHOD_GET_PLANYEAR_LIST = "/business/planYearList";
    public final static String MEHTOD_IS_QUALITFIED = "/business/isQualified";
    /**
     * An absolute HTTPS URL on an external host rather than a path, so appending it to HOST would
     * produce a broken address.
     */
    public final static String METHOD_FACE_ID = "https://api-cn.faceplusplus.com/facepp/v3/search";

    public final static String METHOD_GET_SCHOOL = "/business/querySchool";//获取学校信息
    public final static String METHOD_GET_AREA_LEVEL = "/business/queryArea";//学校级别
    public final static String METHOD_GET_GRADE = "/business/queryGrade";//年级
    public final static String METHOD_GET_CLASS = "/business/queryClass";//获取班级信息

    public final static String METHOD_GET_STUDENT_INFO_QG = "/business/queryStudentInfoQG";
    public final static String METHOD_GET_STUDENT_INFO_SL = "/business/queryStudentInfoSL";
    public final static String METHOD_GETEYEVISIONBYBIOLOGY = "/business/getEyeVisionByBiology";//获取新增视力情况
    public final static String METHOD_ADDEYEVISIONDATABYBIOLOGY = "/business/addEyeVisionDataByBiology";//新增视力情况

    public final static String METHOD_CREATE_REVIEW = "/task/review/createReviewTask";//复测

    public final static String METHOD_GET_STUDENT_ISSHOWOTHER = "/business/isShow";
    public final static String METHOD_GET_STUDENT_INFO_OTHER = "/business/getOtherExamineOptions";

    /**
     * Add and Edit paths come in SL and QG pairs that mirror METHOD_GET_STUDENT_INFO_SL and
     * METHOD_GET_STUDENT_INFO_QG.
     */
    public final static String METHOD_SAVE_STUDENT_FIRST_INFO = "/business/AddStudentInfoSL";//保存学生
    public final static String METHOD_SAVE_STUDENT_SECOND_INFO = "/business/AddStudentInfoQG";//保存学生
    public final static String METHOD_UPDATE_STUDENT_FIRST_INFO = "/business/EditStudentInfoSL";//保存学生
    public final static String METHOD_UPDATE_STUDENT_SECOND_INFO = "/business/EditStudentInfoQG";//保存学生
    /**
     * The Qt paths begin with lowercase edit and add, unlike the capitalized SL and QG ones, and
     * the strings are sent exactly as written.
     */
    public final static String METHOD_SAVE_STUDENT_OTHER_UPDATE = "/business/editStudentInfoQt";//保存学生
    public final static String METHOD_SAVE_STUDENT_OTHER_SAVE = "/business/addStudentInfoQt";//保存学生
    public final static String METHOD_GET_STUDENT_REASON = "/business/notExamReason";
}
