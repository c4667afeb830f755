/*
 * Drives the live screens under Robolectric, from the home shortcuts to the list, the room, the
 * preview and the anchor's pages. Helpers enter room 401 as the signed-in shopper and inject group
 * messages by briefly logging the shared IM manager in as user 3, then restoring the viewer's
 * login. Assertions read the laid-out rows, the dialogs and toasts, the activities the app starts,
 * and the records the test server stores. A room notice only counts once the room is open, because
 * the assertions after fromServer read the screen at once.
 */
package com.evlator.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evlator.merchant.module.home.module.lepai.LepaiDetailActivity;
import com.evlator.merchant.module.home.module.live.LiveActivity;
import com.evlator.merchant.module.home.module.live.LiveAnchorActivity;
import com.evlator.merchant.module.home.module.live.LiveDetailActivity;
import com.evlator.merchant.module.home.module.live.LivePreviewActivity;
import com.evlator.merchant.module.home.module.live.LiveScheduleActivity;
import com.evlator.merchant.module.home.module.ykj.YkjDetailActivity;
import com.evlator.merchant.util.TXIMImpl;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.TXLivePlayer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Live rooms: the list, a room (player, chat, the room's notices, red packet, follow, report), the
 * preview of an upcoming live, the anchor's page and schedule. The room's notices (join, goods
 * window, hide, red packet) come from the app's server into the room's IM group: the tests send them
 * as the server would, logged in to IM as the anchor (user 3).
 */
public class LiveTest extends AppTest {

    /**
     * Callback shared by every send in these tests. A success needs nothing, while an IM error is
     * rethrown as an AssertionError carrying the SDK's description, so a failed send fails the
     * test instead of passing silently.
     */
    private static final V2TIMValueCallback<V2TIMMessage> SENT = new V2TIMValueCallback<V2TIMMessage>() {
        @Override
        public void onSuccess(V2TIMMessage message) {
        }

        @Override
        public void onError(int code, String desc) {
            throw new AssertionError(desc);
        }
    };

    /**
     * Reads the text of the TextView with that id under root. A missing view gives a
     * NullPointerException, and a view that is not a TextView gives a ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of a list's rows (the view with that id in each). */
    private static List<String> rows(RecyclerView rv, int id) {
        List<String> texts = new ArrayList<>();
        // Walks only the rows laid out as child views, not every adapter item, so rows scrolled
        // out of view are absent. Each row must hold a TextView with that id.
        for (int i = 0; i < rv.getChildCount(); i++) {
            texts.add(text(rv.getChildAt(i), id));
        }
        return texts;
    }

    /**
     * Waits until the three home shortcuts are laid out, taps the second one, and returns the list
     * once its three lives are shown. Callers rely on this row order: 0 is the running live 401, 1
     * the upcoming 402 and 2 the replay 403.
     */
    private static LiveActivity liveList() {
        MainActivity main = mainScreen();
        RecyclerView shortcuts = main.findViewById(R.id.rv_function);
        await(() -> shortcuts.getChildCount() == 3);
        click(shortcuts.getChildAt(1));
        LiveActivity lives = next();
        RecyclerView rv = lives.findViewById(R.id.rv);
        await(() -> rv.getChildCount() == 3);
        return lives;
    }

    /** The signed-in shopper enters the running live 401 from the list. */
    private static LiveDetailActivity liveRoom() {
        // Signing in comes first, because a guest who taps the running live is sent to the sign-in
        // screen instead of the room, as the first test shows.
        signIn();
        LiveActivity lives = liveList();
        click(lives.<RecyclerView>findViewById(R.id.rv).getChildAt(0));
        return next();
    }

    /**
     * Runs send logged in to IM as the anchor (user 3, nickname 主播小雅) in the room's group, then
     * logs the viewer back in; lets the messages arrive.
     */
    private static void asAnchor(String groupId, Consumer<V2TIMManager> send) {
        // Remembers the viewer's IM user so the same IM manager can be switched back afterwards.
        V2TIMManager im = V2TIMManager.getInstance();
        String viewer = im.getLoginUser();
        // Logs in and sets the nickname before joining and sending, so the anchor's lines appear
        // in the chat under 主播小雅.
        im.login("3", "sig-3", DONE);
        V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
        profile.setNickname("主播小雅");
        im.setSelfInfo(profile, DONE);
        im.joinGroup(groupId, "", DONE);
        send.accept(im);
        // The signature follows the same "sig-" plus user id rule as the anchor's, so viewer 1
        // logs back in with sig-1.
        im.login(viewer, "sig-" + viewer, DONE);
        settle();
    }

    /** A notice of the app's server in the room's group (a custom message), sent the way the server does. */
    private static void fromServer(String groupId, String json) {
        // The JSON goes out as UTF-8 bytes so the Chinese nicknames and texts arrive unchanged.
        // Its msgType picks the kind of notice; the tests below use values 1 to 5.
        asAnchor(groupId, im -> im.sendGroupCustomMessage(json.getBytes(StandardCharsets.UTF_8), groupId, 2, SENT));
    }

    /** The dialog shown last that holds a view with that id, or null. */
    private static Dialog dialog(int id) {
        // Searches from the newest shown dialog back, so when one dialog has replaced another, the
        // latest one holding the id wins. A null result is how the tests prove that a dialog never
        // opened.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The screen the app started, not opened here (it belongs to another part of the app). */
    private static Intent started() {
        // Takes the next started intent off the application's queue. When nothing was started it
        // returns an empty Intent, whose getComponent() is null, so a caller can assert that no
        // screen opened without a null check.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? new Intent() : intent;
    }

    /**
     * getDeclaredField looks only at the runtime class itself. A field inherited from a superclass
     * is therefore not found, and the NoSuchFieldException reaches the test.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The list of the anchor page's tab at that position. */
    private static RecyclerView tab(LiveAnchorActivity anchor, int position) {
        // Asks the pager's adapter for the fragment at that position and looks up its list. The
        // page's view must already exist; otherwise getView() is null and the lookup throws.
        ViewPager pager = anchor.findViewById(R.id.vp);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        return page.getView().findViewById(R.id.rv);
    }

    /**
     * A linear scan that returns the first record whose id matches as a string, or null if none
     * does. Every record scanned must carry an id, or get("id") is null and the scan throws.
     */
    private JsonObject record(String collection, String id) {
        for (JsonElement e : server.records(collection)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void browseLivesAndEnterOne() {
        LiveActivity lives = liveList();
        RecyclerView rv = lives.findViewById(R.id.rv);
        // The running-only filter leaves just live 401, whose row shows its 1268 viewers; the all
        // filter brings back the three rows.
        click(lives.findViewById(R.id.ll_ing));
        await(() -> rv.getChildCount() == 1);
        assertEquals("[1268观看]", rows(rv, R.id.tv_number).toString());
        click(lives.findViewById(R.id.ll_all));
        await(() -> rv.getChildCount() == 3);
        // a part of the title finds it
        lives.<EditText>findViewById(R.id.edt_name).setText("紫砂壶");
        // The search runs on the keyboard's search action, not on typing. An empty query sent the
        // same way restores the full list.
        lives.<EditText>findViewById(R.id.edt_name).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rv.getChildCount() == 1);
        assertEquals("[紫砂壶泥料与器型讲解回放。]", rows(rv, R.id.tv_name).toString());
        lives.<EditText>findViewById(R.id.edt_name).setText("");
        lives.<EditText>findViewById(R.id.edt_name).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rv.getChildCount() == 3);

        // upcoming: the preview, for anyone
        click(rv.getChildAt(1));
        // The live's id reaches the preview screen as the dataSign extra.
        assertEquals("402", next().getIntent().getStringExtra("dataSign"));
        // running: a guest is asked to sign in first
        click(rv.getChildAt(0));
        SignInActivity signIn = next();
        signIn.<EditText>findViewById(R.id.edt_account).setText("13800000001");
        signIn.<EditText>findViewById(R.id.edt_pwd).setText("a123456");
        click(signIn.findViewById(R.id.btn_confirm));
        await(signIn::isFinishing);
        // Signing in alone does not log user 1 in to IM. That happens only when the room is
        // entered, as the check after the next tap shows.
        assertFalse(TXIMImpl.isLogin("1"));

        // Once the sign-in screen has finished, the same row is tapped again and now opens the
        // room.
        click(rv.getChildAt(0));
        LiveDetailActivity room = next();
        assertTrue(TXIMImpl.isLogin("1"));
        assertEquals("401", room.getIntent().getStringExtra("dataSign"));
        // The room's header repeats the anchor's nickname and the same viewer count as the list
        // row.
        assertEquals("主播小雅", text(room.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("1268观看", text(room.getWindow().getDecorView(), R.id.tv_number));
    }

    @Test
    public void watchALiveRoomAndChat() throws Exception {
        LiveDetailActivity room = liveRoom();
        // The room keeps its player in the private field mLivePlayer. The test reads the URL it
        // plays for live 401 and checks that playback has started.
        TXLivePlayer player = (TXLivePlayer) field(room, "mLivePlayer");
        assertEquals("rtmp://127.0.0.1/live/401", field(player, "mPlayUrl"));
        assertTrue(player.isPlaying());

        EditText input = room.findViewById(R.id.edt_text);
        input.setText("这茶怎么泡？");
        // The keyboard's send action posts the line and empties the input, which the next
        // assertion checks.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals("", input.getText().toString());
        // the anchor answers in the group; the server relays a line and tells who came in
        asAnchor("401", im -> im.sendGroupTextMessage("85度水冲泡", "401", 2, SENT));
        // A relayed line (msgType 4) lands in the chat under the nickname it names. A join
        // (msgType 1) does not go to the chat; it puts the newcomer in the join banner instead.
        fromServer("401", "{\"msgType\":\"4\",\"nickname\":\"老王\",\"photo\":\"\",\"message\":\"好茶\"}");
        fromServer("401", "{\"msgType\":\"1\",\"nickname\":\"茶友小李\"}");

        RecyclerView chat = room.findViewById(R.id.rv);
        // Rows keep arrival order, and the viewer's own line is labelled 我 rather than with a
        // nickname.
        assertEquals("[我：这茶怎么泡？, 主播小雅：85度水冲泡, 老王：好茶]", rows(chat, R.id.tv_content).toString());
        assertEquals("茶友小李", text(room.getWindow().getDecorView(), R.id.tv_joinUser));
        assertEquals(View.VISIBLE, room.findViewById(R.id.ll_join).getVisibility());
    }

    @Test
    public void roomGoodsRedPacketFollowAndReport() {
        LiveDetailActivity room = liveRoom();
        View screen = room.getWindow().getDecorView();
        // the live's goods window, then one the server shows: an auction counting down
        assertEquals("明前西湖龙井 特级 250g", text(screen, R.id.tv_wearsName));
        // Tapping the live's own goods window opens the fixed-price item 1011 in its detail
        // screen.
        click(room.findViewById(R.id.cd_wears));
        Intent item = started();
        assertEquals(YkjDetailActivity.class.getName(), item.getComponent().getClassName());
        assertEquals("1011", item.getStringExtra("dataSign"));
        // msgType 2 replaces the goods window. refType 3 makes it an auction item labelled 乐拍 with
        // a ¥ prefix on the price, and distanceEndTime 90 makes the countdown row visible. A tap
        // then opens the auction detail for refId 201.
        fromServer("401", "{\"msgType\":\"2\",\"liveGoodsInfoRes\":{\"refType\":\"3\",\"refId\":\"201\",\"refNormsId\":\"\","
                + "\"thumb\":\"\",\"slogan\":\"限时竞拍\",\"goodsName\":\"清代青花缠枝莲纹盘\",\"price\":\"3650.00\",\"distanceEndTime\":90}}");
        assertEquals("乐拍", text(screen, R.id.tv_type));
        assertEquals("¥3650.00", text(screen, R.id.tv_wearsPrice));
        assertEquals(View.VISIBLE, room.findViewById(R.id.ll_countDown).getVisibility());
        click(room.findViewById(R.id.cd_wears));
        item = started();
        assertEquals(LepaiDetailActivity.class.getName(), item.getComponent().getClassName());
        assertEquals("201", item.getStringExtra("dataSign"));

        // the live's red packet
        click(room.findViewById(R.id.ll_redPackage));
        assertEquals("主播小雅的红包", text(dialog(R.id.fl_open).getWindow().getDecorView(), R.id.tv_name));
        // Opening the packet asks the server. The result dialog with the amount follows, the
        // room's packet entry is hidden, and the stored packet rp401 moves to status 1.
        click(dialog(R.id.fl_open).findViewById(R.id.fl_open));
        await(() -> dialog(R.id.tv_amount2) != null);
        assertEquals("获得¥5.20元红包", text(dialog(R.id.tv_amount2).getWindow().getDecorView(), R.id.tv_amount2));
        assertEquals(View.GONE, room.findViewById(R.id.ll_redPackage).getVisibility());
        assertEquals("1", record("red_paper", "rp401").get("status").getAsString());

        // The follow button's text changes only after the server answers, hence the wait. The
        // anchor page opened next must show the same follow state.
        click(room.findViewById(R.id.ll_attention));
        await(() -> "已关注".equals(text(screen, R.id.tv_attention)));
        // the anchor's page shows the user's follow
        click(room.findViewById(R.id.ll_anchor));
        LiveAnchorActivity anchor = next();
        await(() -> "主播小雅".equals(text(anchor.getWindow().getDecorView(), R.id.tv_name)));
        assertEquals("已关注", text(anchor.getWindow().getDecorView(), R.id.tv_attention));

        // The report entry sits behind the more menu, so both are tapped in that order.
        click(room.findViewById(R.id.ll_more));
        click(room.findViewById(R.id.ll_report));
        Dialog report = dialog(R.id.btn_confirm);
        RecyclerView reasons = report.findViewById(R.id.rv);
        // The four reasons load into the dialog's list before any can be picked.
        await(() -> reasons.getChildCount() == 4);
        assertEquals("[色情低俗, 虚假宣传, 违法违规, 其他]", rows(reasons, R.id.tv_content).toString());
        // Picking the second and the fourth reason stores ids "2,4", joined by a comma, together
        // with live 401 and viewer 1.
        click(reasons.getChildAt(1));
        click(reasons.getChildAt(3));
        click(report.findViewById(R.id.btn_confirm));
        await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = server.records("live_report_rec").get(0).getAsJsonObject();
        assertEquals("401", sent.get("liveId").getAsString());
        assertEquals("2,4", sent.get("ids").getAsString());
        assertEquals("1", sent.get("userId").getAsString());
    }

    @Test
    public void previewAnUpcomingLive() {
        LiveActivity lives = liveList();
        click(lives.<RecyclerView>findViewById(R.id.rv).getChildAt(1));
        LivePreviewActivity preview = next();
        View screen = preview.getWindow().getDecorView();
        // The preview's details arrive after the screen opens, so the title is awaited before
        // anything else is read.
        await(() -> "和田玉开料直播预告".equals(text(screen, R.id.tv_title)));
        assertEquals("0人围观", text(screen, R.id.tv_weiguan));
        // two days to go, counting down by the second
        await(() -> "23".equals(text(screen, R.id.tv_hour)));
        assertEquals("01 59", text(screen, R.id.tv_day) + " " + text(screen, R.id.tv_min));

        RecyclerView goods = preview.findViewById(R.id.rv);
        // The first goods tab lists the plain item with its stock. ll_lep switches to the auction
        // goods, showing the bid step, and ll_pind to the third kind, showing its subsidy.
        assertEquals("[明前西湖龙井 特级 250g]", rows(goods, R.id.tv_goodsName).toString());
        assertEquals("库存 120", text(goods.getChildAt(0), R.id.tv_inventory));
        click(preview.findViewById(R.id.ll_lep));
        await(() -> "[清代青花缠枝莲纹盘]".equals(rows(goods, R.id.tv_goodsName).toString()));
        assertEquals("加价幅度 50.00", text(goods.getChildAt(0), R.id.tv_jiajfd));
        click(preview.findViewById(R.id.ll_pind));
        await(() -> "[安吉白茶 明前特级 100g]".equals(rows(goods, R.id.tv_goodsName).toString()));
        assertEquals("补贴 5小南额", text(goods.getChildAt(0), R.id.tv_but));
    }

    @Test
    public void theAnchorsPageFollowAndScheduleByDay() {
        LiveDetailActivity room = liveRoom();
        click(room.findViewById(R.id.ll_anchor));
        LiveAnchorActivity anchor = next();
        View screen = anchor.getWindow().getDecorView();
        await(() -> "主播小雅".equals(text(screen, R.id.tv_name)));
        assertEquals("ID：31", text(screen, R.id.tv_id));
        assertEquals("粉丝：8620", text(screen, R.id.tv_fans));
        // Following from the anchor page adds the user to the fans. The follows list and the room
        // must then both show 8621 instead of 8620.
        click(anchor.findViewById(R.id.ll_attention));
        await(() -> "已关注".equals(text(screen, R.id.tv_attention)));
        // and the user's follows list the anchor, whose fans count the user
        click(UserTest.myTab().findViewById(R.id.ll_attention));
        RecyclerView follows = UserTest.page(next(), 2);
        // The follows list holds two entries, with the anchor in the second row carrying the
        // raised count.
        await(() -> UserTest.size(follows) == 2);
        assertEquals("粉丝：8621", text(follows.getChildAt(1), R.id.tv_fans));

        // all: the anchor's lives by day; the running one opens its room, once
        RecyclerView all = tab(anchor, 0);
        // Each row of the all tab is a day holding a nested list of that day's lives.
        await(() -> all.getChildCount() > 0);
        assertEquals("2025-06-01", text(all.getChildAt(0), R.id.tv_date));
        RecyclerView day = all.getChildAt(0).findViewById(R.id.rv);
        assertEquals("直播中", text(day.getChildAt(0), R.id.tv_status));
        click(day.getChildAt(0));
        LiveDetailActivity again = next();
        assertEquals("401", again.getIntent().getStringExtra("dataSign"));
        // the room counts the user among the anchor's fans too
        await(() -> "8621".equals(text(again.getWindow().getDecorView(), R.id.tv_fans)));
        // After settling, no further started activity remains, which proves that one tap opened
        // the room only once.
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // history: the ended live opens its schedule detail with the totals
        TabLayout tabs = anchor.findViewById(R.id.tl);
        // The TabLayout's first child holds the tab views, so its third child is the history tab,
        // matching pager position 2.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        RecyclerView history = tab(anchor, 2);
        await(() -> history.getChildCount() == 1);
        assertEquals("2025-05-25", text(history.getChildAt(0), R.id.tv_date));
        // The ended live sits inside the day's nested list. Its schedule detail shows the viewer
        // total 2380 and the sales total 8650.00.
        click(history.getChildAt(0).<RecyclerView>findViewById(R.id.rv).getChildAt(0));
        LiveScheduleActivity schedule = next();
        View detail = schedule.getWindow().getDecorView();
        await(() -> "紫砂壶鉴赏回放".equals(text(detail, R.id.tv_title)));
        assertEquals("2380", text(detail, R.id.tv_guanks));
        assertEquals("8650.00", text(detail, R.id.tv_xiaose));
    }

    @Test
    public void aSearchWithoutMatchShowsNoneAndALiveTheServerNoLongerHasOpensNothing() {
        signIn();
        LiveActivity lives = liveList();
        RecyclerView rv = lives.findViewById(R.id.rv);
        EditText name = lives.findViewById(R.id.edt_name);
        name.setText("没有这场直播");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With no match the list still holds one child, the empty-state row, so the count is 1 and
        // not 0.
        await(() -> rv.getChildCount() == 1);
        assertEquals("暂无数据", text(rv.getChildAt(0), R.id.tv));

        name.setText("");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rv.getChildCount() == 3);
        // The first live is removed on the server after the list has loaded, so its row stays on
        // screen. Tapping it now shows the server's not-found message as a toast and starts no
        // screen.
        server.records("live").remove(0);
        click(rv.getChildAt(0));
        await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void roomNoticesHideShowOnlyWhatIsForThisViewerAndThisRoom() {
        // the viewer watched the replay 403 and left it by the back key (still in its group)
        signIn();
        LiveActivity lives = liveList();
        RecyclerView rv = lives.findViewById(R.id.rv);
        // The replay is entered and left before the running room opens. A message sent later to
        // group 403 therefore reaches this client while room 401 is showing.
        click(rv.getChildAt(2));
        this.<LiveDetailActivity>next().onBackPressed();
        click(rv.getChildAt(0));
        LiveDetailActivity room = next();
        settle();
        fromServer("403", "{\"msgType\":\"4\",\"nickname\":\"老王\",\"message\":\"回放真好\"}");
        // Nothing from group 403 reaches this room's chat.
        assertEquals(0, room.<RecyclerView>findViewById(R.id.rv).getChildCount());

        // msgType 3 hides the part named by imCancelWindowRes.refType: 1 hides the goods window
        // and 2 the red packet entry. A tap on the hidden view then opens nothing.
        fromServer("401", "{\"msgType\":\"3\",\"imCancelWindowRes\":{\"refType\":\"1\"}}");
        assertEquals(View.GONE, room.findViewById(R.id.cd_wears).getVisibility());
        click(room.findViewById(R.id.cd_wears));
        assertNull(started().getComponent());
        fromServer("401", "{\"msgType\":\"3\",\"imCancelWindowRes\":{\"refType\":\"2\"}}");
        assertEquals(View.GONE, room.findViewById(R.id.ll_redPackage).getVisibility());
        click(room.findViewById(R.id.ll_redPackage));
        assertNull(dialog(R.id.fl_open));

        // a red packet for another viewer is not shown; one for this viewer is, and a refusal shows the server's reason
        fromServer("401", "{\"msgType\":\"5\",\"redPaper\":{\"id\":\"rp901\",\"type\":\"2\",\"receiveUserId\":\"2\"}}");
        assertEquals(View.GONE, room.findViewById(R.id.ll_redPackage).getVisibility());
        // The viewer is user 1, so only the packet addressed to receiveUserId 1 brings the entry
        // back.
        fromServer("401", "{\"msgType\":\"5\",\"redPaper\":{\"id\":\"rp902\",\"type\":\"2\",\"receiveUserId\":\"1\"}}");
        assertEquals(View.VISIBLE, room.findViewById(R.id.ll_redPackage).getVisibility());
        click(room.findViewById(R.id.ll_redPackage));
        // rp902 has no record on the server, so opening it fails and the reason dialog shows the
        // server's not-found message.
        click(dialog(R.id.fl_open).findViewById(R.id.fl_open));
        await(() -> dialog(R.id.tv_reason) != null);
        assertEquals("记录不存在", text(dialog(R.id.tv_reason).getWindow().getDecorView(), R.id.tv_reason));

        // a report needs a reason
        click(room.findViewById(R.id.ll_more));
        click(room.findViewById(R.id.ll_report));
        Dialog report = dialog(R.id.btn_confirm);
        // Confirming with no reason picked only shows a toast. The dialog stays open, and even
        // after settling no report has been stored.
        click(report.findViewById(R.id.btn_confirm));
        assertEquals("请选择举报内容", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isShowing());
        settle();
        assertEquals(0, server.records("live_report_rec").size());
    }
}
