/*
 * Response whose data is a single string, null until assigned.
 */
package com.rest.response;

public class IaBaseResponse extends BaseResponse {
    public String data;
}
