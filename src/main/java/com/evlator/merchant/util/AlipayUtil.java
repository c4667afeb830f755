/*
 * Starts an Alipay payment and reports its outcome. aliPay stores the activity and callback in
 * static fields, runs PayTask.payV2 on a new thread, and posts the result map to mHandler.
 * mHandler parses the map and calls onSuccess for status 9000 or onFailure for any other status.
 * Because the callback is static, a second payment started before the first returns replaces it.
 */
package com.evlator.merchant.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.evlator.baselibrary.utils.LogUtil;

import java.util.Map;

/**
 * @Description: 支付宝发起支付
 */

public class AlipayUtil {

    private static Activity mActivity;
    public static AlipayResultInterface mInterface;

    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mActivity = null;
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();

            LogUtil.E("memo = " + payResult.getMemo());
            LogUtil.E("payResult = " + resultInfo);
            LogUtil.E("resultStatus = " + resultStatus);

            // 判断resultStatus 为"9000"则代表支付成功，具体状态码代表含义可参考接口文档
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                mInterface.onSuccess();
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                mInterface.onFailure(resultStatus, resultInfo);
            }
        }
    };

    public static void aliPay(Activity activity, final String orderInfo, AlipayResultInterface alipayResultInterface) {
        // An empty or null order string starts nothing, and no callback is made.
        if (!TextUtils.isEmpty(orderInfo)) {
            mActivity = activity;
            mInterface = alipayResultInterface;

            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(activity);
                    // Runs on payThread, so the caller's thread is not held while payV2 waits for
                    // the payment flow to end.
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    public interface AlipayResultInterface {
        void onSuccess();

        void onFailure(String resultStatus, String resultInfo);
    }
}
