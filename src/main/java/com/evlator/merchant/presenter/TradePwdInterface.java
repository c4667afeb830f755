/*
 * Callback run once a trade password is confirmed as set.
 */
package com.evlator.merchant.presenter;

/**
 * @Description: 判断支付密码是否设置接口
 */

public interface TradePwdInterface {

    void onSuccess();
}
