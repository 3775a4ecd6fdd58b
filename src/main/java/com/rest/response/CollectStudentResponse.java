/*
 * Response whose data holds description texts and a page of entries of the shared Student type,
 * including its sorting fields.
 */
package com.rest.response;

import java.util.List;

public class CollectStudentResponse extends BaseResponse {
    public Wrapper data;

    public static class Wrapper{
        public PageInfo pageInfo;
        public String desc;
        public String studentDesc;
    }


    public static class PageInfo{
        public List<Student> list;
    }
}
