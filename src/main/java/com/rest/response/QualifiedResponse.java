/*
 * Response whose data is one boolean, false until assigned.
 */
package com.rest.response;

public class QualifiedResponse extends BaseResponse {

    public boolean data;
}
