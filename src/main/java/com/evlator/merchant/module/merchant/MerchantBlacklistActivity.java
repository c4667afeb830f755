/*
 * Refreshable blacklist screen that builds its list locally from seven empty SuccBean items, shown
 * through MerchantBlacklistAdater; no request is made.
 */
package com.evlator.merchant.module.merchant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.evlator.baselibrary.base.AbsRefreshListActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.merchant.adapter.MerchantBlacklistAdater;

import java.util.ArrayList;
import java.util.List;

public class MerchantBlacklistActivity extends AbsRefreshListActivity {

    /**
     * A null context is ignored and no screen opens.
     */
    public static void open(Context context) {
        if(context!=null) {
            Intent intent = new Intent(context, MerchantBlacklistActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        MerchantBlacklistAdater adater = new MerchantBlacklistAdater(listData);
        return adater;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        // pageIndex and limit are not used: every load, first or later, hands the same seven items
        // to the refresh helper.
        List<SuccBean> data = new ArrayList<>();
        data.add(new SuccBean());
        data.add(new SuccBean());
        data.add(new SuccBean());
        data.add(new SuccBean());
        data.add(new SuccBean());
        data.add(new SuccBean());
        data.add(new SuccBean());
        // Passes the std_none text with 0 as the last argument, where MerchantMyFansActivity
        // passes an image resource.
        mRefreshHelper.setData(data, getString(R.string.std_none), 0);
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("黑名单");
        init();
        iinitListener();
        // The helper must be set up before onDefaultMRefresh triggers the first load.
        initRefreshHelper(20);
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init(){

    }

    private void iinitListener(){

    }
}
