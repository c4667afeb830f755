/*
 * Binds one product specification per row as a name/content pair. For the "重量" (weight) spec it
 * rewrites the content into grams or kilograms. The number is read from the leading digits, or
 * from the whole text when it contains no letter, and values of 1000 or more are divided by 1000
 * and shown with "kg".
 */
package com.evlator.merchant.module.home.wears.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.wears.bean.WearsDetailSpecBean;

import java.util.List;

public class WearsDetailSpecAdapter extends BaseQuickAdapter<WearsDetailSpecBean, BaseViewHolder> {
    public WearsDetailSpecAdapter(@Nullable List<WearsDetailSpecBean> data) {
        super(R.layout.item_wears_spec, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WearsDetailSpecBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_content, item.getContent());
        // Only a non-empty weight entry is reformatted. Every other spec keeps the raw content
        // already set above.
        if (item.getName().equals("重量") && !TextUtils.isEmpty(item.getContent())) {
            try {
                for (int i = 0; i < item.getContent().length(); i++) {
                    item.getContent().charAt(i);
                    // The first letter marks where the unit starts, and everything before it is
                    // parsed as the number. For example, "1500g" finds 'g' at index 4, parses
                    // 1500, which is over 1000, and shows "1.5kg". "800g" keeps its text.
                    if (Character.isLetter(item.getContent().charAt(i))) {
                        // A letter at index 0 leaves no number to parse, so the text stays as it
                        // was set.
                        if (i == 0) {
                            return;
                        }
                        Double weightValue = Double.valueOf(item.getContent().substring(0, i));
                        if (weightValue > 1000) {
                            Double weight = Double.valueOf(item.getContent().substring(0, i)) / 1000;
                            helper.setText(R.id.tv_content, weight + "kg");
                        }
                        return;
                    }
                }

                // Content without any letter is taken as a bare gram value. "2500" becomes
                // "2.5kg", "1000" becomes "1.0kg" because of Double's string form, and "800"
                // becomes "800g".
                if (Double.valueOf(item.getContent()) >= 1000) {
                    Double weight = Double.valueOf(item.getContent()) / 1000;
                    helper.setText(R.id.tv_content, weight + "kg");
                } else {
                    helper.setText(R.id.tv_content, item.getContent() + "g");
                }
            } catch (NumberFormatException e) {
                // Text whose number part does not parse, such as "≈500g", is shown as it is.
            }
        }
    }

}
