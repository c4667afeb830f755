/*
 * Builds a bottom tab bar with one fragment per tab in onCreate, then switches between them with
 * hide and show in one container. fragments and tabs are filled in step by addTab, so a tab's
 * position is also its fragment's index, and current holds the shown index. checkBottom is the
 * only place that changes the shown fragment and the tab colours.
 */
package com.evlator.merchant;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.merchant.databinding.ActMainBinding;
import com.evlator.merchant.databinding.ItemMainBottomTabBinding;
import com.evlator.merchant.module.agent.AMainAgentFragment;
import com.evlator.merchant.module.home.AMainHomeFragment;
import com.evlator.merchant.module.merchant.AMainMerchantFragment;
import com.evlator.merchant.module.message.AMainMessageFragment;
import com.evlator.merchant.module.release.AMainReleaseFragment;
import com.evlator.merchant.module.school.AMainSchoolFragment;
import com.evlator.merchant.module.store.AMainStoreFragment;
import com.evlator.merchant.module.user.AMainUserFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>@Description 主界面<p>
 * The bottom tabs of the current user type, read when the screen is created: a shopper gets
 * home, agent, store, message and my; a merchant gets merchant, release, school and message.
 */
public class MainActivity extends BaseActivity {

    private ActMainBinding mBinding;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<ItemMainBottomTabBinding> tabs = new ArrayList<>();
    /**
     * -1 means no fragment is shown yet, so the first checkBottom hides nothing and sends no false
     * hint.
     */
    private int current = -1;

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_main);
        // After recreation the fragment manager puts back the fragments it saved in fl_content;
        // they are removed and committed at once, so only the fragments from addTab end up in the
        // container and none lie over one another.
        if (savedInstanceState != null) {
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f != null && f.getId() == R.id.fl_content) {
                    restored.remove(f);
                }
            }
            restored.commitNow();
        }
        if (AppConfig.USER_TYPE_MERCHANT.equals(SPUtilHelper.getUserType())) {
            addTab("商家", AMainMerchantFragment.getInstance());
            addTab("发布", AMainReleaseFragment.getInstance());
            addTab("商学院", AMainSchoolFragment.getInstance());
            addTab("消息", AMainMessageFragment.getInstance());
        } else {
            addTab("首页", AMainHomeFragment.getInstance());
            addTab("代理", AMainAgentFragment.getInstance());
            addTab("店铺", AMainStoreFragment.getInstance());
            addTab("消息", AMainMessageFragment.getInstance());
            addTab("我的", AMainUserFragment.getInstance());
        }
        checkBottom(0);
    }

    private void addTab(String name, Fragment fragment) {
        // The index is taken before the add, so the first tab gets 0, the second 1 and so on, and
        // the click lambda keeps that value.
        int index = fragments.size();
        fragments.add(fragment);
        ItemMainBottomTabBinding tab = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_main_bottom_tab, mBinding.llTab, false);
        tab.tvName.setText(name);
        tab.getRoot().setOnClickListener(v -> checkBottom(index));
        // Width 0 with weight 1 gives each tab an equal share of the bar: four tabs for a
        // merchant, five otherwise.
        mBinding.llTab.addView(tab.getRoot(), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        tabs.add(tab);
    }

    /**
     * Shows the tab at index; its fragment is added the first time and told it is visible.
     */
    public void checkBottom(int index) {
        // Tapping the tab already shown, or an index outside the list, does nothing.
        if (index == current || index < 0 || index >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments.get(current));
        }
        Fragment fragment = fragments.get(index);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content, fragment);
        }
        // commitNow applies the change at once, so a fragment added here already reports isAdded
        // on the next switch.
        transaction.commitNow();
        if (current >= 0) {
            fragments.get(current).setUserVisibleHint(false);
        }
        // Visibility hints are sent after the commit, so the fragment is already shown when it is
        // told.
        fragment.setUserVisibleHint(true);
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).tvName.setTextColor(ContextCompat.getColor(this, i == index ? R.color.colorPrimary : R.color.text_999999));
        }
        // current moves only after every step, so the hide and the false hint above still reach
        // the old tab.
        current = index;
    }
}
