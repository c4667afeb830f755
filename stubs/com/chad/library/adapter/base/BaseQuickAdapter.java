// Stand-in for BaseRecyclerViewAdapterHelper 2.x: a small working replacement with only the members this app calls.
// A RecyclerView.Adapter that inflates the item layout (or the MultiTypeDelegate's layout for the item's type),
// creates the holder class K and calls convert(helper, item). Rows: one header row (all header views stacked),
// the data rows, then the footer row; when the data list is empty and an empty view is set, the empty view is
// the only row. Click listeners receive data positions (adapter position minus the header row).
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int HEADER_VIEW = 0x10000111;
    private static final int FOOTER_VIEW = 0x10000333;
    private static final int EMPTY_VIEW = 0x10000555;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** The RecyclerView's context; set when the adapter is attached and when holders are created. */
    protected Context mContext;
    protected List<T> mData;

    private final int layoutResId;
    private MultiTypeDelegate<T> multiTypeDelegate;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    private RecyclerView recyclerView;
    private Constructor<?> holderConstructor;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    /** For adapters whose layouts come from a MultiTypeDelegate. */
    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    /** The adapter's own list (not a copy). */
    public List<T> getData() {
        return mData;
    }

    /** The item at a data position, or null when the position is out of range. */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Uses the given list itself (null means a new empty list) and refreshes. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        fullSpanForFixedRows();
        notifyDataSetChanged();
    }

    public void setMultiTypeDelegate(MultiTypeDelegate<T> multiTypeDelegate) {
        this.multiTypeDelegate = multiTypeDelegate;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return multiTypeDelegate;
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    void dispatchItemChildClick(BaseViewHolder holder, View view) {
        int position = dataPosition(holder);
        if (onItemChildClickListener != null && position >= 0) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    private void dispatchItemClick(BaseViewHolder holder, View view) {
        int position = dataPosition(holder);
        if (onItemClickListener != null && position >= 0) {
            onItemClickListener.onItemClick(this, view, position);
        }
    }

    private int dataPosition(BaseViewHolder holder) {
        int position = holder.getAdapterPosition();
        return position == RecyclerView.NO_POSITION ? -1 : position - headerRowCount();
    }

    // ---- header, footer, empty view ----

    /** Adds a view to the header row (all header views share one row, above the data). */
    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = newRowLayout(header.getContext());
        }
        detach(header);
        headerLayout.addView(header);
        fullSpanForFixedRows();
        notifyDataSetChanged();
    }

    /** Replaces the footer row's content with this view (shown after the data). */
    public void setFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = newRowLayout(footer.getContext());
        }
        detach(footer);
        footerLayout.removeAllViews();
        footerLayout.addView(footer);
        fullSpanForFixedRows();
        notifyDataSetChanged();
    }

    /** The view shown as the only row while the data list is empty. */
    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
        }
        ViewGroup.LayoutParams own = emptyView.getLayoutParams();
        emptyLayout.setLayoutParams(new FrameLayout.LayoutParams(own != null ? own.width : ViewGroup.LayoutParams.MATCH_PARENT,
                own != null ? own.height : ViewGroup.LayoutParams.MATCH_PARENT));
        detach(emptyView);
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
        fullSpanForFixedRows();
        notifyDataSetChanged();
    }

    private static LinearLayout newRowLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private int headerRowCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int footerRowCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private boolean isEmptyShown() {
        return emptyLayout != null && emptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    private static boolean isFixedViewType(int type) {
        return type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (isEmptyShown()) {
            return 1;
        }
        return headerRowCount() + mData.size() + footerRowCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyShown()) {
            return EMPTY_VIEW;
        }
        int headers = headerRowCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int dataPosition = position - headers;
        if (dataPosition < mData.size()) {
            return multiTypeDelegate != null ? multiTypeDelegate.getDefItemViewType(mData, dataPosition) : 0;
        }
        return FOOTER_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (isFixedViewType(viewType)) {
            view = fixedRow(fixedContent(viewType), parent);
        } else {
            int layout = multiTypeDelegate != null ? multiTypeDelegate.getLayoutId(viewType) : layoutResId;
            view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        }
        K holder = createHolder(view);
        holder.setAdapter(this);
        return holder;
    }

    private ViewGroup fixedContent(int viewType) {
        return viewType == HEADER_VIEW ? headerLayout : viewType == FOOTER_VIEW ? footerLayout : emptyLayout;
    }

    /**
     * A row of its own for the header, footer or empty content, sized as the content; the content
     * moves into the row that is bound (a RecyclerView child is never shared between holders).
     */
    private View fixedRow(ViewGroup content, ViewGroup parent) {
        FrameLayout row = new FrameLayout(parent.getContext());
        ViewGroup.LayoutParams size = content.getLayoutParams();
        int width = size != null ? size.width : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = size != null ? size.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (parent instanceof RecyclerView
                && ((RecyclerView) parent).getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(width, height);
            params.setFullSpan(true);
            row.setLayoutParams(params);
        } else {
            row.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        }
        return row;
    }

    @Override
    public void onBindViewHolder(final K holder, int position) {
        if (isFixedViewType(holder.getItemViewType())) {
            ViewGroup content = fixedContent(holder.getItemViewType());
            if (content.getParent() != holder.itemView) {
                detach(content);
                ((ViewGroup) holder.itemView).removeAllViews();
                ((ViewGroup) holder.itemView).addView(content);
            }
            return;
        }
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchItemClick(holder, v);
                }
            });
        }
        convert(holder, mData.get(position - headerRowCount()));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        mContext = recyclerView.getContext();
        fullSpanForFixedRows();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams && isFixedViewType(holder.getItemViewType())) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    /** In a GridLayoutManager the header, footer and empty rows take the full width. */
    private void fullSpanForFixedRows() {
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
        if (!(grid.getSpanSizeLookup() instanceof FixedRowSpanLookup)) {
            grid.setSpanSizeLookup(new FixedRowSpanLookup(this, grid, grid.getSpanSizeLookup()));
        }
    }

    private static class FixedRowSpanLookup extends GridLayoutManager.SpanSizeLookup {
        private final BaseQuickAdapter<?, ?> adapter;
        private final GridLayoutManager grid;
        private final GridLayoutManager.SpanSizeLookup previous;

        FixedRowSpanLookup(BaseQuickAdapter<?, ?> adapter, GridLayoutManager grid, GridLayoutManager.SpanSizeLookup previous) {
            this.adapter = adapter;
            this.grid = grid;
            this.previous = previous;
        }

        @Override
        public int getSpanSize(int position) {
            if (position < adapter.getItemCount() && isFixedViewType(adapter.getItemViewType(position))) {
                return grid.getSpanCount();
            }
            return previous != null ? previous.getSpanSize(position) : 1;
        }
    }

    // ---- holder creation ----

    /** Creates the holder class K named in the subclass's BaseQuickAdapter<T, K> through its (View) constructor. */
    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        try {
            if (holderConstructor == null) {
                // Only a constructor taking a single View is looked up, so a holder declared as a
                // non-static inner class cannot be created, and any failure throws
                // IllegalStateException. BaseRecyclerViewAdapterHelper passes the outer adapter to
                // such inner-class constructors and falls back to a plain BaseViewHolder when
                // creation fails.
                Constructor<?> constructor = holderClass().getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                holderConstructor = constructor;
            }
            return (K) holderConstructor.newInstance(view);
        } catch (Exception e) {
            throw new IllegalStateException("BaseQuickAdapter: cannot create the view holder of " + getClass().getName(), e);
        }
    }

    private Class<?> holderClass() {
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == BaseQuickAdapter.class) {
                Type k = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (k instanceof ParameterizedType) {
                    k = ((ParameterizedType) k).getRawType();
                }
                if (k instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) k)) {
                    return (Class<?>) k;
                }
                break;
            }
        }
        return BaseViewHolder.class;
    }
}
