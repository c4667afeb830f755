// Stand-in for SmartRefreshLayout 1.0.x: the RefreshLayout interface handed to the refresh and load-more listeners,
// with only the members this app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh(int delayed);
}
