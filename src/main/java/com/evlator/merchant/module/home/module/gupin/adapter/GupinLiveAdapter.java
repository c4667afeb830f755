/*
 * Binds StoreLiveBean entries to item_store_live rows showing the cover, title, host avatar and
 * nickname. One of two info texts is then picked from the status string. Only the final row shows
 * the ll_more view, and its clicks go to the adapter's child-click listener rather than the
 * item-click listener.
 */
package com.evlator.merchant.module.home.module.gupin.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.store.bean.StoreLiveBean;

import java.util.List;

public class GupinLiveAdapter extends BaseQuickAdapter<StoreLiveBean, BaseViewHolder> {

    public GupinLiveAdapter(@Nullable List<StoreLiveBean> data) {
        super(R.layout.item_store_live, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreLiveBean item) {
        // The condition is true only at the last index of mData; with 5 items, only position 4
        // shows ll_more and every other row hides it.
        helper.setGone(R.id.ll_more, (helper.getLayoutPosition() == mData.size() - 1) ? true : false);
        ImgUtils.loadImg(mContext, item.getCover(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getTitle());
        ImgUtils.loadLogo(mContext, item.getPhoto(), (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_userName, item.getNickname());
        // Status "2" shows the ll_status block, hides the dot and gives a viewer count such as
        // "120人观看". Any other status hides ll_status, shows the dot and gives the time until
        // start, formatted by DateUtil.formatSeconds4 from getDistanceStartTime truncated to an
        // int.
        if (item.getStatus().equals("2")) {
            helper.setGone(R.id.ll_status, true);
            helper.setGone(R.id.v_dot, false);
            helper.setText(R.id.tv_info, item.getNumber() + "人观看");
        } else {
            helper.setGone(R.id.ll_status, false);
            helper.setGone(R.id.v_dot, true);
            helper.setText(R.id.tv_info, "距开播" + DateUtil.formatSeconds4(item.getDistanceStartTime().intValue()));
        }

        helper.addOnClickListener(R.id.ll_more);
    }
}
