/*
 * Shows a bank list handed in by the caller and reports the tapped bank back through EventBus
 * rather than an activity result. open packs the list into the intent, and afterCreate reads it in
 * init before initRv builds the adapter, so init must run first. A tap posts an EventBean tagged
 * "user_bank_list_select" that carries the UserBankBean, then closes the screen.
 */
package com.evlator.merchant.module.user.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActUserBankListBinding;
import com.evlator.merchant.module.user.setting.adapter.UserBankListAdapter;
import com.evlator.merchant.module.user.setting.bean.UserBankBean;
import com.evlator.merchant.module.user.setting.bean.UserBankListBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 开户银行列表，选中后通过 EventBus 回传
 */
public class BankListActivity extends AbsBaseLoadActivity {
    private UserBankListBean mData;
    private ActUserBankListBinding mBinding;

    /**
     * Does nothing when context is null. The list travels as a Serializable extra under
     * "dataSign", the same key init reads.
     */
    public static void open(Context context, UserBankListBean dataSign) {
        if (context != null) {
            Intent intent = new Intent(context, BankListActivity.class);
            intent.putExtra("dataSign", dataSign);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_user_bank_list, null,false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("开户银行");
        init();
        initRv();
    }

    /**
     * Fills mData from the intent. initRv calls mData.getList(), so this must run before it.
     */
    private void init() {
        mData = (UserBankListBean) getIntent().getSerializableExtra("dataSign");
    }


    private void initRv() {
        UserBankListAdapter mAdapter = new UserBankListAdapter(mData.getList());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserBankBean item = mAdapter.getItem(position);
            // A null item posts nothing and leaves the screen open.
            if (item != null) {
                EventBus.getDefault().post(new EventBean().setTag("user_bank_list_select").setValue(item));
                finish();
            }
        });
        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }
}
