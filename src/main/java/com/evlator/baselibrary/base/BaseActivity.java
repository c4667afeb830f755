/*
 * Sets up per-screen cleanup state in onCreate and tears it down in onDestroy: Retrofit calls
 * registered through addCall are cancelled, Rx disposables are disposed, the loading dialog is
 * closed and the EventBus registration is dropped. The dialog helpers check isFinishing() first so
 * no window is shown for an activity that is going away. addCall and mSubscription start null, so
 * subclasses must call super.onCreate before using them.
 */
package com.evlator.baselibrary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evlator.baselibrary.dialog.CommonDialog;
import com.evlator.baselibrary.dialog.LoadingDialog;
import com.evlator.baselibrary.model.eventmodels.EventFinishAll;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Call;

/**
 * The base of every screen: a loading dialog, the requests and subscriptions it cancels when it
 * is destroyed, confirm dialogs, and EventBus: it is registered from onCreate to onDestroy and
 * finishes on EventFinishAll.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Subclasses add Rx subscriptions here; all are disposed together in onDestroy, after which
     * RxJava disposes anything added at once.
     */
    protected CompositeDisposable mSubscription;
    private List<Call> mCallList;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSubscription = new CompositeDisposable();
        mCallList = new ArrayList<>();
        // Matched by the unregister in onDestroy; the @Subscribe method below gives EventBus a
        // handler, so registering does not throw.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(EventFinishAll event) {
        finish();
    }

    public void addCall(Call call) {
        mCallList.add(call);
    }

    public void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        // Created lazily and then reused, so repeated calls show the same dialog instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showDialog();
    }

    public void disMissLoading() {
        if (loadingDialog != null) {
            loadingDialog.closeDialog();
        }
    }

    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    public void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void showSureDialog(String title, String content, CommonDialog.OnPositiveListener positive) {
        if (!isFinishing()) {
            new CommonDialog(this).builder()
                    .setTitle(title)
                    .setContentMsg(content)
                    .setPositiveBtn(getString(R.string.sure), positive)
                    .show();
        }
    }

    protected void showDoubleWarnListen(String title, String content, CommonDialog.OnPositiveListener positive, CommonDialog.OnNegativeListener negative) {
        if (!isFinishing()) {
            new CommonDialog(this).builder()
                    .setTitle(title)
                    .setContentMsg(content)
                    .setPositiveBtn(getString(R.string.sure), positive)
                    .setNegativeBtn(getString(R.string.cancel), negative, false)
                    .show();
        }
    }

    public void showDoubleWarnListen(String content, CommonDialog.OnPositiveListener positive) {
        // Uses the tips string as the title and passes no cancel listener of its own.
        showDoubleWarnListen(getString(R.string.tips), content, positive, null);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cancels every call still held, finished or not, then clears the list so no call outlives
        // the activity.
        for (Call call : mCallList) {
            call.cancel();
        }
        mCallList.clear();
        mSubscription.dispose();
        disMissLoading();
        super.onDestroy();
    }
}
