/*
 * Validity check reply: an int canChange plus an error message.
 */
package com.rest.response;

public class ValidResponse extends BaseResponse {
    public Valid data;

    public static class Valid{
        public int canChange;
        public String errorMsg;
    }
}
