/*
 * Binds one review photo per cell in the three-column grid used by the review adapter. Each cell's
 * root height is set to a third of the screen width minus 20dp, so cells stay close to square. For
 * example, a 1080px screen at density 3 gives (1080 - 60) / 3 = 340px.
 */
package com.evlator.merchant.module.home.wears.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DisplayHelper;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;

import java.util.List;

public class WearsEvaluatePicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WearsEvaluatePicAdapter(@Nullable List<String> data) {
        super(R.layout.item_wears_evaluate_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ViewGroup.LayoutParams params_ll_root = helper.getView(R.id.ll_root).getLayoutParams();
        params_ll_root.height = (DisplayHelper.getScreenWidth(mContext) - DisplayHelper.dp2px(mContext, 20)) / 3;
        helper.getView(R.id.ll_root).setLayoutParams(params_ll_root);

        ImgUtils.loadImg(mContext, item, (ImageView) helper.getView(R.id.iv_pic));
    }
}
