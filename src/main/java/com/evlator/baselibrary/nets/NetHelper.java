package com.evlator.baselibrary.nets;

import android.content.Context;
import android.text.TextUtils;

import com.evlator.baselibrary.appmanager.CdRouteHelper;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.utils.ToastUtil;

/**
 * What the two response callbacks share: the answer codes and what a failure shows.
 */
class NetHelper {

    static final String REQUEST_SUCCESS = "200";
    /** The token is unknown or expired: the user must sign in again. */
    static final String LOGIN_EXPIRED = "401";
    static final String NET_ERROR = "-1";
    static final String NET_ERROR_MESSAGE = "网络异常，请检查网络";
    static final String SERVER_ERROR = "服务器异常";

    static void showError(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            ToastUtil.show(context, message);
        }
    }

    static void loginExpired(Context context, String message) {
        showError(context, message);
        SPUtilHelper.logOutClear();
        CdRouteHelper.openLogin(false);
    }
}
