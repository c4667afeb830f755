// Stand-in for SmartRefreshLayout 1.0.x ClassicsHeader: a plain view that SmartRefreshLayout keeps above its content.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ClassicsHeader extends FrameLayout {

    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
