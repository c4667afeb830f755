package com.evlator.baselibrary.nets;

import android.content.Context;

import com.evlator.baselibrary.api.BaseResponseListModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * BaseResponseModelCallBack for answers whose data is a plain list.
 */
public abstract class BaseResponseListCallBack<T> implements Callback<BaseResponseListModel<T>> {

    private Context context;

    public BaseResponseListCallBack(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(Call<BaseResponseListModel<T>> call, Response<BaseResponseListModel<T>> response) {
        if (call.isCanceled()) {
            return;
        }
        BaseResponseListModel<T> body = response.body();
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
    public void onFailure(Call<BaseResponseListModel<T>> call, Throwable t) {
        if (call.isCanceled()) {
            return;
        }
        onReqFailure(NetHelper.NET_ERROR, NetHelper.NET_ERROR_MESSAGE);
        onFinish();
    }

    protected abstract void onSuccess(List<T> data, String SucMessage);

    protected void onReqFailure(String errorCode, String errorMessage) {
        NetHelper.showError(context, errorMessage);
    }

    protected abstract void onFinish();
}
