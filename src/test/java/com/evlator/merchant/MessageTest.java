/*
 * Drives the message centre against the backend server and the Tencent IM SDK. It covers a
 * shopper's chats and notices with their unread badges, a merchant's buyer chat whose custom cards
 * open the merchant's order screens, a guest's empty chat list, and the error shown when IM
 * sign-in cannot reach the server. Before each test, freshIm marks the listed conversations of
 * users 1 and 2 read and leaves IM signed out. The other side's messages go through as(), which
 * borrows the IM login and then restores the app's. page() and last() wait for rows to exist
 * before the assertions read them.
 */
package com.evlator.merchant;

import static com.evlator.merchant.OrderTest.row;
import static com.evlator.merchant.OrderTest.started;
import static com.evlator.merchant.OrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evlator.baselibrary.activitys.WebViewActivity;
import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.merchant.module.merchant.order.MerchantOrderAfterActivity;
import com.evlator.merchant.module.merchant.order.MerchantOrderDetailsActivity;
import com.evlator.merchant.module.message.AMainMessageFragment;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.message.MessageActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

/**
 * The message centre: system notices and IM conversations with their unread counts, from the "my"
 * tab (MessageActivity; the home tab's entry opens the same screen, see HomeTest) and as the
 * message tab. The IM stand-in keeps its conversations for the whole run: each test starts with IM
 * signed out and everything read, and the other side's messages are sent from that user's "phone"
 * (as()); a chat's history may hold earlier tests' messages, so its newest rows are read (last()).
 */
public class MessageTest extends AppTest {

    /**
     * Shared send callback for as(): success needs nothing, and onError throws, so a send the IM
     * SDK refuses fails the test.
     */
    static final V2TIMValueCallback<V2TIMMessage> SENT = new V2TIMValueCallback<V2TIMMessage>() {
        @Override
        public void onSuccess(V2TIMMessage message) {
        }

        @Override
        public void onError(int code, String desc) {
            throw new AssertionError(desc);
        }
    };

    /** A fresh phone: nobody signed in to IM, and what earlier tests sent to users 1 and 2 read. */
    @Before
    public void imSignedOutAllRead() {
        freshIm();
    }

    static void freshIm() {
        // The SDK is initialised before any login, since every login and conversation call below
        // goes through this instance.
        V2TIMManager im = V2TIMManager.getInstance();
        im.initSDK(null, 0, null, null);
        for (String user : new String[]{"1", "2"}) {
            // Logs in as each user in turn with a signature built from the id. The second login
            // takes over the session, and the logout at the end leaves nobody signed in.
            im.login(user, "sig-" + user, DONE);
            // Lists up to 100 of this user's conversations from offset 0 and marks each one-to-one
            // conversation read, so a test's unread counts cover only its own messages.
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
            // Runs the queued callbacks before the loop logs in the next user, so the read marks
            // apply to this user's conversations.
            settle();
        }
        im.logout(DONE);
        settle();
    }

    /**
     * Runs send logged in to IM as user id with that nickname (the other side's phone), then logs
     * the app's IM user back in, if there was one; lets the messages arrive.
     */
    static void as(String id, String nickname, Consumer<V2TIMManager> send) {
        V2TIMManager im = V2TIMManager.getInstance();
        // The app's current IM user, or null when signed out; it decides whether the end of the
        // method logs that user back in or logs out.
        String app = im.getLoginUser();
        im.login(id, "sig-" + id, DONE);
        V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
        profile.setNickname(nickname);
        // The sender's nickname is what the receiving chat list and chat title show, for example
        // the shop name in the first test.
        im.setSelfInfo(profile, DONE);
        send.accept(im);
        if (app != null) {
            im.login(app, "sig-" + app, DONE);
        } else {
            im.logout(DONE);
        }
        // Lets the sent messages and the restored login complete before the test looks at any
        // screen.
        settle();
    }

    /** The list of the message centre's page (0 chats, 1 notices), once it has rows. */
    static RecyclerView page(View pager, int index) {
        // Takes the page fragment from the pager's adapter by index; the casts need a ViewPager
        // with id vp backed by a FragmentPagerAdapter.
        Fragment page = ((FragmentPagerAdapter) ((ViewPager) pager.findViewById(R.id.vp)).getAdapter()).getItem(index);
        // Waits first for the fragment's view, then for its list to have an adapter with at least
        // one row; a page whose list stays empty never meets the second wait.
        await(() -> page.getView() != null);
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Searches only the activity's top-level fragments and returns the first instance of the
        // type; with none it fails with the type's simple name.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private JsonObject record(String collection, String id) {
        // A linear search of the server's stored records. Every record in the collection must
        // carry an id, and an unknown id fails with that id.
        for (JsonElement e : server.records(collection)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    /** The chat's row that many places above the newest, once the chat has that many. */
    static View last(RecyclerView rv, int above) {
        // Counts back from the end. With 5 rows and above 2, the index is 5 - 1 - 2 = 2; above 0
        // is the newest row.
        await(() -> rv.getAdapter().getItemCount() > above);
        return row(rv, rv.getAdapter().getItemCount() - 1 - above);
    }

    /** A card as the chat sends it: {"msg": code, "data": fields}. */
    static byte[] card(String code, String data) {
        // Builds the JSON by string concatenation, so data must already be valid JSON and code
        // must need no escaping. Code "1" gives {"msg":"1","data":...} as UTF-8 bytes.
        return ("{\"msg\":\"" + code + "\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void theMessageCentreFromTheMyTabShowsChatsAndNotices() {
        signIn();
        // User 2 sends a text to user 1 before the main screen opens, so it arrives as one unread
        // chat message.
        as("2", "茶韵轩掌柜", im -> im.sendC2CTextMessage("您好，龙井明天发货", "1", SENT));
        MainActivity main = mainScreen();
        // Tab 4 is the my tab, which holds the message entry and its combined unread badge.
        main.checkBottom(4);
        // two unread notices and one chat message
        await(() -> "3".equals(text(main, R.id.tv_Unread)));
        click(main.findViewById(R.id.fl_message));
        MessageActivity centre = next();
        View screen = centre.getWindow().getDecorView();
        assertEquals("卖家消息", text(screen, R.id.tv_sale));
        // The centre splits the total of 3: 1 on the chat header and 2 on the notice header.
        await(() -> "1".equals(text(screen, R.id.tv_saleNum)));
        await(() -> "2".equals(text(screen, R.id.tv_sysNum)));

        RecyclerView chats = page(screen, 0);
        View chat = row(chats, 0);
        assertEquals("茶韵轩掌柜", text(chat, R.id.tv_name));
        assertEquals("您好，龙井明天发货", text(chat, R.id.tv_message));
        assertEquals("1", text(chat, R.id.tv_unread));
        // sent today: the time alone
        assertTrue(text(chat, R.id.tv_time), text(chat, R.id.tv_time).matches("\\d\\d:\\d\\d"));

        click(centre.findViewById(R.id.rl_sys));
        // Tapping the notice header moves the pager to page 1.
        assertEquals(1, centre.<ViewPager>findViewById(R.id.vp).getCurrentItem());
        RecyclerView notices = page(screen, 1);
        // Three notices: the first shows its unread dot, and the third is already read, so its dot
        // is invisible.
        assertEquals(3, notices.getAdapter().getItemCount());
        View first = row(notices, 0);
        assertEquals("订单发货通知", text(first, R.id.tv_name));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_saleNum).getVisibility());
        assertEquals(View.INVISIBLE, row(notices, 2).findViewById(R.id.tv_saleNum).getVisibility());
        // Opening a notice passes its title and body to the web view as extras, clears its dot in
        // the list, and stores isRead 1 on the server's record 1101.
        click(first);
        WebViewActivity notice = next();
        assertEquals("订单发货通知", notice.getIntent().getStringExtra("dataSign"));
        assertEquals("您购买的“正山小种红茶”已发货，请注意查收。", notice.getIntent().getStringExtra("dataSign3"));
        await(() -> row(notices, 0).findViewById(R.id.tv_saleNum).getVisibility() == View.INVISIBLE);
        assertEquals("1", record("message", "1101").get("isRead").getAsString());

        // Back on the chat page, the same row opens the chat with the sender's nickname as its
        // title.
        click(centre.findViewById(R.id.rl_sale));
        click(row(chats, 0));
        ChatActivity open = next();
        assertEquals("茶韵轩掌柜", text(open, R.id.tv_top_title_abs));
        assertEquals("您好，龙井明天发货", text(last(open.findViewById(R.id.rv), 0), R.id.tv_text));
        // read now: the badges go
        await(() -> centre.findViewById(R.id.tv_saleNum).getVisibility() == View.GONE);
        await(() -> row(chats, 0).findViewById(R.id.tv_unread).getVisibility() == View.GONE);
        // one notice left unread
        MainActivity again = mainScreen();
        again.checkBottom(4);
        // A new main screen reloads the count: 3 minus the read notice and the read chat message
        // leaves 1.
        await(() -> "1".equals(text(again, R.id.tv_Unread)));
    }

    @Test
    public void aMerchantsMessageTabListsBuyersAndTheirCardsOpenTheMerchantsScreens() {
        // Buyer 1 sends merchant 2 three custom cards before the merchant signs in: goods (code
        // 1), order (code 2) and after-sale (code 3).
        as("1", "小明", im -> {
            im.sendC2CCustomMessage(card("1", "{\"goodsId\":\"201\",\"goodsName\":\"清代青花缠枝莲纹盘\",\"goodsType\":\"乐拍\",\"goodsPice\":\"3650.00\"}"), "2", SENT);
            im.sendC2CCustomMessage(card("2", "{\"orderSellerId\":\"2\",\"orderSerialNumber\":\"DD2025052803\",\"orderName\":\"正山小种红茶 武夷山原产 200g\","
                    + "\"orderStatus\":\"待收货\",\"orderPrice\":\"168.00\",\"orderQuantity\":\"1\"}"), "2", SENT);
            im.sendC2CCustomMessage(card("3", "{\"afterSaleId\":\"16031\",\"afterSaleName\":\"正山小种红茶 武夷山原产 200g\","
                    + "\"afterSaleStatus\":\"退货\",\"afterSalePrice\":\"168.00\",\"afterSaleQuantity\":\"1\"}"), "2", SENT);
        });
        // Signs in by phone and stores the merchant user type, which makes the message tab label
        // its chats as buyers'.
        signIn("13800000002");
        SPUtilHelper.saveUserType(AppConfig.USER_TYPE_MERCHANT);
        MainActivity main = mainScreen();
        main.checkBottom(3);
        View tab = fragment(main, AMainMessageFragment.class).getView();
        assertEquals("买家消息", text(tab, R.id.tv_sale));
        RecyclerView chats = page(tab, 0);
        View buyer = row(chats, 0);
        assertEquals("小明", text(buyer, R.id.tv_name));
        // Custom messages show a generic preview instead of card text, and all three count as
        // unread.
        assertEquals("新消息", text(buyer, R.id.tv_message));
        assertEquals("3", text(buyer, R.id.tv_unread));
        click(tab.findViewById(R.id.rl_sys));
        assertEquals("订单发货通知", text(row(page(tab, 1), 0), R.id.tv_name));

        click(tab.findViewById(R.id.rl_sale));
        click(buyer);
        ChatActivity chat = next();
        assertEquals("小明", text(chat, R.id.tv_top_title_abs));
        RecyclerView rv = chat.findViewById(R.id.rv);
        // The three cards are the newest rows in sending order: goods is two above the newest,
        // then the order, then the after-sale card.
        View goods = last(rv, 2), order = last(rv, 1), after = last(rv, 0);
        assertEquals("乐拍", text(goods, R.id.tv_type));
        assertEquals("待收货", text(order, R.id.tv_status));
        // The order card formats orderPrice and orderQuantity into its price and count lines.
        assertEquals("付款金额 ¥168.00", text(order, R.id.tv_price));
        assertEquals("共1件", text(order, R.id.tv_quantity));
        assertEquals("退货", text(after, R.id.tv_status));
        // Opening the chat marks it read, so the buyer's badge on the tab goes.
        await(() -> row(chats, 0).findViewById(R.id.tv_unread).getVisibility() == View.GONE);

        // goods open only for shoppers; orders and after-sales open the merchant's screens
        click(goods.findViewById(R.id.fl_bubble));
        // settle gives any start a chance to happen; a null next started activity shows that the
        // goods card opened nothing for the merchant.
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(order.findViewById(R.id.fl_bubble));
        // The order card starts the merchant's order details with orderSellerId and
        // orderSerialNumber as its two extras.
        Intent screen = started();
        assertEquals(MerchantOrderDetailsActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("2", screen.getStringExtra("dataSign"));
        assertEquals("DD2025052803", screen.getStringExtra("dataSign2"));
        click(after.findViewById(R.id.fl_bubble));
        screen = started();
        assertEquals(MerchantOrderAfterActivity.class.getName(), screen.getComponent().getClassName());
        // The after-sale card passes only afterSaleId.
        assertEquals("16031", screen.getStringExtra("dataSign"));
    }

    @Test
    public void aGuestsMessageTabHasNoChatsAndANoticeAsksToSignIn() {
        // Nobody is signed in for this test, so tab 3 shows the message tab as a guest sees it.
        MainActivity main = mainScreen();
        main.checkBottom(3);
        View tab = fragment(main, AMainMessageFragment.class).getView();
        // The chat page holds a single placeholder row instead of conversations.
        assertEquals("暂无消息", text(row(page(tab, 0), 0), R.id.tv));
        click(tab.findViewById(R.id.rl_sys));
        RecyclerView notices = page(tab, 1);
        // A guest still sees all three notices, but opening one sends the guest to sign in with a
        // toast.
        assertEquals(3, notices.getAdapter().getItemCount());
        click(row(notices, 0));
        assertTrue(next() instanceof SignInActivity);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheServerTheMessagesEntryShowsTheErrorAndOpensNothing() {
        signIn();
        MainActivity main = mainScreen();
        main.checkBottom(4);
        // the IM session has ended: the entry signs in to IM again, which needs the server
        V2TIMManager.getInstance().logout(DONE);
        // The server stops only after the main screen has loaded, so only the entry's own request
        // fails.
        server.stop();
        click(main.findViewById(R.id.fl_message));
        await(() -> "网络异常，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // Lets any pending start run before checking that none happened.
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
