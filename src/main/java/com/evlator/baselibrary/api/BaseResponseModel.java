package com.evlator.baselibrary.api;

/**
 * The envelope of every answer: errorCode "200" means success, any other code carries the
 * server's message in errorInfo; data is the payload.
 */
public class BaseResponseModel<T> {

    private String errorCode;
    private String errorInfo;
    private T data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public T getData() {
        return data;
    }
}
