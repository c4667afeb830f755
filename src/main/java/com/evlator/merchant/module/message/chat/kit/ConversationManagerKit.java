package com.evlator.merchant.module.message.chat.kit;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the total unread count of the logged-in user's one-to-one (C2C) IM conversations and tells
 * its watchers: a watcher hears the count when it is added and again whenever it changes. The
 * count is recounted from the conversation list each time IM reports a conversation change (and
 * a login); with nobody logged in it is 0. Watchers are told on the main thread.
 */
public class ConversationManagerKit {

    private static final int PAGE_SIZE = 100;

    private static ConversationManagerKit instance;

    private final List<MessageUnreadWatcher> mUnreadWatchers = new ArrayList<>();
    private int mUnreadTotal;

    public static ConversationManagerKit getInstance() {
        if (instance == null) {
            instance = new ConversationManagerKit();
        }
        return instance;
    }

    private ConversationManagerKit() {
        V2TIMManager.getConversationManager().setConversationListener(new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                recount();
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                recount();
            }
        });
    }

    /**
     * Reports the count known now at once, then recounts (a changed count is reported again).
     */
    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!mUnreadWatchers.contains(watcher)) {
            mUnreadWatchers.add(watcher);
        }
        watcher.updateUnread(mUnreadTotal);
        recount();
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        mUnreadWatchers.remove(watcher);
    }

    private void recount() {
        countFrom(0, 0);
    }

    /**
     * Adds up the C2C unread counts page by page, starting at nextSeq with counted so far.
     */
    private void countFrom(long nextSeq, int counted) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, PAGE_SIZE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                int total = counted;
                for (V2TIMConversation conversation : result.getConversationList()) {
                    if (conversation.getType() == V2TIMConversation.V2TIM_C2C) {
                        total += conversation.getUnreadCount();
                    }
                }
                if (result.isFinished()) {
                    setUnreadTotal(total);
                } else {
                    countFrom(result.getNextSeq(), total);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // Not logged in: no conversation is unread.
                setUnreadTotal(0);
            }
        });
    }

    private void setUnreadTotal(int total) {
        if (total != mUnreadTotal) {
            mUnreadTotal = total;
            for (MessageUnreadWatcher watcher : new ArrayList<>(mUnreadWatchers)) {
                watcher.updateUnread(total);
            }
        }
    }

    /**
     * Told the total C2C unread count.
     */
    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
