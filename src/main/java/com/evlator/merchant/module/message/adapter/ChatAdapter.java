/*
 * Shows one chat message per row, using a "self" layout or an "other" layout depending on whether
 * the message's sender matches the stored user id. The delegate set in the constructor picks the
 * layout. convert then fills the avatar and nickname and calls crateMessage, which hides every
 * content view, shows only the one the message needs and sets the bubble width. Taps on the bubble
 * go to the adapter's child-click listener.
 */
package com.evlator.merchant.module.message.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.message.bean.ChatCustomMessage;
import com.evlator.merchant.module.message.bean.ChatMessageBean;

import java.util.List;

/**
 * 描述：消息聊天内容
 */
public class ChatAdapter extends BaseQuickAdapter<ChatMessageBean, BaseViewHolder> {

    /**
     * View-type keys registered with the delegate; each one maps to its own row layout.
     */
    public static final int TYPE_SELF = 1;
    public static final int TYPE_OTHER = 2;

    public ChatAdapter(Activity activity, @Nullable List<ChatMessageBean> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<ChatMessageBean>() {
            @Override
            protected int getItemType(ChatMessageBean entity) {// 我方:对方消息
                // A sender equal to the stored user id gives TYPE_SELF and item_chat_self; any
                // other sender gives TYPE_OTHER and item_chat_other.
                return entity.getSender().equals(SPUtilHelper.getUserId()) ? TYPE_SELF : TYPE_OTHER;
            }
        });
        getMultiTypeDelegate().registerItemType(TYPE_SELF, R.layout.item_chat_self)
                .registerItemType(TYPE_OTHER, R.layout.item_chat_other);
    }


    @Override
    protected void convert(BaseViewHolder helper, ChatMessageBean item) {
        ImgUtils.loadLogo(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.getNickName());
        crateMessage(helper, item);
        // Registered on every bind so a tap on the bubble reaches the adapter's
        // OnItemChildClickListener with this row's position.
        helper.addOnClickListener(R.id.fl_bubble);
    }

    private void crateMessage(BaseViewHolder helper, ChatMessageBean item) {

        // Rows are recycled, so the width is reset to WRAP_CONTENT and all six content views are
        // hidden before this message picks one. Without this, a row that last showed an order card
        // would keep its full width and its old views.
        ViewGroup.LayoutParams params = helper.getView(R.id.cd_bubble).getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        helper.setGone(R.id.tv_text, false);// 文字
        helper.setGone(R.id.iv_pic, false);// 图片
        helper.setGone(R.id.ll_goods, false);// 商品
        helper.setGone(R.id.ll_order, false);// 订单
        helper.setGone(R.id.fl_paper, false);
        helper.setGone(R.id.fl_gather, false);
        // messageType 1 is plain text and 2 is a custom message; any other value leaves every
        // content view hidden.
        if (item.getMessageType() == 1) {// 文本
            helper.setGone(R.id.tv_text, true);
            helper.setText(R.id.tv_text, item.getText());
        } else if (item.getMessageType() == 2) {// 自定义消息
            ChatCustomMessage.CustomMessageData customMessage = item.getCustomMessage().getData();
            String type = item.getCustomMessage().getMsg();
            // An empty msg shows nothing and returns before the setLayoutParams call at the end.
            if (TextUtils.isEmpty(type)) return;
            // The msg string picks the card: "0" image, "1" goods, "2" order, "3" after-sale, "4"
            // and "5" plain frames. An unmatched value shows nothing but still gets the
            // WRAP_CONTENT width.
            switch (type) {
                case "0":
                    helper.setGone(R.id.iv_pic, true);
                    ImgUtils.loadImg(mContext, customMessage.getImg(), (ImageView) helper.getView(R.id.iv_pic));
                    break;
                case "1":
                    helper.setGone(R.id.ll_goods, true);
                    ImgUtils.loadImg(mContext, customMessage.getGoodsThumb(), (ImageView) helper.getView(R.id.iv_goodPic));
                    helper.setText(R.id.tv_type, customMessage.getGoodsType());
                    helper.setText(R.id.tv_wearsName, customMessage.getGoodsName());
                    helper.setText(R.id.tv_goodPrice, customMessage.getGoodsPice());
                    break;
                case "2":
                    helper.setGone(R.id.ll_order, true);
                    helper.setText(R.id.tv_remark, customMessage.getOrderRemark());
                    helper.setText(R.id.tv_status, customMessage.getOrderStatus());
                    ImgUtils.loadImg(mContext, customMessage.getOrderThumb(), (ImageView) helper.getView(R.id.iv_orderPic));
                    helper.setText(R.id.tv_orderName, customMessage.getOrderName());
                    // Example: an order price of 99 shows "付款金额 ¥99", and a quantity of 3 shows
                    // "共3件".
                    helper.setText(R.id.tv_price, "付款金额 ¥" + customMessage.getOrderPrice());
                    helper.setText(R.id.tv_quantity, "共" + customMessage.getOrderQuantity() + "件");
                    // Cards "2" to "5" stretch the bubble to the full row width; text, image and
                    // goods bubbles keep WRAP_CONTENT.
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case "3":
                    // After-sale cards reuse the order layout and its view ids, filled from the
                    // after-sale fields instead.
                    helper.setGone(R.id.ll_order, true);
                    helper.setText(R.id.tv_remark, customMessage.getAfterSaleRemark());
                    helper.setText(R.id.tv_status, customMessage.getAfterSaleStatus());
                    ImgUtils.loadImg(mContext, customMessage.getAfterSaleThumb(), (ImageView) helper.getView(R.id.iv_orderPic));
                    helper.setText(R.id.tv_orderName, customMessage.getAfterSaleName());
                    helper.setText(R.id.tv_price, "付款金额 ¥" + customMessage.getAfterSalePrice());
                    helper.setText(R.id.tv_quantity, "共" + customMessage.getAfterSaleQuantity() + "件");
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case "4":
                    helper.setGone(R.id.fl_paper, true);
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case "5":
                    helper.setGone(R.id.fl_gather, true);
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
            }
        }
        helper.getView(R.id.cd_bubble).setLayoutParams(params);
    }
}
