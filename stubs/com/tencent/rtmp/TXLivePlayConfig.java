// Stand-in for LiteAV's TXLivePlayConfig: keeps the cache settings this app sets.
package com.tencent.rtmp;

/**
 * Settings are stored but, unlike LiteAV, never applied.
 */
public class TXLivePlayConfig {

    private boolean mAutoAdjustCacheTime = true;
    private float mMinAutoAdjustCacheTime = 1f;
    private float mMaxAutoAdjustCacheTime = 5f;

    public void setAutoAdjustCacheTime(boolean autoAdjust) {
        mAutoAdjustCacheTime = autoAdjust;
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
        mMinAutoAdjustCacheTime = seconds;
    }

    public void setMaxAutoAdjustCacheTime(float seconds) {
        mMaxAutoAdjustCacheTime = seconds;
    }
}
