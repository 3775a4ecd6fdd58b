/*
 * Response whose data is a single int, zero until assigned.
 */
package com.rest.response;

public class IsTaskDataResponse extends BaseResponse {
    public int data;
}
