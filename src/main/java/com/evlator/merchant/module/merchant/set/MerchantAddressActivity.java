/*
 * Shows the signed-in user's return addresses in a list and lets the user add one or edit the
 * first one. Every time the screen resumes, it requests the address list for the stored user id.
 * It then switches between the list and an empty view and relabels the bottom button. The list
 * field is shared by reference with the adapter, so the request callback refills it in place and
 * notifies the adapter rather than building a new one. In selection mode, tapping an item simply
 * closes the screen.
 */
package com.evlator.merchant.module.merchant.set;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActUserAddressBinding;
import com.evlator.merchant.module.merchant.adapter.MerchantAddressAdapter;
import com.evlator.merchant.module.user.bean.UserAddressBean;
import com.evlator.merchant.module.user.setting.UserAddressDetailActivity;
import com.evlator.merchant.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 描述：退货地址列表
 */

public class MerchantAddressActivity extends AbsBaseLoadActivity {

    private ActUserAddressBinding mBinding;
    private List<UserAddressBean> list;
    private MerchantAddressAdapter mAdapter;
    private boolean isSelect;

    /**
     * A null context is ignored; the boolean travels under the "dataSign" extra and is read back
     * in init.
     */
    public static void open(Context context, boolean isSelect) {
        if (context != null) {
            Intent intent = new Intent(context, MerchantAddressActivity.class);
            intent.putExtra("dataSign", isSelect);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_user_address, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("退货地址");
        mBinding.tvEmptyText.setText("您还没有退货地址哦");
        init();
        iniAdapter();
        initListener();
    }

    /**
     * Reloading here, not only at creation, means returning from the address detail screen shows
     * the added or edited address.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getAddressPage();

    }

    /**
     * Must run before iniAdapter, which wraps this same list instance.
     */
    private void init() {
        list = new ArrayList<>();
        isSelect = getIntent().getBooleanExtra("dataSign", false);
    }

    private void iniAdapter() {
        mAdapter = new MerchantAddressAdapter(list);
        // Only selection mode reacts to a tap, and it just finishes; no result is set for the
        // caller here.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isSelect) {
                finish();
            }
        });
        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    private void initListener() {
        mBinding.btnConfirm.setOnClickListener(v -> {
            // With no address, the detail screen opens blank with its first flag true (the isEmpty
            // result). Otherwise it opens the first address with that flag false, so only
            // list.get(0) is ever editable from here.
            if (CollectionUtil.isEmpty(list)) {
                UserAddressDetailActivity.open(this, null, CollectionUtil.isEmpty(list),false,false);
            } else {
                UserAddressDetailActivity.open(this, list.get(0), false,false,false);
            }

        });
    }

    private void getAddressPage() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", SPUtilHelper.getUserId());
        Call<BaseResponseListModel<UserAddressBean>> call = RetrofitUtils.createApi(MyApiServer.class).addressList(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseListCallBack<UserAddressBean>(this) {
            @Override
            protected void onSuccess(List<UserAddressBean> data, String SucMessage) {
                if (CollectionUtil.isEmpty(data)) {
                    mBinding.rv.setVisibility(View.GONE);
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                    mBinding.btnConfirm.setText("添加退货地址");
                } else {
                    mBinding.rv.setVisibility(View.VISIBLE);
                    mBinding.llEmpty.setVisibility(View.GONE);
                    mBinding.btnConfirm.setText("修改退货地址");
                }
                // Clearing and refilling the shared list keeps the adapter's reference valid;
                // assigning a new list to the field would leave the adapter on the old one.
                list.clear();
                list.addAll(data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });

    }
}
