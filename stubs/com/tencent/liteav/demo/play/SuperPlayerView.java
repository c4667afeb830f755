// Stand-in for LiteAV's SuperPlayerView (the real SDK is not available): a plain view that takes the calls this app
// makes and keeps the model, play state (1 playing, 2 paused) and play mode (1 window, 2 full screen, 3 float)
// they set. playWithModel reports onStartPlay to the callback on the main thread. No video is fetched or shown.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {

    private static final int PLAYMODE_WINDOW = 1;
    private static final int PLAYSTATE_PLAY = 1;
    private static final int PLAYSTATE_PAUSE = 2;

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onStartPlay();
    }

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnSuperPlayerViewCallback mCallback;
    private SuperPlayerModel mModel;
    private int mPlayState = PLAYSTATE_PAUSE;
    private int mPlayMode = PLAYMODE_WINDOW;

    public SuperPlayerView(Context context) {
        super(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        mCallback = callback;
    }

    public void playWithModel(SuperPlayerModel model) {
        mModel = model;
        mPlayState = PLAYSTATE_PLAY;
        mMainHandler.removeCallbacksAndMessages(null);
        mMainHandler.post(() -> {
            if (mModel != null && mCallback != null) {
                mCallback.onStartPlay();
            }
        });
    }

    public int getPlayState() {
        return mPlayState;
    }

    public int getPlayMode() {
        return mPlayMode;
    }

    public void onPause() {
        mPlayState = PLAYSTATE_PAUSE;
    }

    public void onResume() {
        if (mModel != null) {
            mPlayState = PLAYSTATE_PLAY;
        }
    }

    public void requestPlayMode(int playMode) {
        mPlayMode = playMode;
    }

    /** Stops playing and drops pending events. */
    public void release() {
        mPlayState = PLAYSTATE_PAUSE;
        mMainHandler.removeCallbacksAndMessages(null);
    }

    /** Forgets the model, so nothing can be resumed. */
    public void resetPlayer() {
        release();
        mModel = null;
    }
}
