/*
 * Response whose data is one StudentInfo record. It holds identity and full class name, dp and
 * ocular-axis values for each side, and the lens and glasses fields. It also holds the checker and
 * check time, current and last vision, orb readings for left and right, and a nested
 * StudentLastTaskInfo.
 */
package com.rest.response;

public class StudentInfoResponse extends BaseResponse {
    public StudentInfo data;

    /**
     * Inner, non-static class, so an instance needs an enclosing StudentInfoResponse; it holds
     * only age and vision strings.
     */
    public class StudentLastTaskInfo{
        public String age;
        public String odVision;
        public String osVision;
    }

    public class StudentInfo{
        public String id;
        public String studentName;
        public String sex;
        public String birth;
        public String fullClassName;
        public String dpOdSph;
        public String dpOdCyl;
        public String dpOdAxial;
        public String dpOsSph;
        public String dpOsCyl;
        public String dpOsAxial;
        public String od_ocular_axis;
        public String os_ocular_axis;
        public String isContactlenses;
        public String isOkglasses;
        public String isFrameglass;
        public String odContactlenses;
        public String osContactlenses;
        public String odOk;
        public String osOk;
        public String odFrameglass;
        public String osFrameglass;
        public String od_al_cr;
        public String os_al_cr;
        public String remark;
        public String checker;
        public String checkedTime;
        public String odVision;
        public String osVision;
        public String odEyesight;
        public String osEyesight;
        /**
         * hasLastChecked is an int, not a boolean, so callers test it against a number.
         */
        public int hasLastChecked;
        public String lastCheckedYear;
        public String lastCheckedMonth;
        /**
         * Preset text at construction keeps both last-vision fields non-null when built with new,
         * before any assignment.
         */
        public String lastOdVision = "无记录";
        public String lastOsVision = "无记录";

        /**
         * The left and right orb groups mirror each other field for field: R1, R2, Kc and average
         * values.
         */
        public String orbLeftR1Mm;
        public String orbLeftR1D;
        public String orbLeftR1Ax;
        public String orbLeftR2Mm;
        public String orbLeftR2D;
        public String orbLeftR2Ax;
        public String orbLeftKc;
        public String orbLeftAvgMm;
        public String orbLeftAvgD;

        public String orbRightR1Mm;
        public String orbRightR1D;
        public String orbRightR1Ax;
        public String orbRightR2Mm;
        public String orbRightR2D;
        public String orbRightR2Ax;
        public String orbRightKc;
        public String orbRightAvgMm;
        public String orbRightAvgD;

        /**
         * Nested record whose fields are all strings, so every value arrives as text.
         */
        public StudentLastTaskInfo studentLastTaskInfo;
    }

}
