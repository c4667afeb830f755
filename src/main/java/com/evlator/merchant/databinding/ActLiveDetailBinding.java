/*
 * Wraps the act_live_detail layout so callers get typed, non-null fields for its 35 id'd views and
 * its FrameLayout root, with no findViewById calls. The static inflate and bind factories either
 * inflate the layout or take a view that is already inflated. The constructor then walks the tree
 * once through mapBindings and copies each slot into its field. No variable values are stored or
 * written to views, so the dirty-flag methods only record whether a rebind is pending.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;
import com.evlator.merchant.view.MaxHeightRecyclerView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class ActLiveDetailBinding extends ViewDataBinding {
	/**
	 * Null, so mapBindings has no included layouts to resolve.
	 */
	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Gives each view id its slot in the array that mapBindings fills. Slot 0 is kept for the
		// root, so the ids use 1 to 35 and the array needs 36 entries. A slot changed here without
		// the matching cast in the constructor puts the wrong view, or the wrong type, in a field.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tx_live, 1);
		sViewsWithIds.put(R.id.ll_disconnect, 2);
		sViewsWithIds.put(R.id.ll_anchor, 3);
		sViewsWithIds.put(R.id.iv_avatar, 4);
		sViewsWithIds.put(R.id.tv_name, 5);
		sViewsWithIds.put(R.id.tv_number, 6);
		sViewsWithIds.put(R.id.ll_attention, 7);
		sViewsWithIds.put(R.id.iv_attention, 8);
		sViewsWithIds.put(R.id.tv_attention, 9);
		sViewsWithIds.put(R.id.tv_fans, 10);
		sViewsWithIds.put(R.id.iv_quit, 11);
		sViewsWithIds.put(R.id.ll_infoContent, 12);
		sViewsWithIds.put(R.id.tv_info, 13);
		sViewsWithIds.put(R.id.ll_info, 14);
		sViewsWithIds.put(R.id.iv_infoMore, 15);
		sViewsWithIds.put(R.id.ll_redPackage, 16);
		sViewsWithIds.put(R.id.ll_join, 17);
		sViewsWithIds.put(R.id.tv_joinUser, 18);
		sViewsWithIds.put(R.id.rv, 19);
		sViewsWithIds.put(R.id.cd_wears, 20);
		sViewsWithIds.put(R.id.ll_countDown, 21);
		sViewsWithIds.put(R.id.tv_sec, 22);
		sViewsWithIds.put(R.id.tv_slogan, 23);
		sViewsWithIds.put(R.id.iv_wearsPic, 24);
		sViewsWithIds.put(R.id.tv_wearsName, 25);
		sViewsWithIds.put(R.id.tv_wearsPrice, 26);
		sViewsWithIds.put(R.id.tv_type, 27);
		sViewsWithIds.put(R.id.iv_wears, 28);
		sViewsWithIds.put(R.id.edt_text, 29);
		sViewsWithIds.put(R.id.ll_more, 30);
		sViewsWithIds.put(R.id.ll_service, 31);
		sViewsWithIds.put(R.id.fl_more, 32);
		sViewsWithIds.put(R.id.layout_more, 33);
		sViewsWithIds.put(R.id.ll_share, 34);
		sViewsWithIds.put(R.id.ll_report, 35);
	}
	// views
	@NonNull
	public final CardView cdWears;
	@NonNull
	public final EditText edtText;
	@NonNull
	public final FrameLayout flMore;
	@NonNull
	public final ImageView ivAttention;
	@NonNull
	public final ImageView ivAvatar;
	@NonNull
	public final ImageView ivInfoMore;
	@NonNull
	public final ImageView ivQuit;
	@NonNull
	public final ImageView ivWears;
	@NonNull
	public final ImageView ivWearsPic;
	@NonNull
	public final LinearLayout layoutMore;
	@NonNull
	public final LinearLayout llAnchor;
	@NonNull
	public final LinearLayout llAttention;
	@NonNull
	public final LinearLayout llCountDown;
	@NonNull
	public final LinearLayout llDisconnect;
	@NonNull
	public final LinearLayout llInfo;
	@NonNull
	public final LinearLayout llInfoContent;
	@NonNull
	public final LinearLayout llJoin;
	@NonNull
	public final ImageView llMore;
	@NonNull
	public final ImageView llRedPackage;
	@NonNull
	public final LinearLayout llReport;
	@NonNull
	public final ImageView llService;
	@NonNull
	public final LinearLayout llShare;
	/**
	 * Starts with every bit set (-1L), so a binding counts as pending even before the
	 * constructor's invalidateAll lowers it to 0x1.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final FrameLayout mboundView0;
	@NonNull
	public final MaxHeightRecyclerView rv;
	@NonNull
	public final TextView tvAttention;
	@NonNull
	public final TextView tvFans;
	@NonNull
	public final TextView tvInfo;
	@NonNull
	public final TextView tvJoinUser;
	@NonNull
	public final TextView tvName;
	@NonNull
	public final TextView tvNumber;
	@NonNull
	public final TextView tvSec;
	@NonNull
	public final TextView tvSlogan;
	@NonNull
	public final TextView tvType;
	@NonNull
	public final TextView tvWearsName;
	@NonNull
	public final TextView tvWearsPrice;
	@NonNull
	public final TXCloudVideoView txLive;

	public ActLiveDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The 0 is the count of observable local fields, so none are tracked; that is why
		// onFieldChange just returns false.
		super(bindingComponent, root, 0);
		// Each field below casts one slot of this array; for example R.id.tv_name maps to 5, so
		// bindings[5] becomes tvName.
		final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
		this.cdWears = (CardView) bindings[20];
		this.edtText = (EditText) bindings[29];
		this.flMore = (FrameLayout) bindings[32];
		this.ivAttention = (ImageView) bindings[8];
		this.ivAvatar = (ImageView) bindings[4];
		this.ivInfoMore = (ImageView) bindings[15];
		this.ivQuit = (ImageView) bindings[11];
		this.ivWears = (ImageView) bindings[28];
		this.ivWearsPic = (ImageView) bindings[24];
		this.layoutMore = (LinearLayout) bindings[33];
		this.llAnchor = (LinearLayout) bindings[3];
		this.llAttention = (LinearLayout) bindings[7];
		this.llCountDown = (LinearLayout) bindings[21];
		this.llDisconnect = (LinearLayout) bindings[2];
		this.llInfo = (LinearLayout) bindings[14];
		this.llInfoContent = (LinearLayout) bindings[12];
		this.llJoin = (LinearLayout) bindings[17];
		this.llMore = (ImageView) bindings[30];
		this.llRedPackage = (ImageView) bindings[16];
		this.llReport = (LinearLayout) bindings[35];
		this.llService = (ImageView) bindings[31];
		this.llShare = (LinearLayout) bindings[34];
		// Slot 0 holds the root. Nulling its tag removes the "layout/act_live_detail_0" marker, so
		// a later static bind on the same root fails the tag test.
		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.rv = (MaxHeightRecyclerView) bindings[19];
		this.tvAttention = (TextView) bindings[9];
		this.tvFans = (TextView) bindings[10];
		this.tvInfo = (TextView) bindings[13];
		this.tvJoinUser = (TextView) bindings[18];
		this.tvName = (TextView) bindings[5];
		this.tvNumber = (TextView) bindings[6];
		this.tvSec = (TextView) bindings[22];
		this.tvSlogan = (TextView) bindings[23];
		this.tvType = (TextView) bindings[27];
		this.tvWearsName = (TextView) bindings[25];
		this.tvWearsPrice = (TextView) bindings[26];
		this.txLive = (TXCloudVideoView) bindings[1];
		// Attaches this binding to the root so DataBindingUtil can return it for that view instead
		// of building another.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Each read or write of mDirtyFlags in these methods holds the instance lock, so a set
		// here and a reset in executeBindings cannot interleave.
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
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
	 * Takes the pending flags and zeroes them under the lock; with no expressions bound, nothing
	 * else runs and views keep whatever callers set on them.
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
	public static ActLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * DataBindingUtil maps R.layout.act_live_detail back to this class and returns it already
	 * constructed.
	 */
	@NonNull
	public static ActLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ActLiveDetailBinding)DataBindingUtil.<ActLiveDetailBinding>inflate(inflater, R.layout.act_live_detail, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates with no parent and no attach, so the root gets no parent layout params, then goes
	 * through bind and its tag check.
	 */
	@NonNull
	public static ActLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.act_live_detail, null, false), bindingComponent);
	}
	@NonNull
	public static ActLiveDetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Throws RuntimeException for any other tag, such as a view from another layout or a root this
	 * class has already bound; a missing tag shows as "view tag isn't correct on view:null".
	 */
	@NonNull
	public static ActLiveDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		if (!"layout/act_live_detail_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActLiveDetailBinding(bindingComponent, view);
	}
}
