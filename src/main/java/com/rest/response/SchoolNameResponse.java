/*
 * Response whose data wraps one classDetail string in an inner class.
 */
package com.rest.response;

public class SchoolNameResponse extends BaseResponse {
    public ClassDetail data;

    public class ClassDetail{
        public String classDetail;
    }
}
