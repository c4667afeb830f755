// Stand-in for the Tencent IM V2 SDK (com.tencent.imsdk.v2) with only the members this app calls: the real
// SDK dies on its native library under Robolectric and its servers cannot be reached.
package com.tencent.imsdk.v2;

/**
 * The profile given to V2TIMManager.setSelfInfo: nickname and avatar.
 */
public class V2TIMUserFullInfo extends V2TIMUserInfo {

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
