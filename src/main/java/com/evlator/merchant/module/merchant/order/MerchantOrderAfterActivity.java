package com.evlator.merchant.module.merchant.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlator.baselibrary.activitys.ShowBigPhotoViewPagerActivity;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActOrderMerchanntAfterBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.order.OrderLogisticsActivity;
import com.evlator.merchant.module.home.order.adapter.OrderAfterImgAdapter;
import com.evlator.merchant.module.home.order.bean.OrderLogisticsBean;
import com.evlator.merchant.module.merchant.order.bean.MerchantOrderAfterBean;
import com.evlator.merchant.module.merchant.set.MerchantAddressActivity;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.message.bean.ChatCustomMessage;
import com.evlator.merchant.module.message.bean.ChatOpenBean;
import com.evlator.merchant.util.ChatHelper;
import com.evlator.merchant.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * Seller-side after-sale detail. The buttons shown and what they send depend on sellerStatus: "1",
 * "2" or "3".
 */
public class MerchantOrderAfterActivity extends AbsBaseLoadActivity {
    private ActOrderMerchanntAfterBinding mBinding;
    private String id;
    private MerchantOrderAfterBean mBean;

    public static void open(Context context, String id) {
        if (context != null) {
            Intent starter = new Intent(context, MerchantOrderAfterActivity.class);
            // The after-sale id travels under the "dataSign" key, and init() reads the same key.
            starter.putExtra("dataSign", id);
            context.startActivity(starter);
        }
    }

    @Override
    public void topTitleViewRightClick() {
        super.topTitleViewRightClick();
        intoChat();
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_order_merchannt_after, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("售后详情");
        setActRightTitle("联系客户");
        init();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getInfo();
    }

    private void init() {
        id = getIntent().getStringExtra("dataSign");
    }

    private void initListener() {
        // These handlers read mBean, which is assigned only when getInfo succeeds with non-null
        // data.
        mBinding.llLogistics.setOnClickListener(view -> OrderLogisticsActivity.open(MerchantOrderAfterActivity.this, mBean.getLogistics(),getChatOpenBean(),getChatCustomMessage()));
        // Status "2" sends a refusal ("0") to handleService. Status "3" sends goodsWellOrNot "1"
        // from the "货物有问题" button. Other statuses do nothing.
        mBinding.btn1.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mBean.getSellerStatus())) {
                switch (mBean.getSellerStatus()) {
                    case "2":
                        handleService("0");
                        break;
                    case "3":
                        receiptGoods("1");
                        break;
                }
            }
        });
        // Statuses "1" and "2" agree ("1") only once a return address exists. Otherwise the
        // merchant is sent to set one, and onResume reloads afterwards. Status "3" sends
        // goodsWellOrNot "0" from "确认收货".
        mBinding.btn2.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mBean.getSellerStatus())) {
                switch (mBean.getSellerStatus()) {
                    case "1":
                    case "2":
                        if (mBean.isSetAddress()) {
                            handleService("1");
                        } else {
                            ToastUtil.show(this, "请先设置退货地址");
                            MerchantAddressActivity.open(MerchantOrderAfterActivity.this, true);
                        }
                        break;
                    case "3":
                        receiptGoods("0");
                        break;
                }
            }
        });
    }

    private void getInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        Call<BaseResponseModel<MerchantOrderAfterBean>> call = RetrofitUtils.createApi(MyApiServer.class).sellerServiceDetail(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<MerchantOrderAfterBean>(this) {
            @Override
            protected void onSuccess(MerchantOrderAfterBean data, String SucMessage) {
                // A null payload keeps the previous mBean and leaves the screen as it was.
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

    private void setView(MerchantOrderAfterBean data) {
        mBinding.tvCode.setText(data.getStatusDescribe());
        // This visibility is overridden further down. llLa ends up visible only when an address
        // exists, even if logistics is present.
        if (data.getAddress() != null || data.getLogistics() != null) {
            mBinding.llLa.setVisibility(View.VISIBLE);
        } else {
            mBinding.llLa.setVisibility(View.GONE);
        }
        if (data.getAddress() != null) {
            mBinding.tvLaName.setText(data.getAddress().getName());
            mBinding.tvLaPhone.setText(data.getAddress().getPhone());
            mBinding.tvLaAddress.setText(data.getAddress().getProvince() + data.getAddress().getCity() + data.getAddress().getCounty() + data.getAddress().getAddress());
        }
        if (data.getLogistics() != null) {
            // Shown only when traces is non-empty, using the last element. Nothing here hides
            // llLogistics again on a later refresh.
            if (!CollectionUtil.isEmpty(data.getLogistics().getTraces())) {
                mBinding.llLogistics.setVisibility(View.VISIBLE);
                OrderLogisticsBean.TracesBean tracesBean = data.getLogistics().getTraces().get(data.getLogistics().getTraces().size() - 1);
                mBinding.tvLogisticsInf.setText(tracesBean.getAcceptStation());
                mBinding.tvLogisticsTime.setText(tracesBean.getAcceptTime());
            }
        }
        ImgUtils.loadImg(this, data.getImg(), mBinding.ivPic);
        mBinding.tvName.setText(data.getName());
        mBinding.tvSpec.setText(data.getNormsName());
        mBinding.tvPrice.setText(data.getPrice());
        // For example, number 2 is shown as "X2".
        mBinding.tvNumber.setText("X" + data.getNumber());
        if (data.getServiceApplyType() != null) {
            // "1" means return and refund, "2" means refund, and any other value means exchange. A
            // null type leaves the text unchanged. getType uses the same mapping.
            if (data.getServiceApplyType().equals("1")) {
                mBinding.tvServiceApplyType.setText("退货退款");
            } else if (data.getServiceApplyType().equals("2")) {
                mBinding.tvServiceApplyType.setText("退款");
            } else {
                mBinding.tvServiceApplyType.setText("换货");
            }
        }
        mBinding.tvServiceApplyNote.setText(data.getServiceApplyNote());
        // Images are a comma-separated URL string. The same split list goes to the full-screen
        // viewer, together with the tapped position.
        if (!TextUtils.isEmpty(data.getServiceApplyImages())) {
            OrderAfterImgAdapter mAdapter = new OrderAfterImgAdapter(StringUtils.splitAsList(data.getServiceApplyImages(), ","));
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ArrayList<String> urlList = new ArrayList<>();
                    urlList.addAll(StringUtils.splitAsList(data.getServiceApplyImages(), ","));
                    ShowBigPhotoViewPagerActivity.open(MerchantOrderAfterActivity.this, urlList, position);
                }
            });
            mBinding.rvImg.setAdapter(mAdapter);
            // A three-column grid.
            mBinding.rvImg.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;//禁止滑动
                }
            });
        }
        // Reset before the switch, so a refresh after a status change hides buttons that no longer
        // apply. A status other than "1", "2" or "3" shows no buttons.
        mBinding.llLa.setVisibility(View.GONE);
        mBinding.llBtn.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(data.getSellerStatus())) {
            switch (data.getSellerStatus()) {
                case "1":
                    mBinding.llBtn.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps btn1's space, so btn2 stays in the same place as in the
                    // two-button states.
                    mBinding.btn1.setVisibility(View.INVISIBLE);
                    mBinding.btn2.setVisibility(View.VISIBLE);
                    mBinding.btn2.setText("同意");
                    break;
                case "2":
                    mBinding.llBtn.setVisibility(View.VISIBLE);
                    mBinding.btn1.setVisibility(View.VISIBLE);
                    mBinding.btn1.setText("拒绝");
                    mBinding.btn2.setVisibility(View.VISIBLE);
                    mBinding.btn2.setText("同意");
                    break;
                case "3":
                    mBinding.llBtn.setVisibility(View.VISIBLE);
                    mBinding.btn1.setVisibility(View.VISIBLE);
                    mBinding.btn1.setText("货物有问题");
                    mBinding.btn2.setVisibility(View.VISIBLE);
                    mBinding.btn2.setText("确认收货");
                    break;
            }
        }
        if (data.getAddress() != null) {
            mBinding.llLa.setVisibility(View.VISIBLE);
            mBinding.tvLaName.setText(data.getAddress().getName());
            mBinding.tvLaPhone.setText(data.getAddress().getPhone());
            mBinding.tvLaAddress.setText(data.getAddress().getProvince() + data.getAddress().getCity() + data.getAddress().getCounty() + data.getAddress().getAddress());
        }
    }

    /**
     * Sends the activity's id with agreeOrNot "1" to agree or "0" to refuse. On success it reloads
     * so the new sellerStatus drives the buttons.
     */
    private void handleService(String agreeOrNot) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("agreeOrNot", agreeOrNot);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).sellerHandleService(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                getInfo();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void receiptGoods(String agreeOrNot) {
        HashMap<String, Object> map = new HashMap<>();
        // Uses the bean's afterSalesId, not the id from the intent that handleService sends.
        map.put("id", mBean.getAfterSalesId());
        map.put("goodsWellOrNot", agreeOrNot);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).sellerReceiptGoods(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                getInfo();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 开启聊天界面
     */
    private void intoChat() {
        // The loading dialog opens in start() and is dismissed in both failed() and finish().
        ChatHelper.intoChatPrepare(new ChatHelper.ChatPrepareCallBack() {
            @Override
            public void start() {
                showLoadingDialog();
            }

            @Override
            public void success() {
                ChatActivity.open(MerchantOrderAfterActivity.this, getChatOpenBean(), getChatCustomMessage());
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtil.show(MerchantOrderAfterActivity.this, msg);
                disMissLoading();
            }

            @Override
            public void finish() {
                disMissLoading();
            }
        });
    }

    private String getType() {
        // "1" gives "退货退款" and "2" gives "退款". Anything else, null included, gives "换货".
        return "1".equals(mBean.getServiceApplyType()) ? "退货退款" : "2".equals(mBean.getServiceApplyType()) ? "退款" : "换货";
    }

    private ChatOpenBean getChatOpenBean() {
        // This local shadows the mBean field, so the field is reached through
        // MerchantOrderAfterActivity.this.
        ChatOpenBean mBean = new ChatOpenBean();
        mBean.setId(MerchantOrderAfterActivity.this.mBean.getUserId());
        mBean.setName(MerchantOrderAfterActivity.this.mBean.getNickName());
        mBean.setConversationType(1);
        return mBean;
    }

    private ChatCustomMessage getChatCustomMessage() {
        ChatCustomMessage customMessage = new ChatCustomMessage();
        customMessage.setMsg("3");
        ChatCustomMessage.CustomMessageData data = new ChatCustomMessage.CustomMessageData();
        data.setAfterSaleId(MerchantOrderAfterActivity.this.mBean.getId());
        data.setAfterSaleName(MerchantOrderAfterActivity.this.mBean.getName());
        data.setAfterSaleThumb(MerchantOrderAfterActivity.this.mBean.getImg());
        data.setAfterSalePrice(MerchantOrderAfterActivity.this.mBean.getPrice());
        // Quantity is always sent as "1", whatever the bean's number is.
        data.setAfterSaleQuantity("1");
        data.setAfterSaleStatus(getType());
        data.setAfterSaleRemark(MerchantOrderAfterActivity.this.mBean.getStatusDescribe());
        customMessage.setData(data);
        return customMessage;
    }
}
