package com.evlator.merchant.module.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evlator.baselibrary.base.AbsRefreshListFragment;
import com.evlator.baselibrary.utils.LogUtil;
import com.evlator.merchant.module.message.adapter.MessageMerchantAdapter;
import com.evlator.merchant.module.message.bean.ChatOpenBean;
import com.evlator.merchant.module.message.chat.kit.ConversationManagerKit;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/**
 * 消息-》买家/卖家消息: the logged-in user's IM conversations, newest first, with their unread
 * counts; a tap opens the chat. The list reloads whenever the screen comes back (a chat marks its
 * conversation read) and whenever the unread count changes while it is shown.
 */
public class MessageMerchantFragment extends AbsRefreshListFragment {

    /** Where the next page of conversations starts; 0 for the first page. */
    private long mNextSeq;

    private final ConversationManagerKit.MessageUnreadWatcher mUnreadWatcher = count -> mRefreshHelper.onDefaultMRefresh(false);

    /**
     * type: the callers pass "" (there is one kind of conversation list).
     */
    public static MessageMerchantFragment getInstance(String type) {
        MessageMerchantFragment fragment = new MessageMerchantFragment();
        return fragment;
    }

    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initRefreshHelper(20);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The watcher is told the count at once, which loads the list.
        ConversationManagerKit.getInstance().addUnreadWatcher(mUnreadWatcher);
    }

    @Override
    public void onStop() {
        super.onStop();
        ConversationManagerKit.getInstance().removeUnreadWatcher(mUnreadWatcher);
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        MessageMerchantAdapter mAdapter = new MessageMerchantAdapter(listData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            V2TIMConversation item = mAdapter.getItem(position);
            if (item != null) {
                ChatOpenBean bean = new ChatOpenBean();
                bean.setId(item.getUserID());
                bean.setName(item.getShowName());
                bean.setConversationType(item.getType());
                ChatActivity.open(mActivity, bean, null);
            }
        });
        return mAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        if (pageIndex == 1) {
            mNextSeq = 0;
        }
        V2TIMManager.getConversationManager().getConversationList(mNextSeq, limit, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                if (!isAdded()) return;
                mNextSeq = result.getNextSeq();
                mRefreshHelper.setData(result.getConversationList(), "暂无消息", 0);
            }

            @Override
            public void onError(int code, String desc) {
                // IM is not logged in (e.g. the user has not signed in): nothing to list.
                LogUtil.E("会话列表获取失败 " + code + " " + desc);
                if (!isAdded()) return;
                mRefreshHelper.setData(null, "暂无消息", 0);
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }
}
