/*
 * Binds each SharePersonBean to an item_agent_share row, showing avatar, real name, grade with a
 * "V" prefix, a masked mobile number, a scaled cumulative share total and a short creation time.
 * BaseQuickAdapter calls convert once for each row it binds.
 */
package com.evlator.merchant.module.agent.account.adaptre;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.agent.bean.SharePersonBean;

import java.math.BigDecimal;
import java.util.List;

public class AgentShareAdapter extends BaseQuickAdapter<SharePersonBean, BaseViewHolder> {

    public AgentShareAdapter(@Nullable List<SharePersonBean> data) {
        super(R.layout.item_agent_share, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SharePersonBean item) {
        ImgUtils.loadLogo(mContext, item.getPhoto(), (ImageView) helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_name, item.getRealName());
        helper.setText(R.id.tv_level, "V" + item.getGrade());
        helper.setText(R.id.tv_mobile, item.getMobile());
        if (item.getMobile().length() > 8) {
            // mask digits 4 to 7 of the mobile number
            helper.setText(R.id.tv_mobile, item.getMobile().substring(0, 3) + "****" + item.getMobile().substring(7));
        }


        // Totals above 100000000 are divided by 10^8 and cut (not rounded) to two decimals in 亿,
        // e.g. 250000000 → "2.50亿"; totals above 100000 are divided by 10000 in 万, e.g. 123456 →
        // "12.34万"; a total exactly at a threshold drops to the lower branch. The total must be
        // numeric text or BigDecimal throws.
        if (new BigDecimal(item.getTotalShareAmount()).compareTo(new BigDecimal("100000000")) == 1) {
            helper.setText(R.id.tv_countShare, "累计分享 " + new BigDecimal(item.getTotalShareAmount()).divide(new BigDecimal("100000000"), 2, BigDecimal.ROUND_DOWN).toString() + "亿");
        } else if (new BigDecimal(item.getTotalShareAmount()).compareTo(new BigDecimal("100000")) == 1) {
            helper.setText(R.id.tv_countShare, "累计分享 " + new BigDecimal(item.getTotalShareAmount()).divide(new BigDecimal("10000"), 2, BigDecimal.ROUND_DOWN).toString() + "万");
        } else {
            helper.setText(R.id.tv_countShare, "累计分享 " + item.getTotalShareAmount());
        }
        // createTime must be numeric text, since Long.valueOf throws otherwise.
        helper.setText(R.id.tv_time, DateUtil.formatLongData(Long.valueOf(item.getCreateTime()), "MM-dd HH:mm"));
    }
}
