/*
 * Binds each GupinStoreBean to an item_gupin_store row with the seller logo, name and remark. Each
 * row also nests a three-column grid of that seller's products, driven by GupinStoreWearsAdapter.
 * Tapping a product in the grid opens GupinDetailActivity for that product's id.
 */
package com.evlator.merchant.module.home.module.gupin.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.gupin.GupinDetailActivity;
import com.evlator.merchant.module.home.module.gupin.bean.GupinBean;
import com.evlator.merchant.module.home.module.gupin.bean.GupinStoreBean;

import java.util.List;

public class GupinStoreAdapter extends BaseQuickAdapter<GupinStoreBean, BaseViewHolder> {

    public GupinStoreAdapter(@Nullable List<GupinStoreBean> data) {
        super(R.layout.item_gupin_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GupinStoreBean item) {
        ImgUtils.loadLogo(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getSellerName());
        helper.setText(R.id.tv_info, item.getRemark());
        GupinStoreWearsAdapter mAdapter = new GupinStoreWearsAdapter(item.getSolitaryProductList());
        // The listener sits on the nested adapter, so position indexes this seller's product list,
        // not the outer seller list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GupinBean childItem = mAdapter.getItem(position);
            GupinDetailActivity.open(mContext, childItem.getId());
        });
        RecyclerView rv=helper.getView(R.id.rv);
        rv.setAdapter(mAdapter);
        // A new grid adapter and a three-span GridLayoutManager are set on each bind, replacing
        // whatever a recycled row held; 7 products fill rows of 3, 3 and 1.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
    }
}
