/*
 * Exposes the views of the frag_home_main layout as typed fields: forty-two view ids map to slots
 * 1–42 of a forty-three-slot array whose slot 0 is the root RelativeLayout. The constructor fills
 * the array with mapBindings, casts each slot into its field, attaches the binding to the root and
 * requests a first rebind. Views from third-party widgets, namely a Banner and a
 * SmartRefreshLayout with its ClassicsHeader, are cast the same way as platform views. The layout
 * has no variables or observed fields, so the cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears one bit. bind rejects any root that does not carry this
 * layout's tag.
 */
package com.evlator.merchant.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.evlator.merchant.R;

public class FragHomeMainBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no child bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of the ids here: refreshLayout is slot 1, header slot 2
        // and scrollView slot 3. Each field is read from the slot its id is given.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.rv_function, 6);
        sViewsWithIds.put(R.id.vf, 7);
        sViewsWithIds.put(R.id.ll_agent, 8);
        sViewsWithIds.put(R.id.tv_agentHot, 9);
        // The three agent goods use four consecutive slots each (container, thumb, name, price):
        // 10–13 for One, 14–17 for Two and 18–21 for Three.
        sViewsWithIds.put(R.id.ll_agentGoodOne, 10);
        sViewsWithIds.put(R.id.iv_agentThumbOne, 11);
        sViewsWithIds.put(R.id.tv_agentNameOne, 12);
        sViewsWithIds.put(R.id.tv_agentPriceOne, 13);
        sViewsWithIds.put(R.id.ll_agentGoodTwo, 14);
        sViewsWithIds.put(R.id.iv_agentThumbTwo, 15);
        sViewsWithIds.put(R.id.tv_agentNameTwo, 16);
        sViewsWithIds.put(R.id.tv_agentPriceTwo, 17);
        sViewsWithIds.put(R.id.ll_agentGoodThree, 18);
        sViewsWithIds.put(R.id.iv_agentThumbThree, 19);
        sViewsWithIds.put(R.id.tv_agentNameThree, 20);
        sViewsWithIds.put(R.id.tv_agentPriceThree, 21);
        // Title rows: Three uses slots 22–25 and has no LinearLayout id; One uses 26–30 and Two
        // uses 31–35, and each of those two adds a LinearLayout id.
        sViewsWithIds.put(R.id.rl_AgentTitThree, 22);
        sViewsWithIds.put(R.id.tv_phaseThree, 23);
        sViewsWithIds.put(R.id.tv_agentThemeThree, 24);
        sViewsWithIds.put(R.id.tv_agentStateThree, 25);
        sViewsWithIds.put(R.id.rl_agentTitOne, 26);
        sViewsWithIds.put(R.id.ll_agentTitOne, 27);
        sViewsWithIds.put(R.id.tv_agentPhaseOne, 28);
        sViewsWithIds.put(R.id.tv_agentThemeOne, 29);
        sViewsWithIds.put(R.id.tv_agentStateOne, 30);
        sViewsWithIds.put(R.id.rl_agentTitTwo, 31);
        sViewsWithIds.put(R.id.ll_agentTitTwo, 32);
        sViewsWithIds.put(R.id.tv_agentPhaseTwo, 33);
        sViewsWithIds.put(R.id.tv_agentThemeTwo, 34);
        sViewsWithIds.put(R.id.tv_agentStateTwo, 35);
        sViewsWithIds.put(R.id.ll_recommend, 36);
        sViewsWithIds.put(R.id.rv, 37);
        sViewsWithIds.put(R.id.ll_title, 38);
        // ll_searchTop, ll_classify and ll_message take slots 39–41, and tv_unread takes the last
        // slot, 42.
        sViewsWithIds.put(R.id.ll_searchTop, 39);
        sViewsWithIds.put(R.id.ll_classify, 40);
        sViewsWithIds.put(R.id.ll_message, 41);
        sViewsWithIds.put(R.id.tv_unread, 42);
    }
    // views
    @android.support.annotation.NonNull
    public final com.youth.banner.Banner banner;
    @android.support.annotation.NonNull
    public final com.scwang.smartrefresh.layout.header.ClassicsHeader header;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivAgentThumbOne;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivAgentThumbThree;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivAgentThumbTwo;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llAgent;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llAgentGoodOne;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llAgentGoodThree;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llAgentGoodTwo;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llAgentTitOne;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llAgentTitTwo;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llClassify;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llMessage;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llRecommend;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llSearch;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llSearchTop;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llTitle;
    /**
     * Private root at slot 0; callers reach it through getRoot() because this field is not
     * exposed.
     */
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlAgentTitOne;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlAgentTitThree;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlAgentTitTwo;
    /**
     * rv (slot 37) and rvFunction (slot 6) are separate RecyclerViews; nothing here gives either
     * one an adapter or a layout manager.
     */
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvFunction;
    @android.support.annotation.NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAgentHot;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAgentNameOne;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAgentNameThree;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAgentNameTwo;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAgentPhaseOne;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAgentPhaseTwo;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAgentPriceOne;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAgentPriceThree;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAgentPriceTwo;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAgentStateOne;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAgentStateThree;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAgentStateTwo;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAgentThemeOne;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAgentThemeThree;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAgentThemeTwo;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvPhaseThree;
    /**
     * Read from slot 42, the highest index in sViewsWithIds, which is why the array has 43 slots.
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvUnread;
    @android.support.annotation.NonNull
    public final android.widget.ViewFlipper vf;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Both arguments come from inflate or bind. bind has already checked the root's tag, but a
     * direct call does not.
     */
    public FragHomeMainBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observable local fields, consistent with onFieldChange never matching any id.
        super(bindingComponent, root, 0);
        // The slot count must cover the highest slot in sViewsWithIds, 42, plus the root slot: 42
        // + 1 = 43.
        final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        // Example: R.id.banner was given slot 4, so bindings[4] is cast to Banner; a view of
        // another class in that slot throws ClassCastException during construction.
        this.banner = (com.youth.banner.Banner) bindings[4];
        this.header = (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[2];
        this.ivAgentThumbOne = (android.widget.ImageView) bindings[11];
        this.ivAgentThumbThree = (android.widget.ImageView) bindings[19];
        this.ivAgentThumbTwo = (android.widget.ImageView) bindings[15];
        this.llAgent = (android.widget.LinearLayout) bindings[8];
        this.llAgentGoodOne = (android.widget.LinearLayout) bindings[10];
        this.llAgentGoodThree = (android.widget.LinearLayout) bindings[18];
        this.llAgentGoodTwo = (android.widget.LinearLayout) bindings[14];
        // Only the One and Two title rows have LinearLayout fields, at slots 27 and 32.
        this.llAgentTitOne = (android.widget.LinearLayout) bindings[27];
        this.llAgentTitTwo = (android.widget.LinearLayout) bindings[32];
        this.llClassify = (android.widget.LinearLayout) bindings[40];
        this.llMessage = (android.widget.LinearLayout) bindings[41];
        this.llRecommend = (android.widget.LinearLayout) bindings[36];
        this.llSearch = (android.widget.LinearLayout) bindings[5];
        this.llSearchTop = (android.widget.LinearLayout) bindings[39];
        this.llTitle = (android.widget.LinearLayout) bindings[38];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag from the root once mapBindings has used it.
        this.mboundView0.setTag(null);
        // SmartRefreshLayout and its ClassicsHeader come from the SmartRefreshLayout library and
        // are read from slots 1 and 2.
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.rlAgentTitOne = (android.widget.RelativeLayout) bindings[26];
        this.rlAgentTitThree = (android.widget.RelativeLayout) bindings[22];
        this.rlAgentTitTwo = (android.widget.RelativeLayout) bindings[31];
        this.rv = (android.support.v7.widget.RecyclerView) bindings[37];
        this.rvFunction = (android.support.v7.widget.RecyclerView) bindings[6];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[3];
        this.tvAgentHot = (android.widget.TextView) bindings[9];
        this.tvAgentNameOne = (android.widget.TextView) bindings[12];
        this.tvAgentNameThree = (android.widget.TextView) bindings[20];
        this.tvAgentNameTwo = (android.widget.TextView) bindings[16];
        this.tvAgentPhaseOne = (android.widget.TextView) bindings[28];
        this.tvAgentPhaseTwo = (android.widget.TextView) bindings[33];
        this.tvAgentPriceOne = (android.widget.TextView) bindings[13];
        this.tvAgentPriceThree = (android.widget.TextView) bindings[21];
        this.tvAgentPriceTwo = (android.widget.TextView) bindings[17];
        this.tvAgentStateOne = (android.widget.TextView) bindings[30];
        this.tvAgentStateThree = (android.widget.TextView) bindings[25];
        this.tvAgentStateTwo = (android.widget.TextView) bindings[35];
        this.tvAgentThemeOne = (android.widget.TextView) bindings[29];
        this.tvAgentThemeThree = (android.widget.TextView) bindings[24];
        this.tvAgentThemeTwo = (android.widget.TextView) bindings[34];
        this.tvPhaseThree = (android.widget.TextView) bindings[23];
        this.tvUnread = (android.widget.TextView) bindings[42];
        this.vf = (android.widget.ViewFlipper) bindings[7];
        // Records this binding on the root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Makes hasPendingBindings report true until the first scheduled executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline; executePendingBindings can force
        // it to run sooner.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled: true is returned for every variableId, and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no local field id is registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so an invalidateAll that
        // races with this batch is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @android.support.annotation.NonNull
    public static FragHomeMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set through DataBindingUtil.setDefaultComponent, or
        // null if none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragHomeMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false and a non-null root, root only supplies LayoutParams and the
        // tree is not added to it.
        return android.databinding.DataBindingUtil.<FragHomeMainBinding>inflate(inflater, com.evlator.merchant.R.layout.frag_home_main, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragHomeMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragHomeMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // There is no parent here, so the root RelativeLayout gets no LayoutParams from inflation;
        // bind checks the tag before constructing.
        return bind(inflater.inflate(com.evlator.merchant.R.layout.frag_home_main, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragHomeMainBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragHomeMainBinding bind(@android.support.annotation.NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry exactly the tag of this layout's root. Otherwise a RuntimeException
        // reports the tag that was found, which is null for an untagged view.
        if (!"layout/frag_home_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragHomeMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
