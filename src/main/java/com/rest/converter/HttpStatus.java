package com.rest.converter;

/**
 * The code/message part of a response envelope. A body without "code" counts as valid.
 */
class HttpStatus {
    private int code = 200;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCodeInvalid() {
        return code != 200;
    }
}
