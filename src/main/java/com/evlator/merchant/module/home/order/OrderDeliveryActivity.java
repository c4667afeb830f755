/*
 * Collects a logistics company and a tracking number, then submits them either as a buyer's return
 * shipment or as a seller's dispatch. open packs the record id and the delivery type into the
 * Intent, and init reads them back. afterCreate then wires the listeners and fetches the company
 * list, which preselects its first entry. The picker and the fetch callback share list and
 * expressId. The confirm button validates with check, posts to one of two endpoints, and closes
 * the screen on success.
 */
package com.evlator.merchant.module.home.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActOrderAfterDeliveryBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.order.bean.OrderDeliveryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 填写物流信息
 */
public class OrderDeliveryActivity extends AbsBaseLoadActivity {
    /**
     * Values compared with the deliveryType extra: "0" selects the return-shipment path, and any
     * other value selects the seller path and texts.
     */
    public static String DELIVERY_TYPE_USER = "0";//填写退货信息
    public static String DELIVERY_TYPE_SELLER = "1";//商家发货
    private ActOrderAfterDeliveryBinding mBinding;
    /**
     * Companies shown by the picker. The list is created in init and filled by the fetch callback,
     * so a picker row index maps straight onto it.
     */
    private List<OrderDeliveryBean> list;
    private String id;
    /**
     * String form of the chosen company's id, set from the first loaded entry or from the picker.
     * check refuses to submit while it is empty.
     */
    private String expressId;//物流公司
    private String deliveryType;//发货类型


    /**
     * A null context starts nothing; otherwise the id travels as "dataSign" and the type as
     * "dataSign2", the keys init reads back.
     */
    public static void open(Context context, String deliveryType, String id) {
        if (context != null) {
            Intent intent = new Intent(context, OrderDeliveryActivity.class);
            intent.putExtra("dataSign", id);
            intent.putExtra("dataSign2", deliveryType);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_order_after_delivery, null, false);
        return mBinding.getRoot();
    }


    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("填写退货信息");
        // init must run first: it creates list and reads id and deliveryType, which the listeners
        // and the fetch callback rely on.
        init();
        initListener();
        getLogisticsList();
    }

    private void init() {
        list = new ArrayList<>();
        id = getIntent().getStringExtra("dataSign");
        deliveryType = getIntent().getStringExtra("dataSign2");
        // Only the seller type changes the title and button text; for the user type, the
        // return-shipment title set in afterCreate stays.
        if (deliveryType.equals(DELIVERY_TYPE_SELLER)) {
            setActTitle("填写物流信息");
            mBinding.btnConfirm.setText("确认发货");
        }
    }

    private void initListener() {
        mBinding.llLogistics.setOnClickListener(v -> {
            OptionsPickerView payTypePicker = new OptionsPickerBuilder(OrderDeliveryActivity.this, (options1, options2, options3, v1) -> {
                // options1 is the row picked in the single column built from list, so it indexes
                // list directly; for example, the third row gives list.get(2).
                OrderDeliveryBean bean = list.get(options1);
                expressId = String.valueOf(bean.getId());
                mBinding.tvCompany.setText(bean.getName());
            }).build();
            payTypePicker.setPicker(list, null, null);
            payTypePicker.show();
        });

        mBinding.btnConfirm.setOnClickListener(v -> {
            if (check()) {
                // Any type other than "0", not only "1", goes to the seller endpoint.
                if (DELIVERY_TYPE_USER.equals(deliveryType)) {
                    userDelivery();
                } else {
                    sellerDelivery();
                }
            }
        });
    }

    /**
     * 获取物流公司列表
     */
    private void getLogisticsList() {
        HashMap<String, Object> map = new HashMap<>();
        Call<BaseResponseListModel<OrderDeliveryBean>> call = RetrofitUtils.createApi(MyApiServer.class).expressList(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseListCallBack<OrderDeliveryBean>(this) {
            @Override
            protected void onSuccess(List<OrderDeliveryBean> data, String SucMessage) {
                // A null result keeps the previous list. An empty one clears it and leaves
                // expressId unchanged, so check still blocks submission when nothing was ever
                // chosen.
                if (data != null) {
                    list.clear();
                    list.addAll(data);
                    // 默认选中第一个物流公司
                    if (!list.isEmpty()) {
                        OrderDeliveryBean bean = list.get(0);
                        expressId = String.valueOf(bean.getId());
                        mBinding.tvCompany.setText(bean.getName());
                    }
                }
            }

            @Override
            protected void onFinish() {
                // Closes the loading dialog opened just before enqueue.
                disMissLoading();
            }
        });
    }

    /**
     * 检验数据
     */
    private boolean check() {
        // The tracking number and the company are checked here. expressId comes from the first
        // loaded company or from the picker.
        boolean isPass = true;

        // Returns at once, so when both fields are missing only the company toast appears.
        if (TextUtils.isEmpty(expressId)) {
            ToastUtil.show(this, "请选择物流公司");
            return false;
        }

        if (TextUtils.isEmpty(mBinding.edtNumber.getText())) {
            ToastUtil.show(this, "请填写物流单号");
            isPass = false;
        }

        return isPass;
    }

    /**
     * 提交退货物流信息
     */
    private void userDelivery() {
        // The record id, the tracking text and the chosen company id are serialised into one JSON
        // string, which is the request argument.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("tracking", mBinding.edtNumber.getText().toString());
        map.put("expressId", expressId);

        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).userDelivery(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // On success the screen closes without passing any result back.
                finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 提交商家发货物流信息
     */
    private void sellerDelivery() {
        // Same three fields as userDelivery, sent to the seller dispatch endpoint instead.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("expressId", expressId);
        map.put("tracking", mBinding.edtNumber.getText().toString());

        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).sellerDelivery(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
