/*
 * Runs the order-confirmation screen for items passed in from the shop cart. init flattens the
 * store list into submit entries tagged with their store index. Every onResume re-prices those
 * entries through the settle request, using the current deduction type and coupon ids. Each
 * successful settle resets those two fields, fills the address if none is chosen, and redraws the
 * per-store list and the totals. Coupon and points choices trigger a new settle, and an address
 * event sets addressId. Confirm then submits the order with per-store messages and opens payment
 * with the last previewed real price.
 */
package com.evlator.merchant.module.home.wears;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActWearsOrderBinding;
import com.evlator.merchant.databinding.DialogWearOrderCouponBinding;
import com.evlator.merchant.module.home.order.OrderPayActivity;
import com.evlator.merchant.module.home.wears.adapter.WearOrderCouponAdapter;
import com.evlator.merchant.module.home.wears.adapter.WearsOrderStoreAdapter;
import com.evlator.merchant.module.home.wears.bean.WearOrderCouponBean;
import com.evlator.merchant.module.home.wears.bean.WearsOrderCartSubmitBean;
import com.evlator.merchant.module.home.wears.bean.WearsOrderCreateBean;
import com.evlator.merchant.module.home.wears.bean.WearsOrderPreviewBean;
import com.evlator.merchant.module.home.wears.bean.WearsShopCartStoreBean;
import com.evlator.merchant.module.home.wears.bean.WearsShopCartWearsBean;
import com.evlator.merchant.module.user.bean.UserAddressBean;
import com.evlator.merchant.module.user.setting.UserAddressActivity;
import com.evlator.merchant.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * 确认下单页面
 */
public class WearOrderActivity extends AbsBaseLoadActivity {
    private ActWearsOrderBinding mBinding;

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_wears_order, null, false);
        return mBinding.getRoot();
    }

    /**
     * 打开下单页面
     *
     * @param orderCreateBean 订单数据
     */
    public static void open(Context context, WearsOrderCreateBean orderCreateBean) {
        // With a null context nothing is started.
        if (context != null) {
            Intent intent = new Intent(context, WearOrderActivity.class);
            // The bean travels as a Serializable extra under "dataSign", which init reads back.
            intent.putExtra("dataSign", orderCreateBean);
            context.startActivity(intent);
        }
    }

    //展示的数据
    private List<WearsOrderPreviewBean.CartResListBean> cartResList;
    //下单数据
    private WearsOrderCreateBean orderCreateBean;
    //商品选中使用的优惠券id
    private List<String> couponListId;
    //适配器
    private WearsOrderStoreAdapter mAdapter;
    //收货地址
    private String addressId;
    //抵扣类型
    private String deductionType = "0";
    //是否选中积分
    private boolean isPointCheck = true;
    //提交的购物车商品数据
    private List<WearsOrderCartSubmitBean> orderToCartReqList;
    //订单信息
    private WearsOrderPreviewBean mBean;
    /**
     * init must run before initAdapter so the adapter wraps the list init creates. The first
     * settle request comes from onResume, not from here.
     */
    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("下单");
        init();
        initAdapter();
        initListener();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // A copy is passed because onSuccess clears couponListId before adding couponIds back.
        // Passing the field itself would empty the very list being re-added.
        List<String> list = new ArrayList<>();
        list.addAll(couponListId);
        getOrderPreview(deductionType, list);
    }
    private void init() {
        cartResList = new ArrayList<>();
        couponListId = new ArrayList<>();
        // Reads back the bean put by open. Its store list holds WearsShopCartStoreBean items,
        // hence the cast below.
        orderCreateBean = (WearsOrderCreateBean) getIntent().getSerializableExtra("dataSign");
        orderToCartReqList = new ArrayList<>();
        // Builds one submit entry per cart item, with merchantTag set to the store's index. For
        // example, two items from the second store both get tag 1, and cartSubmitOrder later
        // matches that tag against the adapter's leave-message keys.
        for (int i = 0; i < orderCreateBean.getStoreList().size(); i++) {
            WearsShopCartStoreBean wearsShopCartStoreBean = (WearsShopCartStoreBean) orderCreateBean.getStoreList().get(i);
            for (WearsShopCartWearsBean wearsBean : wearsShopCartStoreBean.getCartList()) {
                WearsOrderCartSubmitBean orderToCart = new WearsOrderCartSubmitBean();
                orderToCart.setGoodsNormsId(wearsBean.getGoodsNormsId());
                orderToCart.setNumber(wearsBean.getNumber());
                orderToCart.setMerchantTag(i);
                orderToCartReqList.add(orderToCart);
            }
        }
    }

    private void initAdapter() {
        mAdapter = new WearsOrderStoreAdapter(cartResList);
        // A child click in a store row asks for that store's coupons, using origin type "2" and
        // the row's seller id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WearsOrderPreviewBean.CartResListBean item = mAdapter.getItem(position);
            if (item != null) {
                getCouponList("2", item);
            }
        });
        mBinding.rv.setAdapter(mAdapter);
        // The list reports that it cannot scroll vertically, so it never handles vertical
        // scrolling itself.
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    private void initListener() {
        // The chosen address comes back through the "user_address_select" event handled at the
        // bottom.
        mBinding.flAddress.setOnClickListener(v -> UserAddressActivity.open(this, true));
        // The order-level coupon row asks with origin type "1" and no seller id.
        mBinding.llCoupon.setOnClickListener(v -> getCouponList("1", null));
        // Turning points on re-settles with type "3", and turning them off with "0". Both send an
        // empty coupon list, so any coupon picked earlier is not kept.
        mBinding.llPointCheck.setOnClickListener(v -> {
            isPointCheck = !isPointCheck;
            mBinding.ivPoint.setBackgroundResource(isPointCheck ? R.mipmap.wears_shop_cart_check : R.mipmap.wears_shop_cart_check_un);
            getOrderPreview(isPointCheck ? "3" : "0", new ArrayList<>());
        });
        mBinding.btnConfirm.setOnClickListener(v -> {
            if (check())
                cartSubmitOrder();
        });
    }
    //获取预支付信息
    private void getOrderPreview(String deducType, List couponIds) {
        // Settles the order with the given deduction type and coupon ids. deductionType and
        // couponListId change only inside onSuccess, so a request without success keeps the
        // previous choice.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", SPUtilHelper.getUserId());
        map.put("orderToCartReqList", orderToCartReqList);
        map.put("deductionType", deducType);
        map.put("couponListId", couponIds);
        Call<BaseResponseModel<WearsOrderPreviewBean>> call = RetrofitUtils.createApi(MyApiServer.class).orderSettle(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<WearsOrderPreviewBean>(this) {
            @Override
            protected void onSuccess(WearsOrderPreviewBean data, String SucMessage) {
                if (data != null) {
                    couponListId.clear();
                    // With type "0" the points box is shown unchecked and the reply decides. If
                    // the reply carries both a deduction type and coupon ids, those are kept;
                    // otherwise the type stays "0" with no coupons.
                    if (deducType.equals("0")) {
                        isPointCheck = false;
                        mBinding.ivPoint.setBackgroundResource(R.mipmap.wears_shop_cart_check_un);
                        deductionType = deducType;
                        if (!TextUtils.isEmpty(data.getDeductionType()) && !CollectionUtil.isEmpty(data.getCouponListId())) {
                            deductionType = data.getDeductionType();
                            couponListId.addAll(data.getCouponListId());
                        }
                    } else {
                        // Any other type is kept exactly as sent, together with the coupon ids
                        // that were sent.
                        deductionType = deducType;
                        couponListId.addAll(couponIds);
                    }
                    // Kept so cartSubmitOrder can pass the latest real price to the payment
                    // screen.
                    mBean = data;
                    // The server's address is applied only while none is chosen, so an address
                    // picked on the address screen survives later settles.
                    if (TextUtils.isEmpty(addressId))
                        setAddress(data.getAddress());
                    cartResList.clear();
                    cartResList.addAll(data.getCartResList());
                    mAdapter.notifyDataSetChanged();
                    //设置积分
                    mBinding.tvAccumulatePoints.setText(data.getAccumulatePoints() + "积分");
                    // An empty amount or one that parses to zero, e.g. "0.00", shows the
                    // no-discount text in dark grey. Any other amount is shown in red behind a yen
                    // sign.
                    if (TextUtils.isEmpty(data.getCoupon()) || Double.parseDouble(data.getCoupon()) == 0) {
                        mBinding.tvCoupon.setText("无优惠");
                        mBinding.tvCoupon.setTextColor(Color.parseColor("#ff333333"));
                    } else {
                        mBinding.tvCoupon.setText("¥" + data.getCoupon());
                        mBinding.tvCoupon.setTextColor(Color.parseColor("#fff24646"));
                    }

                    mBinding.tvTotalNumber.setText("共" + data.getTotalNumber() + "件");
                    mBinding.tvRealPrice.setText("¥" + data.getRealPrice());
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    //设置收货地址
    private void setAddress(UserAddressBean data) {
        // A null address, or one without a name, shows the add-address prompt and leaves addressId
        // as it was.
        if (data == null || TextUtils.isEmpty(data.getName())) {
            mBinding.llAddress.setVisibility(View.GONE);
            mBinding.llAddressAdd.setVisibility(View.VISIBLE);
        } else {
            // This id is what check requires and what cartSubmitOrder sends.
            addressId = data.getId();
            mBinding.llAddress.setVisibility(View.VISIBLE);
            mBinding.llAddressAdd.setVisibility(View.GONE);
            mBinding.tvName.setText(data.getName());
            mBinding.tvPhone.setText(data.getPhone());
            mBinding.tvAddress.setText(data.getProvince() + data.getCity() + data.getCounty() + data.getAddress());
        }
    }

    /**
     * Only the address is checked; without one, a toast asks for an address and the order is not
     * submitted.
     */
    private boolean check() {
        boolean userCheck = true;
        if (TextUtils.isEmpty(addressId)) {
            ToastUtil.show(this, "请先添加收货地址");
            userCheck = false;
        }
        return userCheck;
    }

    /**
     * 订单提交
     */
    private void cartSubmitOrder() {
        //存储留言，并且提交
        HashMap<Integer, String> leaveMessageMap = mAdapter.getLeaveMessageMap();
        // Copies each store's message onto every entry with the same merchantTag. For example, a
        // message keyed 0 goes to all items of the first store.
        for (Map.Entry<Integer, String> entry : leaveMessageMap.entrySet()) {
            for (WearsOrderCartSubmitBean wearsOrderCartSubmitBean : orderToCartReqList) {
                if (wearsOrderCartSubmitBean.getMerchantTag() == entry.getKey().intValue()) {
                    wearsOrderCartSubmitBean.setLeaveMessage(entry.getValue());
                }
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("addressId", addressId);
        // Sends the deduction type and coupon ids from the last successful settle. The coupon list
        // goes out under couponIdList here, while the settle request uses couponListId.
        map.put("deductionType", deductionType);
        map.put("couponIdList", couponListId);
        map.put("orderToCartReqList", orderToCartReqList);
        showLoadingDialog();
        Call<BaseResponseModel<String>> call = RetrofitUtils.createApi(MyApiServer.class).cartSubmitOrder(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseModelCallBack<String>(this) {
            @Override
            protected void onSuccess(String data, String SucMessage) {
                // The returned string goes to the payment screen along with mBean's real price, so
                // a settle must have succeeded before submitting. The confirmation screen then
                // closes.
                OrderPayActivity.open(WearOrderActivity.this, true, data, null, mBean.getRealPrice());
                finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });

    }
    //获取优惠券数据
    private void getCouponList(String originType, WearsOrderPreviewBean.CartResListBean cartBean) {
        HashMap<String, Object> map = new HashMap<>();
        // Type "1" comes from the order-level coupon row, and type "2" from a store row, which
        // also adds that store's seller id.
        map.put("originType", originType);
        if (cartBean != null)
            map.put("sellerId", cartBean.getSellerId());
        Call<BaseResponseListModel<WearOrderCouponBean>> call = RetrofitUtils.createApi(MyApiServer.class).wearsCouponList(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseListCallBack<WearOrderCouponBean>(this) {
            @Override
            protected void onSuccess(List<WearOrderCouponBean> data, String SucMessage) {
                // The origin type is handed on so that a confirmed coupon is settled with that
                // same type.
                showSignSucDialog(originType, cartBean, data);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
    /**
     * 优惠券的弹窗
     *
     * @param type     优惠券类型
     * @param cartBean 购物车中的数据
     * @param data     可选的优惠券
     */
    private void showSignSucDialog(String type, WearsOrderPreviewBean.CartResListBean cartBean, List<WearOrderCouponBean> data) {
        DialogWearOrderCouponBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_wear_order_coupon, null, false);
        final Dialog dialog = new Dialog(this, R.style.TipsDialog);
        dialog.setContentView(dialogBinding.getRoot());
        // An empty or null list hides the coupon list and shows the empty view instead.
        if (CollectionUtil.isEmpty(data)) {
            dialogBinding.rv.setVisibility(View.GONE);
            dialogBinding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            dialogBinding.rv.setVisibility(View.VISIBLE);
            dialogBinding.llEmpty.setVisibility(View.GONE);
        }
        WearOrderCouponAdapter couponAdapter = new WearOrderCouponAdapter(data);
        // Clearing every flag before setting the tapped one keeps at most one coupon selected.
        couponAdapter.setOnItemClickListener((adapter, view, position) -> {
            WearOrderCouponBean item = couponAdapter.getItem(position);
            if (item != null) {
                for (WearOrderCouponBean bean:couponAdapter.getData()) {
                    bean.setSelect(false);
                }
                item.setSelect(true);
                couponAdapter.notifyDataSetChanged();
            }
        });
        dialogBinding.rv.setAdapter(couponAdapter);
        dialogBinding.rv.setLayoutManager(getLinearLayoutManager(true));
        dialogBinding.vClose.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.flClose.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnConfirm.setOnClickListener(v -> {
            // With an empty list Confirm just closes the dialog, and with no coupon selected it
            // stays open. A selection unchecks points and re-settles with the origin type as
            // deduction type and only that coupon id, e.g. type "2" with one id.
            if (!CollectionUtil.isEmpty(data)) {
                WearOrderCouponBean couponBean = null;
                for (WearOrderCouponBean bean:data) {
                    if (bean.isSelect()) {
                        couponBean = bean;
                        break;
                    }
                }
                if (couponBean != null) {
                    isPointCheck = false;
                    mBinding.ivPoint.setBackgroundResource(R.mipmap.wears_shop_cart_check_un);
                    List<String> list = new ArrayList<>();
                    list.add(couponBean.getId());
                    getOrderPreview(type,list);
                    dialog.dismiss();
                }
            } else
                dialog.dismiss();
        });
        // The dialog window is stretched to fill the screen, with its content centred.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    @Subscribe
    public void event(EventBean busBean) {
        // Only "user_address_select" is handled. Its value is cast to UserAddressBean, which
        // replaces the shown address and sets addressId.
        if (busBean.getTag().equals("user_address_select")) {
            UserAddressBean addressBean = (UserAddressBean) busBean.getValue();
            setAddress(addressBean);
        }
    }
}
