/*
 * Binds one cart item per row: image, name, spec, check state, price and quantity with minus and
 * plus buttons. The buttons do not change the bean. Instead they post a
 * "wears_shop_cart_modify_num" event carrying the item ID and the new quantity, and a subscriber
 * applies it. Checking is handled by the store adapter through the registered check area.
 */
package com.evlator.merchant.module.home.wears.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.wears.bean.WearsShopCartWearsBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WearsShopCartWearsAdapter extends BaseQuickAdapter<WearsShopCartWearsBean, BaseViewHolder> {

    /**
     * Set by the owning store adapter before the list is attached. In manage mode every item shows
     * its check state whatever its stock.
     */
    private boolean isManage;

    public void setManage(boolean manage) {
        isManage = manage;
    }

    public WearsShopCartWearsAdapter(@Nullable List<WearsShopCartWearsBean> data) {
        super(R.layout.item_wears_shop_cart_wears, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WearsShopCartWearsBean item) {
        ImgUtils.loadImg(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_spec, item.getNormsName());
        if (isManage) {
            helper.setBackgroundRes(R.id.iv_check, item.isCheck() ? R.mipmap.wears_shop_cart_check : R.mipmap.wears_shop_cart_check_un);
        } else {
            // Outside manage mode, an item with no stock or a quantity over its stock is
            // unchecked, shows the stock notice, and has its check icon replaced by the stock
            // shape.
            if (0 == item.getInventory() || item.getNumber() > item.getInventory()) {
                item.setCheck(false);
                helper.setGone(R.id.tv_inventory, true);
                helper.setBackgroundRes(R.id.iv_check, R.drawable.shape_wear_spec_inventory);
            } else {
                helper.setGone(R.id.tv_inventory, false);
                helper.setBackgroundRes(R.id.iv_check, item.isCheck() ? R.mipmap.wears_shop_cart_check : R.mipmap.wears_shop_cart_check_un);
            }
        }
        helper.setText(R.id.tv_price, "¥" + item.getPrice());
        helper.setText(R.id.tv_num, item.getNumber() + "");
        helper.getView(R.id.tv_sub).setOnClickListener(v -> {
            // The quantity never goes below 1. For example, at 1 a tap posts nothing, and at 3 it
            // posts 2.
            if (item.getNumber() > 1) {
                int number = item.getNumber() - 1;
                EventBus.getDefault().post(new EventBean().setTag("wears_shop_cart_modify_num").setValue1(item.getId()).setValueInt(number));
            }
        });
        helper.getView(R.id.tv_add).setOnClickListener(v -> {
            // The quantity never goes above the stock. For example, with stock 5, a tap at 5 posts
            // nothing and a tap at 4 posts 5.
            if (item.getNumber() < item.getInventory()) {
                int number = item.getNumber() + 1;
                EventBus.getDefault().post(new EventBean().setTag("wears_shop_cart_modify_num").setValue1(item.getId()).setValueInt(number));
            }
        });
        // Makes the check area report as a child click, which the store adapter's listener uses to
        // toggle the check.
        helper.addOnClickListener(R.id.ll_check);
    }
}
