/*
 * Binds each store bean to an item_home_search_store row: logo, name, grade, an optional label, a
 * type mapped through the data dictionary, rating, fan count and a follow button whose look
 * depends on isNotice. It registers three child views for clicks, so the host fragment's
 * child-click listener can tell them apart by view id.
 */
package com.evlator.merchant.module.home.search.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.search.bean.StoreListBean;
import com.evlator.merchant.util.DataDictionaryHelper;

import java.util.List;

public class StoreListAdapter extends BaseQuickAdapter<StoreListBean, BaseViewHolder> {

    public StoreListAdapter(@Nullable List<StoreListBean> data) {
        super(R.layout.item_home_search_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreListBean item) {
        ImgUtils.loadImg(mContext, item.getLogo(), helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_name, item.getName());
        // The grade gets a "V" prefix, so a grade of 3 reads "V3".
        helper.setText(R.id.tv_grade, "V" + item.getGrade());
        helper.setText(R.id.tv_sellerLabel, item.getSellerLab());
        // The label view is visible only when the label text is non-empty; otherwise it is set to
        // GONE.
        helper.setGone(R.id.tv_sellerLabel, !TextUtils.isEmpty(item.getSellerLab()));
        // Looks up the raw type code under the "seller.type" dictionary key to get the text shown.
        helper.setText(R.id.tv_type, DataDictionaryHelper.getValueByKey("seller.type", item.getType()));
        helper.setText(R.id.tv_storeRating, "" + item.getStoreRating());
        helper.setText(R.id.tv_fansNum, item.getFansNum() + "");
        // Uses the same rule as storeAttention: empty or "0" means not followed, which shows the
        // icon, "关注" and the shape_btn_bg background. Any other value hides the icon and shows
        // "已关注" on the store-attention background.
        if (TextUtils.isEmpty(item.getIsNotice()) || item.getIsNotice().equals("0")) {
            helper.setGone(R.id.iv_attention, true);
            helper.setText(R.id.tv_attention, "关注");
            helper.setBackgroundRes(R.id.ll_attention,R.drawable.shape_btn_bg);
        } else {
            helper.setGone(R.id.iv_attention, false);
            helper.setText(R.id.tv_attention, "已关注");
            helper.setBackgroundRes(R.id.ll_attention,R.drawable.shape_wears_store_attention);
        }
        // Without these registrations, taps on these three views would not reach the fragment's
        // child-click listener.
        helper.addOnClickListener(R.id.tv_enter);
        helper.addOnClickListener(R.id.tv_message);
        helper.addOnClickListener(R.id.ll_attention);
    }
}
