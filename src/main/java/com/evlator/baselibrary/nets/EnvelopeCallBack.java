package com.evlator.baselibrary.nets;

import android.content.Context;
import android.text.TextUtils;

import com.evlator.baselibrary.appmanager.CdRouteHelper;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads the envelope E of an answer: errorCode "200" hands its data D (which may be null) to
 * onSuccess, "401" (unknown or expired login) signs out and opens the sign-in screen, another code
 * goes to onReqFailure with the server's code and message, and a failed connection to onFailure
 * and then onReqFailure; onFinish follows in every case. A cancelled request calls nothing.
 */
abstract class EnvelopeCallBack<E, D> implements Callback<E> {

    private static final String REQUEST_SUCCESS = "200";
    private static final String LOGIN_EXPIRED = "401";
    private static final String NET_ERROR = "-1";

    private Context context;

    EnvelopeCallBack(Context context) {
        this.context = context;
    }

    abstract String codeOf(E body);

    abstract String infoOf(E body);

    abstract D dataOf(E body);

    @Override
    public void onResponse(Call<E> call, Response<E> response) {
        if (call.isCanceled()) {
            return;
        }
        E body = response.body();
        if (!response.isSuccessful() || body == null) {
            onReqFailure(String.valueOf(response.code()), "服务器异常");
        } else if (REQUEST_SUCCESS.equals(codeOf(body))) {
            onSuccess(dataOf(body), infoOf(body));
        } else if (LOGIN_EXPIRED.equals(codeOf(body))) {
            showError(infoOf(body));
            SPUtilHelper.logOutClear();
            CdRouteHelper.openLogin(false);
        } else {
            onReqFailure(codeOf(body), infoOf(body));
        }
        onFinish();
    }

    @Override
    public void onFailure(Call<E> call, Throwable t) {
        if (call.isCanceled()) {
            return;
        }
        onReqFailure(NET_ERROR, "网络异常，请检查网络");
        onFinish();
    }

    protected abstract void onSuccess(D data, String SucMessage);

    /**
     * Shows the server's message; callers override it to react themselves.
     */
    protected void onReqFailure(String errorCode, String errorMessage) {
        showError(errorMessage);
    }

    protected abstract void onFinish();

    private void showError(String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            ToastUtil.show(context, message);
        }
    }
}
