/*
 * Shows the message centre as a two-page pager: the IM conversation list and the system notices,
 * each under a tab with an unread badge. Tab taps move the pager and page changes recolour the
 * tabs, so both paths end in selectTab. The conversation badge is driven by a watcher registered
 * with the shared ConversationManagerKit in afterCreate and removed in onDestroy. The notice badge
 * is fetched from the server in each onResume.
 */
package com.evlator.merchant.module.message;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.evlator.baselibrary.adapters.ViewPagerAdapter;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActMessageBinding;
import com.evlator.merchant.module.message.bean.MessageUnreadBean;
import com.evlator.merchant.module.message.chat.kit.ConversationManagerKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 消息: the same two pages as the message tab (0 buyer/seller chats, 1 system notices), each tab
 * with its unread badge: the IM unread count, and the server's count of unread notices (fetched
 * again each time the screen comes back).
 */
public class MessageActivity extends AbsBaseLoadActivity {

    /**
     * Set in addMainView; the watcher below reads it when it is called, not when it is created, so
     * the field may still be null at construction.
     */
    private ActMessageBinding mBinding;

    /**
     * Kept in a final field so the same instance given to addUnreadWatcher is later given to
     * removeUnreadWatcher; a fresh lambda at removal would be a different object.
     */
    private final ConversationManagerKit.MessageUnreadWatcher mUnreadWatcher = count -> setBadge(mBinding.tvSaleNum, count);

    public static void open(Context context) {
        // A null context returns quietly instead of throwing.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_message, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("消息");
        // The first tab's label depends on whether the user is a seller or a buyer
        if (AppConfig.USER_TYPE_MALL.equals(SPUtilHelper.getUserType())) {
            mBinding.tvSale.setText("卖家消息");
        } else {
            mBinding.tvSale.setText("买家消息");
        }
        initListener();
        initViewPager();
        // Registered after the views are bound and the pager is built, so a count reported right
        // away can already set tvSaleNum.
        ConversationManagerKit.getInstance().addUnreadWatcher(mUnreadWatcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched again on every return to the screen, so the badge reflects notices read while
        // the screen was away.
        getSysUnreadCount();
    }

    private void initListener() {
        // Taps only move the pager; the page listener does the colouring, so swipes and taps share
        // one path.
        mBinding.rlSale.setOnClickListener(v -> mBinding.vp.setCurrentItem(0));
        mBinding.rlSys.setOnClickListener(v -> mBinding.vp.setCurrentItem(1));
        mBinding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is 0 or 1, matching the fragment order built in initViewPager.
                selectTab(position);
            }
        });
    }

    private void initViewPager() {
        // List order fixes the page indices: 0 is the sale tab and 1 is the system tab.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MessageMerchantFragment.getInstance(""));
        fragments.add(MessageFragment.getInstance(""));
        mBinding.vp.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // An offscreen limit equal to the page count (2) keeps both fragments alive, so switching
        // tabs does not rebuild either list.
        mBinding.vp.setOffscreenPageLimit(fragments.size());
        mBinding.vp.setCurrentItem(0);
        // ViewPager does not call onPageSelected when the current item is already 0, so the first
        // tab is coloured here by hand.
        selectTab(0);
    }

    /**
     * The selected tab is red with its underline, the other grey without.
     */
    private void selectTab(int position) {
        int selected = ContextCompat.getColor(this, R.color.text_e84031);
        int normal = ContextCompat.getColor(this, R.color.text_595959);
        mBinding.tvSale.setTextColor(position == 0 ? selected : normal);
        mBinding.vSale.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        mBinding.tvSys.setTextColor(position == 1 ? selected : normal);
        mBinding.vSys.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 系统消息未读数
     */
    private void getSysUnreadCount() {
        HashMap<String, Object> map = new HashMap<>();
        // An empty map becomes the JSON request body, so the request carries no parameters.
        Call<BaseResponseModel<MessageUnreadBean>> call = RetrofitUtils.createApi(MyApiServer.class).unreadMessages(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseModelCallBack<MessageUnreadBean>(this) {
            @Override
            protected void onSuccess(MessageUnreadBean data, String SucMessage) {
                // A null body counts as zero, which hides the badge.
                setBadge(mBinding.tvSysNum, data == null ? 0 : data.getNumber());
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    /**
     * Zero or a negative count hides the badge.
     */
    private void setBadge(TextView badge, int count) {
        // Joining with "" turns the int into text; setText(int) would instead treat the number as
        // a string resource id.
        badge.setText("" + count);
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so the shared kit no longer holds this activity's
        // watcher and, through it, the binding.
        ConversationManagerKit.getInstance().removeUnreadWatcher(mUnreadWatcher);
        super.onDestroy();
    }
}
