/*
 * Binds each AnchorListBean into one item_anchor_list row. It loads the photo into iv_avatar,
 * fills the name, "ID：" and "粉丝：" texts, and switches the ll_attention button between two looks
 * based on isIsAttention. Taps on ll_attention go to whichever child-click listener the owner of
 * this adapter sets.
 */
package com.evlator.merchant.module.user.attention.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.user.attention.bean.AnchorListBean;

import java.util.List;

public class AnchorListAdapter extends BaseQuickAdapter<AnchorListBean, BaseViewHolder> {

    public AnchorListAdapter(@Nullable List<AnchorListBean> data) {
        super(R.layout.item_anchor_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorListBean item) {
        ImgUtils.loadLogo(mContext, item.getPhoto(), (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_id, "ID：" + item.getAnchorId());
        helper.setText(R.id.tv_fans, "粉丝：" + item.getFans());
        // Both branches set the icon, the text and the background, because rows are recycled and
        // any of the three left unset would keep the previous item's state. In setGone, a second
        // argument of true shows the view.
        if (!item.isIsAttention()) {
            helper.setGone(R.id.iv_attention, true);
            helper.setText(R.id.tv_attention, "关注");
            helper.setBackgroundRes(R.id.ll_attention, R.drawable.shape_btn_bg);
        } else {
            helper.setGone(R.id.iv_attention, false);
            helper.setText(R.id.tv_attention, "已关注");
            helper.setBackgroundRes(R.id.ll_attention, R.drawable.shape_wears_store_attention);
        }
        helper.addOnClickListener(R.id.ll_attention);
    }


}
