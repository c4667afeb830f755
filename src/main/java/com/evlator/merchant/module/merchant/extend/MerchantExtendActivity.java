/*
 * Shows a refreshable list whose single row opens the management screen; the list is built locally
 * rather than fetched, so paging arguments have no effect.
 */
package com.evlator.merchant.module.merchant.extend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.evlator.baselibrary.base.AbsRefreshListActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.merchant.adapter.MerchantExtendAdapter;

import java.util.ArrayList;
import java.util.List;

public class MerchantExtendActivity extends AbsRefreshListActivity {


    /**
     * 跳转至扩展服务
     *
     */
    public static void open(Context mContext) {
        // A null context makes open a no-op instead of throwing.
        if (mContext != null) {
            Intent intent = new Intent(mContext, MerchantExtendActivity.class);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("扩展服务");
        init();
        iinitListener();
        // The helper is created here, with a page size of 20, and must exist before the next line
        // uses mRefreshHelper.
        initRefreshHelper(20);
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init() {
    }

    private void iinitListener() {
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        MerchantExtendAdapter adapter = new MerchantExtendAdapter(listData);
        // Every row, whatever its position, opens the same screen, with this activity as the
        // context.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            MerchantExtendManageActivity.open(this);
        });
        return adapter;
    }

    @Override
    public void getListRequest(int page, int limit, boolean isPullRefresh) {
        // Fills the list with a single placeholder item
        List<SuccBean> data = new ArrayList<>();
        data.add(new SuccBean());
        // page, limit and isPullRefresh are ignored, so each request hands the helper the same
        // one-item list.
        mRefreshHelper.setData(data, getString(R.string.std_none), 0);
    }
}
