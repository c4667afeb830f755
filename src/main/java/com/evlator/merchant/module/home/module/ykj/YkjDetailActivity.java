/*
 * Shows a product detail screen for the goodsNormsId passed in the launch intent, together with a
 * paged two-column list of recommended products. Opening the page starts the refresh helper, whose
 * adapter hook also requests the product detail; the detail fills the header views and adds the
 * banner, store, review and description fragments. The buy and add-to-cart buttons open a spec
 * dialog that keeps the chosen spec, quantity and stock in fields and reloads them from the server
 * each time a spec is picked. Confirming either adds the item to the cart or builds a one-item
 * order, gets a settlement preview and then opens the order screen. The seller chat and a
 * payment-finished event are also handled here.
 */
package com.evlator.merchant.module.home.module.ykj;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActYkjDetailBinding;
import com.evlator.merchant.databinding.DialogWearSpecificationBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.module.video.VideoActivity;
import com.evlator.merchant.module.home.module.ykj.adapter.YkjAdapter;
import com.evlator.merchant.module.home.module.ykj.bean.YkjBean;
import com.evlator.merchant.module.home.wears.WearOrderActivity;
import com.evlator.merchant.module.home.wears.WearsBannerFragment;
import com.evlator.merchant.module.home.wears.WearsDetailFragment;
import com.evlator.merchant.module.home.wears.WearsEvaluateFragment;
import com.evlator.merchant.module.home.wears.WearsShopCartActivity;
import com.evlator.merchant.module.home.wears.WearsStoreFragment;
import com.evlator.merchant.module.home.wears.adapter.WearLabelAdapter;
import com.evlator.merchant.module.home.wears.adapter.WearsSpecAdapter;
import com.evlator.merchant.module.home.wears.bean.WearsBannerBean;
import com.evlator.merchant.module.home.wears.bean.WearsBannerUrlBean;
import com.evlator.merchant.module.home.wears.bean.WearsEvaluateIntentBean;
import com.evlator.merchant.module.home.wears.bean.WearsOrderCartSubmitBean;
import com.evlator.merchant.module.home.wears.bean.WearsOrderCreateBean;
import com.evlator.merchant.module.home.wears.bean.WearsOrderPreviewBean;
import com.evlator.merchant.module.home.wears.bean.WearsShopCartStoreBean;
import com.evlator.merchant.module.home.wears.bean.WearsShopCartWearsBean;
import com.evlator.merchant.module.home.wears.bean.WearsSpecBean;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.message.bean.ChatCustomMessage;
import com.evlator.merchant.module.message.bean.ChatOpenBean;
import com.evlator.merchant.util.ChatHelper;
import com.evlator.merchant.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class YkjDetailActivity extends AbsBaseLoadActivity {

    /**
     * Root binding for act_ykj_detail, created in addMainView and used by every view update on the
     * page.
     */
    private ActYkjDetailBinding mBinding;
    /**
     * Id of the product shown, read from the "dataSign" extra in init; it keys the detail,
     * recommendation and review requests.
     */
    private String goodsNormsId;
    private RefreshHelper mRefreshHelper;
    /**
     * Product detail from getDetail; null until that request succeeds, so the service, cart and
     * buy listeners check it before use.
     */
    private YkjBean mBean;
    private WearsSpecAdapter specAdapter;
    /**
     * Id of the spec selected in the dialog; set by setCartSpec and sent by the spec detail, cart
     * and order requests.
     */
    private String wearsSpecId;
    /**
     * Server detail of the selected spec; reset to null whenever the dialog opens and filled only
     * when getWearsSpecDetail succeeds, which is why the plus button returns early while it is
     * null.
     */
    private WearsSpecBean wearsSpecBean;
    /**
     * Quantity chosen in the dialog; 0 means the selected spec has no stock, and both stepper
     * buttons then do nothing.
     */
    private int quantity;
    /**
     * Stock of the selected spec; stays 0 until the spec detail arrives, so confirming before then
     * shows the out-of-stock toast.
     */
    private int inventory;
    /**
     * Binding of the dialog currently open; replaced on every showSpecDialog call, and the spec
     * detail callback writes into whichever binding is current.
     */
    private DialogWearSpecificationBinding dialogBinding;

    @Override
    protected boolean canLoadTopTitleView() {
        // Returns false so the base class adds no title bar; the layout has its own back button,
        // flBack.
        return false;
    }

    /**
     * Starts this screen for a product id; a null context is ignored. The extra key "dataSign"
     * must match the one read in init.
     */
    public static void open(Context mContext,String goodsNormsId){
        if (mContext != null) {
            Intent intent = new Intent(mContext,YkjDetailActivity.class);
            intent.putExtra("dataSign", goodsNormsId);
            mContext.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_ykj_detail, null,false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        // init runs before the refresh helper is built so goodsNormsId is set before the first
        // request; onDefaultMRefresh(true) then starts loading.
        init();
        initListener();
        initRefreshHelper();
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init() {
        goodsNormsId= getIntent().getStringExtra("dataSign");
    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(v -> finish());

        mBinding.llCoupon.setOnClickListener(v -> {
            // Login is checked first; this listener, unlike the service, cart and buy buttons,
            // reads mBean without a null check.
            if (SPUtilHelper.isLogin(false)) {
                YkjCouponActivity.open(this,mBean.getSellerId());
            }
        });

        mBinding.llService.setOnClickListener(v -> {
            if (SPUtilHelper.isLogin(false)&&mBean!=null) {
                chat();
            }
        });
        mBinding.llCart.setOnClickListener(v -> {
            if (SPUtilHelper.isLogin(false)) {
                WearsShopCartActivity.open(this);
            }
        });
        mBinding.btnCart.setOnClickListener(v -> {
            if (SPUtilHelper.isLogin(false)&&mBean!=null) {
                // "0" marks the dialog as add-to-cart and "1" as buy now; btnConfirm branches on
                // this value.
                showSpecDialog("0");
            }
        });
        mBinding.btnBuy.setOnClickListener(v -> {
            if (SPUtilHelper.isLogin(false)&&mBean!=null) {
                showSpecDialog("1");
            }
        });
    }

    private void initRefreshHelper() {
        mRefreshHelper = new RefreshHelper<>(this, new BaseRefreshCallBack(this) {
            @Override
            public View getRefreshLayout() {
                return mBinding.refreshLayout;
            }

            @Override
            public RecyclerView getRecyclerView() {
                return mBinding.rvRecommend;
            }

            @Override
            public RecyclerView.Adapter getAdapter(List listData) {
                // The product detail is requested from inside the adapter hook, so it goes out
                // each time the helper asks for an adapter, alongside the first recommendation
                // page.
                getDetail();
                return getRecommendAdapter(listData);
            }

            @Override
            public void getListDataRequest(int pageIndex, int limit, boolean isShowDialog) {
                // Request body is this map turned into JSON: page number, page size and the
                // current product id, so recommendations are tied to the product shown.
                HashMap<String,Object> map=new HashMap<>();
                map.put("pageNum",pageIndex);
                map.put("pageSize",limit);
                map.put("goodsNormsId",goodsNormsId);
                Call<BaseResponseModel<ResponseInListModel<YkjBean>>> call= RetrofitUtils.createApi(MyApiServer.class).ykjDetailRecommend(StringUtils.getJsonToString(map));
                showLoadingDialog();
                call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<YkjBean>>(YkjDetailActivity.this) {
                    @Override
                    protected void onSuccess(ResponseInListModel<YkjBean> data, String SucMessage) {
                        if (data != null) {
                            // The recommendation section starts hidden as far as this code goes
                            // and is shown only when a page returns items; an empty result leaves
                            // it as it is.
                            if(!CollectionUtil.isEmpty(data.getList())){
                                mBinding.llRecommend.setVisibility(View.VISIBLE);
                            }
                            // A page shorter than the page size means no more data, so an
                            // end-of-list footer is added; with limit 10 and 4 items returned, the
                            // footer appears.
                            if (data.getList().size() < limit) {
                                TextView textView = new TextView(YkjDetailActivity.this);
                                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                textView.setTextColor(getResources().getColor(R.color.text_color_empty));
                                textView.setTextSize(12);
                                textView.setText("--  已经到底了  --");
                                textView.setPadding(0,30,0,30);
                                textView.setGravity(Gravity.CENTER);
                                mRefreshHelper.getmAdapter().setFooterView(textView);
                            }
                            // Hands the page to the helper, which gets the empty-state text and
                            // icon to use when there are no items.
                            mRefreshHelper.setData(data.getList(),"暂无商品" , R.mipmap.none_wears);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        disMissLoading();
                    }
                });
            }

        });
        mRefreshHelper.init(10);
        // Two-column staggered grid whose own vertical scrolling is switched off, so the list does
        // not scroll by itself.
        mBinding.rvRecommend.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    private RecyclerView.Adapter getRecommendAdapter(List listData) {
        YkjAdapter mAdapter=new YkjAdapter(listData);
        // Items whose template is "2" open the video screen; any other template opens a new
        // instance of this activity for that product.
        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            YkjBean item = mAdapter.getItem(position);
            if (item != null) {
                if("2".equals(item.getTempLate())){
                    VideoActivity.open(this,item.getGoodsNormsId());
                }else {
                    open(this,item.getGoodsNormsId());
                }

            }
        });
        return mAdapter;
    }


    private void getDetail(){
        HashMap<String,Object> map=new HashMap<>();
        Call<BaseResponseModel<YkjBean>> call= RetrofitUtils.createApi(MyApiServer.class).ykjDetail(goodsNormsId,StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<YkjBean>(YkjDetailActivity.this) {
            @Override
            protected void onSuccess(YkjBean data, String SucMessage) {
                if (data != null) {
                    // mBean is stored before initBanner runs because initBanner calls
                    // getCustomMessageData, which reads mBean.
                    mBean=data;
                    initBanner(data);
                    setView(data);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void initBanner(YkjBean data) {
        //Banner
        WearsBannerBean bannerBean = new WearsBannerBean();
        List<WearsBannerUrlBean> list=new ArrayList<>();
        // A video, when present, becomes the first banner entry (type "1" with its thumbnail);
        // each comma-separated image then follows as type "0". For example, a video plus imgs
        // "a.jpg,b.jpg" gives three entries: video, a.jpg, b.jpg.
        if(!TextUtils.isEmpty(data.getVideo())){
            list.add(new WearsBannerUrlBean("1",data.getVideo(),data.getVideoThumb()));
        }
        for (String pic : StringUtils.splitAsList(data.getImgs(), ",")) {
            list.add(new WearsBannerUrlBean("0",pic,""));
        }
        bannerBean.setList(list);
        // Banner, store, review and description fragments are added to their containers in one
        // transaction.
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        WearsBannerFragment fragment = WearsBannerFragment.getInstance(bannerBean);
        mFragmentTransaction.add(R.id.fl_banner, fragment);
        //店铺
        WearsStoreFragment  storeFragment = WearsStoreFragment.getInstance(data.getSeller(),data.getEnsure(), data.getEnsureDetail(),getCustomMessageData());
        mFragmentTransaction.add(R.id.fl_store, storeFragment);
        //评论
        WearsEvaluateIntentBean evaluateBean = new WearsEvaluateIntentBean();
        evaluateBean.setCommentList(data.getCommentList());
        WearsEvaluateFragment  evaluateFragment = WearsEvaluateFragment.getInstance(goodsNormsId,evaluateBean);
        mFragmentTransaction.add(R.id.fl_evaluate, evaluateFragment);
        //详情
        WearsDetailFragment detailFragment = WearsDetailFragment.getInstance(data.getNorms(), data.getDesContents());
        mFragmentTransaction.add(R.id.fl_detail, detailFragment);
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved, which a plain commit would reject with an exception; this callback arrives
        // asynchronously.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    private void setView(YkjBean bean){
        // The label view is hidden when the label is empty but still receives the text.
        mBinding.tvLabel.setVisibility(TextUtils.isEmpty(bean.getLabel())?View.GONE:View.VISIBLE);
        mBinding.tvLabel.setText(bean.getLabel());
        mBinding.tvName.setText(bean.getName());
        mBinding.tvSlogan.setText(bean.getSlogan());
        mBinding.rvLabel.setVisibility(TextUtils.isEmpty(bean.getGoodsLabels())?View.GONE:View.VISIBLE);
        // goodsLabels is a comma-separated string split into the chips of a horizontal list; the
        // list is hidden when the string is empty.
        WearLabelAdapter mAdapter = new WearLabelAdapter(StringUtils.splitAsList(bean.getGoodsLabels(), ","));
        mBinding.rvLabel.setAdapter(mAdapter);
        mBinding.rvLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.tvCurrentPrice.setText(bean.getCurrentPrice());
        // setFlags replaces the paint flags with strike-through plus anti-aliasing, so the
        // original price is drawn crossed out.
        mBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        mBinding.tvOriginalPrice.setText(bean.getOriginalPrice());
        // The coupon row and its maximum-discount text are shown only when the product reports a
        // coupon.
        if(bean.isHaveCoupon()){
            mBinding.llCoupon.setVisibility(View.VISIBLE);
            mBinding.tvCoupon.setText("领券最高可减"+bean.getMaxCouponAmount()+"元");
        }else {
            mBinding.llCoupon.setVisibility(View.GONE);
        }
    }

    private void showSpecDialog(String type) {
        // Dialog state is reset on each open: quantity 1, stock 0 and no spec, so values from an
        // earlier dialog cannot carry over.
        quantity =1;
        inventory =0;
        wearsSpecId=null;
        wearsSpecBean=null;
        dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_wear_specification, null, false);
        final Dialog dialog = new Dialog(this, R.style.TipsDialog);
        dialog.setContentView(dialogBinding.getRoot());
        // Name and prices come from the product first and are overwritten by the spec's own values
        // once its detail loads.
        dialogBinding.tvName.setText(mBean.getName());
        dialogBinding.tvCurrentPrice.setText("¥"+mBean.getCurrentPrice());
        dialogBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        dialogBinding.tvOriginalPrice.setText("¥"+mBean.getOriginalPrice());
        List<YkjBean.GoodsNormsListBean> data= mBean.getGoodsNormsList();
        if(!CollectionUtil.isEmpty(data)){
            // Selection flags live on the shared product beans, so they are cleared here to drop a
            // selection left by an earlier dialog.
            for (YkjBean.GoodsNormsListBean bean : data) {
                bean.setSelect(false);
            }
            specAdapter = new WearsSpecAdapter(data);
            specAdapter.setOnItemClickListener((adapter, view, position) -> {
                YkjBean.GoodsNormsListBean item = specAdapter.getItem(position);
                if (item != null) {
                    // Clears every flag before setCartSpec marks the tapped spec, which keeps a
                    // single spec selected.
                    for (YkjBean.GoodsNormsListBean bean : (List<YkjBean.GoodsNormsListBean>)specAdapter.getData()) {
                        bean.setSelect(false);
                    }
                    setCartSpec(item);
                }
            });
            dialogBinding.rv.setAdapter(specAdapter);
            dialogBinding.rv.setLayoutManager(new FlexboxLayoutManager(this));
            // The first spec is selected automatically, which triggers its detail request; with an
            // empty spec list nothing is selected and stock stays 0.
            setCartSpec(mBean.getGoodsNormsList().get(0));
        }
        dialogBinding.vClose.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.flClose.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvSub.setOnClickListener(v -> {
            // Quantity 0 means the spec has no stock, so the minus button does nothing.
            if (quantity == 0) {
                return;
            }
            // Decrements only down to 1; for example 3 becomes 2, and pressing at 1 shows the
            // below-range toast.
            if (quantity > 1) {
                quantity--;
                dialogBinding.tvNum.setText(""+ quantity);
            } else {
                ToastUtil.show(this,"数量低于范围～");
            }
        });
        dialogBinding.tvAdd.setOnClickListener(v -> {
            // Ignored with no stock or before the spec detail has loaded.
            if (quantity == 0 || wearsSpecBean == null) {
                return;
            }
            // A spec whose price string equals "0" is limited to one unit; otherwise the quantity
            // rises while it is below stock, so with stock 5 it stops at 5.
            if(wearsSpecBean.getCurrentPrice().equals("0")){
                ToastUtil.show(this,"0元商品只限购买一件！");
            }else {
                if (quantity < inventory) {
                    quantity++;
                    dialogBinding.tvNum.setText(""+ quantity);
                } else {
                    ToastUtil.show(this,"数量高于范围～");
                }
            }
        });
        dialogBinding.btnConfirm.setOnClickListener(v -> {
            // Stock 0 covers both an out-of-stock spec and a spec whose detail has not loaded yet.
            if (inventory == 0) {
                ToastUtil.show(this,"库存不足");
                return;
            }
            // Zero-price items are refused for the cart; the buy path has no such check and builds
            // an order at any price.
            if(type.equals("0")){
                if(wearsSpecBean.getCurrentPrice().equals("0")){
                    ToastUtil.show(this,"0元商品不能加入购物车!");
                }else {
                    createCart(quantity, dialog);
                }
            }else {
                createOrder(quantity, dialog);
            }
        });

        // The dialog window fills the screen, and its content is centred.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Marks the given spec as selected and requests its detail; callers must clear the other
     * selection flags first, as both call sites do.
     */
    private void setCartSpec(YkjBean.GoodsNormsListBean item) {
        wearsSpecId = item.getId();
        item.setSelect(true);
        dialogBinding.tvSpec.setText("已选择:“" + item.getNormsName() + "”");
        getWearsSpecDetail();
        // Refreshes the spec chips so the new selection flag is drawn.
        specAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the detail of the spec in wearsSpecId and, on success, updates the dialog's picture,
     * name, prices, stock and quantity.
     */
    private void getWearsSpecDetail(){
        HashMap<String,Object> map=new HashMap<>();
        Call<BaseResponseModel<WearsSpecBean>> call= RetrofitUtils.createApi(MyApiServer.class).wearsSpecDetail(wearsSpecId,StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<WearsSpecBean>(YkjDetailActivity.this) {
            @Override
            protected void onSuccess(WearsSpecBean data, String SucMessage) {
                if (data != null) {
                    wearsSpecBean=data;
                    ImgUtils.loadImg(YkjDetailActivity.this,data.getImg(),dialogBinding.ivPic);
                    dialogBinding.tvName.setText(data.getName());
                    dialogBinding.tvCurrentPrice.setText("¥"+data.getCurrentPrice());
                    dialogBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
                    dialogBinding.tvOriginalPrice.setText("¥"+data.getOriginalPrice());
                    // Stock is the upper bound for the plus button and the gate for confirm.
                    inventory =data.getInventory();
                    dialogBinding.tvInventory.setText("库存"+ inventory +"件");
                    // The quantity is reset on each spec change: 0 when the spec has no stock,
                    // otherwise 1, whatever was chosen for the previous spec.
                    if(inventory ==0){
                        quantity= inventory;
                    }else {
                        quantity=1;
                    }
                    dialogBinding.tvNum.setText(""+ quantity);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }


    /**
     * Adds the selected spec and quantity to the cart; the dialog closes only on success, so after
     * a failed request it stays open.
     */
    private void createCart(Integer number,Dialog dialog){
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsNormsId",wearsSpecId);
        map.put("number",number);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).cartCreate(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(YkjDetailActivity.this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                ToastUtil.show(YkjDetailActivity.this,"添加成功");
                dialog.dismiss();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Buy now builds a one-store, one-item cart list from the selected spec, so the same preview
     * and order flow used for cart items can take it.
     */
    private void createOrder(Integer number,Dialog dialog){
        List<WearsShopCartStoreBean> list=new ArrayList<>();
        WearsShopCartStoreBean orderStoreBean=new WearsShopCartStoreBean();
        orderStoreBean.setSellerName(mBean.getSeller().getName());
        orderStoreBean.setCartList(new ArrayList<>());
        WearsShopCartWearsBean wearsBean=new WearsShopCartWearsBean();
        wearsBean.setGoodsNormsId(wearsSpecId);
        wearsBean.setName(wearsSpecBean.getName());
        wearsBean.setImg(wearsSpecBean.getImg());
        wearsBean.setNormsName(wearsSpecBean.getNormsName());
        wearsBean.setPrice(wearsSpecBean.getCurrentPrice());
        wearsBean.setNumber(number);
        orderStoreBean.getCartList().add(wearsBean);
        list.add(orderStoreBean);
        // The dialog is dismissed right after the preview request is sent, without waiting for its
        // result.
        getOrderPreview(list);
        dialog.dismiss();
    }

    /**
     * Flattens the store list into goodsNormsId and quantity pairs and sends them with the user id
     * and deduction type "0" for a settlement preview.
     */
    private void getOrderPreview(List<WearsShopCartStoreBean> list){
        List<WearsOrderCartSubmitBean> orderToCartReqList=new ArrayList<>();
        for (WearsShopCartStoreBean storeBean : list) {
            for (WearsShopCartWearsBean wearsBean : storeBean.getCartList()) {
                WearsOrderCartSubmitBean orderToCart = new WearsOrderCartSubmitBean();
                orderToCart.setGoodsNormsId(wearsBean.getGoodsNormsId());
                orderToCart.setNumber(wearsBean.getNumber());
                orderToCartReqList.add(orderToCart);
            }
        }
        HashMap<String,Object> map=new HashMap<>();
        map.put("userId",SPUtilHelper.getUserId());
        map.put("orderToCartReqList",orderToCartReqList);
        map.put("deductionType","0");
        Call<BaseResponseModel<WearsOrderPreviewBean>> call = RetrofitUtils.createApi(MyApiServer.class).orderSettle(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<WearsOrderPreviewBean>(YkjDetailActivity.this) {
            @Override
            protected void onSuccess(WearsOrderPreviewBean data, String SucMessage) {
                // The preview response is only checked for null; the order screen receives the
                // store list built locally, not the preview data.
                if (data != null) {
                    WearsOrderCreateBean createBean = new WearsOrderCreateBean();
                    createBean.setStoreList(list);
                    WearOrderActivity.open(YkjDetailActivity.this, createBean);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void chat() {
        // Chat setup runs through ChatHelper: start shows the loading dialog, finish and failed
        // hide it, and failed also shows the error message.
        ChatHelper.intoChatPrepare(new ChatHelper.ChatPrepareCallBack() {
            @Override
            public void start() {
                showLoadingDialog();
            }

            @Override
            public void success() {
                ChatOpenBean bean = new ChatOpenBean();
                // Opens a conversation of type 1 with the seller's user id and name, and attaches
                // a custom message (msg "1") carrying this product's card data.
                bean.setId(mBean.getSeller().getUserId());
                bean.setName(mBean.getSeller().getName());
                bean.setConversationType(1);
                ChatCustomMessage customMessage = new ChatCustomMessage();
                customMessage.setMsg("1");
                customMessage.setData(getCustomMessageData());
                ChatActivity.open(YkjDetailActivity.this, bean, customMessage);
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtil.show(YkjDetailActivity.this, msg);
                disMissLoading();
            }

            @Override
            public void finish() {
                disMissLoading();
            }
        });
    }

    /**
     * Builds the product card used both for the store fragment and for the chat message; it reads
     * mBean, so it must only run after the detail has loaded.
     */
    private ChatCustomMessage.CustomMessageData getCustomMessageData() {
        ChatCustomMessage.CustomMessageData messageData = new ChatCustomMessage.CustomMessageData();
        messageData.setGoodsId(mBean.getGoodsNormsId());
        messageData.setGoodsThumb(mBean.getThumb());
        messageData.setGoodsName(mBean.getName());
        messageData.setGoodsPice(mBean.getCurrentPrice());
        // goodsType is a fixed string here, not a value from the product.
        messageData.setGoodsType("一口价");
        messageData.setTempLate(mBean.getTempLate());
        return messageData;
    }

    /**
     * EventBus handler: when an event tagged "order_pay_suc_finish" is received, this screen
     * closes; other tags are ignored.
     */
    @Subscribe
    public void event(EventBean eventBean) {
        switch (eventBean.getTag()) {
            case "order_pay_suc_finish":
                finish();
                break;
        }
    }

}
