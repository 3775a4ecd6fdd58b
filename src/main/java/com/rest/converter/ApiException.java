package com.rest.converter;

import java.io.IOException;

/**
 * A server answer whose envelope reports a failure: the envelope's code and message.
 */
public class ApiException extends IOException {
    public int mErrorCode;
    public String errorMessage;

    public ApiException(int code, String message) {
        super(message);
        this.mErrorCode = code;
        this.errorMessage = message;
    }
}
