/*
 * Response for extra examinations. Data pairs one common block of checker, time and remark with a
 * list of option definitions. Each option carries limits, step, unit, per-side data and remarks,
 * and multiple-choice entries with per-side chosen flags.
 */
package com.rest.response;

import java.util.List;

public class StudentOtherResponse extends BaseResponse {
    public studentOtherResponse data;

    public static class studentOtherResponse{
        public otherExamineOptionCommon OtherExamineOptionCommon;

        public List<OtherExamineOptions> otherExamineOptions;

    }

    public static class otherExamineOptionCommon{
        public String checkedTime;
        public String remark;
        public String checker;
    }


    public static class OtherExamineOptions{
        public int itemType;
        public String workers;
        public String taskId;
        public String userId;
        public String optionName;
        public String maxValues;
        /**
         * Flags such as isDistinguishLrEye, selection and itemType are ints, so they are zero
         * until assigned.
         */
        public int isDistinguishLrEye;
        public String optionId;
        public String defaultParam;
        public String checkOption;
        public int selection;
        public String planName;
        public String id;
        public String needRemarkParam;
        public String minValues;
        public List<MultipleChoiceQuery> multipleChoiceQuery;
        public List<String> paramsArray;
        public String num;
        /**
         * intervalValues is a double, while minValues and maxValues stay strings, so comparing
         * them needs parsing.
         */
        public double intervalValues;
        public String unit;

        public String odData;
        public String osData;
        public String odRemark;
        public String osRemark;
    }

    public static class MultipleChoiceQuery{
        public int isExclusiveness;
        public int isNeedRemark;
        /**
         * The per-side chosen markers and the exclusiveness and remark flags are ints, zero until
         * assigned.
         */
        public int osChoosed;
        public int odChoosed;
        public String paramName;
    }

}
