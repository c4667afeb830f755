/*
 * Shows one one-of-a-kind reservation order. afterCreate sets the title and a service icon, reads
 * the order id from the intent and requests the order. setView then fills the goods, prices and
 * order number, and picks the status text and which of the time, reason and amount rows to show.
 * Once the order has loaded, the right title icon opens a one-to-one chat with the seller,
 * carrying a goods card built from the order.
 */
package com.evlator.merchant.module.home.module.gupin;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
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
import com.evlator.merchant.databinding.ActGupinOrderDetailBinding;
import com.evlator.merchant.module.home.module.gupin.bean.GupinOrderBean;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.message.bean.ChatCustomMessage;
import com.evlator.merchant.module.message.bean.ChatOpenBean;
import com.evlator.merchant.util.ChatHelper;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 作用：孤品订单-详情
 */
public class GupinOrderDetailActivity extends AbsBaseLoadActivity {

    private ActGupinOrderDetailBinding mBinding;
    /**
     * Order id from the "dataSign" extra, sent as "id" in the order request.
     */
    private String orderId;
    /**
     * Null until the order request succeeds with a body; the title icon does nothing while it is
     * null.
     */
    private GupinOrderBean mBean;

    public static void open(Context context, String orderId) {
        if (context != null) {
            Intent intent = new Intent(context, GupinOrderDetailActivity.class);
            intent.putExtra("dataSign", orderId);
            context.startActivity(intent);
        }
    }

    @Override
    public void topTitleViewRightClick() {
        if (mBean != null) {
            chat();
        }
    }

    @Override
    public View addMainView() {
        // Inflated with no parent and without attaching; the root is returned for the base
        // activity to place.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_gupin_order_detail, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("孤品订单详情");
        setActRightImg(R.mipmap.wears_server);
        init();
        initListener();
        getDetail();

    }

    private void init() {
        orderId = getIntent().getStringExtra("dataSign");
    }

    private void initListener() {

    }

    private void getDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        Call<BaseResponseModel<GupinOrderBean>> call = RetrofitUtils.createApi(MyApiServer.class).gupinOrder(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<GupinOrderBean>(this) {
            @Override
            protected void onSuccess(GupinOrderBean data, String SucMessage) {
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

    private void setView(GupinOrderBean data) {
        ImgUtils.loadImg(this, data.getThumb(), mBinding.ivLogo);
        mBinding.tvName.setText(data.getGoodsName());
        mBinding.tvEvalPrice.setText("市场估值：¥" + data.getEvalPrice());
        mBinding.tvIntentionMoney.setText("¥" + data.getIntentionMoney());
        mBinding.tvOrder.setText(data.getOrderId());

        // All three optional rows are hidden first, so each status branch shows only the rows it
        // needs and any other status shows none of them.
        mBinding.llTime.setVisibility(View.GONE);
        mBinding.llReason.setVisibility(View.GONE);
        mBinding.llAmount.setVisibility(View.GONE);
        // Status "1" shows only the status text, "2" adds the time row, "3" adds time and reason,
        // and "4" adds time and the final amount. Example: status "3" shows the estimated time and
        // the cancel reason while the amount row stays hidden. An unknown code leaves the status
        // text untouched.
        if (data.getStatus().equals("1")){
            mBinding.tvStatus.setText("已支付意向金，等待商家确定交易时间");

        }else if (data.getStatus().equals("2")){
            mBinding.tvStatus.setText("已确定交易时间，等待交易");
            mBinding.llTime.setVisibility(View.VISIBLE);
            mBinding.tvTime.setText(data.getEstimatedTime());
        }else if (data.getStatus().equals("3")){
            mBinding.tvStatus.setText("交易取消");
            mBinding.llTime.setVisibility(View.VISIBLE);
            mBinding.tvTime.setText(data.getEstimatedTime());
            mBinding.llReason.setVisibility(View.VISIBLE);
            mBinding.tvReason.setText(data.getReason());
        }else if (data.getStatus().equals("4")){
            mBinding.tvStatus.setText("交易完成");
            mBinding.llTime.setVisibility(View.VISIBLE);
            mBinding.tvTime.setText(data.getEstimatedTime());
            mBinding.llAmount.setVisibility(View.VISIBLE);
            mBinding.tvAmount.setText("¥" + data.getFinalPrice());
        }
    }

    private void chat() {
        // The callbacks are handled as on the item detail screen: loading is shown on start and
        // hidden on failed or finish, and the chat opens on success.
        ChatHelper.intoChatPrepare(new ChatHelper.ChatPrepareCallBack() {
            @Override
            public void start() {
                showLoadingDialog();
            }

            @Override
            public void success() {
                ChatOpenBean bean = new ChatOpenBean();
                // The seller's id and name come straight from the order's own fields here.
                bean.setId(mBean.getSellerUserId());
                bean.setName(mBean.getSellerName());
                // 单聊会话
                bean.setConversationType(1);
                ChatCustomMessage customMessage = new ChatCustomMessage();
                customMessage.setMsg("1");
                ChatCustomMessage.CustomMessageData messageData=new ChatCustomMessage.CustomMessageData();
                // The card uses the goods id, not the order id, so it points at the same item as
                // the card sent from the item detail screen.
                messageData.setGoodsId(mBean.getGoodsId());
                messageData.setGoodsThumb(mBean.getThumb());
                messageData.setGoodsName(mBean.getGoodsName());
                messageData.setGoodsPice(mBean.getEvalPrice());
                messageData.setGoodsType("孤品馆");
                customMessage.setData(messageData);
                ChatActivity.open(GupinOrderDetailActivity.this, bean, customMessage);
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtil.show(GupinOrderDetailActivity.this,msg);
                disMissLoading();
            }

            @Override
            public void finish() {
                disMissLoading();
            }
        });

    }


}
