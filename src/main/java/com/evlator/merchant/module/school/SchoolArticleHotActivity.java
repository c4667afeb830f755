/*
 * Lists hot business school articles in a refreshable list, reusing the article adapter and the
 * article detail screen. afterCreate sets the title, sets up the refresh helper with 20 and starts
 * the first refresh. getListRequest ignores the page index and limit and fetches the whole hot
 * list with an empty parameter map, the same request the school tab's flipper uses. The result
 * goes to the refresh helper unchanged.
 */
package com.evlator.merchant.module.school;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.base.AbsRefreshListActivity;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.module.school.adapter.SchoolArticleAdapter;
import com.evlator.merchant.module.school.bean.SchoolArticleBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 商学院 热门列表
 */
public class SchoolArticleHotActivity extends AbsRefreshListActivity {

    /**
     * Takes no extras, so every launch shows the same list.
     */
    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, SchoolArticleHotActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("热门文章");
        init();
        // The 20 reaches getListRequest as its limit, but that request does not send it.
        initRefreshHelper(20);
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init() {
    }


    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        SchoolArticleAdapter mAdapter = new SchoolArticleAdapter(listData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SchoolArticleBean item = mAdapter.getItem(position);
            if(item!=null) SchoolArticleDetailActivity.open(this,item.getId());
        });
        return mAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        // Nothing from pageIndex or limit goes into the request, so each call asks for the same
        // full list.
        HashMap<String, Object> map = new HashMap<>();

        showLoadingDialog();
        Call<BaseResponseListModel<SchoolArticleBean>> call = RetrofitUtils.createApi(MyApiServer.class).
                schoolHotList(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseListCallBack<SchoolArticleBean>(this) {
            @Override
            protected void onSuccess(List<SchoolArticleBean> data, String SucMessage) {
                // Passes the list unchanged, together with the text to show when it is empty.
                mRefreshHelper.setData(data, getString(R.string.std_none), 0);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
