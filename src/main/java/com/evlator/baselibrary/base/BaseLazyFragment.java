package com.evlator.baselibrary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;

import com.evlator.baselibrary.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The base of every fragment: lazyLoad() when it is shown to the user (setUserVisibleHint(true),
 * from a pager or the main screen's tabs), onInvisible() when it stops being shown; a loading dialog and the requests it
 * cancels when destroyed; EventBus registration for subclasses that subscribe.
 */
public abstract class BaseLazyFragment extends Fragment {

    protected Activity mActivity;
    private List<Call> mCallList = new ArrayList<>();
    private LoadingDialog loadingDialog;

    protected abstract void lazyLoad();

    protected abstract void onInvisible();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // this fragment subscribes to no events
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        } else {
            onInvisible();
        }
    }

    public void addCall(Call call) {
        mCallList.add(call);
    }

    public void showLoadingDialog() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
        }
        loadingDialog.showDialog();
    }

    public void disMissLoading() {
        if (loadingDialog != null) {
            loadingDialog.closeDialog();
        }
    }

    /**
     * A vertical list manager; canScroll false leaves the scrolling to an enclosing view.
     */
    public LinearLayoutManager getLinearLayoutManager(boolean canScroll) {
        return new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return canScroll && super.canScrollVertically();
            }
        };
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        for (Call call : mCallList) {
            call.cancel();
        }
        mCallList.clear();
        disMissLoading();
        super.onDestroy();
    }
}
