/*
 * Response whose data holds one BaseData record: per-side od and os readings, the student's name,
 * sex and birth, the checker and check time, and the date and vision of the last check.
 */
package com.rest.response;

public class AxisResponse extends BaseResponse{
    public BaseData data;

    public static class BaseData{
        public String id;
        public String odK1;
        public String odK2;
        public String odVar;
        public String odAl;
        public String odAvgk;
        public String odAlAvgk;
        public String osK1;
        public String osK2;
        public String osVar;
        public String osAl;
        public String osAvgk;
        public String osAlAvgk;
        public boolean other;
        public boolean Axis;
        public String remark;
        public String createTime;
        public String checker;
        public String checkedTime;
        public String sex;
        public String birth;
        public String osVision;
        public String studentName;
        public int hasLastChecked;
        public String lastCheckedYear;
        public String lastCheckedMonth;
        /**
         * Both last-vision fields get preset text at construction, so an instance built with new
         * has non-null values here until they are assigned.
         */
        public String lastOdVision = "无记录";
        public String lastOsVision = "无记录";
    }

}
