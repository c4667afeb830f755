// Stand-in for LiteAV's TXLivePlayer (the real SDK and its streaming servers are not available): it keeps the
// view, config, URL and playing/paused state the calls set, and once a play starts it reports the
// PLAY_EVT_PLAY_BEGIN event (2004) to the listener on the main thread. No stream is fetched or shown.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    private static final int PLAY_EVT_PLAY_BEGIN = 2004;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView mPlayerView;
    private TXLivePlayConfig mConfig;
    private ITXLivePlayListener mListener;
    private String mPlayUrl;
    private boolean mPlaying;
    private boolean mPaused;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        mPlayerView = view;
    }

    public void setConfig(TXLivePlayConfig config) {
        mConfig = config;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        mListener = listener;
    }

    /** Returns 0 when the play starts, -1 for an empty URL (as the SDK does). */
    public int startPlay(String playUrl, int playType) {
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        mPlayUrl = playUrl;
        mPlaying = true;
        mPaused = false;
        mMainHandler.post(() -> {
            if (mPlaying && mListener != null) {
                mListener.onPlayEvent(PLAY_EVT_PLAY_BEGIN, new Bundle());
            }
        });
        return 0;
    }

    public void pause() {
        if (mPlaying) {
            mPaused = true;
        }
    }

    public void resume() {
        mPaused = false;
    }

    public int stopPlay(boolean clearLastFrame) {
        mPlaying = false;
        mPaused = false;
        mMainHandler.removeCallbacksAndMessages(null);
        return 0;
    }

    public boolean isPlaying() {
        return mPlaying && !mPaused;
    }
}
