/*
 * Renders shipment tracking steps as a vertical timeline, with date, time and station text on each
 * row. The status icon and title show on the first row and on any row whose action differs from
 * the row before, so consecutive steps with the same action share one header. The first row uses
 * icons with the "_l" suffix and later rows use "_d"; getResource resolves these names from
 * mipmap.
 */
package com.evlator.merchant.module.home.order.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.LogUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.order.bean.OrderLogisticsBean;

import java.util.List;

public class OrderLogisticsAdapter extends BaseQuickAdapter<OrderLogisticsBean.TracesBean, BaseViewHolder> {

    public OrderLogisticsAdapter(@Nullable List<OrderLogisticsBean.TracesBean> data) {
        super(R.layout.item_order_logistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderLogisticsBean.TracesBean item) {

        // This suffix is appended to the icon name, "_l" for the top row and "_d" for the rest;
        // signed-for actions below ignore it.
        String imagePre = "_d";
        if (helper.getLayoutPosition() == 0) {
            imagePre = "_l";
            helper.setGone(R.id.iv,true);
            helper.setGone(R.id.tv_statusTitle,true);
        } else {
            String action = item.getAction();
            // Compares this row with the previous item in the data list, so action must be
            // non-null for the equals call.
            String lastAction = getData().get(helper.getLayoutPosition()-1).getAction();

            boolean isShow = !action.equals(lastAction);

            LogUtil.E("action="+action);
            LogUtil.E("lastAction="+lastAction);
            LogUtil.E("isShow="+isShow);

            helper.setGone(R.id.iv,isShow);
            helper.setGone(R.id.tv_statusTitle,isShow);

        }

        // The connecting line shows on every row except the last.
        helper.setGone(R.id.v_line, helper.getLayoutPosition() != getData().size() - 1);


        //时间
        helper.setText(R.id.tv_date, item.getAcceptTime().split(" ")[0]);
        // This line and the one above expect acceptTime as a date and a time separated by a space;
        // the part before the space goes to tv_date and the part after goes to tv_time.
        helper.setText(R.id.tv_time, item.getAcceptTime().split(" ")[1]);


        helper.setText(R.id.tv_content, item.getAcceptStation());

        //状态
        switch (item.getAction()) {
            // Action "0" has no title or image, so both are hidden.
            case "0":
                helper.setGone(R.id.iv,false);
                helper.setGone(R.id.tv_statusTitle,false);
                break;
            case "1":
                helper.setText(R.id.tv_statusTitle, "已揽件");
                helper.setImageResource(R.id.iv, getResource("order_logistice_ylj"+imagePre));
                break;
            case "2":
            case "201":
                helper.setText(R.id.tv_statusTitle, "运输中");
                helper.setImageResource(R.id.iv, getResource("order_logistice_ysz"+imagePre));
                break;
            case "202":
                helper.setText(R.id.tv_statusTitle, "派送中");
                helper.setImageResource(R.id.iv, getResource("order_logistice_psz"+imagePre));
                break;
            case "211":
                helper.setText(R.id.tv_statusTitle, "待取件");
                helper.setImageResource(R.id.iv, getResource("order_logistice_dqj"+imagePre));
                break;
            // All signed-for actions share one title and one icon, with no position suffix.
            case "3":
            case "301":
            case "302":
            case "304":
            case "311":
                helper.setText(R.id.tv_statusTitle, "已签收");
                helper.setImageResource(R.id.iv, getResource("order_logistice_yqs"));
                break;
            // Unknown actions hide the icon and title even where the header logic above showed
            // them.
            default:
                helper.setGone(R.id.iv,false);
                helper.setGone(R.id.tv_statusTitle,false);
                break;
        }

    }

    /**
     * Resolves a built name such as "order_logistice_ylj_l" to a mipmap id in the app package at
     * run time.
     */
    public int getResource(String imageName) {
        Context ctx = this.mContext;
        int resId = ctx.getResources().getIdentifier(imageName, "mipmap", ctx.getPackageName());
        //如果没有在"mipmap"下找到imageName,将会返回0
        return  resId;
    }
}
