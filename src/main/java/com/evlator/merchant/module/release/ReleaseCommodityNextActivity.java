/*
 * Second step of releasing a product: a titled screen with a "保存" right title, and no click
 * handler is set in this class.
 */
package com.evlator.merchant.module.release;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActReleaseCommodityNextBinding;

/**
 * 描述：发布商品
 */
public class ReleaseCommodityNextActivity extends AbsBaseLoadActivity {
    private ActReleaseCommodityNextBinding mBinding;

    /**
     * A null context is ignored. No extras are sent, so this screen starts with no data from the
     * first step.
     */
    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, ReleaseCommodityNextActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        // Inflated detached and returned to the base class as the main view.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_release_commodity_next, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("发布商品");
        setActRightTitle("保存");

    }

}
