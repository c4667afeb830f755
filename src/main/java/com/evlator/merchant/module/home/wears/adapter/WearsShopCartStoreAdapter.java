/*
 * Binds the shopping cart one store per row, each with a non-scrolling nested list of that store's
 * items. The store check icon mirrors whether every item is checked. Item checks are handled here
 * through the nested adapter's child clicks, and the store-level toggle applies a check to all
 * eligible items. In normal mode an item with zero stock or a quantity above its stock cannot be
 * checked, while manage mode lifts that limit. Every change posts a "wears_shop_cart_count_amount"
 * event so a subscriber can recompute totals.
 */
package com.evlator.merchant.module.home.wears.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.video.VideoActivity;
import com.evlator.merchant.module.home.module.ykj.YkjDetailActivity;
import com.evlator.merchant.module.home.wears.bean.WearsShopCartStoreBean;
import com.evlator.merchant.module.home.wears.bean.WearsShopCartWearsBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WearsShopCartStoreAdapter extends BaseQuickAdapter<WearsShopCartStoreBean, BaseViewHolder> {

    /**
     * Manage mode, which is passed down to each nested item adapter. It is read when rows are
     * bound and when clicks happen, so after changing it the list must be refreshed for existing
     * rows to pick it up.
     */
    private boolean isManage;

    public void setManage(boolean manage) {
        isManage = manage;
    }

    public WearsShopCartStoreAdapter(@Nullable List<WearsShopCartStoreBean> data) {
        super(R.layout.item_wears_shop_cart_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WearsShopCartStoreBean item) {
        // Before drawing, any item with no stock or with a quantity above its stock clears the
        // store's select flag.
        for (WearsShopCartWearsBean bean : item.getCartList()) {
            if (0 == bean.getInventory() || bean.getNumber() > bean.getInventory()) {
                item.setSelect(false);
            }
        }
        helper.setBackgroundRes(R.id.iv_check, item.isSelect() ? R.mipmap.wears_shop_cart_check : R.mipmap.wears_shop_cart_check_un);
        helper.setText(R.id.tv_name, item.getSellerName());
        WearsShopCartWearsAdapter mAdapter = new WearsShopCartWearsAdapter(item.getCartList());
        mAdapter.setManage(isManage);
        // Tapping an item row opens its product page by template. Template "2" opens the video
        // page, and anything else opens the detail page, both with the goods spec ID.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            WearsShopCartWearsBean wearItem = mAdapter.getItem(position);
            if ("2".equals(wearItem.getTempLate())) {
                VideoActivity.open(mContext, wearItem.getGoodsNormsId());
            } else {
                YkjDetailActivity.open(mContext, wearItem.getGoodsNormsId());
            }
        });
        // Child clicks come from the item's check area, which the item adapter registers.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WearsShopCartWearsBean wearItem = mAdapter.getItem(position);
            if (null != wearItem) {
                if (isManage) {
                    wearItem.setCheck(!wearItem.isCheck());
                    mAdapter.notifyItemChanged(position);
                } else {
                    // In normal mode an item that cannot be bought is refused with a "库存不足" (out
                    // of stock) toast. Returning here skips the store recount and the totals
                    // event.
                    if (0 == wearItem.getInventory() || wearItem.getNumber() > wearItem.getInventory()) {
                        ToastUtil.show(mContext, "库存不足");
                        return;
                    } else {
                        wearItem.setCheck(!wearItem.isCheck());
                        mAdapter.notifyItemChanged(position);
                    }
                }
                // The store is selected only if every item in it is checked, so one unchecked item
                // clears the store icon.
                boolean isAllCheck = true;
                for (WearsShopCartWearsBean bean : mAdapter.getData()) {
                    if (!bean.isCheck()) {
                        isAllCheck = false;
                    }
                }
                item.setSelect(isAllCheck);
                helper.setBackgroundRes(R.id.iv_check, item.isSelect() ? R.mipmap.wears_shop_cart_check : R.mipmap.wears_shop_cart_check_un);
                EventBus.getDefault().post(new EventBean().setTag("wears_shop_cart_count_amount"));
            }
        });
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setAdapter(mAdapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The store toggle flips the store flag and copies it to each item. Outside manage mode,
        // items with no stock or a quantity over stock are left as they are.
        helper.getView(R.id.fl_select).setOnClickListener(v -> {
            item.setSelect(!item.isSelect());
            for (WearsShopCartWearsBean bean : mAdapter.getData()) {
                if (isManage || (0 != bean.getInventory() && bean.getNumber() <= bean.getInventory())) {
                    bean.setCheck(item.isSelect());
                }
            }
            // The second pass clears the store flag if any item is still unchecked. For example,
            // selecting a store that holds an out-of-stock item checks the other items, but the
            // store icon stays unchecked.
            for (WearsShopCartWearsBean bean : mAdapter.getData()) {
                if (!bean.isCheck()) {
                    item.setSelect(false);
                }
            }
            helper.setBackgroundRes(R.id.iv_check, item.isSelect() ? R.mipmap.wears_shop_cart_check : R.mipmap.wears_shop_cart_check_un);
            // The whole nested list is refreshed because any number of items may have changed.
            mAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new EventBean().setTag("wears_shop_cart_count_amount"));
        });

    }
}
