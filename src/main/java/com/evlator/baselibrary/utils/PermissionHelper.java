package com.evlator.baselibrary.utils;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions. Permissions already granted are reported at once. Otherwise the request
 * runs through a small invisible fragment added to the Activity, which receives the answer
 * itself, so the Activity does not have to forward onRequestPermissionsResult here.
 */
public class PermissionHelper {

    private static final String FRAGMENT_TAG = "com.evlator.baselibrary.utils.PermissionHelper";
    private static final int REQUEST_CODE = 0x51;

    private final Activity mActivity;

    public PermissionHelper(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * doAfterGrand gets all the permissions asked for once every one is granted; doAfterDenied gets
     * those that were refused. While an earlier request is still waiting for the user, a new one
     * is ignored.
     */
    public void requestPermissions(PermissionListener listener, String... permissions) {
        if (mActivity == null || listener == null || mActivity.isFinishing()) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.doAfterGrand(permissions);
            return;
        }
        // 6.0 以下没有运行时权限，未授予的就是清单里没有声明的
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            listener.doAfterDenied(missing.toArray(new String[0]));
            return;
        }
        FragmentManager fm = mActivity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        fragment.request(listener, permissions, missing.toArray(new String[0]));
    }

    /**
     * Asks for the permissions and hands the answer to the listener. Retained, so an answer given
     * after a rotation still reaches the listener.
     */
    public static class RequestFragment extends Fragment {
        private PermissionListener mListener;
        private String[] mAll;

        public RequestFragment() {
            setRetainInstance(true);
        }

        void request(PermissionListener listener, String[] all, String[] missing) {
            if (mListener != null) {
                return;
            }
            mListener = listener;
            mAll = all;
            requestPermissions(missing, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || mListener == null) {
                return;
            }
            PermissionListener listener = mListener;
            mListener = null;
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            // An empty answer means the request was interrupted: nothing was granted.
            if (permissions.length == 0 || !denied.isEmpty()) {
                listener.doAfterDenied(permissions.length == 0 ? mAll : denied.toArray(new String[0]));
            } else {
                listener.doAfterGrand(mAll);
            }
        }
    }

    public interface PermissionListener {
        void doAfterGrand(String... permission);

        void doAfterDenied(String... permission);
    }
}
