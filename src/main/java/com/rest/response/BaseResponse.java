/*
 * Common reply envelope with success, message and code; subclasses add their own typed data field.
 */
package com.rest.response;

public class BaseResponse<T> {
    public boolean success;
    public String message;
    public int code;
    private String error;
    private T dataAll;

    /**
     * Uses code only: 200 gives true and 500 gives false, whatever success holds.
     */
    public boolean isSuccessful() {
        return code == 200;
    }


    @Override
    public String toString() {
        return "BaseResponse{" +
                "success=" + code +
                ", msg='" + message + '\'' +
                ", error='" + error + '\'' +
                ", data=" + dataAll +
                '}';
    }
}
