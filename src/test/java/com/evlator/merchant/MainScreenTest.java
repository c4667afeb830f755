/*
 * Checks the main screen's bottom tabs: which tabs a shopper and a merchant get, that a tab's
 * fragment fills in once shown, that recreating the screen keeps one visible fragment, and that
 * switching account type restarts the screen. tabs() reads the bar's labels in order. fragment()
 * returns the first added fragment of a given type and fails the test with an AssertionError
 * naming the type when there is none.
 */
package com.evlator.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.merchant.module.store.AMainStoreFragment;
import com.evlator.merchant.module.user.AMainUserFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class MainScreenTest extends AppTest {

    private static List<String> tabs(MainActivity main) {
        ViewGroup bar = main.findViewById(R.id.ll_tab);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            names.add(((TextView) bar.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void aShopperGetsTheMallTabsAndEachLoadsWhenShown() {
        signIn();
        MainActivity main = mainScreen();
        assertEquals("[首页, 代理, 店铺, 消息, 我的]", tabs(main).toString());

        // Index 4 is the last mall tab, 我的. The user's name appears after the tab is shown, hence
        // the wait.
        click(((ViewGroup) main.findViewById(R.id.ll_tab)).getChildAt(4));
        TextView name = fragment(main, AMainUserFragment.class).getView().findViewById(R.id.tv_name);
        await(() -> "小明".equals(name.getText().toString()));
    }

    @Test
    public void aRecreatedMainScreenShowsOneTabNotTwo() {
        // Recreation restores fragments from saved state. Counting the visible ones catches a
        // second tab fragment shown on top of the restored one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        int shown = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            shown += f.isVisible() ? 1 : 0;
        }
        assertEquals(1, shown);
    }

    @Test
    public void theHomeShortcutToTheStoreSwitchesTab() {
        MainActivity main = mainScreen();
        RecyclerView shortcuts = main.findViewById(R.id.rv_function);
        await(() -> shortcuts.getChildCount() == 3);
        // The third home shortcut switches to the store tab in place instead of opening a new
        // screen.
        click(shortcuts.getChildAt(2));
        assertTrue(fragment(main, AMainStoreFragment.class).isVisible());
    }

    @Test
    public void switchingToTheMerchantAccountShowsTheMerchantTabsAndBack() {
        signIn("13800000002");
        MainActivity main = mainScreen();
        main.checkBottom(4);
        // Switching starts a new main screen and finishes the old one. The chosen user type is
        // stored through SPUtilHelper, and the new screen builds the four merchant tabs from it;
        // switching back gives five tabs again.
        click(main.findViewById(R.id.iv_merchant));
        MainActivity merchant = next();
        assertTrue(main.isFinishing());
        assertEquals(AppConfig.USER_TYPE_MERCHANT, SPUtilHelper.getUserType());
        assertEquals("[商家, 发布, 商学院, 消息]", tabs(merchant).toString());

        click(merchant.findViewById(R.id.iv_user));
        MainActivity mall = next();
        assertTrue(merchant.isFinishing());
        assertEquals(AppConfig.USER_TYPE_MALL, SPUtilHelper.getUserType());
        assertEquals(5, tabs(mall).size());
    }
}
