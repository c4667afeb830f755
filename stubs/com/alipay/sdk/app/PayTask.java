// Stand-in for the Alipay SDK's PayTask: the payment service can't be had here, so no payment page
// opens and nothing goes over the network. payV2 answers at once in Alipay's result-map format
// (resultStatus, result, memo) and says the order was not paid (6001, the user cancelled), unless
// a test called setNextResultPaid(true) first: then that one answer says paid (9000) and the next
// ones are unpaid again, and, as Alipay does, the trade is notified as paid to the order's
// notify_url. Nothing in the app calls setNextResultPaid.
package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class PayTask {

    private static final AtomicBoolean nextResultPaid = new AtomicBoolean(false);

    public PayTask(Activity activity) {
    }

    /** For tests only: makes the next payV2 answer (and only that one) say paid. */
    public static void setNextResultPaid(boolean paid) {
        nextResultPaid.set(paid);
    }

    /**
     * Answers the order at once. Paid: resultStatus "9000", memo "" and a result naming the
     * order's app_id, out_trade_no and total_amount (read from orderInfo) with a new trade_no,
     * after the order's notify_url heard TRADE_SUCCESS for its out_trade_no. Unpaid:
     * resultStatus "6001", memo "用户中途取消", result "".
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = new HashMap<>();
        if (nextResultPaid.getAndSet(false)) {
            String result = paidResult(orderInfo);
            answer.put("resultStatus", "9000");
            answer.put("result", result);
            answer.put("memo", "");
        } else {
            answer.put("resultStatus", "6001");
            answer.put("result", "");
            answer.put("memo", "用户中途取消");
        }
        return answer;
    }

    private static String paidResult(String orderInfo) {
        Map<String, String> params = new HashMap<>();
        if (orderInfo != null) {
            for (String pair : orderInfo.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), decode(pair.substring(eq + 1)));
                }
            }
        }
        String tradeNo = "";
        try {
            tradeNo = new JSONObject(params.get("biz_content")).optString("out_trade_no");
        } catch (JSONException | NullPointerException noBiz) {
            // an order without a JSON biz_content names no trade number
        }
        if (params.containsKey("notify_url")) {
            notifyPaid(params.get("notify_url"), tradeNo);
        }
        try {
            JSONObject response = new JSONObject();
            response.put("code", "10000");
            response.put("msg", "Success");
            response.put("app_id", params.containsKey("app_id") ? params.get("app_id") : "");
            String bizContent = params.get("biz_content");
            if (bizContent != null) {
                try {
                    JSONObject biz = new JSONObject(bizContent);
                    response.put("out_trade_no", biz.optString("out_trade_no"));
                    response.put("total_amount", biz.optString("total_amount"));
                } catch (JSONException notJson) {
                    // an order without a JSON biz_content names no trade number or amount
                }
            }
            response.put("trade_no", UUID.randomUUID().toString().replace("-", ""));
            JSONObject result = new JSONObject();
            result.put("alipay_trade_app_pay_response", response);
            return result.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Alipay's word to the merchant's server that the trade was paid. */
    private static void notifyPaid(String notifyUrl, String tradeNo) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(notifyUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("out_trade_no=" + URLEncoder.encode(tradeNo, "UTF-8") + "&trade_status=TRADE_SUCCESS").getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            throw new IllegalStateException("notify failed: " + notifyUrl, e);
        }
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }
}
