// Stand-in for BaseRecyclerViewAdapterHelper 2.x: a small working replacement with only the members this app calls.
// Maps each item to a view type (getItemType) and each view type to the layout registered for it.
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import java.util.List;

public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    /** The view type of one item; every returned type needs a registered layout. */
    protected abstract int getItemType(T t);

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    /** Used by BaseQuickAdapter: the view type of the item at a data position. */
    public final int getDefItemViewType(List<T> data, int position) {
        return getItemType(data.get(position));
    }

    /** Used by BaseQuickAdapter: the layout registered for a view type. */
    public final int getLayoutId(int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) {
            throw new IllegalStateException("MultiTypeDelegate: no layout registered for item type " + viewType);
        }
        return layoutResId;
    }
}
