package com.evlator.baselibrary.api;

import java.util.List;

/**
 * The envelope of an answer whose payload is a plain list; see BaseResponseModel.
 */
public class BaseResponseListModel<T> {

    private String errorCode;
    private String errorInfo;
    private List<T> data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public List<T> getData() {
        return data;
    }
}
