/*
 * Shows the shopping cart as a refreshable list of stores, each holding cart items, with a bottom
 * bar that either totals and checks out the checked items or, in management mode, deletes them.
 * RefreshHelper drives loading: it calls back into getListRequest for data and getListAdapter for
 * the adapter, and the load runs at setup and again on every onResume. The item beans held by
 * mAdapter are the shared state: the select-all toggle, quantity edits and @Subscribe events
 * change them, and calculateAmount then recomputes the total and the select-all icon from them.
 * Checkout keeps only checked items per store, requests an order preview, and on success opens
 * WearOrderActivity with the filtered stores.
 */
package com.evlator.merchant.module.home.wears;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActWearsShopCartBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.wears.adapter.WearsShopCartStoreAdapter;
import com.evlator.merchant.module.home.wears.bean.WearsOrderCartSubmitBean;
import com.evlator.merchant.module.home.wears.bean.WearsOrderCreateBean;
import com.evlator.merchant.module.home.wears.bean.WearsOrderPreviewBean;
import com.evlator.merchant.module.home.wears.bean.WearsShopCartBean;
import com.evlator.merchant.module.home.wears.bean.WearsShopCartStoreBean;
import com.evlator.merchant.module.home.wears.bean.WearsShopCartWearsBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * 购物车
 */
public class WearsShopCartActivity extends AbsBaseLoadActivity {

    private ActWearsShopCartBinding mBinding;
    private WearsShopCartStoreAdapter mAdapter;
    private RefreshHelper mRefreshHelper;

    /**
     * Only the right title button toggles this; the confirm button reads it to choose between
     * checkout and delete.
     */
    private String pageType = "0"; // 0 购物车 1 管理
    /**
     * Not an independent source of truth: calculateAmount overwrites it from the actual check
     * states, and every list load resets it to false.
     */
    private boolean isAllSelect = false; //是否全选

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, WearsShopCartActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Switches mode and redraws every row with notifyDataSetChanged so the adapter's manage flag
     * reaches all visible items; the bottom bar swaps the total for a delete button and back.
     */
    @Override
    public void topTitleViewRightClick() {
        if (pageType.equals("0")) {
            pageType = "1";
            setActRightTitle("完成");
            mAdapter.setManage(true);
            mAdapter.notifyDataSetChanged();

            if (mBinding != null) {
                // 把合计布局隐藏 去结算--->删除
                mBinding.llAmount.setVisibility(View.GONE);
                mBinding.btnConfirm.setText("删除");
            }
        } else {
            pageType = "0";
            setActRightTitle("管理");
            mAdapter.setManage(false);
            mAdapter.notifyDataSetChanged();

            if (mBinding != null) {
                // 显示合计布局 删除--->去结算
                mBinding.llAmount.setVisibility(View.VISIBLE);
                mBinding.btnConfirm.setText("去结算");
            }
        }
    }


    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_wears_shop_cart, null, false);

        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {

        setActTitle("购物车");
        setActRightTitle("管理");

        init();

        initListener();

        initRefreshHelper();
    }

    /**
     * Reloads whenever the screen comes back, so changes made on other pages show up; relies on
     * mRefreshHelper having been built by initRefreshHelper in afterCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();

        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init() {

    }

    private void initListener() {
        // 监听当前是否全选
        mBinding.llCheckAll.setOnClickListener(v -> {
            isAllSelect = !isAllSelect;
            mBinding.ivCheckAll.setBackgroundResource(isAllSelect ? R.mipmap.wears_shop_cart_check : R.mipmap.wears_shop_cart_check_un);

            for (WearsShopCartStoreBean storeBean : mAdapter.getData()) {
                for (WearsShopCartWearsBean wearsBean : storeBean.getCartList()) {
                    if (wearsBean.getInventory() != 0 && wearsBean.getNumber() <= wearsBean.getInventory()) {
                        wearsBean.setCheck(isAllSelect);
                    }
                }

                storeBean.setSelect(isAllSelect);
            }

            mAdapter.notifyDataSetChanged();

            calculateAmount();
        });

        // 去结算 or 删除
        mBinding.btnConfirm.setOnClickListener(v -> {
            // 统计当前选中的商品
            List<String> wearsList = new ArrayList<>();
            // Collects the ids of every checked item across all stores; the same list is the
            // delete payload and sets the count shown in the confirm prompt.
            for (WearsShopCartStoreBean storeBean : mAdapter.getData()) {
                for (WearsShopCartWearsBean wearsBean : storeBean.getCartList()) {
                    if (wearsBean.isCheck()) {
                        wearsList.add(wearsBean.getId());
                    }
                }
            }

            // With nothing checked, no request is sent in either mode.
            if (wearsList.size() == 0) {
                ToastUtil.show(this, "您还没有选择商品哦！");
                return;
            }

            if (pageType.equals("0")) {
                // 去结算
                cartSubmitOrder();
            } else {
                // 删除
                showDoubleWarnListen("确认将这" + wearsList.size() + "个商品删除?", view -> {
                    // wearsList is captured by the lambda, so the ids removed are the ones counted
                    // when the button was pressed, e.g. "确认将这3个商品删除?" deletes exactly those three.
                    cartBatchRemove(wearsList);
                });
            }
        });

    }

    private void initRefreshHelper() {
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
            public void getListDataRequest(int pageIndex, int limit, boolean isShowDialog) {
                getListRequest(pageIndex, limit, isShowDialog);
            }
        });

        // 20 is passed as the helper's page size, though getListRequest does not send pageIndex or
        // limit, so the whole cart comes back in one response.
        mRefreshHelper.init(20);

        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        // The body is an empty JSON map; the server decides which cart to return.
        HashMap<String, Object> map = new HashMap<>();

        Call<BaseResponseModel<WearsShopCartBean>> call = RetrofitUtils
                .createApi(MyApiServer.class)
                .cartList(StringUtils.getJsonToString(map));

        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<WearsShopCartBean>(this) {
            @Override
            protected void onSuccess(WearsShopCartBean data, String SucMessage) {
                if (data != null) {
                    // 设置上部收货地址等
                    mBinding.tvNumber.setText("共" + data.getGoodsNum() + "件商品");
                    if (data.getAddress() != null) {
                        // Province, city, county and street are joined with no separators.
                        mBinding.tvAddress.setText("收货地址：" + data.getAddress().getProvince() + data.getAddress().getCity() + data.getAddress().getCounty() + data.getAddress().getAddress());
                    }

                    // 设置总价
                    mBinding.tvAmount.setText("0.00");
                    isAllSelect = false;
                    mBinding.ivCheckAll.setBackgroundResource(R.mipmap.wears_shop_cart_check_un);

                    // The second and third arguments are the text and image the helper shows when
                    // the cart list is empty.
                    mRefreshHelper.setData(data.getCartResList(), "购物车空空如也～", R.mipmap.none_cart);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * mAdapter is only assigned here, when RefreshHelper asks for an adapter; every other method
     * reads items through mAdapter.getData(), so those paths need this to have run first.
     */
    private RecyclerView.Adapter getListAdapter(List listData) {
        mAdapter = new WearsShopCartStoreAdapter(listData);

        return mAdapter;
    }

    @Subscribe
    public void onEvent(EventBean eventBean) {
        // Item rows post "wears_shop_cart_modify_num" with the cart id in value1 and the new
        // quantity in valueInt; the other tags trigger a recalculation or close the page after
        // payment.
        if (eventBean.getTag().equals("wears_shop_cart_modify_num")) {
            // 修改购物车中的数量
            WearsShopCartActivity.this.cartModify(eventBean.getValue1(), eventBean.getValueInt());
        } else if (eventBean.getTag().equals("wears_shop_cart_count_amount")) {
            // 重新计算价格
            WearsShopCartActivity.this.calculateAmount();
        } else if (eventBean.getTag().equals("order_pay_suc_finish")) {
            // 支付成功后关闭页面
            WearsShopCartActivity.this.finish();
        }
    }

    /**
     * The server is updated first, and the local bean changes only on success, so the shown
     * quantity never runs ahead of the server. The break leaves only the inner loop; the scan
     * continues through the remaining stores.
     */
    private void cartModify(String id, Integer number) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("number", number);

        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils
                .createApi(MyApiServer.class)
                .cartModify(StringUtils.getJsonToString(map));

        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // 修改成功 页面
                for (WearsShopCartStoreBean storeBean : mAdapter.getData()) {
                    for (WearsShopCartWearsBean wearsBean : storeBean.getCartList()) {
                        if (wearsBean.getId().equals(id)) {
                            wearsBean.setNumber(number);
                            mAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }

                // 修改完数量 重新计算价格
                calculateAmount();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 计算商品总价
     */
    private void calculateAmount() {
        // Sums price times quantity over checked items. Example: "12.50" × 2 plus "3.00" × 1 gives
        // 28.0, shown as "28.00". isAllCheck turns false only when a selectable item is unchecked;
        // unchecked out-of-stock items are ignored. An empty cart shows "0.00" with select-all on.
        // A non-numeric price makes Double.parseDouble throw NumberFormatException.
        boolean isAllCheck = true;
        double amount = 0;
        for (WearsShopCartStoreBean storeBean : mAdapter.getData()) {
            for (WearsShopCartWearsBean wearsBean : storeBean.getCartList()) {
                if (wearsBean.isCheck()) {
                    // 当前的商品选中了 需要在底部计算其价格
                    double singlePrice = Double.parseDouble(wearsBean.getPrice());
                    double totalPrice = singlePrice * wearsBean.getNumber();
                    amount += totalPrice;
                } else {
                    // 可选的商品没有选中，则不是全选
                    if (wearsBean.getInventory() != 0 && wearsBean.getNumber() <= wearsBean.getInventory()) {
                        isAllCheck = false;
                    }
                }
            }
        }

        isAllSelect = isAllCheck;
        mBinding.ivCheckAll.setBackgroundResource(isAllSelect ? R.mipmap.wears_shop_cart_check : R.mipmap.wears_shop_cart_check_un);

        // 显示价格
        DecimalFormat df = new DecimalFormat("#0.00");
        mBinding.tvAmount.setText(df.format(amount));
    }

    /**
     * Builds new store beans holding only the checked item beans (the same objects as in the
     * adapter) plus the seller name; stores with no checked item are dropped.
     */
    private void cartSubmitOrder() {
        // 筛选出选中的商品，按店铺重新构建数据
        List<WearsShopCartStoreBean> list = new ArrayList<>();

        for (WearsShopCartStoreBean storeBean : mAdapter.getData()) {
            WearsShopCartStoreBean orderStoreBean = new WearsShopCartStoreBean();
            orderStoreBean.setCartList(new ArrayList<>());

            for (WearsShopCartWearsBean wearsBean : storeBean.getCartList()) {
                if (wearsBean.isCheck()) {
                    orderStoreBean.getCartList().add(wearsBean);
                }
            }

            if (orderStoreBean.getCartList().size() > 0) {
                orderStoreBean.setSellerName(storeBean.getSellerName());

                list.add(orderStoreBean);
            }
        }

        // 获取预览信息后打开下单页面
        getOrderPreview(list);
    }

    /**
     * Flattens the selection into spec id and quantity pairs for the settle request. The preview
     * response is only checked for null; the order page receives the filtered store list built by
     * cartSubmitOrder.
     */
    private void getOrderPreview(List<WearsShopCartStoreBean> list) {
        // 入参
        List<WearsOrderCartSubmitBean> orderToCartReqList = new ArrayList<>();
        for (WearsShopCartStoreBean storeBean : list) {
            for (WearsShopCartWearsBean wearsBean : storeBean.getCartList()) {
                WearsOrderCartSubmitBean orderToCart = new WearsOrderCartSubmitBean();
                orderToCart.setGoodsNormsId(wearsBean.getGoodsNormsId());
                orderToCart.setNumber(wearsBean.getNumber());

                orderToCartReqList.add(orderToCart);
            }
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", SPUtilHelper.getUserId());
        map.put("orderToCartReqList", orderToCartReqList);
        map.put("deductionType", "0");

        Call<BaseResponseModel<WearsOrderPreviewBean>> call = RetrofitUtils
                .createApi(MyApiServer.class)
                .orderSettle(StringUtils.getJsonToString(map));

        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<WearsOrderPreviewBean>(this) {
            @Override
            protected void onSuccess(WearsOrderPreviewBean data, String SucMessage) {
                if (data != null) {
                    WearsOrderCreateBean createBean = new WearsOrderCreateBean();
                    createBean.setStoreList(list);

                    WearOrderActivity.open(WearsShopCartActivity.this, createBean);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * A successful removal triggers a full reload, which also resets the total and select-all
     * through getListRequest; the page stays in management mode.
     */
    private void cartBatchRemove(List<String> cartIds) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cartIds", cartIds);

        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils
                .createApi(MyApiServer.class)
                .cartBatchRemove(StringUtils.getJsonToString(map));

        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // 删除成功 页面
                mRefreshHelper.onDefaultMRefresh(true);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
