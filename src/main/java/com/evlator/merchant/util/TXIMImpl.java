package com.evlator.merchant.util;

import android.text.TextUtils;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.BaseApplication;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.interfaces.TXIMCallBack;
import com.evlator.merchant.interfaces.TXIMLoginCallBack;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.HashMap;

import retrofit2.Call;

/**
 * @Description: 腾讯云IM的登录、资料与直播群消息
 * Login asks the app's server for the user's signature (getUserSig) and then logs in to IM; the
 * other calls hand the IM result to the app's callbacks. Every callback runs on the main thread.
 */
public class TXIMImpl {

    /** The app's application id in Tencent Cloud IM. */
    private static final int SDK_APP_ID = 1400000000;

    /**
     * True when IM is logged in as userId.
     */
    public static boolean isLogin(String userId) {
        V2TIMManager manager = V2TIMManager.getInstance();
        return !TextUtils.isEmpty(userId)
                && manager.getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED
                && userId.equals(manager.getLoginUser());
    }

    /**
     * start() first; then success() or failed(code, message), from the server's signature request
     * or from IM, once; finish() last. When the server answers that the session expired, failed()
     * follows too (the sign-in screen is opened by the request callback).
     */
    public static void login(String userId, TXIMLoginCallBack callBack) {
        callBack.start();
        V2TIMManager.getInstance().initSDK(BaseApplication.getContext(), SDK_APP_ID, new V2TIMSDKConfig(), null);

        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        Call<BaseResponseModel<String>> call = RetrofitUtils.createApi(MyApiServer.class).getUserSig(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<String>(BaseApplication.getContext()) {
            /** Set once IM login starts: finish() then waits for its result. */
            private boolean imLoginStarted;
            /** Set once failed() was told. */
            private boolean failed;

            @Override
            protected void onSuccess(String userSig, String SucMessage) {
                imLoginStarted = true;
                V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        callBack.success();
                        callBack.finish();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callBack.failed("" + code, desc);
                        callBack.finish();
                    }
                });
            }

            @Override
            protected void onReqFailure(String errorCode, String errorMessage) {
                failed = true;
                callBack.failed(errorCode, errorMessage);
            }

            @Override
            protected void onFinish() {
                if (!imLoginStarted) {
                    if (!failed) {
                        callBack.failed("401", "登录失效");
                    }
                    callBack.finish();
                }
            }
        });
    }

    public static void logout(TXIMCallBack callBack) {
        V2TIMManager.getInstance().logout(toV2Callback(callBack));
    }

    /**
     * The nickname and avatar the other side sees on messages sent afterwards.
     */
    public static void setSelfInfo(String nickName, String faceUrl, TXIMCallBack callBack) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(nickName);
        info.setFaceUrl(faceUrl);
        V2TIMManager.getInstance().setSelfInfo(info, toV2Callback(callBack));
    }

    /**
     * msg is the request message sent with the application to join.
     */
    public static void joinGroup(String groupId, String msg, TXIMCallBack callBack) {
        V2TIMManager.getInstance().joinGroup(groupId, msg, toV2Callback(callBack));
    }

    public static void quitGroup(String groupId, TXIMCallBack callBack) {
        V2TIMManager.getInstance().quitGroup(groupId, toV2Callback(callBack));
    }

    /**
     * priority is the IM message priority (2 normal).
     */
    public static void sendGroupTextMessage(String text, String groupId, int priority, TXIMCallBack callBack) {
        V2TIMManager.getInstance().sendGroupTextMessage(text, groupId, priority, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                callBack.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError(code, desc);
            }
        });
    }

    private static V2TIMCallback toV2Callback(TXIMCallBack callBack) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callBack.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError(code, desc);
            }
        };
    }
}
