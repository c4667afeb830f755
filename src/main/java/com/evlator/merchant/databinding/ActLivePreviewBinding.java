/*
 * Wraps the act_live_preview layout, giving typed, non-null fields for its 26 id'd views and its
 * RelativeLayout root. Each factory either inflates the layout or checks the tag of a given view,
 * then builds the binding. The constructor fills every field from a single mapBindings pass. The
 * dirty flag is only set and cleared, because no values are bound into the views.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActLivePreviewBinding extends ViewDataBinding {
	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot numbers here must match the casts in the constructor; slot 0 is the root, so ids
		// take 1 to 26 and the array holds 27.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_cover, 1);
		sViewsWithIds.put(R.id.ll_yugao, 2);
		sViewsWithIds.put(R.id.tv_day, 3);
		sViewsWithIds.put(R.id.tv_hour, 4);
		sViewsWithIds.put(R.id.tv_min, 5);
		sViewsWithIds.put(R.id.tv_sec, 6);
		sViewsWithIds.put(R.id.ll_jiesu, 7);
		sViewsWithIds.put(R.id.tv_guanks, 8);
		sViewsWithIds.put(R.id.tv_dianzs, 9);
		sViewsWithIds.put(R.id.tv_xiaose, 10);
		sViewsWithIds.put(R.id.tv_title, 11);
		sViewsWithIds.put(R.id.tv_weiguan, 12);
		sViewsWithIds.put(R.id.tv_introduce, 13);
		sViewsWithIds.put(R.id.radioGroup, 14);
		sViewsWithIds.put(R.id.ll_lep, 15);
		sViewsWithIds.put(R.id.rb_lp, 16);
		sViewsWithIds.put(R.id.view_lp, 17);
		sViewsWithIds.put(R.id.ll_yikj, 18);
		sViewsWithIds.put(R.id.rb_ykj, 19);
		sViewsWithIds.put(R.id.view_ykj, 20);
		sViewsWithIds.put(R.id.ll_pind, 21);
		sViewsWithIds.put(R.id.rb_pd, 22);
		sViewsWithIds.put(R.id.view_pd, 23);
		sViewsWithIds.put(R.id.rv, 24);
		sViewsWithIds.put(R.id.iv_back, 25);
		sViewsWithIds.put(R.id.iv_share, 26);
	}
	// views
	@NonNull
	public final ImageView ivBack;
	@NonNull
	public final ImageView ivCover;
	@NonNull
	public final ImageView ivShare;
	@NonNull
	public final LinearLayout llJiesu;
	@NonNull
	public final LinearLayout llLep;
	@NonNull
	public final LinearLayout llPind;
	@NonNull
	public final LinearLayout llYikj;
	@NonNull
	public final LinearLayout llYugao;
	/**
	 * Starts at -1L so a new instance reports pending bindings at once; invalidateAll narrows this
	 * to 0x1 and executeBindings clears it.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final RelativeLayout mboundView0;
	@NonNull
	public final RadioGroup radioGroup;
	@NonNull
	public final TextView rbLp;
	@NonNull
	public final TextView rbPd;
	@NonNull
	public final TextView rbYkj;
	@NonNull
	public final RecyclerView rv;
	@NonNull
	public final TextView tvDay;
	@NonNull
	public final TextView tvDianzs;
	@NonNull
	public final TextView tvGuanks;
	@NonNull
	public final TextView tvHour;
	@NonNull
	public final TextView tvIntroduce;
	@NonNull
	public final TextView tvMin;
	@NonNull
	public final TextView tvSec;
	@NonNull
	public final TextView tvTitle;
	@NonNull
	public final TextView tvWeiguan;
	@NonNull
	public final TextView tvXiaose;
	@NonNull
	public final View viewLp;
	@NonNull
	public final View viewPd;
	@NonNull
	public final View viewYkj;

	public ActLivePreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// No observable fields are registered (0), which leaves onFieldChange with nothing to
		// handle.
		super(bindingComponent, root, 0);
		// For example R.id.tv_day is 3 in sViewsWithIds, so bindings[3] becomes tvDay; a slot with
		// no matching id would stay null.
		final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
		this.ivBack = (ImageView) bindings[25];
		this.ivCover = (ImageView) bindings[1];
		this.ivShare = (ImageView) bindings[26];
		this.llJiesu = (LinearLayout) bindings[7];
		this.llLep = (LinearLayout) bindings[15];
		this.llPind = (LinearLayout) bindings[21];
		this.llYikj = (LinearLayout) bindings[18];
		this.llYugao = (LinearLayout) bindings[2];
		this.mboundView0 = (RelativeLayout) bindings[0];
		// Clears the "layout/act_live_preview_0" marker, so calling the static bind again on this
		// root throws instead of building a second binding.
		this.mboundView0.setTag(null);
		this.radioGroup = (RadioGroup) bindings[14];
		this.rbLp = (TextView) bindings[16];
		this.rbPd = (TextView) bindings[22];
		this.rbYkj = (TextView) bindings[19];
		this.rv = (RecyclerView) bindings[24];
		this.tvDay = (TextView) bindings[3];
		this.tvDianzs = (TextView) bindings[9];
		this.tvGuanks = (TextView) bindings[8];
		this.tvHour = (TextView) bindings[4];
		this.tvIntroduce = (TextView) bindings[13];
		this.tvMin = (TextView) bindings[5];
		this.tvSec = (TextView) bindings[6];
		this.tvTitle = (TextView) bindings[11];
		this.tvWeiguan = (TextView) bindings[12];
		this.tvXiaose = (TextView) bindings[10];
		this.viewLp = (View) bindings[17];
		this.viewPd = (View) bindings[23];
		this.viewYkj = (View) bindings[20];
		// Lets DataBindingUtil find this binding from the root view later.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// The lock keeps this write from racing the read-and-reset in executeBindings.
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Stays true from construction until executeBindings zeroes the flags.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Only zeroes the flags under the lock; no expressions are bound to these views, so each view
	 * keeps what callers set directly.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// batch finished
	}
	@NonNull
	public static ActLivePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Goes through DataBindingUtil, which links R.layout.act_live_preview to this class, with an
	 * optional parent.
	 */
	@NonNull
	public static ActLivePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ActLivePreviewBinding)DataBindingUtil.<ActLivePreviewBinding>inflate(inflater, R.layout.act_live_preview, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Parentless inflate, so the root has no parent layout params; bind then checks its tag.
	 */
	@NonNull
	public static ActLivePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.act_live_preview, null, false), bindingComponent);
	}
	@NonNull
	public static ActLivePreviewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Any tag other than "layout/act_live_preview_0", including null, ends in a RuntimeException
	 * that quotes the tag found.
	 */
	@NonNull
	public static ActLivePreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		if (!"layout/act_live_preview_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActLivePreviewBinding(bindingComponent, view);
	}
}
