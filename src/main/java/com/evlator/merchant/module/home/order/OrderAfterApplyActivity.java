/*
 * Collects an after-sales request for one order and submits it. open passes the order id and order
 * status as extras. afterCreate reads them, sets up the picture picker, builds the service-type
 * choices from the order status, wires the confirm button and loads the order detail. Picked
 * pictures come back through an EventBus event tagged with this screen's tag. On confirm, a
 * non-empty description is required, any pictures are uploaded first, and apply posts the request
 * and then replaces this screen with OrderAfterActivity for the same id.
 */
package com.evlator.merchant.module.home.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.QiNiuHelper;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActOrderAfterApplyBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.order.adapter.OrderAfterAdapter;
import com.evlator.merchant.module.home.order.bean.OrderAfterApplyBean;
import com.evlator.merchant.module.home.order.bean.OrderAfterApplyItemBean;
import com.evlator.merchant.util.CollectionUtil;
import com.evlator.merchant.util.oss.OssConfig;
import com.evlator.merchant.util.oss.OssHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class OrderAfterApplyActivity extends AbsBaseLoadActivity {

    public static void open(Context context, String id, String orderStatus) {
        if (context != null) {
            Intent mIntent = new Intent(context, OrderAfterApplyActivity.class);
            mIntent.putExtra("dataSign", id);
            mIntent.putExtra("dataSign2", orderStatus);
            context.startActivity(mIntent);
        }
    }

    private ActOrderAfterApplyBinding mBinding;
    /**
     * Shared by islPic.build and event; a picker event must carry the tag "image_select_" plus
     * this value to be accepted.
     */
    private String tag = "order_after";
    private String id;
    private String orderStatus;
    /**
     * Filled only when the detail has an address; otherwise apply sends null for addressId.
     */
    private String addressId;
    /**
     * Default service type, overwritten by initAdapter for order status "2" or "4" and by each
     * option tap.
     */
    private String serviceApplyType = "3";

    @Override
    public View addMainView() {
        mBinding = (ActOrderAfterApplyBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_order_after_apply, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("发起售后");
        init();
        initAdapter();
        initListener();
        getInfo();
    }

    private void init() {
        id = getIntent().getStringExtra("dataSign");
        orderStatus = getIntent().getStringExtra("dataSign2");
        mBinding.islPic.build(this, tag, 9);
    }

    /**
     * Order status "2" offers only type "2". Status "4" offers "3" (preselected) and "1". Any
     * other status gives an empty list and keeps the default "3". orderStatus must be non-null
     * here.
     */
    private void initAdapter() {
        List<OrderAfterApplyItemBean> list = new ArrayList<>();
        if (orderStatus.equals("2")) {
            serviceApplyType = "2";
            list.add(new OrderAfterApplyItemBean(true, "2"));
        } else if (orderStatus.equals("4")) {
            serviceApplyType = "3";
            list.add(new OrderAfterApplyItemBean(true, "3"));
            list.add(new OrderAfterApplyItemBean(false, "1"));
        }
        OrderAfterAdapter mAdapter = new OrderAfterAdapter(list);
        // Keeps the choice single: every item is unchecked, the tapped one is checked, and its
        // type becomes the serviceApplyType that apply sends.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderAfterApplyItemBean mBean=mAdapter.getItem(position);
            for (OrderAfterApplyItemBean bean:mAdapter.getData()){
                bean.setCheck(false);
            }
            mBean.setCheck(true);
            serviceApplyType=mBean.getType();
            mAdapter.notifyDataSetChanged();
        });
        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    private void initListener() {
        mBinding.btnConfirm.setOnClickListener(v -> {
            // With no pictures, apply is called directly with an empty list and the upload is
            // skipped.
            if (check()) {
                if (CollectionUtil.isEmpty(mBinding.islPic.getPicList()))
                    apply(new ArrayList<>());
                else
                    uploadPic();
            }
        });
    }

    private void getInfo() {
        HashMap<String, Object> map = new HashMap<>();
        Call<BaseResponseModel<OrderAfterApplyBean>> call = RetrofitUtils.createApi(MyApiServer.class).userServiceLaunch(id,StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<OrderAfterApplyBean>(OrderAfterApplyActivity.this) {
            @Override
            protected void onSuccess(OrderAfterApplyBean data, String SucMessage) {
                if (data != null)
                    setView(data);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void setView(OrderAfterApplyBean data) {
        // Concatenating with "" hands setText a String, so a numeric serial is not taken as a
        // resource id.
        mBinding.tvCode.setText("" + data.getSerialNumber());
        ImgUtils.loadImg(this, data.getImg(), mBinding.ivPic);
        mBinding.tvName.setText(data.getName());
        mBinding.tvSpec.setText(data.getNormsName());
        mBinding.tvPrice.setText(data.getPrice());
        mBinding.tvNumber.setText("X" + data.getNumber());
        mBinding.tvNote.setText(data.getNoteNeedingAttention());
        // addressId is kept for apply; without an address, llAddress keeps its layout visibility
        // and addressId stays null.
        if (data.getAddress() != null) {
            mBinding.llAddress.setVisibility(View.VISIBLE);
            addressId = data.getAddress().getId();
            mBinding.tvUserName.setText(data.getAddress().getName());
            mBinding.tvPhone.setText(data.getAddress().getPhone());
            mBinding.tvAddress.setText(data.getAddress().getProvince() + data.getAddress().getCity() + data.getAddress().getCounty() + data.getAddress().getAddress());
        }
    }

    /**
     * Only the description is required; pictures and address are optional.
     */
    private Boolean check() {
        if (TextUtils.isEmpty(mBinding.edtNote.getText())) {
            ToastUtil.show(this, "请填写问题描述");
            return false;
        } else {
            return true;
        }
    }

    private void uploadPic() {
        List<String> pic = new ArrayList<>();
        showLoadingDialog();
        new OssHelper(this).upLoadListPic(mBinding.islPic.getPicList(), new QiNiuHelper.upLoadListImageListener() {
            @Override
            public void onChange(int i, String url) {
                // URLs are kept in the order onChange fires. Each is OssConfig.IMG_URL plus "/"
                // plus the returned name, so "x.jpg" becomes IMG_URL + "/x.jpg".
                pic.add(OssConfig.IMG_URL + "/" + url);
            }

            @Override
            public void onSuccess() {
                // apply receives the full URL list only once the helper reports success for the
                // whole batch.
                apply(pic);
                disMissLoading();
            }

            // Either upload failure stops the flow: no request is sent and the message is shown.
            @Override
            public void onFal(String s) {
                disMissLoading();
                ToastUtil.show(OrderAfterApplyActivity.this, s);
            }

            @Override
            public void onError(String s) {
                disMissLoading();
                ToastUtil.show(OrderAfterApplyActivity.this, s);
            }
        });
    }

    private void apply(List<String> pic) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("addressId", addressId);
        map.put("id", id);
        map.put("serviceApplyType", serviceApplyType);
        map.put("serviceApplyNote", mBinding.edtNote.getText().toString());
        // Picture URLs are joined with "," into one serviceApplyImages value, the same separator
        // OrderAfterActivity splits on.
        map.put("serviceApplyImages", StringUtils.listToString(pic, ","));

        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).userServiceApply(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(OrderAfterApplyActivity.this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // Opening the detail and then finishing means Back does not return to the filled
                // form.
                OrderAfterActivity.open(OrderAfterApplyActivity.this, id);
                finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Receives picker results from EventBus; only events tagged for this screen add pictures to
     * islPic.
     */
    @Subscribe
    public void event(EventBean mBean) {
        if (mBean.getTag().equals("image_select_" + tag)) {
            mBinding.islPic.addPic((List) mBean.getValue());
        }
    }
}
