/*
 * Prepares the messaging session for the current user, whose id, nickname and photo come from
 * SPUtilHelper. intoChatPrepare skips login when TXIMImpl reports that user is already logged in,
 * and only pushes the profile. Otherwise it logs in first, like login, and pushes the profile once
 * login succeeds. Progress is relayed to a ChatPrepareCallBack as start, then success or failed,
 * then finish.
 */
package com.evlator.merchant.util;

import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.merchant.interfaces.TXIMCallBack;
import com.evlator.merchant.interfaces.TXIMLoginCallBack;

/**
 * @Description: 直播登录以及接收消息使用类
 */

public class ChatHelper {

    public static void intoChatPrepare(ChatPrepareCallBack callBack) {
        callBack.start();
        // In the logged-in branch, finish() is sent from the profile callback right after
        // success().
        if (TXIMImpl.isLogin(SPUtilHelper.getUserId())) {
            TXIMImpl.setSelfInfo(SPUtilHelper.getUserNickName(),
                    SPUtilHelper.getUserPhoto(), new TXIMCallBack() {
                        @Override
                        public void onSuccess() {
                            callBack.success();
                            callBack.finish();
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            // In this branch failed() is followed by finish().
                            callBack.failed("" + errCode, errMsg);
                            callBack.finish();
                        }
                    });
        } else {
            // When not logged in, start() is sent again whenever login reports start. finish()
            // follows the login callback, so it is not tied to when the profile result below
            // arrives.
            TXIMImpl.login(SPUtilHelper.getUserId(), new TXIMLoginCallBack() {
                @Override
                public void start() {
                    callBack.start();
                }

                @Override
                public void success() {
                    // The profile is set only after login succeeds. Its errors go to failed() with
                    // the numeric code turned into a string.
                    TXIMImpl.setSelfInfo(SPUtilHelper.getUserNickName(),
                            SPUtilHelper.getUserPhoto(), new TXIMCallBack() {
                                @Override
                                public void onSuccess() {
                                    callBack.success();
                                }

                                @Override
                                public void onError(int errCode, String errMsg) {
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
     * Always logs in, even when a session exists, and then sets the profile. start() is sent up
     * front and again when login reports start.
     */
    public static void login(ChatPrepareCallBack callBack) {
        callBack.start();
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

    /**
     * Callers may see start() more than once. failed() carries either the login's code or a
     * profile error code as a decimal string.
     */
    public interface ChatPrepareCallBack {

        void start();

        void success();

        void failed(String code, String msg);

        void finish();
    }
}
