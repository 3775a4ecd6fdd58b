/*
 * Response whose data is a single boolean flag, false until assigned.
 */
package com.rest.response;

public class BaseBooleanResponse extends BaseResponse {

    public boolean data;
}
