/*
 * Response carrying one string as data, with no further structure.
 */
package com.rest.response;

public class QRCodeResponse extends BaseResponse {
    public String data;
}
