/*
 * Shows the detail page of one seller whose id arrives under "dataSign". It fetches a
 * StoreInfoBean and fills the header, label chips, follow state, three rates, the bond sentence,
 * post time, address and remark. mBean holds the latest successful response, and the follow and
 * chat handlers return early while it is null. Following or unfollowing refetches the page instead
 * of changing the view locally. The grade mark asks the server for one configuration value and
 * opens it as web content. None of these handlers checks login first.
 */
package com.evlator.merchant.module.home.store;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.CdRouteHelper;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActStoreInfoBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.model.SystemParameterModel;
import com.evlator.merchant.module.home.store.adapter.StoreLabelAdapter;
import com.evlator.merchant.module.home.store.bean.StoreInfoBean;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.message.bean.ChatOpenBean;
import com.evlator.merchant.util.ChatHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class StoreInfoActivity extends BaseActivity {

    /**
     * Seller id from the intent; it goes to getStoreInfo as its own argument, not inside the JSON
     * body.
     */
    private String sellerId;
    private ActStoreInfoBinding mBinding;
    private List<String> list;
    private StoreLabelAdapter mAdapter;
    /**
     * Latest successful response, kept so the follow and chat handlers can read the id, user id,
     * name and follow state.
     */
    private StoreInfoBean mBean;

    public static void open(Context mContext, String id) {
        if (mContext != null) {
            Intent intent = new Intent(mContext, StoreInfoActivity.class);
            intent.putExtra("dataSign", id);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_store_info);
        // init must read sellerId and create the list before the adapter wraps it and before
        // getStore uses the id.
        init();
        iniAdapter();
        initListener();

        getStore();
    }

    private void init() {
        list = new ArrayList<>();
        sellerId = getIntent().getStringExtra("dataSign");
    }

    private void initListener() {

        mBinding.flBack.setOnClickListener(v -> finish());

        mBinding.flService.setOnClickListener(v -> {
            intoChat();

        });

        mBinding.llAttention.setOnClickListener(v -> {
            storeAttention();

        });

        mBinding.flMark.setOnClickListener(view -> {
                // Requests the parameter with type "seller_grade_explain_config" and key
                // "seller_grade_explain" and shows it under the title "店铺等级规则".
                configList("店铺等级规则", "seller_grade_explain_config", "seller_grade_explain");
        });

    }

    private void iniAdapter() {
        mAdapter = new StoreLabelAdapter(R.layout.item_store_label, list);
        mBinding.rvLabel.setAdapter(mAdapter);
        mBinding.rvLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

    }

    private void getStore() {
        HashMap<String, Object> map = new HashMap<>();
        showLoadingDialog();
        // The empty map serialises to an empty JSON object; the seller id reaches the server only
        // through the first argument.
        Call<BaseResponseModel<StoreInfoBean>> call = RetrofitUtils.createApi(MyApiServer.class).getStoreInfo(sellerId,StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseModelCallBack<StoreInfoBean>(this) {

            @Override
            protected void onSuccess(StoreInfoBean data, String SucMessage) {
                // Non-null data both replaces mBean and redraws the page, so the handlers always
                // act on what is shown.
                if (data != null) {
                    mBean = data;
                    setView(data);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void setView(StoreInfoBean data) {
        ImgUtils.loadLogo(this, data.getLogo(), mBinding.ivLogo);
        mBinding.tvName.setText(data.getName());
        mBinding.tvGrade.setText("V" + data.getGrade());

        // The grade is shown in two places and both get the same "V" prefix, e.g. grade 3 becomes
        // "V3".
        mBinding.tvGrade2.setText("V" + data.getGrade());

        list.clear();
        // Same chip rules as the storefront: "优店" when the label text contains it, then "个体认证" for
        // type "1" or "企业认证" for any other non-empty type.
        if (!TextUtils.isEmpty(data.getSellerExplainLabel()) && data.getSellerExplainLabel().indexOf("优店") != -1) {
            list.add("优店");
        }
        if (!TextUtils.isEmpty(data.getType())) {
            list.add(data.getType().equals("1") ? "个体认证" : "企业认证");
        }
        mAdapter.notifyDataSetChanged();

        // An empty isNotice or "0" means not followed; storeAttention applies the same test to
        // choose follow or cancel.
        if (TextUtils.isEmpty(data.getIsNotice()) || data.getIsNotice().equals("0")) {
            mBinding.ivAttention.setVisibility(View.VISIBLE);
            mBinding.tvAttention.setText("关注");
            mBinding.llAttention.setBackgroundResource(R.drawable.shape_btn_bg);
        } else {
            mBinding.ivAttention.setVisibility(View.GONE);
            mBinding.tvAttention.setText("已关注");
            mBinding.llAttention.setBackgroundResource(R.drawable.shape_wears_store_attention);
        }

        mBinding.tvStoreRating.setText(data.getStoreRating());
        // Each rate gets a percent sign appended, e.g. 98 becomes "98%".
        mBinding.tvReplyRate.setText(data.getReplyRate() + "%");
        mBinding.tvArgueRate.setText(data.getArgueRate() + "%");
        mBinding.tvBocRate.setText(data.getBocRate() + "%");

        // The bond amount is inserted in its own colour between two grey text segments, and
        // Html.fromHtml turns the font tags into styled text.
        mBinding.tvSellerBond.setText(Html.fromHtml("<font color='#999999'>该商家已缴纳 </font><font color='#E84031'>" + data.getSellerBond() + "</font><font color='#999999'> 元店铺保证金，交易由示例商城提供资金担保，货款在买家确认收货后结算给商家。</font>"));

        mBinding.tvPostTime.setText(DateUtil.formatLongData(data.getPostTime()));
        mBinding.tvAddress.setText(data.getAddress());
        mBinding.tvRemark.setText(data.getRemark());
    }

    private void storeAttention() {
        if (mBean == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The follow request carries mBean.getId(), the id from the loaded response.
        map.put("id", mBean.getId());

        Call<BaseResponseModel<SuccBean>> call;
        if (TextUtils.isEmpty(mBean.getIsNotice()) || mBean.getIsNotice().equals("0")) {
            //关注
            call = RetrofitUtils.createApi(MyApiServer.class).sellerAttention(StringUtils.getJsonToString(map));
        } else {
            //取消关注
            call = RetrofitUtils.createApi(MyApiServer.class).sellerAttentionCancel(StringUtils.getJsonToString(map));
        }
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // On success the page is refetched, so the follow button shows the server's new
                // state.
                getStore();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void intoChat() {
        // Returns before chat preparation if nothing has loaded; once preparation succeeds,
        // success reads the user id and name from mBean.
        if (mBean == null) {
            return;
        }
        ChatHelper.intoChatPrepare(new ChatHelper.ChatPrepareCallBack() {
            @Override
            public void start() {
                showLoadingDialog();
            }

            @Override
            public void success() {
                //聊天
                ChatOpenBean mChatOpenBean = new ChatOpenBean();
                mChatOpenBean.setId(mBean.getUserId());
                mChatOpenBean.setName(mBean.getName());
                mChatOpenBean.setConversationType(1);
                ChatActivity.open(StoreInfoActivity.this, mChatOpenBean, null);
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtil.show(StoreInfoActivity.this, msg);
                disMissLoading();
            }

            @Override
            public void finish() {
                disMissLoading();
            }
        });
    }

    // 商家配置参数
    private void configList(String title, String type, String key) {
        HashMap<String, Object> map = new HashMap();
        map.put("type", type);
        // type and key together select one system parameter from the configList endpoint.
        map.put("key", key);

        Call<BaseResponseListModel<SystemParameterModel>> call = RetrofitUtils.createApi(MyApiServer.class).configList(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseListCallBack<SystemParameterModel>(this) {
            @Override
            protected void onSuccess(List<SystemParameterModel> data, String SucMessage) {
                // Only the first entry's value is opened; a null or empty list opens nothing.
                if (data != null && !data.isEmpty())
                    CdRouteHelper.openWebViewActivityForContent(title, data.get(0).getValue());
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

}
