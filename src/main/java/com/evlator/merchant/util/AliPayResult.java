package com.evlator.merchant.util;

import java.util.Map;

/**
 * The result map of Alipay's payV2 read by its keys: resultStatus ("9000" paid, "6001" cancelled
 * ...), result (the signed answer, empty unless paid) and memo (the status in words). A missing
 * key reads as null.
 */
public class AliPayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
