/*
 * Shows the store vitality screen from its data-bound layout. So far the only behaviour wired up
 * is the back control, which closes the activity.
 */
package com.evlator.merchant.module.store;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActStoreVitalityBinding;

public class StoreVitalityActivity extends BaseActivity {

    /**
     * Starts the screen from any context and passes no extras; a null context is ignored rather
     * than throwing.
     */
    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, StoreVitalityActivity.class);
            context.startActivity(intent);
        }
    }

    private ActStoreVitalityBinding mBinding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding must be assigned here, before initListener runs, because the listener setup
        // reads flBack from it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_store_vitality);

        init();
        initListener();
    }

    private void init() {

    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(v -> finish());
    }
}
