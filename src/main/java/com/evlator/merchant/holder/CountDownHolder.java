/*
 * Row view holder that adds a public CountDownTimer field, one per holder instance.
 */
package com.evlator.merchant.holder;

import android.os.CountDownTimer;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class CountDownHolder extends BaseViewHolder {


    public CountDownTimer countDownTimer;

    public CountDownHolder(View view) {
        super(view);
    }
}
