// Stand-in for the Tencent IM V2 SDK (com.tencent.imsdk.v2) with only the members this app calls: the real
// SDK dies on its native library under Robolectric and its servers cannot be reached.
package com.tencent.imsdk.v2;

/**
 * Told of the text and custom messages that reach the user it was added for (see
 * V2TIMManager.addSimpleMsgListener); each method does nothing unless overridden.
 */
public abstract class V2TIMSimpleMsgListener {

    public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
    }

    public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
    }

    public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
    }

    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
    }
}
