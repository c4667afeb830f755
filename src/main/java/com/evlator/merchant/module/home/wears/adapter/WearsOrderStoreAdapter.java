/*
 * Binds the order preview one store per row. Each row shows the seller name, shipping fee, a
 * non-scrolling nested list of that store's cart items, the item count, the store total, the store
 * coupon and a message box. Text typed into the message box is saved in a map keyed by the row's
 * layout position, which the caller reads through the getter when it needs the messages.
 */
package com.evlator.merchant.module.home.wears.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.wears.bean.WearsOrderPreviewBean;

import java.util.HashMap;
import java.util.List;

public class WearsOrderStoreAdapter extends BaseQuickAdapter<WearsOrderPreviewBean.CartResListBean, BaseViewHolder> {
    /**
     * Maps a row's layout position to the message typed for that store. The entries follow
     * positions, not store IDs, so they only match stores while the list order does not change.
     */
    private HashMap<Integer, String> leaveMessageMap = new HashMap<>();

    public HashMap<Integer, String> getLeaveMessageMap() {
        return leaveMessageMap;
    }

    public WearsOrderStoreAdapter(@Nullable List<WearsOrderPreviewBean.CartResListBean> data) {
        super(R.layout.item_wears_order_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WearsOrderPreviewBean.CartResListBean item) {
        // The row is kept out of recycling, so its EditText and the TextWatcher added below stay
        // tied to one store's row. Each bind adds a further watcher, and all of them write to the
        // same position.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_name, item.getSellerName());
        // A shipping fee of exactly 0 is shown as "包邮" (free shipping). Any other value is shown
        // through Double's string form, for example 8 becomes "¥8.0".
        if (item.getLogisticsExpenses() == 0) {

            helper.setText(R.id.tv_logisticsExpenses, "包邮");
        } else {
            helper.setText(R.id.tv_logisticsExpenses, "¥" + (Double.valueOf(item.getLogisticsExpenses()).toString()));
        }

        WearsOrderWearsAdapter mAdapter = new WearsOrderWearsAdapter(item.getCartList());
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setAdapter(mAdapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The count is the number of cart entries for the store, not the sum of their quantities.
        helper.setText(R.id.tv_quantity, "共" + item.getCartList().size() + "件");
        helper.setText(R.id.tv_amount, "¥" + item.getSellerRealPrice());
        // An empty coupon value or one that parses to 0 shows "无优惠" in grey. Otherwise the amount
        // is shown in red. A non-numeric value makes parseDouble throw.
        if (TextUtils.isEmpty(item.getCouponSeller()) || Double.parseDouble(item.getCouponSeller()) == 0) {
            helper.setText(R.id.tv_coupon, "无优惠");
            helper.setTextColor(R.id.tv_coupon, Color.parseColor("#ff333333"));
        } else {
            helper.setText(R.id.tv_coupon, "¥" + item.getCouponSeller());
            helper.setTextColor(R.id.tv_coupon, Color.parseColor("#fff24646"));
        }
        // Registers the coupon area as a child view, so taps reach the adapter's item-child click
        // listener rather than being handled here.
        helper.addOnClickListener(R.id.ll_coupon);

        EditText mEditText = helper.getView(R.id.et_leaveMessage);
        // Restores any message already typed for this position. A missing entry sets null, which
        // leaves the box empty.
        mEditText.setText(leaveMessageMap.get(helper.getLayoutPosition()));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("WearsOrderStoreAdapter", helper.getLayoutPosition() + "");
                // Every edit overwrites the map entry for the row's current layout position.
                leaveMessageMap.put(helper.getLayoutPosition(), s.toString());
            }
        });
    }
}
