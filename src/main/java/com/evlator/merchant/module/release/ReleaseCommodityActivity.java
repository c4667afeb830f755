/*
 * First step of releasing a product: a titled screen whose right title "下一步" opens the next-step
 * screen.
 */
package com.evlator.merchant.module.release;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActReleaseCommodityBinding;

/**
 * 描述：发布商品
 */
public class ReleaseCommodityActivity extends AbsBaseLoadActivity {
    private ActReleaseCommodityBinding mBinding;

    /**
     * Does nothing for a null context; no extras are sent.
     */
    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, ReleaseCommodityActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        // Inflated detached and handed back to the base class as the main view.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_release_commodity, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("发布商品");
        setActRightTitle("下一步");
        init();
        initListener();

    }

    private void init() {

    }

    private void initListener() {
        // The title bar's right area opens ReleaseCommodityNextActivity; nothing from this screen
        // is passed on.
        mBaseBinding.titleView.setRightFraClickListener(v -> ReleaseCommodityNextActivity.open(this));
    }

}
