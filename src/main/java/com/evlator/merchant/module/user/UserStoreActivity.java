/*
 * Shows the store fragment on its own screen with a back button. onCreate binds the layout and
 * adds the fragment into fl_container only on a fresh start. Tapping fl_back closes the activity.
 */
package com.evlator.merchant.module.user;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.module.store.AMainStoreFragment;

public class UserStoreActivity extends BaseActivity {
    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, UserStoreActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.act_user_store);
        // When the activity is recreated, the fragment manager restores the fragment added
        // earlier. Adding it only when savedInstanceState is null keeps a second copy from being
        // stacked into the container.
        if (savedInstanceState == null) {
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            mFragmentTransaction.add(R.id.fl_container, AMainStoreFragment.getInstance());
            mFragmentTransaction.commit();
        }
        findViewById(R.id.fl_back).setOnClickListener(view -> {
            finish();
        });
    }
}
