/*
 * Full review page for one product variant: a header with the product's name, labels, prices and
 * coupon offer sits above a paged list of comments. open passes the variant id in the Intent.
 * afterCreate reads it, wires the coupon click, builds the refresh helper and then requests the
 * product detail. The comment list needs the productId from that detail, so loading is chained: a
 * successful detail response stores mBean, fills the header and triggers a refresh. The helper's
 * page requests then fetch comments by that productId, with mBean as the shared state that gates
 * the chain.
 */
package com.evlator.merchant.module.home.wears;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActWearEvaluateBinding;
import com.evlator.merchant.module.home.module.ykj.YkjCouponActivity;
import com.evlator.merchant.module.home.module.ykj.bean.YkjBean;
import com.evlator.merchant.module.home.wears.adapter.WearLabelAdapter;
import com.evlator.merchant.module.home.wears.adapter.WearsEvaluateAdapter;
import com.evlator.merchant.module.home.wears.bean.WearsEvaluateBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class WearsEvaluateActivity extends AbsBaseLoadActivity {
    private String goodsNormsId;
    private ActWearEvaluateBinding mBinding;
    private RefreshHelper mRefreshHelper;
    /**
     * Product detail from ykjDetail; it is null until the first successful response, and
     * getListRequest waits for it.
     */
    private YkjBean mBean;

    /**
     * A null context is ignored and nothing opens.
     */
    public static void open(Context mContext, String goodsNormsId){
        if(mContext != null){
            Intent mIntent=new Intent(mContext,WearsEvaluateActivity.class);
            mIntent.putExtra("dataSign",goodsNormsId);
            mContext.startActivity(mIntent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = (ActWearEvaluateBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_wear_evaluate, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("商品评价");
        init();
        initListener();
        // The helper must exist before getDetail runs, because the detail success callback calls
        // mRefreshHelper.onDefaultMRefresh.
        initRefreshHelper();
        getDetail();
    }

    private void init() {
        goodsNormsId = getIntent().getStringExtra("dataSign");
    }

    private void initListener() {
        mBinding.llCoupon.setOnClickListener(v -> {
            // The coupon list opens only when isLogin(false) returns true, and it is keyed by the
            // seller of the loaded product.
            if(SPUtilHelper.isLogin(false)){
                YkjCouponActivity.open(this, mBean.getSellerId());
            }
        });
    }

    private void initRefreshHelper() {
        // The callback ties the helper to this screen's refresh layout and list, builds the
        // adapter through getListAdapter and routes every page request to getListRequest.
        mRefreshHelper = new RefreshHelper(this, new BaseRefreshCallBack(this) {

            @Override
            public View getRefreshLayout() {
                return mBinding.refreshLayout;
            }

            @Override
            public RecyclerView getRecyclerView() {
                return mBinding.rv;
            }

            @Override
            public RecyclerView.Adapter getAdapter(List listData) {
                return getListAdapter(listData);
            }

            @Override
            public void getListDataRequest(int mPageNumber, int mPageSize, boolean isShowDialog) {
                getListRequest(mPageNumber, mPageSize, isShowDialog);
            }
        });
        mRefreshHelper.init(20);
    }

    private void getListRequest(int mPageNumber, int mPageSize, boolean isShowDialog) {
        if (mBean == null) {
            // The product is not loaded yet, so load it first. Its success starts the list load.
            getDetail();
            return;
        }
        // Paging values come from the helper and the product id from mBean; the map is sent as one
        // JSON string carrying pageNum, pageSize and productId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", mPageNumber);
        map.put("pageSize", mPageSize);
        map.put("productId", mBean.getProductId());
        Call<BaseResponseModel<ResponseInListModel<WearsEvaluateBean>>> call = RetrofitUtils.createApi(MyApiServer.class)
                .ykjCommentPage(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<WearsEvaluateBean>>(this) {
            @Override
            protected void onSuccess(ResponseInListModel<WearsEvaluateBean> data, String SucMessage) {
                if(data != null){
                    // Hands the page to the helper, with the std_none string as the empty-list
                    // text; a null body leaves the list as it was.
                    mRefreshHelper.setData(data.getList(), getString(R.string.std_none), 0);
                }
            }

            @Override
            protected void onFinish() {
                // Dismisses the dialog shown before enqueue once the call ends.
                disMissLoading();
            }
        });
    }

    private RecyclerView.Adapter getListAdapter(List listData) {
        // Item clicks are registered with an empty handler, so tapping a comment does nothing.
        WearsEvaluateAdapter mAdapter=new WearsEvaluateAdapter(listData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        return mAdapter;
    }

    private void getDetail(){
        HashMap<String, Object> map=new HashMap<>();
        // Only goodsNormsId identifies the product; the body is an empty map sent as JSON.
        Call<BaseResponseModel<YkjBean>> call = RetrofitUtils.createApi(MyApiServer.class).ykjDetail(goodsNormsId,StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<YkjBean>(this) {
            @Override
            protected void onSuccess(YkjBean data, String SucMessage) {
                if(data != null){
                    mBean = data;
                    setView(data);
                    // Starts the comment load now that mBean holds the productId it needs; a null
                    // body skips both the header and the list.
                    mRefreshHelper.onDefaultMRefresh(true);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void setView(YkjBean data){
        // Label text and visibility go together: an empty or null label hides the view.
        mBinding.tvExplainLabel.setVisibility(TextUtils.isEmpty(data.getLabel()) ? View.GONE : View.VISIBLE);
        mBinding.tvExplainLabel.setText(data.getLabel());
        mBinding.tvName.setText(data.getName());
        mBinding.rvLabel.setVisibility(TextUtils.isEmpty(data.getGoodsLabels()) ? View.GONE : View.VISIBLE);
        // Goods labels arrive as one comma-separated string, split into one item each, so
        // "new,hot" shows two labels in a horizontal row; the row is hidden when the string is
        // empty.
        WearLabelAdapter mAdapter = new WearLabelAdapter(StringUtils.splitAsList(data.getGoodsLabels(), ","));
        mBinding.rvLabel.setAdapter(mAdapter);
        mBinding.rvLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.tvCurrentPrice.setText(data.getCurrentPrice());
        // Strikes through the original price and keeps anti-aliasing; setFlags replaces the
        // paint's previous flags.
        mBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
        mBinding.tvOriginalPrice.setText(data.getOriginalPrice());
        if(data.isHaveCoupon()){
            mBinding.llCoupon.setVisibility(View.VISIBLE);
            // The text offers coupons worth up to the maximum coupon amount, in yuan.
            mBinding.tvCoupon.setText("领券最高可减"+data.getMaxCouponAmount()+"元");
        }else{
            mBinding.llCoupon.setVisibility(View.GONE);
        }
    }
}
