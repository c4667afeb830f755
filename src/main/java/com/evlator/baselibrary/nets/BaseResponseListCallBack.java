/*
 * Adapts EnvelopeCallBack to answers whose envelope holds a list. The three accessors hand the
 * errorCode, errorInfo and data list to the shared routing.
 */
package com.evlator.baselibrary.nets;

import android.content.Context;

import com.evlator.baselibrary.api.BaseResponseListModel;

import java.util.List;

/**
 * The callback of a request answering a plain list, BaseResponseListModel&lt;T&gt;; see
 * EnvelopeCallBack.
 */
public abstract class BaseResponseListCallBack<T> extends EnvelopeCallBack<BaseResponseListModel<T>, List<T>> {

    public BaseResponseListCallBack(Context context) {
        super(context);
    }

    @Override
    String codeOf(BaseResponseListModel<T> body) {
        return body.getErrorCode();
    }

    @Override
    String infoOf(BaseResponseListModel<T> body) {
        return body.getErrorInfo();
    }

    /**
     * The list may be null; EnvelopeCallBack passes it to onSuccess unchanged, so subclasses check
     * it themselves.
     */
    @Override
    List<T> dataOf(BaseResponseListModel<T> body) {
        return body.getData();
    }
}
