package com.evlator.merchant.module.home.order.bean;

/**
 * The server's answer to a payment request: the order, whether it is already paid, and what the
 * Alipay or WeChat SDK needs.
 */
public class OrderPayBean {

    private String orderId;
    private String buySuccessFlag;
    private AlipayPayOrderResBean alipayPayOrderRes;
    private WechatAppPayInfoBean wechatAppPayInfo;

    public String getOrderId() {
        return orderId;
    }

    public String getBuySuccessFlag() {
        return buySuccessFlag;
    }

    public AlipayPayOrderResBean getAlipayPayOrderRes() {
        return alipayPayOrderRes;
    }

    public WechatAppPayInfoBean getWechatAppPayInfo() {
        return wechatAppPayInfo;
    }

    /**
     * The signed order string for the Alipay SDK.
     */
    public static class AlipayPayOrderResBean {

        private String signOrder;

        public String getSignOrder() {
            return signOrder;
        }
    }

    /**
     * The fields of a WeChat app payment request.
     */
    public static class WechatAppPayInfoBean {

        private String appId;
        private String merchantId;
        private String prepayId;
        private String wechatPackage;
        private String nonceStr;
        private String timeStamp;
        private String paySign;

        public String getAppId() {
            return appId;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getWechatPackage() {
            return wechatPackage;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getPaySign() {
            return paySign;
        }
    }
}
