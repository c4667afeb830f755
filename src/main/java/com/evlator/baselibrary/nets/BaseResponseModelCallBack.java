package com.evlator.baselibrary.nets;

import android.content.Context;

import com.evlator.baselibrary.api.BaseResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads the envelope of an answer: success hands its data (which may be null) to onSuccess, a
 * server error goes to onReqFailure with the server's code and message, a failed connection to
 * onFailure; onFinish follows in every case. A cancelled request calls nothing.
 */
public abstract class BaseResponseModelCallBack<T> implements Callback<BaseResponseModel<T>> {

    private Context context;

    public BaseResponseModelCallBack(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(Call<BaseResponseModel<T>> call, Response<BaseResponseModel<T>> response) {
        if (call.isCanceled()) {
            return;
        }
        BaseResponseModel<T> body = response.body();
        if (!response.isSuccessful() || body == null) {
            onReqFailure(String.valueOf(response.code()), NetHelper.SERVER_ERROR);
        } else if (NetHelper.REQUEST_SUCCESS.equals(body.getErrorCode())) {
            onSuccess(body.getData(), body.getErrorInfo());
        } else if (NetHelper.LOGIN_EXPIRED.equals(body.getErrorCode())) {
            NetHelper.loginExpired(context, body.getErrorInfo());
        } else {
            onReqFailure(body.getErrorCode(), body.getErrorInfo());
        }
        onFinish();
    }

    @Override
    public void onFailure(Call<BaseResponseModel<T>> call, Throwable t) {
        if (call.isCanceled()) {
            return;
        }
        onReqFailure(NetHelper.NET_ERROR, NetHelper.NET_ERROR_MESSAGE);
        onFinish();
    }

    protected abstract void onSuccess(T data, String SucMessage);

    /**
     * Shows the server's message; callers override it to react themselves.
     */
    protected void onReqFailure(String errorCode, String errorMessage) {
        NetHelper.showError(context, errorMessage);
    }

    protected abstract void onFinish();
}
