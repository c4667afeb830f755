/*
 * Shows one after-sales request, lets the user act on it, and opens a chat with the seller about
 * it. The id arrives through open in the "dataSign" extra and is read once in afterCreate. getInfo
 * reloads the detail on every onResume, so coming back from the logistics or delivery screens
 * refreshes the view. A successful load stores the detail in mBean and renders it through setView,
 * and the click handlers, the right-title action and the chat builders all read mBean afterwards.
 * cancel closes the screen on success, while both platform calls reload the detail.
 */
package com.evlator.merchant.module.home.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActOrderAfterBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.order.adapter.OrderAfterImgAdapter;
import com.evlator.merchant.module.home.order.bean.OrderAfterDetailBean;
import com.evlator.merchant.module.home.order.bean.OrderLogisticsBean;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.message.bean.ChatCustomMessage;
import com.evlator.merchant.module.message.bean.ChatOpenBean;
import com.evlator.merchant.util.ChatHelper;
import com.evlator.merchant.util.CollectionUtil;

import java.util.HashMap;

import retrofit2.Call;

public class OrderAfterActivity extends AbsBaseLoadActivity {

    /**
     * Does nothing for a null context; the id travels as the "dataSign" extra that init reads
     * back.
     */
    public static void open(Context context, String id) {
        if (context != null) {
            Intent mIntent = new Intent(context, OrderAfterActivity.class);
            mIntent.putExtra("dataSign", id);
            context.startActivity(mIntent);
        }
    }

    private ActOrderAfterBinding mBinding;
    private String id;

    /**
     * The right-title action opens the chat only after mBean has loaded, since the chat card and
     * partner are built from its fields.
     */
    @Override
    public void topTitleViewRightClick() {
        super.topTitleViewRightClick();
        if (mBean != null)
            intoChat();
    }

    @Override
    public View addMainView() {
        mBinding = (ActOrderAfterBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_order_after, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("发起售后");
        setActRightTitle("联系客服");
        init();
        initListener();
    }

    /**
     * Runs on each resume, which also covers the first display after afterCreate, so no separate
     * first load is made.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getInfo();
    }

    private void init() {
        id = getIntent().getStringExtra("dataSign");
    }

    private void initListener() {
        // Hands over the loaded logistics together with the same chat data that intoChat builds.
        mBinding.llLogistics.setOnClickListener(v -> OrderLogisticsActivity.open(this, mBean.getLogistics(), getChatOpenBean(), getChatCustomMessage()));
        mBinding.btnCancel.setOnClickListener(v -> cancel());
        mBinding.btnPlatform.setOnClickListener(v -> {
            // Status "3" goes to applyPlatform with the intent id; any other status showing this
            // button (setView shows it only for "3" and "5") goes to platform.
            if (mBean.getStatus().equals("3"))
                applyPlatform();
            else
                platform();
        });
        // The delivery form is keyed by the after-sales id from the loaded detail, not the intent
        // id.
        mBinding.btnWuliu.setOnClickListener(v -> OrderDeliveryActivity.open(this, OrderDeliveryActivity.DELIVERY_TYPE_USER, mBean.getAfterSalesId()));
    }

    private void getInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // The map is empty, so the JSON body has no fields; the record is chosen by the id
        // argument.
        Call<BaseResponseModel<OrderAfterDetailBean>> call = RetrofitUtils.createApi(MyApiServer.class).serviceLaunchDetail(id, StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<OrderAfterDetailBean>(OrderAfterActivity.this) {
            @Override
            protected void onSuccess(OrderAfterDetailBean data, String SucMessage) {
                // A null payload leaves mBean and the screen exactly as the previous load left
                // them.
                if (data!=null){
                    mBean=data;
                    setView(data);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void setView(OrderAfterDetailBean data) {
        mBinding.tvCode.setText(data.getStatusDescribe());
        // llLa is shown when either an address or logistics exists; status "4" later forces it
        // visible as well.
        if (data.getAddress() == null && data.getLogistics() == null) {
            mBinding.llLa.setVisibility(View.GONE);
        } else {
            mBinding.llLa.setVisibility(View.VISIBLE);
        }
        if (data.getAddress() != null) {
            mBinding.tvLaName.setText(data.getAddress().getName());
            mBinding.tvLaPhone.setText(data.getAddress().getPhone());
            mBinding.tvLaAddress.setText(data.getAddress().getProvince() + data.getAddress().getCity() + data.getAddress().getCounty() + data.getAddress().getAddress());
        }
        // The row is only switched on here, never off, so it keeps whatever visibility it had when
        // a reload has no traces.
        if (data.getLogistics() != null && !CollectionUtil.isEmpty(data.getLogistics().getTraces())) {
            mBinding.llLogistics.setVisibility(View.VISIBLE);
            // The last trace is the one shown; with three traces this reads index 2. This local
            // mBean shadows the field.
            OrderLogisticsBean.TracesBean mBean = data.getLogistics().getTraces().get(data.getLogistics().getTraces().size() - 1);
            mBinding.tvLogisticsInf.setText(mBean.getAcceptStation());
            mBinding.tvLogisticsTime.setText(mBean.getAcceptTime());
        }

        ImgUtils.loadImg(this, data.getImg(), mBinding.ivPic);
        mBinding.tvName.setText(data.getName());
        mBinding.tvSpec.setText(data.getNormsName());
        mBinding.tvPrice.setText(data.getPrice());
        mBinding.tvNumber.setText("X" + data.getNumber());
        mBinding.tvNote.setText(data.getNoteNeedingAttention());
        // Type "1" and any value other than "1" or "2" show llShowAddress, but the reset further
        // down hides it again unless the status is "2".
        if (data.getServiceApplyType().equals("1")) {
            mBinding.tvServiceApplyType.setText("退货退款");
            mBinding.llShowAddress.setVisibility(View.VISIBLE);
        } else if (data.getServiceApplyType().equals("2")) {
            mBinding.tvServiceApplyType.setText("退款");
            mBinding.llShowAddress.setVisibility(View.GONE);
        } else {
            mBinding.tvServiceApplyType.setText("换货");
            mBinding.llShowAddress.setVisibility(View.VISIBLE);
        }
        mBinding.tvServiceApplyNote.setText(data.getServiceApplyNote());
        // The comma-separated image string is split into a list; for "a.jpg,b.jpg" the grid gets
        // two cells in three columns and does not scroll itself.
        if (!TextUtils.isEmpty(data.getServiceApplyImages())) {
            OrderAfterImgAdapter mAdapter = new OrderAfterImgAdapter(StringUtils.splitAsList(data.getServiceApplyImages(), ","));
            mBinding.rvImg.setAdapter(mAdapter);
            mBinding.rvImg.setLayoutManager(new GridLayoutManager(OrderAfterActivity.this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }

        // Hiding every action view first means each status below turns on only what it needs, and
        // a reload never keeps buttons from an earlier status.
        mBinding.llShowAddress.setVisibility(View.GONE);
        mBinding.llBtn.setVisibility(View.GONE);
        mBinding.btnWuliu.setVisibility(View.GONE);
        mBinding.btnCancel.setVisibility(View.GONE);
        mBinding.btnPlatform.setVisibility(View.GONE);
        // Status "1" offers cancel, "2" shows the address and btnWuliu, "3" and "5" show
        // btnPlatform, and "4" only forces llLa visible; any other value leaves all buttons
        // hidden.
        if (!TextUtils.isEmpty(data.getStatus())) {
            if (data.getStatus().equals("1")) {
                mBinding.llBtn.setVisibility(View.VISIBLE);
                mBinding.btnCancel.setVisibility(View.VISIBLE);
            } else if (data.getStatus().equals("2")) {
                mBinding.llShowAddress.setVisibility(View.VISIBLE);
                mBinding.llBtn.setVisibility(View.VISIBLE);
                mBinding.btnWuliu.setVisibility(View.VISIBLE);
            } else if (data.getStatus().equals("3")) {
                mBinding.llBtn.setVisibility(View.VISIBLE);
                mBinding.btnPlatform.setVisibility(View.VISIBLE);
            } else if (data.getStatus().equals("4")) {
                mBinding.llLa.setVisibility(View.VISIBLE);
            } else if (data.getStatus().equals("5")) {
                mBinding.llBtn.setVisibility(View.VISIBLE);
                mBinding.btnPlatform.setVisibility(View.VISIBLE);
            }
        }

        // Fills the llShowAddress fields and repeats the llLa fields set earlier, using the same
        // address.
        if (data.getAddress() != null) {
            mBinding.tvUserName.setText(data.getAddress().getName());
            mBinding.tvPhone.setText(data.getAddress().getPhone());
            mBinding.tvAddress.setText(data.getAddress().getProvince() + data.getAddress().getCity() + data.getAddress().getCounty() + data.getAddress().getAddress());
            mBinding.tvLaName.setText(data.getAddress().getName());
            mBinding.tvLaPhone.setText(data.getAddress().getPhone());
            mBinding.tvLaAddress.setText(data.getAddress().getProvince() + data.getAddress().getCity() + data.getAddress().getCounty() + data.getAddress().getAddress());
        }
    }

    /**
     * Sends the intent id and closes the screen on success; errors are left to
     * BaseResponseModelCallBack.
     */
    private void cancel() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);

        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).userCancelService(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(OrderAfterActivity.this) {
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

    /**
     * Sends the after-sales id from mBean, unlike cancel and applyPlatform, which send the intent
     * id. It reloads the detail on success so the status buttons update.
     */
    private void platform() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mBean.getAfterSalesId());
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).userComplaints(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(OrderAfterActivity.this) {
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

    private void applyPlatform() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).applyPlatform(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(OrderAfterActivity.this) {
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
     * ChatHelper drives the callbacks: start shows the loading dialog, success opens ChatActivity
     * with the same open data and card as the logistics screen, and failed shows the message
     * before dismissing.
     */
    private void intoChat() {
        ChatHelper.intoChatPrepare(new ChatHelper.ChatPrepareCallBack() {

            @Override
            public void start() {
                showLoadingDialog();
            }

            @Override
            public void success() {
                ChatActivity.open(OrderAfterActivity.this, getChatOpenBean(), getChatCustomMessage());
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtil.show(OrderAfterActivity.this, msg);
                disMissLoading();
            }

            @Override
            public void finish() {
                disMissLoading();
            }
        });
    }

    /**
     * Gives the same labels setView shows: "1", then "2", then any other value as the third label.
     */
    private String getType() {
        return mBean.getServiceApplyType().equals("1") ? "退货退款" : mBean.getServiceApplyType().equals("2") ? "退款" : "换货";
    }

    /**
     * The chat partner is the seller of the loaded detail, and the conversation type is fixed at
     * 1.
     */
    private ChatOpenBean getChatOpenBean() {
        ChatOpenBean bean = new ChatOpenBean();
        bean.setId(mBean.getSellerUserId());
        bean.setName(mBean.getSellerName());
        bean.setConversationType(1);
        return bean;
    }

    /**
     * Card sent into the chat: message kind "3", the intent id as the after-sale id, product
     * fields from mBean, quantity fixed at "1" rather than mBean's number, and getType's label as
     * the status.
     */
    private ChatCustomMessage getChatCustomMessage() {
        ChatCustomMessage mMessage = new ChatCustomMessage();
        mMessage.setMsg("3");
        ChatCustomMessage.CustomMessageData mData = new ChatCustomMessage.CustomMessageData();
        mData.setAfterSaleId(id);
        mData.setAfterSaleName(mBean.getName());
        mData.setAfterSaleThumb(mBean.getImg());
        mData.setAfterSalePrice(mBean.getPrice());
        mData.setAfterSaleQuantity("1");
        mData.setAfterSaleRemark(mBean.getStatusDescribe());
        mData.setAfterSaleStatus(getType());
        mMessage.setData(mData);
        return mMessage;
    }

    /**
     * Null until the first successful getInfo; topTitleViewRightClick checks it before use.
     */
    private OrderAfterDetailBean mBean;
}
