/*
 * Shows the tracking details of one shipment passed in by the caller: a product thumbnail, a
 * carrier and tracking code line, a status label, the address and a list of trace entries. The
 * logistics bean, chat open bean and custom message all arrive as serialized extras, and nothing
 * is loaded from the network. The customer-service row reuses the chat bean and message to open a
 * chat once ChatHelper has prepared the session.
 */
package com.evlator.merchant.module.home.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActOrderLogisticsBinding;
import com.evlator.merchant.module.home.order.adapter.OrderLogisticsAdapter;
import com.evlator.merchant.module.home.order.bean.OrderLogisticsBean;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.message.bean.ChatCustomMessage;
import com.evlator.merchant.module.message.bean.ChatOpenBean;
import com.evlator.merchant.util.ChatHelper;

import java.util.Collections;

public class OrderLogisticsActivity extends BaseActivity {

    private ActOrderLogisticsBinding mBinding;

    /**
     * The three objects are put into Serializable extras "dataSign2" to "dataSign4", and init
     * reads them back in that order.
     */
    public static void open(Context context, OrderLogisticsBean logisticsBean, ChatOpenBean openBean, ChatCustomMessage customMessage) {
        if (context != null) {
            Intent intent = new Intent(context, OrderLogisticsActivity.class);
            intent.putExtra("dataSign2", logisticsBean);
            intent.putExtra("dataSign3", openBean);
            intent.putExtra("dataSign4", customMessage);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_order_logistics);
        init();
        initListener();
        initAdapter();
    }

    private OrderLogisticsBean mLogisticsBean;
    private ChatOpenBean openBean;
    private ChatCustomMessage customMessage;

    private void init() {
        mLogisticsBean = (OrderLogisticsBean)getIntent().getSerializableExtra("dataSign2");
        openBean = (ChatOpenBean)getIntent().getSerializableExtra("dataSign3");
        customMessage = (ChatCustomMessage) getIntent().getSerializableExtra("dataSign4");
        setView();
    }

    private void setView() {
        // A message code of "2" shows the order thumbnail. Any other code shows the after-sale
        // thumbnail.
        if (customMessage.getMsg().equals("2")) {
            ImgUtils.loadImg(this, customMessage.getData().getOrderThumb(), mBinding.ivPic);
        } else {
            ImgUtils.loadImg(this, customMessage.getData().getAfterSaleThumb(), mBinding.ivPic);
        }
        if (mLogisticsBean != null) {
            mBinding.tvStatus.setText(getLogisticsStatus());
            mBinding.tvCode.setText(mLogisticsBean.getShipperName() + " " + mLogisticsBean.getLogisticCode());
            // State "3", the signed-for state in getLogisticsStatus, picks the received icon.
            // Other states use the alternative icon.
            if (mLogisticsBean.getState().equals("3"))
                mBinding.iv.setBackgroundResource(R.mipmap.order_logistice_shou_l);
            else
                mBinding.iv.setBackgroundResource(R.mipmap.order_logistice_shou_d);
            mBinding.tvContent.setText(mLogisticsBean.getAddress());
        }
    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(
                v -> finish()
        );
        mBinding.llService.setOnClickListener(
                v -> intoChat()
        );
    }

    private void initAdapter() {
        // Reverses the bean's trace list in place before the adapter displays it, so the entries
        // appear in the opposite order to how they were received.
        Collections.reverse(mLogisticsBean.getTraces());
        OrderLogisticsAdapter mAdapter = new OrderLogisticsAdapter(mLogisticsBean.getTraces());
        mBinding.rv.setAdapter(mAdapter);
        // Vertical scrolling is turned off in the layout manager, so the list does not scroll by
        // itself.
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }


    /**
     * The loading dialog shown in start() is dismissed in failed() and finish(). On success the
     * chat opens with the same bean and message this screen was given.
     */
    private void intoChat() {
        ChatHelper.intoChatPrepare(new ChatHelper.ChatPrepareCallBack() {
            @Override
            public void start() {
                showLoadingDialog();
            }

            @Override
            public void success() {
                ChatActivity.open(OrderLogisticsActivity.this, openBean, customMessage);
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtil.show(OrderLogisticsActivity.this, msg);
                disMissLoading();
            }

            @Override
            public void finish() {
                disMissLoading();
            }
        });
    }

    /**
     * Maps state codes "1" to "4" to collected, in transit, signed for and problem shipment. Any
     * other code gives an empty label.
     */
    private String getLogisticsStatus() {
        switch (mLogisticsBean.getState()) {
            case "1":
                return "已揽收";
            case "2":
                return "已途中";
            case "3":
                return "已签收";
            case "4":
                return "问题件";
            default:
                return "";
        }
    }
}
