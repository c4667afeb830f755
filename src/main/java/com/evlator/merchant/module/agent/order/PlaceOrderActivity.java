/*
 * Confirm-order screen for a single agent goods item. It takes a GoodsDetailsBean from the intent,
 * shows its image, name and unit price, and lets the user set the quantity between 1 and the
 * remaining stock, recomputing the total with BigDecimal on each change. A default address is
 * fetched in onCreate, and an EventBus event tagged user_address_select from the address picker
 * replaces it. Submitting needs an address and passes goods id, quantity, address id and total to
 * PayOrderActivity, whose AGENT_BUY_SUCCESS event closes this screen.
 */
package com.evlator.merchant.module.agent.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActAgentPlaceOrderBinding;
import com.evlator.merchant.module.agent.goods.bean.GoodsDetailsBean;
import com.evlator.merchant.module.user.bean.UserAddressBean;
import com.evlator.merchant.module.user.setting.UserAddressActivity;

import java.math.BigDecimal;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * 确认下单
 */
public class PlaceOrderActivity extends BaseActivity {

    private ActAgentPlaceOrderBinding mBinding;

    /**
     * Quantity being ordered; it starts at 1 and the minus button never takes it below 1.
     */
    private int sumNum = 1;
    private GoodsDetailsBean goodsBean;
    /**
     * Total as text, unit price times sumNum; it starts equal to the unit price and is the amount
     * PayOrderActivity checks against the balance.
     */
    private String sumPrice;
    /**
     * Null until the default address loads or one is picked; submitting is refused while it is
     * null.
     */
    private UserAddressBean addressBean;

    public static void open(Context mContext, GoodsDetailsBean goodsBean) {
        if (mContext != null) {
            Intent intent = new Intent(mContext, PlaceOrderActivity.class);
            intent.putExtra("dataSign", goodsBean);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_agent_place_order);
        init();
        initListener();
        getDefaultAddress();
    }

    private void init() {
        // init needs this extra, since goodsBean is used immediately below.
        goodsBean = (GoodsDetailsBean) getIntent().getSerializableExtra("dataSign");
        sumPrice = goodsBean.getPrice();

        ImgUtils.loadImg(this, goodsBean.getThumb(), mBinding.ivImage);
        mBinding.tvGoodsName.setText(goodsBean.getName());
        mBinding.tvPrice.setText(goodsBean.getPrice());
        // At quantity 1 the total equals the unit price.
        mBinding.tvSumPrice.setText(goodsBean.getPrice() + "VIP积分");
        mBinding.tvTotalPrice.setText(goodsBean.getPrice());
        mBinding.tvSum.setText("共" + sumNum + "件");
    }

    private void initListener() {
        // 返回
        mBinding.flBack.setOnClickListener(view -> finish());
        // 去选择地址
        mBinding.llAddressAdd.setOnClickListener(view -> {
            // Both the empty placeholder and the filled address row open the picker with true; the
            // chosen address returns through the user_address_select event, not an activity
            // result.
            UserAddressActivity.open(this, true);
        });
        mBinding.llAddress.setOnClickListener(view -> {
            UserAddressActivity.open(this, true);
        });

        // 增加数量
        mBinding.tvAdd.setOnClickListener(view -> {
            // The quantity cannot grow once it reaches or exceeds the remaining stock, inventory minus sales.
            if (sumNum >= goodsBean.getInventory() - goodsBean.getSales()) {
                // With inventory 10 and sales 7 at most three can be bought: at sumNum 3 the press
                // ends here.
                ToastUtil.show(this, "剩余商品库存不足！~");
            } else {
                // Example: a unit price of 12.5 and a new quantity of 3 give sumPrice 37.5, kept
                // exact by BigDecimal.
                sumNum = sumNum + 1;
                BigDecimal b1 = new BigDecimal(goodsBean.getPrice());
                BigDecimal b2 = new BigDecimal(sumNum);
                sumPrice = b1.multiply(b2).toString();
                mBinding.tvNum.setText(sumNum + "");
                mBinding.tvSum.setText("共" + sumNum + "件");
                mBinding.tvSumPrice.setText(sumPrice + "VIP积分");
                mBinding.tvTotalPrice.setText(sumPrice);
            }
        });

        mBinding.tvSub.setOnClickListener(view -> {
            // 1 is the lowest quantity, so pressing minus there only shows a toast.
            if (sumNum == 1) {
                ToastUtil.show(this, "购买数量不能为0~");
            } else {
                sumNum = sumNum - 1;
                BigDecimal b1 = new BigDecimal(goodsBean.getPrice());
                BigDecimal b2 = new BigDecimal(sumNum);
                // The total is recomputed from the unit price instead of subtracting, so it always
                // equals price times quantity.
                sumPrice = b1.multiply(b2).toString();
                mBinding.tvNum.setText(sumNum + "");
                mBinding.tvSum.setText("共" + sumNum + "件");
                mBinding.tvSumPrice.setText(sumPrice + "VIP积分");
                mBinding.tvTotalPrice.setText(sumPrice);
            }
        });

        mBinding.tvSubBtn.setOnClickListener(view -> {
            // Only the address is checked here, because the quantity can never drop below 1.
            if (addressBean == null) {
                ToastUtil.show(this, "请选择地址");
            } else {
                PayOrderActivity.open(this, goodsBean.getId(), sumNum, addressBean.getId(), sumPrice);
            }
        });


    }


    /**
     * 获取默认地址
     */
    private void getDefaultAddress() {
        HashMap<String, Object> map = new HashMap<>();
        // The default address is looked up by the user id kept in SPUtilHelper.
        map.put("userId", SPUtilHelper.getUserId());
        Call<BaseResponseModel<UserAddressBean>> call = RetrofitUtils.createApi(MyApiServer.class).addressDefault(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserAddressBean>(this) {
            @Override
            protected void onSuccess(UserAddressBean data, String SucMessage) {
                // A response with an empty name counts as no default address and shows the add
                // placeholder instead.
                if (data != null && !TextUtils.isEmpty(data.getName())) {
                    addressBean = data;
                    mBinding.llAddress.setVisibility(View.VISIBLE);
                    mBinding.llAddressAdd.setVisibility(View.GONE);
                    mBinding.tvName.setText(data.getName());
                    mBinding.tvPhone.setText(data.getPhone());
                    // Province, city, county and street are joined with no separators.
                    mBinding.tvAddress.setText(data.getProvince() + data.getCity() + data.getCounty() + data.getAddress());
                } else {
                    mBinding.llAddress.setVisibility(View.GONE);
                    mBinding.llAddressAdd.setVisibility(View.VISIBLE);

                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Both subscribers receive every EventBean and each acts only on its own tag.
     */
    @Subscribe
    public void event(EventBean busBean) {
        if (busBean.getTag().equals("user_address_select")) {
            // The picked address replaces the default one; the views change only when the value is
            // not null.
            addressBean = (UserAddressBean) busBean.getValue();
            if (addressBean != null) {
                mBinding.llAddress.setVisibility(View.VISIBLE);
                mBinding.llAddressAdd.setVisibility(View.GONE);
                mBinding.tvName.setText(addressBean.getName());
                mBinding.tvPhone.setText(addressBean.getPhone());
                mBinding.tvAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getCounty() + addressBean.getAddress());

            }
        }
    }

    @Subscribe
    public void onEventBus(EventBean eventBean) {
        // Closes this screen once payment succeeds, so going back does not return to the
        // confirmation of an order already paid.
        if ("AGENT_BUY_SUCCESS".equals(eventBean.getTag())) {
            finish();
        }
    }
}
