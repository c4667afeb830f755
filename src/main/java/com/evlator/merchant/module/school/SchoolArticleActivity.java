/*
 * Shows a paged, pull-to-refresh list of business school articles, filtered by category id, by
 * title text, or both. open stores the category id, screen title and search text as extras, and
 * init reads them back under the same keys. afterCreate then sets up the refresh helper and starts
 * the first refresh, which calls getListRequest. Each page's result goes to the helper, and
 * tapping an article opens its detail screen.
 */
package com.evlator.merchant.module.school;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.base.AbsRefreshListActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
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
 * 商学院专题列表
 */
public class SchoolArticleActivity extends AbsRefreshListActivity {

    /**
     * Null when opened from the search box, since that path passes no category.
     */
    private String typeId;//类型id
    private String typeName;//类型
    /**
     * Null when opened from a category row, which passes no search text.
     */
    private String name;//模糊查询
    /**
     * The extra keys written here must match the ones init reads.
     */
    public static void open(Context context, String typeId, String typeName,String name) {
        if (context != null) {
            Intent intent = new Intent(context, SchoolArticleActivity.class);
            intent.putExtra("dataSign", typeId);
            intent.putExtra("dataSign2", typeName);
            intent.putExtra("dataSign3", name);
            context.startActivity(intent);
        }
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        init();
        // The base class is set up with 20 before the first refresh is triggered.
        initRefreshHelper(20);
        mRefreshHelper.onDefaultMRefresh(true);
    }


    private void init() {
        typeId = getIntent().getStringExtra("dataSign");
        typeName = getIntent().getStringExtra("dataSign2");
        name =  getIntent().getStringExtra("dataSign3");

        setActTitle(typeName);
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
        HashMap<String, Object> map = new HashMap<>();
        // The paging values come from the base class; typeId and title go in even when one of them
        // is null.
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("typeId",typeId);
        map.put("title",name);

        Call<BaseResponseModel<ResponseInListModel<SchoolArticleBean>>> call = RetrofitUtils.createApi(MyApiServer.class).
                schoolArticlePage(StringUtils.getJsonToString(map));
        addCall(call);
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<SchoolArticleBean>>(this) {
            @Override
            protected void onSuccess(ResponseInListModel<SchoolArticleBean> data, String SucMessage) {
                // A null body skips setData, and the loading dialog is still closed in onFinish.
                if (data != null) {
                    // Hands this page's items to the helper together with the text to show when
                    // there are none.
                    mRefreshHelper.setData(data.getList(), getString(R.string.std_none), 0);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
