/*
 * Adapts EnvelopeCallBack to single-object answers. It reads errorCode, errorInfo and data from
 * BaseResponseModel so the shared code can pick onSuccess, sign-out or onReqFailure.
 */
package com.evlator.baselibrary.nets;

import android.content.Context;

import com.evlator.baselibrary.api.BaseResponseModel;

/**
 * The callback of a request answering BaseResponseModel&lt;T&gt;; see EnvelopeCallBack.
 */
public abstract class BaseResponseModelCallBack<T> extends EnvelopeCallBack<BaseResponseModel<T>, T> {

    public BaseResponseModelCallBack(Context context) {
        super(context);
    }

    @Override
    String codeOf(BaseResponseModel<T> body) {
        return body.getErrorCode();
    }

    @Override
    String infoOf(BaseResponseModel<T> body) {
        return body.getErrorInfo();
    }

    /**
     * Read only when errorCode is "200"; the value, null included, goes to onSuccess as is.
     */
    @Override
    T dataOf(BaseResponseModel<T> body) {
        return body.getData();
    }
}
