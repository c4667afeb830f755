/*
 * Loads one agent goods item by id and renders its detail page: the buy button state, a banner of
 * video and images, price and stock, labels, a spec table and an HTML description in a WebView.
 * onCreate reads the id from the intent, and getListRequest fetches the details. On success the
 * bean is stored and setView draws everything. The buy button reads the stored bean, so it does
 * nothing until a response arrives. After that it either blocks with a toast for non-buyable
 * statuses or opens the order screen. An event tagged AGENT_BUY_SUCCESS closes the screen.
 */
package com.evlator.merchant.module.agent.goods;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.alibaba.fastjson.JSONObject;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.AgentApiServer;
import com.evlator.merchant.databinding.ActAgentGoodsDetailsBinding;
import com.evlator.merchant.module.agent.goods.adapter.LabelAdapter;
import com.evlator.merchant.module.agent.goods.bean.GoodsDetailsBean;
import com.evlator.merchant.module.agent.order.PlaceOrderActivity;
import com.evlator.merchant.module.home.wears.WearsBannerFragment;
import com.evlator.merchant.module.home.wears.adapter.WearsDetailSpecAdapter;
import com.evlator.merchant.module.home.wears.bean.WearsBannerBean;
import com.evlator.merchant.module.home.wears.bean.WearsBannerUrlBean;
import com.evlator.merchant.module.home.wears.bean.WearsDetailSpecBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class GoodsDetailsActivity extends BaseActivity {
    private ActAgentGoodsDetailsBinding mBinding;
    /**
     * Stays null until the first successful response. The buy button's early return depends on
     * this.
     */
    private GoodsDetailsBean goodsDetailsBean;

    private String goodsId;
    public static void open(Context context, String goodsId) {
        if (context != null) {
            Intent intent = new Intent(context, GoodsDetailsActivity.class);
            intent.putExtra("dataSign", goodsId);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_agent_goods_details);
        init();
        initListener();
        // Sent right after the listeners are attached. Until the response lands, taps on the buy
        // button return early.
        getListRequest();
    }

    private void init() {
        // Sent unchanged as the "id" field of the details request.
        goodsId = getIntent().getStringExtra("dataSign");
        // Vertical scrolling is turned off, so the spec list does not scroll inside the page.
        mBinding.rvParam.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(v -> finish());
        mBinding.btSub.setOnClickListener(v -> {
            // details not loaded yet
            if (goodsDetailsBean == null) {
                return;
            }
            // The checks run in this order. Activity status "1" is checked first, then item status
            // "1", then activity statuses "3", "4" and "5". For example, activity "1" with item
            // "1" shows the preview toast, while activity "2" with any item status other than "1"
            // falls through to ordering.
            if ("1".equals(goodsDetailsBean.getActivityStatus())) {
                ToastUtil.show(this, "预展中~,暂无法抢购");
                return;
            } else if ("1".equals(goodsDetailsBean.getStatus())) {
                ToastUtil.show(this, "商品已抢完~,无法抢购");
                return;
            } else if ("3".equals(goodsDetailsBean.getActivityStatus())) {
                ToastUtil.show(this, "商品已抢完~,无法抢购");
                return;
            } else if ("4".equals(goodsDetailsBean.getActivityStatus())) {
                ToastUtil.show(this, "商品抢购已结束~,无法抢购");
                return;
            } else if ("5".equals(goodsDetailsBean.getActivityStatus())) {
                ToastUtil.show(this, "商品抢购已结束~,无法抢购");
                return;
            }
            // Hands the whole details bean to the order screen.
            PlaceOrderActivity.open(this, goodsDetailsBean);
        });
    }

    /**
     * Runs only while this activity is registered with EventBus.
     */
    @Subscribe
    public void onEventBus(EventBean eventBean) {
        if ("AGENT_BUY_SUCCESS".equals(eventBean.getTag())) {
            finish();
        }
    }

    /**
     * Request body is a JSON string holding only the goods id.
     */
    private void getListRequest() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", goodsId);

        showLoadingDialog();
        Call<BaseResponseModel<GoodsDetailsBean>> call = RetrofitUtils.createApi(AgentApiServer.class).
                agentGoodDetails(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<GoodsDetailsBean>(this) {
            @Override
            protected void onSuccess(GoodsDetailsBean data, String SucMessage) {
                if (data != null) {
                    // Stored before setView, so the button handler acts on the same bean the
                    // screen shows.
                    goodsDetailsBean = data;

                    setView(data);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }


    private void setView(GoodsDetailsBean data) {

        // Item status "1" only changes the background. The button text changes only when one of
        // the activity statuses below matches. Activity status "2" and any unlisted value leave
        // the button as laid out.
        if ("1".equals(data.getStatus())) {
            mBinding.btSub.setBackgroundResource(R.drawable.shape_agent_finished);
        }
        if ("1".equals(data.getActivityStatus())) {
            mBinding.btSub.setBackgroundResource(R.drawable.shape_agent_finished);
            mBinding.btSub.setText("预展中，抢购暂未开始");
        } else if ("3".equals(data.getActivityStatus())) {
            mBinding.btSub.setBackgroundResource(R.drawable.shape_agent_finished);
            mBinding.btSub.setText("已抢完");
        } else if ("4".equals(data.getActivityStatus()) || "5".equals(data.getActivityStatus())) {
            mBinding.btSub.setBackgroundResource(R.drawable.shape_agent_finished);
            mBinding.btSub.setText("已结束");
        }

        WearsBannerBean bannerBean = new WearsBannerBean();
        List<WearsBannerUrlBean> list = new ArrayList<>();
        // The video, if present, goes first with type "1" and its thumbnail. Images follow with
        // type "0" and an empty thumbnail, so the banner starts on the video.
        if (!TextUtils.isEmpty(data.getVideo())) {
            WearsBannerUrlBean wearsBannerUrlBean = new WearsBannerUrlBean("1", data.getVideo(), data.getVideoThumb());
            list.add(wearsBannerUrlBean);
        }
        // Each comma-separated piece of imgs becomes one banner entry, kept in order.
        for (String str : StringUtils.splitAsList(data.getImgs(), ",")) {
            WearsBannerUrlBean wearsBannerUrlBean = new WearsBannerUrlBean("0", str, "");
            list.add(wearsBannerUrlBean);
        }


        bannerBean.setList(list);
        // Adds the fragment into fl_banner rather than replacing it. commitAllowingStateLoss lets
        // the commit go through even after state has been saved, where commit would throw.
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        WearsBannerFragment fragment = WearsBannerFragment.getInstance(bannerBean);
        mFragmentTransaction.add(R.id.fl_banner, fragment);
        mFragmentTransaction.commitAllowingStateLoss();

        mBinding.tvPrice.setText(data.getPrice());
        // Shows sales over inventory. For example, sales 3 and inventory 10 give "限量3/10".
        mBinding.tvLimit.setText("限量" + data.getSales() + "/" + data.getInventory());
        mBinding.tvName.setText(data.getName());
        // The label text is set only when it is non-empty; otherwise the view is hidden.
        mBinding.tvLabel.setVisibility(TextUtils.isEmpty(data.getLabel()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.getLabel())) {
            mBinding.tvLabel.setText(data.getLabel());
        }
        mBinding.tvSlogan.setText(data.getSlogan());

        // When goodsLabels is empty, neither the badge nor the label row is touched, so both keep
        // their layout defaults. Inside this branch the string is non-empty, so the visibility set
        // on rvLabel below always resolves to VISIBLE.
        if (!TextUtils.isEmpty(data.getGoodsLabels())) {
            List<String> labelList = StringUtils.splitAsList(data.getGoodsLabels(), ",");
            // The badge shows only when one of the split labels is exactly "优店".
            mBinding.tvYoudian.setVisibility(labelList.contains("优店") ? View.VISIBLE : View.GONE);
            LabelAdapter mAdapter = new LabelAdapter(labelList);
            mBinding.rvLabel.setVisibility(TextUtils.isEmpty(data.getGoodsLabels())?View.GONE:View.VISIBLE);

            mBinding.rvLabel.setAdapter(mAdapter);
            mBinding.rvLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        }

        List<WearsDetailSpecBean> wearsDetailSpecBeanList = new ArrayList<>();
        // norms is parsed as a JSON object. Each entry whose value is non-null and whose text is
        // non-empty becomes one spec row, in the object's iteration order. A null parse result
        // leaves the parameter section untouched.
        JSONObject object = JSONObject.parseObject(data.getNorms());
        if (object != null) {
            Set<Map.Entry<String, Object>> entires = object.entrySet();
            Iterator<Map.Entry<String, Object>> iterator = entires.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                if (entry.getValue() != null && !TextUtils.isEmpty(entry.getValue().toString())) {
                    WearsDetailSpecBean wearsDetailSpecBean = new WearsDetailSpecBean(entry.getKey().toString(), entry.getValue().toString());
                    wearsDetailSpecBeanList.add(wearsDetailSpecBean);
                }
            }
            // When no entry survives, the title and list are hidden, but the empty adapter is
            // still attached.
            if (wearsDetailSpecBeanList.size() == 0) {
                mBinding.tvParam.setVisibility(View.GONE);
                mBinding.rvParam.setVisibility(View.GONE);
            }
            WearsDetailSpecAdapter wearsDetailSpecAdapter = new WearsDetailSpecAdapter(wearsDetailSpecBeanList);
            mBinding.rvParam.setAdapter(wearsDetailSpecAdapter);
        }


        // Enables JavaScript and DOM storage. Wide viewport together with overview mode makes the
        // page fit the view's width.
        WebSettings webSettings = mBinding.wbDescription.getSettings();
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setDomStorageEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadsImagesAutomatically(true);
        }
        // Empty description content hides its title, and the WebView is never loaded.
        if (TextUtils.isEmpty(data.getDesContents())) {
            mBinding.tvDescription.setVisibility(View.GONE);
        } else {
            // The prepended head fixes the scale at 1 with no user zoom and caps images at 100%
            // width. It is loaded with a null base URL as UTF-8 HTML.
            String webData = "<head><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0,user-scalable=no'> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
            mBinding.wbDescription.loadDataWithBaseURL(null, webData + data.getDesContents(), "text/html", "UTF-8", null);
        }
    }
}
