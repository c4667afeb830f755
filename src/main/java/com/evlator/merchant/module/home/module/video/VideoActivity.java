/*
 * Shows one fixed-price goods item with its video, price, name and spec table, and lets a
 * logged-in user add a chosen spec to the cart or buy it directly. onCreate binds the layout, sets
 * the shared player config, wires the listeners and then fetches the detail. The result is kept in
 * mBean, and the coupon, chat and spec-dialog actions do nothing until it is set. The spec dialog
 * shares quantity, inventory, wearsSpecId and wearsSpecBean with the per-spec detail request,
 * which refreshes them each time a spec is picked. Buying wraps the choice in a one-store,
 * one-item list, asks the server to settle it, and on success opens the order screen with that
 * list, while the lifecycle callbacks pause, resume and release the player.
 */
package com.evlator.merchant.module.home.module.video;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActVideoBinding;
import com.evlator.merchant.databinding.DialogWearSpecificationBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.module.ykj.YkjCouponActivity;
import com.evlator.merchant.module.home.module.ykj.bean.YkjBean;
import com.evlator.merchant.module.home.wears.WearOrderActivity;
import com.evlator.merchant.module.home.wears.WearsShopCartActivity;
import com.evlator.merchant.module.home.wears.adapter.WearsSpecAdapter;
import com.evlator.merchant.module.home.wears.bean.WearsDetailSpecBean;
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
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;

public class VideoActivity extends BaseActivity {

    /**
     * Puts the goods spec id in the "dataSign" extra, which init reads back; a null context starts
     * nothing.
     */
    public static void open(Context context, String goodsNormsId) {
        if (context != null) {
            Intent intent = new Intent(context, VideoActivity.class);
            intent.putExtra("dataSign", goodsNormsId);
            context.startActivity(intent);
        }
    }

    private ActVideoBinding mBinding;
    /**
     * Rows of the spec table; the adapter holds this same list instance, so setView clears and
     * refills it in place rather than replacing it.
     */
    private List<WearsDetailSpecBean> list;
    private VideoDetailSpecAdapter mAdapter;
    private String goodsNormsId;
    /**
     * Null until getDetail succeeds with data; every action that reads seller, price or spec data
     * from it checks for null first or is reached only after such a check.
     */
    private YkjBean mBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_video);

        init();
        initVideo();
        initListener();
        getDetail();
    }

    private void init() {
        list = new ArrayList<>();
        // Null when the screen is started without the extra, and it is passed as-is to the detail
        // request.
        goodsNormsId = getIntent().getStringExtra("dataSign");
        mAdapter = new VideoDetailSpecAdapter(list);
        mBinding.rv.setAdapter(mAdapter);
        // Vertical scrolling is turned off for the spec list, so touch scrolling is left to the
        // views around it.
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    private void initVideo() {
        // The values are written to the instance returned by getInstance before any model is
        // played here.
        SuperPlayerGlobalConfig config = SuperPlayerGlobalConfig.getInstance();
        config.maxCacheItem = 1;
        config.enableHWAcceleration = true;
        config.renderMode = 1;
    }

    private void initListener() {
        mBinding.ivBack.setOnClickListener(view -> finish());

        mBinding.llCoupon.setOnClickListener(view -> {
            // Both a login and the loaded detail are needed, since the coupon screen is opened for
            // the seller id taken from mBean.
            if (SPUtilHelper.isLogin(false) && mBean != null)
                YkjCouponActivity.open(VideoActivity.this, mBean.getSellerId());
        });

        mBinding.llService.setOnClickListener(view -> {
            if (SPUtilHelper.isLogin(false) && mBean != null)
                chat();
        });

        mBinding.llCart.setOnClickListener(view -> {
            if (SPUtilHelper.isLogin(false)) {
                WearsShopCartActivity.open(this);
            }
        });

        mBinding.btnCart.setOnClickListener(view -> {
            if (SPUtilHelper.isLogin(false)) {
                // Type "0" means add to cart; showSpecDialog compares only against "0", so any
                // other value, such as "1" here, goes to the buy path.
                showSpecDialog("0");
            }
        });
        mBinding.btnBuy.setOnClickListener(view -> {
            if (SPUtilHelper.isLogin(false)) {
                showSpecDialog("1");
            }
        });
        // hide the loading dialog once playback starts
        mBinding.mainSuperPlayerView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {

            }

            @Override
            public void onStopFullScreenPlay() {

            }

            @Override
            public void onClickFloatCloseBtn() {

            }

            @Override
            public void onClickSmallReturnBtn() {

            }

            @Override
            public void onStartFloatWindowPlay() {

            }

            @Override
            public void onStartPlay() {
                disMissLoading();
            }
        });
    }

    private void getDetail() {
        Map<String, Object> params = new HashMap<>();
        // The params map is empty, so the body is just its JSON form; the id travels as its own
        // argument.
        Call<BaseResponseModel<YkjBean>> call = RetrofitUtils.createApi(MyApiServer.class).ykjDetail(goodsNormsId, StringUtils.getJsonToString(params));
        // Hidden again in onFinish; onStartPlay also hides it.
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<YkjBean>(this) {

            @Override
            protected void onSuccess(YkjBean data, String SucMessage) {
                // A null body leaves mBean null and the page unfilled.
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

    private void setView(YkjBean data) {
        mBinding.tvContent.setText("￥" + data.getCurrentPrice());
        mBinding.tvGoodName.setText(data.getName());
        // Norms is parsed as a JSON object; each entry whose value is non-null with non-empty text
        // becomes one row, so {"a":"1","b":""} yields only the row for "a". When parsing gives
        // null, the rows, coupon visibility and video are all left untouched.
        JSONObject jsonObject = JSONObject.parseObject(data.getNorms());
        if (jsonObject != null) {
            Set<Map.Entry<String, Object>> entries = jsonObject.entrySet();
            Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
            list.clear();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> next = iterator.next();
                if (next.getValue() != null && !TextUtils.isEmpty(next.getValue().toString()))
                    list.add(new WearsDetailSpecBean(next.getKey().toString(), next.getValue().toString()));
            }
            // The adapter is notified only when at least one row was added.
            if (list.size() != 0)
                mAdapter.notifyDataSetChanged();
            if (!data.isHaveCoupon())
                mBinding.llCoupon.setVisibility(View.GONE);

                // mBean is the same object as data here, because onSuccess assigns it before
                // calling setView.
                SuperPlayerModel model = new SuperPlayerModel();
                model.url = mBean.getVideo();
                mBinding.mainSuperPlayerView.playWithModel(model);
                // Unless the player reports mode 3, it is paused right after the model is loaded,
                // the same check onPause uses.
                if (mBinding.mainSuperPlayerView.getPlayMode() != 3) {
                    mBinding.mainSuperPlayerView.onPause();
                }
        }
    }

    private void chat() {
        // Start shows the loading dialog, success opens the chat with the seller and a goods card
        // attached, failed shows the message and hides loading, and finish hides loading.
        ChatHelper.intoChatPrepare(new ChatHelper.ChatPrepareCallBack() {
            @Override
            public void start() {
                showLoadingDialog();
            }

            @Override
            public void success() {
                ChatOpenBean chatOpenBean = new ChatOpenBean();
                // getSeller() is used without a null check, so the detail must include a seller
                // for chat to open.
                chatOpenBean.setId(mBean.getSeller().getUserId());
                chatOpenBean.setName(mBean.getSeller().getName());
                // Conversation type 1 and message "1" are passed through unchanged to
                // ChatActivity.
                chatOpenBean.setConversationType(1);

                ChatCustomMessage chatCustomMessage = new ChatCustomMessage();
                chatCustomMessage.setMsg("1");
                chatCustomMessage.setData(getCustomMessageData());

                ChatActivity.open(VideoActivity.this, chatOpenBean, chatCustomMessage);
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtil.show(VideoActivity.this, msg);
                disMissLoading();
            }

            @Override
            public void finish() {
                disMissLoading();
            }
        });
    }

    /**
     * Builds the goods card sent into the chat from mBean: id, thumb, name, price, template and a
     * fixed goods-type label.
     */
    private ChatCustomMessage.CustomMessageData getCustomMessageData() {
        ChatCustomMessage.CustomMessageData messageData = new ChatCustomMessage.CustomMessageData();
        messageData.setGoodsId(mBean.getGoodsNormsId());
        messageData.setGoodsThumb(mBean.getThumb());
        messageData.setGoodsName(mBean.getName());
        messageData.setGoodsPice(mBean.getCurrentPrice());
        messageData.setGoodsType("一口价");
        messageData.setTempLate(mBean.getTempLate());
        return messageData;
    }


    /**
     * Dialog state below is reset on each showSpecDialog and then overwritten by
     * getWearsSpecDetail when a spec's detail arrives.
     */
    private DialogWearSpecificationBinding dialogBinding;
    private WearsSpecAdapter specAdapter;
    /**
     * Zero means the selected spec has no stock; getWearsSpecDetail sets it to 0 in that case and
     * to 1 otherwise.
     */
    private int quantity;
    private String wearsSpecId;
    private WearsSpecBean wearsSpecBean;
    private int inventory;

    private void showSpecDialog(String type) {
        if (mBean == null)
            return;
        // wearsSpecBean stays null until the spec request returns, so the plus button does nothing
        // before then.
        quantity = 1;
        inventory = 0;
        wearsSpecId = null;
        wearsSpecBean = null;
        dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_wear_specification, null, false);
        Dialog dialog = new Dialog(this, R.style.TipsDialog);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.tvName.setText(mBean.getName());
        dialogBinding.tvCurrentPrice.setText("¥" + mBean.getCurrentPrice());
        dialogBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        dialogBinding.tvOriginalPrice.setText("¥" + mBean.getOriginalPrice());

        // Selection flags live on the beans held by mBean, so they are cleared before each dialog
        // to drop a choice from a previous one.
        List<YkjBean.GoodsNormsListBean> data = mBean.getGoodsNormsList();
        if (!CollectionUtil.isEmpty(data)) {
            for (YkjBean.GoodsNormsListBean bean : data) {
                bean.setSelect(false);
            }
            specAdapter = new WearsSpecAdapter(data);
            // All flags are cleared first, then setCartSpec marks the clicked item, so only one
            // spec is ever shown as selected.
            specAdapter.setOnItemClickListener((adapter, view, position) -> {
                YkjBean.GoodsNormsListBean item = specAdapter.getItem(position);
                if (item != null) {
                    for (YkjBean.GoodsNormsListBean bean : specAdapter.getData()) {
                        bean.setSelect(false);
                    }
                    setCartSpec(item);
                }
            });
            dialogBinding.rv.setAdapter(specAdapter);
            dialogBinding.rv.setLayoutManager(new FlexboxLayoutManager(this));
            // The first spec is preselected and its detail requested at once; with an empty list
            // nothing is selected, inventory stays 0 and confirm only shows the out-of-stock
            // toast.
            setCartSpec(mBean.getGoodsNormsList().get(0));
        }
        dialogBinding.vClose.setOnClickListener(view -> dialog.dismiss());
        dialogBinding.flClose.setOnClickListener(view -> dialog.dismiss());
        dialogBinding.tvSub.setOnClickListener(view -> {
            // At quantity 0 minus does nothing; at 1 it shows a toast instead of going lower.
            if (quantity != 0) {
                if (quantity > 1) {
                    quantity--;
                    dialogBinding.tvNum.setText("" + quantity);
                } else {
                    ToastUtil.show(this, "数量低于范围～");
                }
            }
        });
        dialogBinding.tvAdd.setOnClickListener(view -> {
            // A price of exactly "0" caps the quantity at one; otherwise it rises up to inventory,
            // so with inventory 3 it goes 1, 2, 3 and the next press shows a toast.
            if (quantity != 0 && wearsSpecBean != null) {
                if (wearsSpecBean.getCurrentPrice().equals("0"))
                    ToastUtil.show(this, "0元商品只限购买一件！");
                else {
                    if (quantity < inventory) {
                        quantity++;
                        dialogBinding.tvNum.setText("" + quantity);
                    } else {
                        ToastUtil.show(this, "数量高于范围～");
                    }
                }
            }
        });
        dialogBinding.btnConfirm.setOnClickListener(view -> {
            // Inventory is set only from a loaded spec, so once it is non-zero wearsSpecBean is
            // non-null for the price check below.
            if (inventory == 0) {
                ToastUtil.show(this, "库存不足");
                return;
            }
            // Cart requests are refused for a spec priced "0"; any type other than "0" builds an
            // order instead.
            if (type.equals("0")) {
                if (wearsSpecBean.getCurrentPrice().equals("0"))
                    ToastUtil.show(this, "0元商品不能加入购物车!");
                else
                    createCart(quantity, dialog);
            } else {
                createOrder(quantity, dialog);
            }
        });
        // The dialog window fills the screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Needs dialogBinding and specAdapter from showSpecDialog; it records the id, marks the item,
     * updates the label, starts the detail request and redraws the list to show the selection.
     */
    private void setCartSpec(YkjBean.GoodsNormsListBean item) {
        wearsSpecId = item.getId();
        item.setSelect(true);
        dialogBinding.tvSpec.setText("已选择:“" + item.getNormsName() + "”");
        getWearsSpecDetail();
        specAdapter.notifyDataSetChanged();
    }

    private void getWearsSpecDetail() {
        Map<String, Object> params = new HashMap<>();
        // The empty params map is sent as its JSON form, with the spec id as its own argument.
        Call<BaseResponseModel<WearsSpecBean>> call = RetrofitUtils.createApi(MyApiServer.class).wearsSpecDetail(wearsSpecId, StringUtils.getJsonToString(params));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<WearsSpecBean>(this) {

            @Override
            protected void onSuccess(WearsSpecBean data, String SucMessage) {
                if (data != null) {
                    wearsSpecBean = data;
                    ImgUtils.loadImg(VideoActivity.this, data.getImg(), dialogBinding.ivPic);
                    dialogBinding.tvName.setText(data.getName());
                    dialogBinding.tvCurrentPrice.setText("¥" + data.getCurrentPrice());
                    dialogBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    dialogBinding.tvOriginalPrice.setText("¥" + data.getOriginalPrice());
                    inventory = data.getInventory();
                    dialogBinding.tvInventory.setText("库存" + inventory + "件");
                    // Each spec change resets quantity: 0 when out of stock, otherwise 1,
                    // discarding any count chosen for the previous spec.
                    if (inventory == 0)
                        quantity = inventory;
                    else
                        quantity = 1;
                    dialogBinding.tvNum.setText("" + quantity);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * The dialog is dismissed only on success, so after a failed request it stays open for another
     * try.
     */
    private void createCart(Integer number, Dialog dialog) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsNormsId", wearsSpecId);
        params.put("number", number);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).cartCreate(StringUtils.getJsonToString(params));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {

            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                ToastUtil.show(VideoActivity.this, "添加成功");
                dialog.dismiss();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }


    /**
     * Wraps the chosen spec in one store holding one cart item, copying name, image, spec name and
     * price from wearsSpecBean, then closes the dialog without waiting for the settle request.
     */
    private void createOrder(Integer number, Dialog dialog) {
        List<WearsShopCartStoreBean> list = new ArrayList<>();
        WearsShopCartStoreBean orderStoreBean = new WearsShopCartStoreBean();
        orderStoreBean.setSellerName(mBean.getSeller().getName());
        orderStoreBean.setCartList(new ArrayList<>());

        WearsShopCartWearsBean wearsBean = new WearsShopCartWearsBean();
        wearsBean.setGoodsNormsId(wearsSpecId);
        wearsBean.setName(wearsSpecBean.getName());
        wearsBean.setImg(wearsSpecBean.getImg());
        wearsBean.setNormsName(wearsSpecBean.getNormsName());
        wearsBean.setPrice(wearsSpecBean.getCurrentPrice());
        wearsBean.setNumber(number);
        orderStoreBean.getCartList().add(wearsBean);

        list.add(orderStoreBean);
        getOrderPreview(list);
        dialog.dismiss();
    }

    /**
     * Flattens every store's items into id and number pairs for the settle request with
     * deductionType "0"; the response is only checked for null, and the order screen receives the
     * local list rather than data from the response.
     */
    private void getOrderPreview(List<WearsShopCartStoreBean> list) {
        List<WearsOrderCartSubmitBean> orderToCartReqList = new ArrayList<>();
        for (WearsShopCartStoreBean storeBean : list) {
            for (WearsShopCartWearsBean wearsBean : storeBean.getCartList()) {
                WearsOrderCartSubmitBean orderToCart = new WearsOrderCartSubmitBean();
                orderToCart.setGoodsNormsId(wearsBean.getGoodsNormsId());
                orderToCart.setNumber(wearsBean.getNumber());
                orderToCartReqList.add(orderToCart);
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SPUtilHelper.getUserId());
        params.put("orderToCartReqList", orderToCartReqList);
        params.put("deductionType", "0");
        Call<BaseResponseModel<WearsOrderPreviewBean>> call = RetrofitUtils.createApi(MyApiServer.class).orderSettle(StringUtils.getJsonToString(params));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<WearsOrderPreviewBean>(this) {

            @Override
            protected void onSuccess(WearsOrderPreviewBean data, String SucMessage) {
                if (data != null) {
                    WearsOrderCreateBean createBean = new WearsOrderCreateBean();
                    createBean.setStoreList(list);
                    WearOrderActivity.open(VideoActivity.this, createBean);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only in play state 1, and switches mode 3 back to mode 1 at the same time.
        if (mBinding.mainSuperPlayerView.getPlayState() == 1) {
            mBinding.mainSuperPlayerView.onResume();
            if (mBinding.mainSuperPlayerView.getPlayMode() == 3) {
                mBinding.mainSuperPlayerView.requestPlayMode(1);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // In mode 3 the player is left running while the screen is paused.
        if (mBinding.mainSuperPlayerView.getPlayMode() != 3) {
            mBinding.mainSuperPlayerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released first, and reset only when it is not in mode 3.
        mBinding.mainSuperPlayerView.release();
        if (mBinding.mainSuperPlayerView.getPlayMode() != 3) {
            mBinding.mainSuperPlayerView.resetPlayer();
        }
    }
}
