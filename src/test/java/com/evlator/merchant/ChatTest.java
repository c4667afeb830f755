/*
 * Drives ChatActivity end to end: each test signs in, walks from a goods, order, after-sale or
 * message-centre screen into the chat, then checks the card bar above the input, the message list
 * and the screen a tapped card starts. The list is read through its adapter (rows, texts) or
 * through its newest rows via last, and most counts are taken relative to a history size read
 * after settle. Other users' messages are injected with MessageTest.as, and what went out is read
 * back with OrderTest.cardsSentTo. freshIm runs after AppTest's own @Before steps.
 */
package com.evlator.merchant;

import static com.evlator.merchant.MessageTest.as;
import static com.evlator.merchant.MessageTest.fragment;
import static com.evlator.merchant.MessageTest.last;
import static com.evlator.merchant.MessageTest.page;
import static com.evlator.merchant.MessageTest.SENT;
import static com.evlator.merchant.OrderTest.cardsSentTo;
import static com.evlator.merchant.OrderTest.row;
import static com.evlator.merchant.OrderTest.started;
import static com.evlator.merchant.OrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evlator.baselibrary.activitys.ImageSelectActivity;
import com.evlator.merchant.module.home.module.gupin.GupinActivity;
import com.evlator.merchant.module.home.module.gupin.GupinDetailActivity;
import com.evlator.merchant.module.home.module.lepai.LepaiActivity;
import com.evlator.merchant.module.home.module.lepai.LepaiDetailActivity;
import com.evlator.merchant.module.home.module.pindan.PindanDetailActivity;
import com.evlator.merchant.module.home.module.video.VideoActivity;
import com.evlator.merchant.module.home.module.ykj.YkjDetailActivity;
import com.evlator.merchant.module.home.order.OrderActivity;
import com.evlator.merchant.module.home.order.OrderAfterActivity;
import com.evlator.merchant.module.home.order.OrderAfterListActivity;
import com.evlator.merchant.module.home.order.OrderDetailActivity;
import com.evlator.merchant.module.message.AMainMessageFragment;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.message.adapter.ChatAdapter;
import com.evlator.merchant.module.message.bean.ChatMessageBean;
import com.evlator.merchant.util.oss.OssConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * One-to-one chat (ChatActivity), opened from goods, order and after-sale screens and from the
 * message centre: cards, history, text, pictures through OSS, cards opened by a tap. The chat's
 * history may hold earlier tests' messages (see MessageTest): its newest rows are read. The detail
 * pages are long: a tall phone shows them whole.
 */
@Config(qualifiers = "w400dp-h4000dp")
public class ChatTest extends AppTest {

    @Before
    public void freshIm() {
        MessageTest.freshIm();
    }

    /** The signed-in shopper's chat with 茶韵轩 (user 2) about the running lot 201. */
    private static ChatActivity chatAboutLot() {
        // The session must be stored before mainScreen, because the screens below read the
        // signed-in user from SPUtilHelper.
        signIn();
        MainActivity main = mainScreen();
        click(main.findViewById(R.id.ll_lepai));
        LepaiActivity lepai = next();
        click(row(lepai.findViewById(R.id.rv_now), 0));
        LepaiDetailActivity lot = next();
        // The bid button shows its label only once the lot's detail has arrived; tapping the
        // service entry any earlier could open the chat before the lot is known.
        await(() -> "出个价".equals(text(lot, R.id.tv_buy1)));
        click(lot.findViewById(R.id.ll_service));
        return next();
    }

    /**
     * Reads the whole body into memory; the loop ends when read returns -1 at end of stream, since
     * a 4096-byte buffer never yields 0.
     */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                out.write(b, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * Counts adapter items, not attached child views, so rows scrolled out of view are counted
     * too.
     */
    private static int rows(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /** The texts of the chat's messages, oldest first. */
    private static List<String> texts(RecyclerView rv) {
        List<String> texts = new ArrayList<>();
        for (ChatMessageBean message : ((ChatAdapter) rv.getAdapter()).getData()) {
            texts.add(message.getText());
        }
        return texts;
    }

    /**
     * Builds the texts the seeded messages carry, inclusive at both ends: numbered(3, 12) gives
     * ten strings, the newest ten of twelve sent.
     */
    private static List<String> numbered(int from, int to) {
        List<String> texts = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            texts.add("第" + i + "条");
        }
        return texts;
    }

    /**
     * Fakes a drag straight down by 300 px (y 100 to 400 at x 100, 10 ms apart), sent straight to
     * the refresh layout, which triggers its refresh and loads older history.
     */
    private static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    /** The screen's field of that name (the loaded detail, mBean). */
    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void chatWithTheSellerOfALotSendingItsCardTextAndAPicture() throws Exception {
        ChatActivity chat = chatAboutLot();
        assertEquals("茶韵轩", text(chat, R.id.tv_top_title_abs));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.cd_wears).getVisibility());
        assertEquals("清代青花缠枝莲纹盘", text(chat.findViewById(R.id.cd_wears), R.id.tv_name));
        assertEquals("¥3650.00", text(chat.findViewById(R.id.cd_wears), R.id.tv_price));
        assertEquals("乐拍", text(chat.findViewById(R.id.cd_wears), R.id.tv_type));

        RecyclerView rv = chat.findViewById(R.id.rv);
        // settle lets the history answer land first; otherwise history could be read before older
        // rows arrive and the +1, +2 counts below would be off.
        settle();
        int history = rows(rv);
        click(chat.findViewById(R.id.btn_sendWears));
        await(() -> rows(rv) == history + 1);
        View card = last(rv, 0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_goods).getVisibility());
        assertEquals("乐拍", text(card, R.id.tv_type));
        assertEquals("清代青花缠枝莲纹盘", text(card, R.id.tv_wearsName));
        assertEquals("3650.00", text(card, R.id.tv_goodPrice));
        // Once the card has gone out, its send button is hidden, so the same card is not sent
        // twice from the bar.
        assertFalse(chat.findViewById(R.id.btn_sendWears).isShown());

        EditText input = chat.findViewById(R.id.edt);
        input.setText("这个盘子有证书吗？");
        // The keyboard's send action sends the text and clears the field, as the empty-text check
        // below shows.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> rows(rv) == history + 2);
        assertEquals("", input.getText().toString());
        assertEquals("这个盘子有证书吗？", text(last(rv, 0), R.id.tv_text));
        // as lets user 2 send a text to user 1; it must show as the newest row, under the nickname
        // passed in.
        as("2", "茶韵轩掌柜", im -> im.sendC2CTextMessage("有的，附鉴定证书", "1", SENT));
        await(() -> rows(rv) == history + 3);
        assertEquals("有的，附鉴定证书", text(last(rv, 0), R.id.tv_text));
        assertEquals("茶韵轩掌柜", text(last(rv, 0), R.id.tv_name));

        // A real file on disk, so the picked file URI points at bytes the upload can read.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "IMG_1.jpg");
        Files.write(photo.toPath(), "a photo".getBytes(StandardCharsets.UTF_8));
        click(chat.findViewById(R.id.iv_more));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_more).getVisibility());
        click(chat.findViewById(R.id.ll_pic));
        // Robolectric does not start activities, so the picture sheet is built by hand from the
        // intent the chat asked a result for.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        ImageSelectActivity sheet = launch(pick.intent);
        click(sheet.findViewById(R.id.tv_album));
        ShadowActivity.IntentForResult album = shadowOf(sheet).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // Drops the album intent so a later next() or started() does not pick it up.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The result goes back in two hops: the album answers the sheet, the sheet finishes with
        // its own result, and that is handed to the chat against the chat's original request.
        shadowOf(sheet).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(sheet.isFinishing());
        shadowOf(chat).receiveResult(pick.intent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        await(() -> rows(rv) == history + 4);
        assertEquals(View.VISIBLE, last(rv, 0).findViewById(R.id.iv_pic).getVisibility());
        String sent = cardsSentTo("2").get(0);
        // The regex keeps the value of the "img" key; if there is none, replaceFirst leaves the
        // text whole, the startsWith check fails and the message shows what was sent.
        String url = sent.replaceFirst(".*\"img\":\"([^\"]*)\".*", "$1");
        assertTrue(sent, url.startsWith(OssConfig.IMG_URL + "/hz_oss/ANDROID"));
        // Fetching the URL proves the picture was really uploaded, not just named.
        assertTrue(fetch(url).length > 0);

        // Index 3 from the bottom is the goods card: the rows added here run card, question,
        // reply, picture.
        click(last(rv, 3).findViewById(R.id.fl_bubble));
        Intent lot = started();
        assertEquals(LepaiDetailActivity.class.getName(), lot.getComponent().getClassName());
        assertEquals("201", lot.getStringExtra("dataSign"));
    }

    @Test
    public void historyComesTenAtATimeNewestAtTheBottomAndIsMarkedRead() {
        signIn();
        // All twelve go out before the main screen opens, so the conversation row shows 12 unread
        // and the last text.
        as("2", "茶韵轩掌柜", im -> {
            for (int i = 1; i <= 12; i++) {
                im.sendC2CTextMessage("第" + i + "条", "1", SENT);
            }
        });
        MainActivity main = mainScreen();
        // Bottom tab 3 shows the message centre; its first page holds the conversation list.
        main.checkBottom(3);
        RecyclerView chats = page(fragment(main, AMainMessageFragment.class).getView(), 0);
        assertEquals("12", text(row(chats, 0), R.id.tv_unread));
        assertEquals("第12条", text(row(chats, 0), R.id.tv_message));
        click(row(chats, 0));
        ChatActivity chat = next();
        RecyclerView rv = chat.findViewById(R.id.rv);
        await(() -> rows(rv) == 10);
        // The first page holds only the newest ten, oldest first: messages 3 to 12.
        assertEquals(numbered(3, 12), texts(rv));
        // Opening the chat marks the conversation read, and the unread badge on the list is
        // hidden.
        await(() -> row(chats, 0).findViewById(R.id.tv_unread).getVisibility() == View.GONE);

        SmartRefreshLayout refresh = chat.findViewById(R.id.refreshLayout);
        pullDown(refresh);
        // A pull prepends at most one more page of ten; messages from earlier tests may come
        // before these, so only the last twelve rows are compared, and they must run 1 to 12.
        await(() -> rows(rv) > 10);
        List<String> all = texts(rv);
        assertTrue(all.size() <= 20);
        assertEquals(numbered(1, 12), all.subList(all.size() - 12, all.size()));
        await(() -> !refresh.isRefreshing());
    }

    @Test
    public void anOrderAndAnAfterSaleSendTheirCardsOnOpeningAndATapOpensThem() {
        OrderActivity orders = OrderTest.orders(R.id.ll_orderDsh);
        // Tab 3 of the order list, the order with serial DD2025052803.
        click(OrderTest.card(OrderTest.tab(orders, 3), "DD2025052803"));
        OrderDetailActivity detail = next();
        // Waiting for the status makes sure the detail has loaded before the chat opens from it.
        await(() -> "已发货，待用户收货".equals(text(detail, R.id.tv_status)));
        click(detail.findViewById(R.id.fllayout_right));
        ChatActivity chat = next();
        assertEquals("茶韵轩", text(chat, R.id.tv_top_title_abs));
        // The order card goes out on its own when the chat opens, so the newest row is the card
        // without tapping send.
        View card = last(chat.findViewById(R.id.rv), 0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_order).getVisibility());
        assertEquals("正山小种红茶 武夷山原产 200g", text(card, R.id.tv_orderName));
        assertEquals("待收货", text(card, R.id.tv_status));
        assertEquals("已发货，待用户收货", text(card, R.id.tv_remark));
        click(card.findViewById(R.id.fl_bubble));
        Intent order = started();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The card reopens the order with the store id in dataSign and the serial in dataSign2.
        assertEquals("2", order.getStringExtra("dataSign"));
        assertEquals("DD2025052803", order.getStringExtra("dataSign2"));

        // A second run from the launcher; bottom tab 4 holds the after-sale entry.
        MainActivity main = mainScreen();
        main.checkBottom(4);
        click(main.findViewById(R.id.ll_ordershz));
        OrderAfterListActivity list = next();
        click(row(list.findViewById(R.id.rv), 2));
        OrderAfterActivity after = next();
        // A non-empty code marks the after-sale detail as loaded.
        await(() -> !text(after, R.id.tv_code).isEmpty());
        click(after.findViewById(R.id.fllayout_right));
        chat = next();
        assertEquals("玉石雅集", text(chat, R.id.tv_top_title_abs));
        card = last(chat.findViewById(R.id.rv), 0);
        assertEquals("退款", text(card, R.id.tv_status));
        click(card.findViewById(R.id.fl_bubble));
        Intent afterSale = started();
        assertEquals(OrderAfterActivity.class.getName(), afterSale.getComponent().getClassName());
        assertEquals("16051", afterSale.getStringExtra("dataSign"));
    }

    @Test
    public void emptyTextAFailedSendAndAnotherSellersMessageLeaveTheChatAsItWas() {
        ChatActivity chat = chatAboutLot();
        RecyclerView rv = chat.findViewById(R.id.rv);
        settle();
        int history = rows(rv);
        EditText input = chat.findViewById(R.id.edt);
        // Empty text is refused with a toast before anything is sent.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        // another seller writes: that is another conversation
        as("5", "玉石雅集客服", im -> im.sendC2CTextMessage("新到一批和田玉", "1", SENT));
        settle();
        assertEquals(history, rows(rv));

        // the IM session ended: nothing goes, and the goods card stays to be sent again
        V2TIMManager.getInstance().logout(MessageTest.DONE);
        click(chat.findViewById(R.id.btn_sendWears));
        await(() -> "消息发送失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.cd_wears).getVisibility());
        input.setText("在吗");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals(history, rows(rv));
        // Only the close button hides the card bar.
        click(chat.findViewById(R.id.iv_closeWears));
        assertEquals(View.GONE, chat.findViewById(R.id.cd_wears).getVisibility());
    }

    @Test
    public void eachKindOfGoodsCardOpensItsOwnScreen() {
        signIn();
        MainActivity main = mainScreen();
        View home = HomeTest.home(main);
        RecyclerView recommend = home.findViewById(R.id.rv);
        // feed rows: 0 a fixed-price tea (template 1), 2 a group-buy, 4 a teapot with a video (template 2)
        Object[][] kinds = {{0, "一口价", YkjDetailActivity.class, "1011"}, {2, "拼单", PindanDetailActivity.class, "301"},
                {4, "一口价", VideoActivity.class, "1031"}};
        for (Object[] kind : kinds) {
            // The main screen stays open under each goods screen, so its feed can be tapped again
            // on every pass.
            click(row(recommend, (Integer) kind[0]));
            sendsItsCard(next(), (String) kind[1], (Class<?>) kind[2], (String) kind[3]);
        }
        GupinActivity.open(main);
        GupinActivity gupin = next();
        // The first row of the curio list holds its own inner list; its first item is opened.
        click(row(row(gupin.findViewById(R.id.rv), 0).findViewById(R.id.rv), 0));
        Activity item = next();
        // The id expected is the one this goods screen was opened with, so the card must lead back
        // to the same goods.
        sendsItsCard(item, "孤品馆", GupinDetailActivity.class, item.getIntent().getStringExtra("dataSign"));
    }

    /** From a goods screen, chats with its seller, sends its card and taps it. */
    private static void sendsItsCard(Activity goods, String type, Class<?> opens, String id) {
        // mBean is set once the detail answer has arrived; only then does the chat get the goods
        // for its card.
        await(() -> field(goods, "mBean") != null);
        click(goods.findViewById(R.id.ll_service));
        ChatActivity chat = next();
        assertEquals(type, text(chat.findViewById(R.id.cd_wears), R.id.tv_type));
        RecyclerView rv = chat.findViewById(R.id.rv);
        // settle before counting, for the same reason as in the first test.
        settle();
        int history = rows(rv);
        click(chat.findViewById(R.id.btn_sendWears));
        await(() -> rows(rv) == history + 1);
        assertEquals(type, text(last(rv, 0), R.id.tv_type));
        click(last(rv, 0).findViewById(R.id.fl_bubble));
        Intent screen = started();
        assertEquals(opens.getName(), screen.getComponent().getClassName());
        // The card's tap must open the goods' own screen with its id in dataSign.
        assertEquals(id, screen.getStringExtra("dataSign"));
    }
}
