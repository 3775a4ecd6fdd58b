/*
 * Response whose data gives class name, name, prefx and remark together with one nested Student.
 */
package com.rest.response;

public class StudentClassResponse extends BaseResponse {

    public StudentClass data;

    public class StudentClass{
        public String className;
        public String name;
        public String prefx;
        public String remark;
        public Student student;
    }


}
