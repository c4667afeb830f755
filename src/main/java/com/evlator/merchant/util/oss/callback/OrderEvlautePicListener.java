/*
 * Callbacks for uploading order evaluation pictures: per-item result beans, completion, and
 * failure messages.
 */
package com.evlator.merchant.util.oss.callback;

import com.evlator.merchant.module.home.order.bean.OrderEvaluatePicBean;

public interface OrderEvlautePicListener {

    void onChange(int position, OrderEvaluatePicBean bean);

    void onSuccess();

    void onFal(String data);

    void onError(String msg);
}
