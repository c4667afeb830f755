// Stand-in for LiteAV's TXCloudVideoView: the view a TXLivePlayer renders into. It draws nothing; it only takes
// the calls this app makes.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called when the screen goes away; there is no renderer to free here. */
    public void onDestroy() {
    }
}
