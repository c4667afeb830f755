// Stand-in for the Tencent IM V2 SDK (com.tencent.imsdk.v2) with only the members this app calls: the real
// SDK dies on its native library under Robolectric and its servers cannot be reached.
package com.tencent.imsdk.v2;

/**
 * Connection events of V2TIMManager.initSDK; the app listens to none and passes null.
 */
public abstract class V2TIMSDKListener {
}
