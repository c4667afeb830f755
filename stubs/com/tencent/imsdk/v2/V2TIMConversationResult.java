// Stand-in for the Tencent IM V2 SDK (com.tencent.imsdk.v2) with only the members this app calls: the real
// SDK dies on its native library under Robolectric and its servers cannot be reached.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * One page of V2TIMConversationManager.getConversationList: its conversations, where the next page
 * starts and whether this was the last page.
 */
public class V2TIMConversationResult {

    private final List<V2TIMConversation> conversationList;
    private final long nextSeq;
    private final boolean finished;

    V2TIMConversationResult(List<V2TIMConversation> conversationList, long nextSeq, boolean finished) {
        this.conversationList = conversationList;
        this.nextSeq = nextSeq;
        this.finished = finished;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }

    public long getNextSeq() {
        return nextSeq;
    }

    public boolean isFinished() {
        return finished;
    }
}
