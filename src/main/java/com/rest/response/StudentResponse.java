/*
 * Response for a class roster: data gives class name, statistics text, and flags showing whether
 * axis and other examine options exist. Its classStudentList wraps a list of Student entries.
 */
package com.rest.response;

import java.util.List;

public class StudentResponse extends BaseResponse {
    public OutWrapper data;

    public static class OutWrapper{
        public OtherOption otherOption;
        public AxisOption axisOption;
        public String className;
        public String statisticsStr;
        public StudentWrapper classStudentList;
    }



    public static class StudentWrapper{
        public List<Student> list;
    }

    public static class AxisOption{
        public boolean hasAxisExamineOption;
    }

    public static class OtherOption{
        public boolean hasOtherExamineOption;
    }
}
