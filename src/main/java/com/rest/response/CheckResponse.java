/*
 * Response whose data is one check record: creation date, initial diagnosis, referral department,
 * doctor id and advice, flag, and linked eyesight and diopter ids.
 */
package com.rest.response;

public class CheckResponse extends BaseResponse {
    public check data;
    public static class check{
        public String createDate;
        public String diagnoseInit;
        public String reviewDepart;//    转诊科室
        public String docId;
        public String id;
        public String other;
        public String remark;
        public String docAdvice;
        public String flag;
        public String eyesightId;
        public String diopterId;
    }

}
