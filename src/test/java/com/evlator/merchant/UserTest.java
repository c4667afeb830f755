/*
 * Covers the "my" tab: the profile with its counts and unread badge, its entries, the avatar
 * upload, follows, history, coupons, the shop and the merchant icon, each reached by clicks
 * against the test server. The file also supplies helpers that other test files import statically:
 * signing in to a loaded tab, reaching a pager page's list, counting adapter rows, feeding a file
 * through the picture sheet, reading what an image view was asked to load, and finding a server
 * record by id. Tests change the objects that record() returns to set the server's answers, and
 * later loads reflect those changes. The IM setup signs in and out as two users before the tab
 * loads, so the badge count is known.
 */
package com.evlator.merchant;

import static com.evlator.merchant.OrderTest.row;
import static com.evlator.merchant.OrderTest.started;
import static com.evlator.merchant.OrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlator.baselibrary.activitys.ImageSelectActivity;
import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.merchant.module.home.module.gupin.GupinOrderActivity;
import com.evlator.merchant.module.home.module.lepai.LepaiDetailActivity;
import com.evlator.merchant.module.home.module.lepai.LepaiOrderActivity;
import com.evlator.merchant.module.home.module.live.LiveAnchorActivity;
import com.evlator.merchant.module.home.module.pindan.PindanDetailActivity;
import com.evlator.merchant.module.home.module.pindan.PindanOrderActivity;
import com.evlator.merchant.module.home.module.ykj.YkjDetailActivity;
import com.evlator.merchant.module.home.order.OrderActivity;
import com.evlator.merchant.module.home.order.OrderAfterListActivity;
import com.evlator.merchant.module.home.store.StoreActivity;
import com.evlator.merchant.module.home.wears.WearsShopCartActivity;
import com.evlator.merchant.module.merchant.set.MerchantSettledActivity;
import com.evlator.merchant.module.merchant.set.MerchantSettledInfoActivity;
import com.evlator.merchant.module.user.AMainUserFragment;
import com.evlator.merchant.module.user.UserCouponActivity;
import com.evlator.merchant.module.user.UserStoreActivity;
import com.evlator.merchant.module.user.UserTrackActivity;
import com.evlator.merchant.module.user.attention.UserAttentionActivity;
import com.evlator.merchant.module.user.setting.UserSetActivity;
import com.evlator.merchant.util.oss.OssConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The "my" tab: the profile with its counts and badge, its entries, the avatar, follows, history,
 * coupons, the shop and the merchant icon.
 */
public class UserTest extends AppTest {

    /** The view of the main screen's "my" tab, once picked (the home tab has views of the same ids). */
    static View userTab(MainActivity main) {
        // Picks the tab at index 4 and searches its fragment's own view. A findViewById on the
        // activity could reach the home tab's views, which share the same ids.
        main.checkBottom(4);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AMainUserFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no my tab");
    }

    /** The shopper on the "my" tab, with the profile shown; answers the tab's view. */
    static View myTab() {
        // The name is awaited because the profile arrives after the tab shows.
        signIn();
        View tab = userTab(mainScreen());
        await(() -> "小明".equals(text(tab, R.id.tv_name)));
        return tab;
    }

    /** The list of a tab screen's page, once the user has picked that tab. */
    static RecyclerView page(Activity screen, int index) {
        // Selecting the page makes the pager create it. Its view is awaited because it exists only
        // after that switch.
        ViewPager pager = screen.findViewById(R.id.viewpager);
        pager.setCurrentItem(index);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        await(() -> page.getView() != null);
        return page.getView().findViewById(R.id.rv);
    }

    static int size(RecyclerView rv) {
        // -1 marks a list with no adapter yet, so a wait for any count, even zero, cannot pass
        // before the adapter is set. The count comes from the adapter's data, not from laid-out
        // rows.
        return rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /**
     * A picture of the phone picked from the album on the picture sheet that caller opened for its
     * result; the sheet's answer goes back to caller.
     */
    static void pickPicture(Activity caller, File photo) {
        // Takes the caller's pending request, then clears the started list so that later started()
        // or next() calls do not return it again.
        ShadowActivity.IntentForResult ask = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ImageSelectActivity sheet = launch(ask.intent);
        click(sheet.findViewById(R.id.tv_album));
        ShadowActivity.IntentForResult album = shadowOf(sheet).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // Answers the album pick with the file's URI. The sheet must finish on that answer, and
        // its result code and intent are then handed to the caller as the reply to its own
        // request.
        shadowOf(sheet).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(sheet.isFinishing());
        shadowOf(caller).receiveResult(ask.intent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
    }

    /** A picture on the phone. */
    static File photo() throws Exception {
        // Every call writes PHOTO to the same file, so a later call overwrites the earlier one.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "avatar.jpg");
        Files.write(photo.toPath(), PHOTO);
        return photo;
    }

    /** The address the image view was last given to load (null before any). */
    static String shown(ImageView view) throws Exception {
        // The image loader keeps its request as the view's tag. The request's "model" field holds
        // what was asked for, such as a URL string, and is read by reflection. A tag of a class
        // without that field throws NoSuchFieldException.
        Object request = view.getTag();
        if (request == null) {
            return null;
        }
        java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return String.valueOf(model.get(request));
    }

    static byte[] fetch(String url) throws Exception {
        // Reads the whole response into memory. read() returns -1 at the end of the stream, which
        // ends the loop.
        try (InputStream in = new URL(url).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                out.write(b, 0, n);
            }
            return out.toByteArray();
        }
    }

    static JsonObject record(backend.BackendServer server, String collection, String id) {
        // Returns the first record whose id matches, and fails with the id as the message when
        // none does.
        for (JsonElement e : server.records(collection)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    /** Everything that reached the shopper in IM is read, then the anchor (user 3) writes once. */
    private static void oneUnreadChatMessage() {
        // Order matters: every conversation that reached user 1 is marked read first, then user 3
        // logs in and sends one message. The badge therefore counts just that one chat message.
        V2TIMManager im = V2TIMManager.getInstance();
        im.initSDK(RuntimeEnvironment.getApplication(), 0, new V2TIMSDKConfig(), null);
        im.login("1", "sig-1", DONE);
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                for (V2TIMConversation c : result.getConversationList()) {
                    V2TIMManager.getMessageManager().markC2CMessageAsRead(c.getUserID(), DONE);
                }
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        // Lets the marking finish before the second login replaces the session.
        settle();
        im.login("3", "sig-3", DONE);
        im.sendC2CTextMessage("新品开播啦", "1", new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        settle();
        im.logout(DONE);
    }

    @Test
    public void theMyTabShowsTheProfileCountsAndUnreadAndOpensItsEntries() {
        oneUnreadChatMessage();
        View tab = myTab();
        assertEquals("V1", text(tab, R.id.tv_lever));
        // Level and credit come straight from the profile; the counts below follow.
        assertEquals("信用:112", text(tab, R.id.tv_credit));
        // each count is of the user's own records that its entry lists
        assertEquals("5", text(tab, R.id.tv_participateAuction));
        assertEquals("4", text(tab, R.id.tv_carts));
        assertEquals("4", text(tab, R.id.tv_userNotice));
        assertEquals("2", text(tab, R.id.tv_coupon));
        assertEquals("1586.50", text(tab, R.id.tv_usableAmount));
        assertEquals("2360", text(tab, R.id.tv_accumulatePoints));
        assertEquals("2", text(tab, R.id.tv_toBePaid));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_toBePaid).getVisibility());
        // two notices of the server and the anchor's chat message
        await(() -> "3".equals(text(tab, R.id.tv_Unread)));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_Unread).getVisibility());

        // Insertion order keeps the clicks in a fixed sequence. Each entry must start exactly the
        // class listed for it.
        Map<Integer, Class<?>> entries = new LinkedHashMap<>();
        entries.put(R.id.ll_order, OrderActivity.class);
        entries.put(R.id.ll_ordershz, OrderAfterListActivity.class);
        entries.put(R.id.ll_canpai, LepaiOrderActivity.class);
        entries.put(R.id.ll_pindan, PindanOrderActivity.class);
        entries.put(R.id.ll_gupin, GupinOrderActivity.class);
        entries.put(R.id.ll_carts, WearsShopCartActivity.class);
        for (Map.Entry<Integer, Class<?>> entry : entries.entrySet()) {
            click(tab.findViewById(entry.getKey()));
            assertEquals(entry.getValue().getName(), started().getComponent().getClassName());
        }
    }

    /**
     * Polls shown() until the view was asked to load url. A reflection failure becomes an
     * AssertionError so the lambda needs no throws clause.
     */
    private static void awaitShown(View view, String url) {
        await(() -> {
            try {
                return url.equals(shown((ImageView) view));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void changeTheAvatarFromTheTabAndFromTheSettingsThroughOss() throws Exception {
        View tab = myTab();
        // The tab avatar opens the picture sheet for a result. The picked file is uploaded, and
        // the user's photo becomes a URL under OssConfig.IMG_URL.
        click(tab.findViewById(R.id.fl_avatar));
        pickPicture((Activity) tab.getContext(), photo());
        JsonObject me = record(server, "user", "1");
        await(() -> !me.get("photo").getAsString().isEmpty());
        String photo = me.get("photo").getAsString();
        assertTrue(photo, photo.startsWith(OssConfig.IMG_URL + "/"));
        // the picture is compressed before it is put
        assertTrue(fetch(photo).length > 0);
        awaitShown(tab.findViewById(R.id.iv_avatar), photo);

        // The settings screen shows the same picture. A second pick there stores a different URL,
        // which the settings avatar then shows.
        click(tab.findViewById(R.id.fl_set));
        UserSetActivity settings = next();
        awaitShown(settings.findViewById(R.id.iv_avatar), photo);
        click(settings.findViewById(R.id.ll_photo));
        pickPicture(settings, photo());
        await(() -> !photo.equals(me.get("photo").getAsString()));
        awaitShown(settings.findViewById(R.id.iv_avatar), me.get("photo").getAsString());
    }

    @Test
    public void anAvatarThatIsNotUploadedIsNotSaved() {
        View tab = myTab();
        click(tab.findViewById(R.id.fl_avatar));
        // This file was never written, so nothing uploads. Once the loading dialog closes, the
        // user's photo is still empty.
        pickPicture((Activity) tab.getContext(), new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.jpg"));
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        settle();
        assertEquals("", record(server, "user", "1").get("photo").getAsString());
    }

    @Test
    public void aGuestsTabLoadsNoProfile() {
        // No signIn() happens here, so the tab stays a guest's: no name and no unread badge.
        View tab = userTab(mainScreen());
        settle();
        assertEquals("", text(tab, R.id.tv_name));
        assertEquals(View.GONE, tab.findViewById(R.id.tv_Unread).getVisibility());
    }

    @Test
    public void followsByTabOpenAGoodAStoreAndAnAnchorAndUnfollowTheAnchor() {
        click(myTab().findViewById(R.id.ll_attention));
        UserAttentionActivity follows = next();
        RecyclerView goods = page(follows, 0);
        await(() -> size(goods) == 2);
        assertEquals("老班章普洱生茶饼 2008年", text(row(goods, 0), R.id.tv_name));
        // Row 1 of the followed goods is an auction lot and opens the lot's detail screen.
        click(row(goods, 1));
        LepaiDetailActivity lot = next();
        await(() -> "清代青花缠枝莲纹盘".equals(text(lot, R.id.tv_name)));

        RecyclerView stores = page(follows, 1);
        await(() -> size(stores) == 1);
        View store = row(stores, 0);
        assertEquals("玉石雅集", text(store, R.id.tv_name));
        assertEquals("已关注", text(store, R.id.tv_attention));
        // Unfollowing a store changes the row's label in place. The store page then shows the
        // lower fan count and the follow label.
        click(store.findViewById(R.id.ll_attention));
        await(() -> "关注".equals(text(row(stores, 0), R.id.tv_attention)));
        // the store no longer counts the user among its fans
        click(row(stores, 0).findViewById(R.id.tv_enter));
        StoreActivity page = next();
        await(() -> "531".equals(text(page, R.id.tv_fansNum)));
        assertEquals("关注", text(page, R.id.tv_attention));

        RecyclerView anchors = page(follows, 2);
        await(() -> size(anchors) == 1);
        View anchor = row(anchors, 0);
        assertEquals("阿杰", text(anchor, R.id.tv_name));
        assertEquals("已关注", text(anchor, R.id.tv_attention));
        click(anchor);
        LiveAnchorActivity live = next();
        // Unfollowing an anchor removes its row. Opening that anchor again by dataSign 32 shows
        // the follow label and the anchor's fan count.
        click(row(anchors, 0).findViewById(R.id.ll_attention));
        await(() -> size(anchors) == 0);
        LiveAnchorActivity again = launch(new Intent(RuntimeEnvironment.getApplication(), LiveAnchorActivity.class).putExtra("dataSign", "32"));
        await(() -> "阿杰".equals(text(again, R.id.tv_name)));
        assertEquals("关注", text(again, R.id.tv_attention));
        assertEquals("粉丝：3149", text(again, R.id.tv_fans));
        countdownStopsWithTheScreen(follows, row(goods, 1));
    }

    /** The history list, from the my tab, once it holds that many items. */
    private static RecyclerView history(int items) {
        click(myTab().findViewById(R.id.ll_track));
        UserTrackActivity history = next();
        RecyclerView rv = history.findViewById(R.id.rv);
        await(() -> size(rv) == items);
        return rv;
    }

    @Test
    public void historyOpensEachItemByItsKind() {
        // Three history items of three kinds each open their own detail screen: fixed-price goods,
        // group buy and auction lot.
        RecyclerView rv = history(3);
        assertEquals("明前西湖龙井 特级 250g", text(row(rv, 0), R.id.tv_name));
        assertEquals("补贴5小南额", text(row(rv, 1), R.id.tv_allowance));
        assertEquals("3650.00", text(row(rv, 2), R.id.tv_price));
        click(row(rv, 0));
        YkjDetailActivity goods = next();
        await(() -> "明前西湖龙井 特级 250g".equals(text(goods, R.id.tv_name)));
        click(row(rv, 1));
        PindanDetailActivity groupBuy = next();
        click(row(rv, 2));
        LepaiDetailActivity lot = next();
        await(() -> "清代青花缠枝莲纹盘".equals(text(lot, R.id.tv_name)));
        countdownStopsWithTheScreen((Activity) rv.getContext(), row(rv, 2));
    }

    @Test
    public void goodsLookedAtComeFirstInTheHistoryOnceEach() {
        assertEquals("3", text(myTab(), R.id.tv_footprint));
        // Looking at new goods puts them first and raises the count to 4. Opening an item already
        // listed moves it to the top while the count stays 4, so each item appears once.
        GoodsTest.detailFromHome(mainScreen(), R.id.cv_ykjPic2);
        RecyclerView rv = history(4);
        assertEquals("正山小种红茶 武夷山原产 200g", text(row(rv, 0), R.id.tv_name));
        assertEquals("明前西湖龙井 特级 250g", text(row(rv, 1), R.id.tv_name));

        click(row(rv, 1));
        YkjDetailActivity again = next();
        await(() -> "明前西湖龙井 特级 250g".equals(text(again, R.id.tv_name)));
        RecyclerView now = history(4);
        assertEquals("明前西湖龙井 特级 250g", text(row(now, 0), R.id.tv_name));
        assertEquals("4", text(myTab(), R.id.tv_footprint));
    }

    @Test
    public void myCouponsByStatus() {
        click(myTab().findViewById(R.id.ll_coupon));
        UserCouponActivity coupons = next();
        RecyclerView rv = coupons.findViewById(R.id.rv);
        // Four coupons are listed: row 0 is a discount coupon, row 2 is expired and row 3 is used.
        // The type label tells platform coupons from merchant coupons.
        await(() -> size(rv) == 4);
        View discount = row(rv, 0);
        assertEquals("折扣券", text(discount, R.id.tv_name));
        assertEquals("9", text(discount, R.id.tv_discount));
        assertEquals("平台优惠券", text(discount, R.id.tv_type));
        assertEquals("未使用", text(discount, R.id.tv_status));
        View expired = row(rv, 2);
        assertEquals("满500元可用", text(expired, R.id.tv_name));
        assertEquals("30", text(expired, R.id.tv_discount));
        assertEquals("商家优惠券", text(expired, R.id.tv_type));
        assertEquals("已过期", text(expired, R.id.tv_status));
        assertEquals("已使用", text(row(rv, 3), R.id.tv_status));
    }

    @Test
    public void myShopHostsTheStoreTabAndGoesBack() {
        click(myTab().findViewById(R.id.iv_store));
        UserStoreActivity shop = next();
        // The shop screen shows the store's total order count, and its back button finishes it.
        await(() -> "36".equals(text(shop, R.id.tv_totalOrderCount)));
        click(shop.findViewById(R.id.fl_back));
        assertTrue(shop.isFinishing());
    }

    @Test
    public void theMerchantIconOpensTheApplicationOrItsInfoBySettlementStatus() {
        View tab = myTab();
        // With settlement 1901 as the server first holds it, the icon opens the application
        // screen. Status 0 and status 3 both open the info screen. The record is changed between
        // clicks, so each click reads the status again.
        click(tab.findViewById(R.id.iv_merchant));
        MerchantSettledActivity apply = next();

        record(server, "settlement", "1901").addProperty("status", "0");
        click(tab.findViewById(R.id.iv_merchant));
        MerchantSettledInfoActivity info = next();
        record(server, "settlement", "1901").addProperty("status", "3");
        click(tab.findViewById(R.id.iv_merchant));
        MerchantSettledInfoActivity rejected = next();
    }

    @Test
    public void theMerchantIconOpensNothingForAnotherStatusOrAServerError() {
        View tab = myTab();
        // Status 2 opens nothing, and neither does a failed request. The stored user type stays
        // the mall type.
        record(server, "settlement", "1901").addProperty("status", "2");
        click(tab.findViewById(R.id.iv_merchant));
        settle();
        SPUtilHelper.saveBaseUrl("http://127.0.0.1:1/");
        click(tab.findViewById(R.id.iv_merchant));
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(AppConfig.USER_TYPE_MALL, SPUtilHelper.getUserType());
    }
}
