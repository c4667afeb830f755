/*
 * Opens a detail screen that, as shown, only inflates its data-bound layout into the base load
 * activity and sets the title. No data is passed in or loaded.
 */
package com.evlator.merchant.module.store;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActStoreXneDetailBinding;

public class StoreXneDetailActivity extends AbsBaseLoadActivity {
    private ActStoreXneDetailBinding mBinding;

    /**
     * A null context is ignored, and the intent carries no extras.
     */
    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, StoreXneDetailActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        // Inflated without a parent because the base activity places the returned root itself.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_store_xne_detail, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("详情");
    }


}
