// Stand-in for the Tencent IM V2 SDK (com.tencent.imsdk.v2) with only the members this app calls: the real
// SDK dies on its native library under Robolectric and its servers cannot be reached.
package com.tencent.imsdk.v2;

/**
 * Result of a call that returns nothing: onSuccess, or onError with the SDK's code and text.
 */
public interface V2TIMCallback {

    void onSuccess();

    void onError(int code, String desc);
}
