/*
 * Shows a paged two-column list of live sessions, filtered by a typed name and by one of three
 * status tabs. The name and status fields hold the current filter. Tab clicks, the keyboard search
 * key and each resume all ask the refresh helper to reload; the helper calls back into
 * getListRequest and receives the page through setData. Tapping an entry with status "1" opens a
 * preview. Any other entry, for a logged-in user, runs a chain in fixed order: instant-messaging
 * login if needed, then the nickname and photo are set, then the detail is fetched, then the
 * detail screen opens.
 */
package com.evlator.merchant.module.home.module.live;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.LogUtil;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActLiveBinding;
import com.evlator.merchant.interfaces.TXIMCallBack;
import com.evlator.merchant.interfaces.TXIMLoginCallBack;
import com.evlator.merchant.module.home.classify.ClassifyActivity;
import com.evlator.merchant.module.home.module.live.adapter.LiveAdapter;
import com.evlator.merchant.module.home.module.live.bean.LiveBean;
import com.evlator.merchant.module.home.module.live.bean.LiveDetailBean;
import com.evlator.merchant.util.CollectionUtil;
import com.evlator.merchant.util.TXIMImpl;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class LiveActivity extends AbsBaseLoadActivity {

    /**
     * Created in addMainView; every listener and callback below reads its views through this
     * binding.
     */
    private ActLiveBinding mBinding;
    private RefreshHelper mRefreshHelper;
    private String name;
    /**
     * Status filter sent with each list request: empty for the all tab, "2" and "1" for the other
     * two tabs. init sets both filters to empty, so the first request is unfiltered.
     */
    private String status;

    /**
     * Does nothing when the context is null; no extras are needed because the filters start empty.
     */
    public static void open(Context mContext) {
        if (mContext != null) {
            Intent intent = new Intent(mContext, LiveActivity.class);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void topTitleViewRightClick() {
        // Only reacts once addMainView has created the binding.
        if (mBinding != null) {
            ClassifyActivity.open(this);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_live, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        // init must run before any request so that name and status are non-null strings; the tab
        // listeners call mRefreshHelper only on later taps, so registering them before
        // initRefreshHelper creates it does no harm.
        setActTitle("直播");
        setActRightImg(R.mipmap.filter);
        init();
        initListener();
        initRefreshHelper();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded because the helper is built in afterCreate. Each resume reloads from page one
        // with the current filters, so returning from the preview, detail or filter screens shows
        // fresh data.
        if (mRefreshHelper != null) {
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }

    private void init() {
        name = "";
        status = "";
    }

    private void initListener() {
        // Each tab colours its own label, greys the other two, stores its status value and reloads
        // from the first page.
        mBinding.llAll.setOnClickListener(v -> {
            mBinding.tvAll.setTextColor(ContextCompat.getColor(this, R.color.text_e84031));
            mBinding.tvIng.setTextColor(ContextCompat.getColor(this, R.color.text_BABABA));
            mBinding.tvWait.setTextColor(ContextCompat.getColor(this, R.color.text_BABABA));
            status = "";
            mRefreshHelper.onDefaultMRefresh(true);
        });
        mBinding.llIng.setOnClickListener(v -> {
            mBinding.tvIng.setTextColor(ContextCompat.getColor(this, R.color.text_e84031));
            mBinding.tvAll.setTextColor(ContextCompat.getColor(this, R.color.text_BABABA));
            mBinding.tvWait.setTextColor(ContextCompat.getColor(this, R.color.text_BABABA));
            status = "2";
            mRefreshHelper.onDefaultMRefresh(true);
        });
        mBinding.llWait.setOnClickListener(v -> {
            mBinding.tvWait.setTextColor(ContextCompat.getColor(this, R.color.text_e84031));
            mBinding.tvAll.setTextColor(ContextCompat.getColor(this, R.color.text_BABABA));
            mBinding.tvIng.setTextColor(ContextCompat.getColor(this, R.color.text_BABABA));
            status = "1";
            mRefreshHelper.onDefaultMRefresh(true);
        });
        // The search key triggers the reload; the watcher below only keeps name in step with the
        // text.
        mBinding.edtName.setOnEditorActionListener(getSearchAction());
        mBinding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The name is copied on every edit but is only sent with the next refresh, so
                // typing alone never starts a request.
                name = s.toString();
            }
        });
    }


    private TextView.OnEditorActionListener getSearchAction() {
        return (v, actionId, event) -> {
            // Only an action that arrives without a key event triggers a reload, so a single
            // search press reloads once. Returning false leaves the editor's default handling in
            // place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 键盘搜索键 重新加载列表
                if (mRefreshHelper!=null&&event == null) {
                    mRefreshHelper.onDefaultMRefresh(true);
                }
            }
            return false;
        };
    }


    private void initRefreshHelper() {
        // The callback wires the helper to this screen's refresh layout, RecyclerView, adapter
        // factory and request method; the helper decides the page index and limit passed to
        // getListRequest.
        mRefreshHelper = new RefreshHelper<>(this, new BaseRefreshCallBack(this) {
            @Override
            public View getRefreshLayout() {
                return mBinding.refreshLayout;
            }

            @Override
            public RecyclerView getRecyclerView() {
                return mBinding.rv;
            }

            @Override
            public RecyclerView.Adapter getAdapter(List listData) {
                return getListAdapter(listData);
            }

            @Override
            public void getListDataRequest(int pageIndex, int limit, boolean isShowDialog) {
                getListRequest(pageIndex, limit, isShowDialog);
            }
        });
        mRefreshHelper.init(20);
        // Set after init so that the list starts as a two-column grid; getListRequest may swap it
        // later.
        mBinding.rv.setLayoutManager(new GridLayoutManager(this, 2));
    }

    private RecyclerView.Adapter getListAdapter(List listData) {
        LiveAdapter mAdapter = new LiveAdapter(listData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveBean item = (LiveBean) mAdapter.getItem(position);
            if (item != null) {
                // Status "1" needs no login check and opens the preview with the live id. Any
                // other status goes through intoLivePrepare only when isLogin(false) is true;
                // otherwise the tap does nothing here.
                if (item.getStatus().equals("1")) {//未开始
                    LogUtil.E(" item.getLiveId()==" + item.getLiveId());
                    LivePreviewActivity.open(this, item.getLiveId());
                } else if (SPUtilHelper.isLogin(false)) {//直播中 录播
                    intoLivePrepare(item.getLiveId());
                }
            }
        });
        return mAdapter;
    }

    /**
     * 获取直播列表
     *
     * @param pageIndex
     * @param limit
     * @param isShowDialog
     */
    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        // Sends the page index, the page size and both current filters as one JSON string. The
        // loading dialog opened here is closed in onFinish, whether the request succeeds or fails.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("name", name);
        map.put("status", status);
        Call<BaseResponseModel<ResponseInListModel<LiveBean>>> call = RetrofitUtils.createApi(MyApiServer.class).livePage(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<LiveBean>>(this) {
            @Override
            protected void onSuccess(ResponseInListModel<LiveBean> data, String SucMessage) {
                if (data != null) {
                    // On the first page only, an empty result switches to a single-column list,
                    // and a non-empty one restores the two-column grid if it was replaced. Later
                    // pages keep whatever layout is set.
                    if (pageIndex == 1 && CollectionUtil.isEmpty(data.getList()))
                        mBinding.rv.setLayoutManager(new LinearLayoutManager(LiveActivity.this, LinearLayoutManager.VERTICAL, false));
                    else if (pageIndex == 1 && !(mBinding.rv.getLayoutManager() instanceof GridLayoutManager))
                        mBinding.rv.setLayoutManager(new GridLayoutManager(LiveActivity.this, 2));
                    // Hands the page to the helper with std_none as the empty-state text. Null
                    // data skips this call entirely.
                    mRefreshHelper.setData(data.getList(), getString(R.string.std_none), 0);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * groupId is the live id of the tapped item; it is carried through the whole chain and finally
     * used as the id of the detail request.
     */
    private void intoLivePrepare(String groupId) {
        // When the current user id is already logged in to instant messaging, the chain goes
        // straight to setting the profile. Otherwise it logs in first and continues only from
        // success.
        if (TXIMImpl.isLogin(SPUtilHelper.getUserId())) {
            setTXUserInfo(groupId);
        } else {
            TXIMImpl.login(SPUtilHelper.getUserId(), new TXIMLoginCallBack() {
                @Override
                public void start() {
                    showLoadingDialog();
                }

                @Override
                public void success() {
                    setTXUserInfo(groupId);
                }

                @Override
                public void failed(String code, String msg) {
                    // On login failure the message is shown and the chain stops; finish still
                    // closes the dialog.
                    ToastUtil.show(LiveActivity.this, msg);
                }

                @Override
                public void finish() {
                    disMissLoading();
                }
            });
        }
    }

    private void setTXUserInfo(String groupId) {
        // Pushes the stored nickname and photo as this user's profile. The detail is fetched only
        // after this succeeds, and an error shows its message and ends the chain.
        TXIMImpl.setSelfInfo(SPUtilHelper.getUserNickName(), SPUtilHelper.getUserPhoto(), new TXIMCallBack() {
            @Override
            public void onSuccess() {
                getDetail(groupId);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                ToastUtil.show(LiveActivity.this, errMsg);
            }
        });
    }

    /**
     * 获取详情
     *
     * @param groupId
     */
    private void getDetail(String groupId) {
        // Requests the detail by live id; only a non-null result opens LiveDetailActivity, which
        // receives both the id and the loaded bean.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", groupId);
        Call<BaseResponseModel<LiveDetailBean>> call = RetrofitUtils.createApi(MyApiServer.class).liveDetail(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<LiveDetailBean>(this) {
            @Override
            protected void onSuccess(LiveDetailBean data, String SucMessage) {
                if (data != null) {
                    LiveDetailActivity.open(LiveActivity.this, groupId, data);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

}
