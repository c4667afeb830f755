/*
 * Sends an SMS or email verification code and reports the progress to a SendCodeInterface
 * listener. Each public send stores the context, puts the parameters into a map, serialises it to
 * a JSON string and enqueues a Retrofit call. The listener gets StartSend before the call is
 * queued, then CodeSuccess or CodeFailed, then EndSend from onFinish. clear cancels the stored
 * call and drops the listener and the context.
 */
package com.evlator.baselibrary.interfaces;

import android.content.Context;

import com.evlator.baselibrary.R;
import com.evlator.baselibrary.model.IsSuccessModes;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;

import java.util.HashMap;

import retrofit2.Call;

public class SendPhoneCodePresenter {
    private SendCodeInterface mListener;
    /**
     * Holds only the latest request, because each send overwrites it; clear can therefore cancel
     * only that one.
     */
    private Call call;
    private Context mContext;

    public SendPhoneCodePresenter(SendCodeInterface view) {
        this.mListener = view;
    }

    public void sendMobileCode(Context context, String phone, String bizType, String tradePwd) {
        // Must be set before the request runs, because the callback's constructor and the success
        // message both read mContext.
        this.mContext = context;
        mobileRequest(phone, bizType, tradePwd);
    }

    public void sendEmailCode(Context context, String email, String bizType, String tradePwd) {
        this.mContext = context;
        emailRequest(email, bizType, tradePwd);
    }

    private void mobileRequest(String phone, String bizType, String tradePwd) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("mobile", phone);
        params.put("bizType", bizType);
        params.put("tradePwd", tradePwd);
        // The language is always sent empty, and userKind is always fixed to DOCTOR.
        params.put("language", "");
        params.put("userKind", "DOCTOR");
        call = RetrofitUtils.getBaseAPiService().sendSmsCaptcha(StringUtils.getJsonToString(params));
        // Fires before enqueue, so the listener always sees the start before any result or
        // EndSend.
        mListener.StartSend();
        call.enqueue(new BaseResponseModelCallBack<IsSuccessModes>(mContext) {
            @Override
            protected void onSuccess(IsSuccessModes data, String SucMessage) {
                // The success text comes from a local string resource, and the server's SucMessage
                // is not used.
                mListener.CodeSuccess(mContext.getString(R.string.std_code_send_suc));
            }

            @Override
            protected void onReqFailure(String errorCode, String errorMsg) {
                mListener.CodeFailed(errorCode, errorMsg);
            }

            @Override
            protected void onFinish() {
                mListener.EndSend();
            }
        });

    }

    private void emailRequest(String email, String bizType, String tradePwd) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("email", email);
        params.put("bizType", bizType);
        params.put("tradePwd", tradePwd);
        params.put("language", "");
        params.put("userKind", "DOCTOR");
        // The flow is the same as mobileRequest, except for the email key and the sendEmailCaptcha
        // endpoint.
        call = RetrofitUtils.getBaseAPiService().sendEmailCaptcha(StringUtils.getJsonToString(params));
        mListener.StartSend();
        call.enqueue(new BaseResponseModelCallBack<IsSuccessModes>(mContext) {
            @Override
            protected void onSuccess(IsSuccessModes data, String SucMessage) {
                mListener.CodeSuccess(mContext.getString(R.string.std_code_send_suc));
            }

            @Override
            protected void onReqFailure(String errorCode, String errorMsg) {
                mListener.CodeFailed(errorCode, errorMsg);
            }

            @Override
            protected void onFinish() {
                mListener.EndSend();
            }
        });

    }

    public void clear() {
        if (null != call) {
            call.cancel();
            call = null;
        }
        // With the listener gone, a send after clear would fail at StartSend, so clear has to be
        // the last call on this presenter.
        mListener = null;
        mContext = null;
    }
}
