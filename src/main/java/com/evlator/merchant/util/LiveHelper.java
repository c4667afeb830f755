/*
 * Prepares the messaging session used for live streaming. When TXIMImpl already has the current
 * user logged in, it only updates the nickname and photo. Otherwise it logs in and updates the
 * profile once login succeeds. Results go to a LivePrepareCallBack as start, then success or
 * failed, then finish, with user data read from SPUtilHelper.
 */
package com.evlator.merchant.util;

import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.merchant.interfaces.TXIMCallBack;
import com.evlator.merchant.interfaces.TXIMLoginCallBack;

/**
 * @Description: 直播登录以及接收消息使用类
 */

public class LiveHelper {

    public static void intoLivePrepare(LivePrepareCallBack callBack) {
        // If already logged in, only the nickname and avatar are refreshed. On error, failed() is
        // called, followed by finish().
        if (TXIMImpl.isLogin(SPUtilHelper.getUserId())) {
            callBack.start();
            TXIMImpl.setSelfInfo(SPUtilHelper.getUserNickName(),
                    SPUtilHelper.getUserPhoto(), new TXIMCallBack() {
                        @Override
                        public void onSuccess() {
                            callBack.success();
                            callBack.finish();
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            callBack.failed("" + errCode, errMsg);
                            callBack.finish();
                        }
                    });
        } else {
            // When not logged in, start() comes only from the login callback. finish() follows
            // login rather than the profile update below, so success() or failed() from
            // setSelfInfo get no finish() of their own.
            TXIMImpl.login(SPUtilHelper.getUserId(), new TXIMLoginCallBack() {
                @Override
                public void start() {
                    callBack.start();
                }

                @Override
                public void success() {
                    TXIMImpl.setSelfInfo(SPUtilHelper.getUserNickName(),
                            SPUtilHelper.getUserPhoto(), new TXIMCallBack() {
                                @Override
                                public void onSuccess() {
                                    callBack.success();
                                }

                                @Override
                                public void onError(int errCode, String errMsg) {
                                    // A profile error after a successful login is reported with
                                    // the numeric code converted to a string.
                                    callBack.failed("" + errCode, errMsg);
                                }
                            });
                }

                @Override
                public void failed(String code, String msg) {
                    callBack.failed(code, msg);
                }

                @Override
                public void finish() {
                    callBack.finish();
                }
            });
        }
    }

    /**
     * failed() gets a string code, either from login or from the profile update.
     */
    public interface LivePrepareCallBack {

        void start();

        void success();

        void failed(String code, String msg);

        void finish();
    }
}
