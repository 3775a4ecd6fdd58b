/*
 * Response nesting classes by grade: data holds a statistics string and taskClassList, whose list
 * gives grades with year, organisation, type and prefx. Each grade carries its classArr of class
 * ids and names.
 */
package com.rest.response;

import java.util.List;

public class GradeClassResponse extends BaseResponse {

    public OutWrapper data;

    public static class OutWrapper{
        public ClassWrapper taskClassList;
        public String statisticsStr2;
    }

    public static class ClassWrapper{
        public List<Grade> list;
    }

    public static class Grade{
        public String classYear;
        public String grade;
        public String orgName;
        public String orgId;
        public int type;
        public int prefx;

        public List<Class> classArr;
    }

    public static class Class{
        public String classId;
        public String className;
    }
}
