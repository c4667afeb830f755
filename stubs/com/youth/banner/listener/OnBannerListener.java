// Stand-in for youth Banner 1.4: the page click listener (0-based position).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
