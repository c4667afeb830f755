/*
 * Binds one spec row per item with white content text, and rewrites weight rows whose name is "重量"
 * into "g" or "kg" text.
 */
package com.evlator.merchant.module.home.module.video;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.wears.bean.WearsDetailSpecBean;

import java.util.List;

public class VideoDetailSpecAdapter extends BaseQuickAdapter<WearsDetailSpecBean, BaseViewHolder> {

    public VideoDetailSpecAdapter(@Nullable List<WearsDetailSpecBean> data) {
        super(R.layout.item_wears_spec, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WearsDetailSpecBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.white));
        // weight is given in grams; values above 1000 are shown in kg
        if (item.getName().equals("重量")) {
            if (!TextUtils.isEmpty(item.getContent())) {
                try {
                    // The number is the text before the first letter: "1500g" becomes "1.5kg",
                    // while "1000g" or "1.5kg" stay unchanged; a letter at the start gives an
                    // empty number, which throws and leaves the text as is.
                    for (int i = 0; i < item.getContent().length(); i++) {
                        if (Character.isLetter(item.getContent().charAt(i))) {
                            if (Double.valueOf((item.getContent().substring(0, i))) > 1000) {
                                helper.setText(R.id.tv_content, Double.valueOf((item.getContent().substring(0, i))) / 1000 + "kg");
                            }
                            return;
                        }
                    }
                    // With no letter, the whole text is the number: "1000" becomes "1.0kg" and
                    // "800" becomes "800g".
                    if (Double.valueOf((item.getContent())) >= 1000) {
                        helper.setText(R.id.tv_content, Double.valueOf((item.getContent())) / 1000 + "kg");
                    } else {
                        helper.setText(R.id.tv_content, item.getContent() + "g");
                    }
                } catch (NumberFormatException e) {
                    // Text whose number part does not parse, such as "约500g", is shown as it is.
                }
            }
        }
    }
}
