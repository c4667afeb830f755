package com.evlator.merchant.interfaces;

/**
 * Result callback: onSuccess, or onError with a numeric code and message.
 */
public interface TXIMCallBack {
    /**
     * 接口返回成功时调用
     */
    void onSuccess();

    /**
     * 接口返回错误时调用
     * @param errCode 错误码
     * @param errInfo 错误信息
     */
    void onError(int errCode, String errInfo);
}
