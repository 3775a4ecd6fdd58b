/*
 * Response listing schools; each entry has a numeric id plus a string schoolId, name, creation
 * date, level, area id, class year and name, remark, flag and prefx.
 */
package com.rest.response;

import java.util.List;

public class SchoolResponse extends BaseResponse {
    public List<School> data;

    public static class School {
        public long id;
        public String schoolId;
        public String name;
        public String createDate;
        public int level;
        public String area_id;
        public String classYear;
        public String className;
        public String remark;
        public String flag;
        public String prefx;
    }
}
