/*
 * Shows preview rows for the products of a live session, where the row layout and the bean class
 * each item must be both depend on a type string held by the adapter. "yikoujia" items are
 * GoodsListBean and show inventory, "lepai" items are AuctionProductListBean and show a raise
 * step, and "pindan" items are ShareProductListBean and show an allowance. Convert casts every
 * item, so the data list must hold only the class that matches the current type.
 */
package com.evlator.merchant.module.home.module.live.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.live.bean.LiveRicDetailBean;

import java.util.List;

public class LivePreviewGoodsAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Selects the branch in convert. Any value other than the three literals binds nothing, so a
     * recycled row keeps whatever it last showed.
     */
    private String type;

    public LivePreviewGoodsAdapter(String spType, @Nullable List<T> data) {
        super(R.layout.item_live_preview, data);
        this.type = spType;
    }

    /**
     * Changes only the branch used for rows bound afterwards; rows already on screen keep their
     * old content until they are re-bound.
     */
    public void setType(String spType) {
        this.type = spType;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Each branch shows exactly one of tv_inventory, tv_jiajfd and tv_but and hides the other
        // two, so recycled rows never mix extras from different types.
        if ("yikoujia".equals(type)) {
            LiveRicDetailBean.GoodsListBean bean = (LiveRicDetailBean.GoodsListBean) item;
            helper.getView(R.id.tv_inventory).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_jiajfd).setVisibility(View.GONE);
            helper.getView(R.id.tv_but).setVisibility(View.GONE);
            ImgUtils.loadImg(mContext, bean.getThumb(), (ImageView) helper.getView(R.id.iv_thumb));
            helper.setText(R.id.tv_goodsName, bean.getGoodsName());
            // Prices get a full-width yen sign prefix here, unlike RicSpAdapter, which binds the
            // bare number.
            helper.setText(R.id.tv_price, "￥" + bean.getPrice());

            helper.setText(R.id.tv_priceType, "一口价");
            helper.setText(R.id.tv_inventory, "库存 " + bean.getInventory());
        } else if ("lepai".equals(type)) {
            helper.getView(R.id.tv_inventory).setVisibility(View.GONE);
            helper.getView(R.id.tv_jiajfd).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_but).setVisibility(View.GONE);
            LiveRicDetailBean.AuctionProductListBean bean = (LiveRicDetailBean.AuctionProductListBean) item;
            ImgUtils.loadImg(mContext, bean.getThumb(), (ImageView) helper.getView(R.id.iv_thumb));
            helper.setText(R.id.tv_goodsName, bean.getGoodsName());
            // Auction rows put finalPrice in the price slot, next to the starting-price label.
            helper.setText(R.id.tv_price, "￥" + bean.getFinalPrice());

            helper.setText(R.id.tv_priceType, "起拍价格");
            helper.setText(R.id.tv_jiajfd, "加价幅度 " + bean.getPriceAuction());
        } else if ("pindan".equals(type)) {
            helper.getView(R.id.tv_inventory).setVisibility(View.GONE);
            helper.getView(R.id.tv_jiajfd).setVisibility(View.GONE);
            helper.getView(R.id.tv_but).setVisibility(View.VISIBLE);
            LiveRicDetailBean.ShareProductListBean bean = (LiveRicDetailBean.ShareProductListBean) item;
            ImgUtils.loadImg(mContext, bean.getThumb(), (ImageView) helper.getView(R.id.iv_thumb));
            helper.setText(R.id.tv_goodsName, bean.getGoodsName());
            helper.setText(R.id.tv_price, "￥" + bean.getPrice());

            helper.setText(R.id.tv_priceType, "购物券");
            // For example, an allowance of 5 gives "补贴 5小南额".
            helper.setText(R.id.tv_but, "补贴 " + bean.getAllowance() + "小南额");
        }
    }
}
