/*
 * Robolectric UI tests for the fixed-price goods screens: the list with name and price filters,
 * the detail page, the coupon sheet, the spec dialog, the reviews page, the product video page,
 * and the redirects a guest gets. Each test starts from the main screen that `AppTest` provides,
 * signing in first when it needs to. It steps to each newly opened activity with `next()` and uses
 * `await` for content that loads asynchronously from the fake `server`. Some tests read or edit
 * that server's records before or after opening screens. The static helpers here read row texts,
 * run searches, open a detail page from the home cards and drive the spec dialog.
 */
package com.evlator.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evlator.merchant.databinding.ActVideoBinding;
import com.evlator.merchant.module.home.module.video.VideoActivity;
import com.evlator.merchant.module.home.module.ykj.YkjActivity;
import com.evlator.merchant.module.home.module.ykj.YkjCouponActivity;
import com.evlator.merchant.module.home.module.ykj.YkjDetailActivity;
import com.evlator.merchant.module.home.wears.WearOrderActivity;
import com.evlator.merchant.module.home.wears.WearsShopCartActivity;
import com.evlator.merchant.module.home.wears.WearsEvaluateActivity;
import com.evlator.merchant.module.home.wears.bean.WearsOrderCreateBean;
import com.evlator.merchant.module.home.wears.bean.WearsShopCartStoreBean;
import com.evlator.merchant.module.home.wears.bean.WearsShopCartWearsBean;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.message.bean.ChatCustomMessage;
import com.evlator.merchant.module.message.bean.ChatOpenBean;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The very tall screen lets every list lay out all its rows, which matters because `texts` only
 * sees child views that are attached.
 */
@Config(qualifiers = "w400dp-h4000dp")
public class GoodsTest extends AppTest {

    /** The texts of that view in each row the list shows. */
    static List<String> texts(RecyclerView rv, int id) {
        // Only the rows currently laid out are read, in their on-screen order. A row without a
        // view of that id, such as an empty-state row, adds nothing.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView view = rv.getChildAt(i).findViewById(id);
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    static void search(EditText edit, String text) {
        // Setting the text alone does not filter; the tests rely on the search editor action to
        // start the query.
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void browseFixedPriceGoodsByNameAndPriceAndOpenOne() {
        MainActivity main = mainScreen();
        YkjActivity.open(main, "一口价");
        YkjActivity list = next();
        RecyclerView rv = list.findViewById(R.id.rv);
        assertEquals("一口价", list.<TextView>findViewById(R.id.tv_title).getText().toString());
        // The unfiltered first page of five goods has to be in before any search, so the filtered
        // answer is the last one to land.
        await(() -> texts(rv, R.id.tv_name).size() == 5);

        search(list.findViewById(R.id.edt_search), "ml");
        await(() -> texts(rv, R.id.tv_name).equals(Arrays.asList("宜兴原矿紫砂壶 西施壶 220ml", "贵州酱香型白酒 53度 500ml")));
        // The minimum price is added on top of the "ml" name filter, which leaves one of the two
        // goods.
        search(list.findViewById(R.id.edt_minPrice), "500");
        await(() -> texts(rv, R.id.tv_name).equals(Arrays.asList("宜兴原矿紫砂壶 西施壶 220ml")));
        // Cancel clears the name filter but keeps the 500 minimum, so the list becomes the two
        // goods priced at 500 or more.
        click(list.findViewById(R.id.tv_cancel));
        await(() -> texts(rv, R.id.tv_name).equals(Arrays.asList("宜兴原矿紫砂壶 西施壶 220ml", "和田玉平安扣吊坠")));
        // With the 500 minimum still set, a 1000 maximum leaves one good, the pot at 680.00.
        search(list.findViewById(R.id.edt_maxPrice), "1000");
        await(() -> texts(rv, R.id.tv_name).size() == 1);
        assertEquals("680.00", texts(rv, R.id.tv_currentPrice).get(0));

        // This good opens the video page rather than the detail page, passing its goods id 1031 as
        // `dataSign`.
        click(rv.getChildAt(0));
        VideoActivity video = next();
        assertEquals("1031", video.getIntent().getStringExtra("dataSign"));
        // Once the name and the minimum price are cleared, four rows remain; the first of them
        // opens the ordinary detail screen for goods 1011.
        click(list.findViewById(R.id.tv_cancel));
        search(list.findViewById(R.id.edt_minPrice), "");
        await(() -> texts(rv, R.id.tv_name).size() == 4);
        click(rv.getChildAt(0));
        YkjDetailActivity detail = next();
        assertEquals("1011", detail.getIntent().getStringExtra("dataSign"));
    }

    /** The home tab's first fixed-price card opens the goods 1011 (明前西湖龙井). */
    static YkjDetailActivity detailFromHome() {
        return detailFromHome(mainScreen(), R.id.cv_ykjPic1);
    }

    /** card: the home tab's cv_ykjPic1 (goods 1011) or cv_ykjPic2 (goods 1021, 正山小种). */
    static YkjDetailActivity detailFromHome(MainActivity main, int card) {
        // The home tab's fixed-price section must be loaded before the tap, so the card is already
        // bound to its goods.
        await(() -> main.<TextView>findViewById(R.id.tv_ykjTitle).getText().length() > 0);
        click(main.findViewById(card));
        YkjDetailActivity detail = next();
        // The name shows first; `settle()` then lets the remaining sections (banner, store,
        // reviews) finish before the caller asserts on them.
        await(() -> detail.<TextView>findViewById(R.id.tv_name).getText().length() > 0);
        settle();
        return detail;
    }

    @Test
    public void aGoodsDetailShowsBannerStoreReviewsAndRecommendationsAndChatsWithTheSeller() {
        // Signing in is needed because the follow and customer-service buttons send a guest to
        // sign-in, as the guest test shows.
        signIn();
        YkjDetailActivity detail = detailFromHome();
        assertEquals("明前西湖龙井 特级 250g", detail.<TextView>findViewById(R.id.tv_name).getText().toString());
        assertEquals("298.00", detail.<TextView>findViewById(R.id.tv_currentPrice).getText().toString());
        assertEquals("领券最高可减20元", detail.<TextView>findViewById(R.id.tv_coupon).getText().toString());
        View banner = detail.findViewById(R.id.fl_banner);
        // The indicator reads "1/2": the first of two banner images.
        assertEquals("1/2", banner.<TextView>findViewById(R.id.tv_indicator).getText().toString());
        View store = detail.findViewById(R.id.fl_store);
        assertEquals("茶韵轩", store.<TextView>findViewById(R.id.tv_name).getText().toString());
        RecyclerView reviews = detail.findViewById(R.id.fl_evaluate).findViewById(R.id.rv);
        assertEquals(Arrays.asList("小明", "品茶人"), texts(reviews, R.id.tv_nickname));
        RecyclerView recommended = detail.findViewById(R.id.rv_recommend);
        // Recommendations arrive separately from the rest of the page, so they are awaited before
        // their container's visibility is checked.
        await(() -> texts(recommended, R.id.tv_name).size() == 5);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_recommend).getVisibility());

        click(store.findViewById(R.id.ll_attention));
        await(() -> "已关注".equals(store.<TextView>findViewById(R.id.tv_attention).getText().toString()));
        // another goods of the store shows the user's follow
        View sameStore = detailFromHome(mainScreen(), R.id.cv_ykjPic2).findViewById(R.id.fl_store);
        assertEquals("已关注", sameStore.<TextView>findViewById(R.id.tv_attention).getText().toString());

        // Customer service opens the chat with the seller whose id is "2", along with a goods card
        // carrying the id and name of the goods on display.
        click(detail.findViewById(R.id.ll_service));
        ChatActivity chat = next();
        assertEquals("2", ((ChatOpenBean) chat.getIntent().getSerializableExtra("dataSign")).getId());
        ChatCustomMessage card = (ChatCustomMessage) chat.getIntent().getSerializableExtra("dataSign2");
        assertEquals("1011", card.getData().getGoodsId());
        assertEquals("明前西湖龙井 特级 250g", card.getData().getGoodsName());
    }

    @Test
    public void claimAStoreCouponAndAPlatformCoupon() {
        signIn();
        YkjDetailActivity detail = detailFromHome();
        click(detail.findViewById(R.id.ll_coupon));
        YkjCouponActivity sheet = next();
        // The fragment order follows the tab order: index 0 is the store coupons and index 1 is
        // the platform coupons.
        List<Fragment> tabs = sheet.getSupportFragmentManager().getFragments();
        RecyclerView store = tabs.get(0).getView().findViewById(R.id.rv);
        RecyclerView platform = tabs.get(1).getView().findViewById(R.id.rv);
        // The lists start with one store coupon and two platform coupons; the second platform
        // coupon shows no claim button.
        await(() -> store.getChildCount() == 1 && platform.getChildCount() == 2);
        assertEquals(Arrays.asList("商家优惠券"), texts(store, R.id.tv_type));
        assertEquals(Arrays.asList("满99元可用"), texts(store, R.id.tv_reductionAmount));
        assertEquals(Arrays.asList("20", "9折"), texts(platform, R.id.tv_discount));
        assertEquals(View.GONE, platform.getChildAt(1).findViewById(R.id.tv_get).getVisibility());

        click(store.getChildAt(0).findViewById(R.id.tv_get));
        // A claimed coupon shows the claimed badge; for the platform coupon its claim button is
        // also hidden afterwards.
        await(() -> store.getChildAt(0).findViewById(R.id.iv_geted).getVisibility() == View.VISIBLE);
        click(platform.getChildAt(0).findViewById(R.id.tv_get));
        await(() -> platform.getChildAt(0).findViewById(R.id.iv_geted).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, platform.getChildAt(0).findViewById(R.id.tv_get).getVisibility());
        // Confirming finishes the sheet, and that has to happen before the "my" tab is reached.
        click(sheet.findViewById(R.id.btn_confirm));
        assertTrue(sheet.isFinishing());
        // the claimed coupons are the user's own, beside the four they had
        click(UserTest.myTab().findViewById(R.id.ll_coupon));
        Activity coupons = next();
        await(() -> UserTest.size(coupons.findViewById(R.id.rv)) == 6);
    }

    /** Taps the button that opens the spec dialog and waits for the first spec's stock. */
    static Dialog specDialog(Activity screen, int button) {
        click(screen.findViewById(button));
        // The tap shows the dialog straight away, but its spec data loads afterwards, so the first
        // spec's stock text is awaited.
        Dialog dialog = ShadowDialog.getLatestDialog();
        await(() -> dialog.<TextView>findViewById(R.id.tv_inventory).getText().length() > 0);
        return dialog;
    }

    static void pickSpec(Dialog dialog, int index, String stock) {
        RecyclerView specs = dialog.findViewById(R.id.rv);
        // First wait until the row at that index exists. The expected stock text then confirms the
        // selection has been applied before the caller goes on.
        await(() -> specs.getChildCount() > index);
        click(specs.getChildAt(index));
        await(() -> stock.equals(dialog.<TextView>findViewById(R.id.tv_inventory).getText().toString()));
    }

    static String number(Dialog dialog) {
        // The dialog's current quantity, as shown.
        return dialog.<TextView>findViewById(R.id.tv_num).getText().toString();
    }

    @Test
    public void pickASpecAndQuantityThenAddToTheCartOrBuyNow() {
        signIn();
        YkjDetailActivity detail = detailFromHome();
        Dialog dialog = specDialog(detail, R.id.btn_cart);
        // The first spec is selected by default, with 120 in stock.
        assertEquals("库存120件", dialog.<TextView>findViewById(R.id.tv_inventory).getText().toString());
        pickSpec(dialog, 1, "库存40件");
        assertEquals("已选择:“500g礼盒”", dialog.<TextView>findViewById(R.id.tv_spec).getText().toString());
        assertEquals("¥568.00", dialog.<TextView>findViewById(R.id.tv_currentPrice).getText().toString());
        // Two taps starting from 1 give 3.
        click(dialog.findViewById(R.id.tv_add));
        click(dialog.findViewById(R.id.tv_add));
        assertEquals("3", number(dialog));
        click(dialog.findViewById(R.id.btn_confirm));
        await(() -> !dialog.isShowing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // A fresh buy dialog starts again on the first spec. One tap makes 2, and the order screen
        // gets a single cart line with goods 1011 and quantity 2.
        Dialog buy = specDialog(detail, R.id.btn_buy);
        click(buy.findViewById(R.id.tv_add));
        click(buy.findViewById(R.id.btn_confirm));
        WearOrderActivity order = next();
        WearsShopCartWearsBean line = ((WearsShopCartStoreBean) ((WearsOrderCreateBean) order.getIntent()
                .getSerializableExtra("dataSign")).getStoreList().get(0)).getCartList().get(0);
        assertEquals("1011", line.getGoodsNormsId());
        assertEquals(2, line.getNumber());

        // the added goods show in the cart under their store
        WearsShopCartActivity cart = CheckoutTest.cart();
        // Five is 1 + 1 + 3: the two lines listed before the new one, plus the three just added.
        // The buy-now quantity is not counted in the cart.
        assertEquals("共5件商品", CheckoutTest.text(cart, R.id.tv_number));
        assertEquals(Arrays.asList("250g罐装", "200g袋装", "500g礼盒"), texts(CheckoutTest.goods(cart, 0), R.id.tv_spec));
        assertEquals(Arrays.asList("1", "1", "3"), texts(CheckoutTest.goods(cart, 0), R.id.tv_num));
    }

    @Test
    public void theSpecDialogKeepsTheQuantityWithinStockAndAZeroPriceItemToOneOutOfTheCart() {
        signIn();
        // The second home card (goods 1021) has the specs used here: 30 in stock, a zero-price
        // spec with 50, and one that is out of stock.
        YkjDetailActivity detail = detailFromHome(mainScreen(), R.id.cv_ykjPic2);
        Dialog dialog = specDialog(detail, R.id.btn_cart);

        // Subtracting at the lowest quantity is refused with a toast.
        click(dialog.findViewById(R.id.tv_sub));
        assertEquals("数量低于范围～", ShadowToast.getTextOfLatestToast());
        pickSpec(dialog, 1, "库存30件");
        // Starting at 1, 29 taps reach the stock of 30; the 30th tap is refused, so the count
        // stays at 30 and the "too high" toast shows.
        for (int i = 0; i < 30; i++) {
            click(dialog.findViewById(R.id.tv_add));
        }
        assertEquals("30", number(dialog));
        assertEquals("数量高于范围～", ShadowToast.getTextOfLatestToast());

        // An out-of-stock spec sets the quantity to 0, and confirming at 0 is refused.
        pickSpec(dialog, 3, "库存0件");
        assertEquals("0", number(dialog));
        click(dialog.findViewById(R.id.btn_confirm));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());

        pickSpec(dialog, 2, "库存50件");
        // On the zero-price spec the quantity is held at 1. Adding it to the cart is refused while
        // the dialog stays open.
        click(dialog.findViewById(R.id.tv_add));
        assertEquals("0元商品只限购买一件！", ShadowToast.getTextOfLatestToast());
        assertEquals("1", number(dialog));
        click(dialog.findViewById(R.id.btn_confirm));
        assertEquals("0元商品不能加入购物车!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The first cart record still has a `goodsNum` of 4, so the refused add wrote nothing to
        // the cart.
        assertEquals(4, server.records("cart").get(0).getAsJsonObject().get("goodsNum").getAsInt());

        // The zero-price spec can still be bought directly, which reaches the order screen.
        Dialog buy = specDialog(detail, R.id.btn_buy);
        pickSpec(buy, 2, "库存50件");
        click(buy.findViewById(R.id.btn_confirm));
        assertTrue(next() instanceof WearOrderActivity);
    }

    @Test
    public void readAllReviewsOfTheGoods() {
        // No sign-in is done here: a guest can open the detail page and all of its reviews.
        YkjDetailActivity detail = detailFromHome();
        click(detail.findViewById(R.id.fl_evaluate).findViewById(R.id.tv_all));
        WearsEvaluateActivity reviews = next();
        RecyclerView rv = reviews.findViewById(R.id.rv);
        await(() -> texts(rv, R.id.tv_nickname).size() == 2);
        assertEquals("明前西湖龙井 特级 250g", reviews.<TextView>findViewById(R.id.tv_name).getText().toString());
        assertEquals(Arrays.asList("茶香清雅，回甘明显，包装也很精致。", "口感不错，就是物流稍慢。"), texts(rv, R.id.tv_content));
        assertEquals(Arrays.asList("V2", "V3"), texts(rv, R.id.tv_grade));
        // The first review's grade row holds five child views.
        assertEquals(5, rv.getChildAt(0).<ViewGroup>findViewById(R.id.ll_grade).getChildCount());
        assertEquals("感谢支持，欢迎再次光临！", texts(rv, R.id.tv_managerComment).get(0));
        // The second review has no seller reply, so its reply block is hidden.
        assertEquals(View.GONE, rv.getChildAt(1).findViewById(R.id.ll_managerComment).getVisibility());
    }

    @Test
    public void watchAProductVideoAndBuyIt() {
        signIn();
        YkjActivity.open(mainScreen(), "一口价");
        YkjActivity list = next();
        RecyclerView rv = list.findViewById(R.id.rv);
        // the first, unfiltered page is in before the search, so it can't come after the answer
        await(() -> texts(rv, R.id.tv_name).size() == 5);
        search(list.findViewById(R.id.edt_search), "紫砂");
        await(() -> texts(rv, R.id.tv_name).size() == 1);
        click(rv.getChildAt(0));
        VideoActivity video = next();
        RecyclerView specs = video.findViewById(R.id.rv);
        // Four spec rows come in with the goods data; their order is not checked, so `containsAll`
        // is used below.
        await(() -> texts(specs, R.id.tv_content).size() == 4);
        assertEquals("宜兴原矿紫砂壶 西施壶 220ml", video.<TextView>findViewById(R.id.tv_goodName).getText().toString());
        // `findBinding` returns the binding of the nearest bound ancestor of the list, which is
        // the activity's `ActVideoBinding`; its `tvContent` shows the price.
        assertEquals("￥680.00", DataBindingUtil.<ActVideoBinding>findBinding(specs).tvContent.getText().toString());
        assertTrue(texts(specs, R.id.tv_content).containsAll(Arrays.asList("江苏宜兴", "220ml", "原矿朱泥", "1.35kg")));
        assertEquals(View.GONE, video.findViewById(R.id.ll_coupon).getVisibility());

        Dialog dialog = specDialog(video, R.id.btn_buy);
        // This good has 6 in stock. Confirming with the default quantity opens the order for its
        // store.
        assertEquals("库存6件", dialog.<TextView>findViewById(R.id.tv_inventory).getText().toString());
        click(dialog.findViewById(R.id.btn_confirm));
        WearOrderActivity order = next();
        WearsShopCartStoreBean store = (WearsShopCartStoreBean) ((WearsOrderCreateBean) order.getIntent()
                .getSerializableExtra("dataSign")).getStoreList().get(0);
        assertEquals("玉石雅集", store.getSellerName());
        assertEquals("1031", store.getCartList().get(0).getGoodsNormsId());
    }

    @Test
    public void aWeightWhoseNumberDoesNotParseIsShownAsItIs() {
        // The goods record at index 2 is edited before any screen opens, so both pages load the
        // changed data; the id check makes sure it is the 1031 pot.
        JsonObject pot = server.records("goods").get(2).getAsJsonObject();
        assertEquals("1031", pot.get("goodsNormsId").getAsString());
        // The weight value is not a plain number, and both pages must show it unchanged.
        pot.addProperty("norms", "{\"重量\": \"≈1350g\"}");
        MainActivity main = mainScreen();
        VideoActivity.open(main, "1031");
        VideoActivity video = next();
        await(() -> texts(video.findViewById(R.id.rv), R.id.tv_content).contains("≈1350g"));
        YkjDetailActivity.open(main, "1031");
        YkjDetailActivity detail = next();
        await(() -> {
            // The detail page's spec list sits inside `fl_detail` and may not exist yet, hence the
            // null check inside the wait.
            RecyclerView specs = detail.findViewById(R.id.fl_detail).findViewById(R.id.rv);
            return specs != null && texts(specs, R.id.tv_content).contains("≈1350g");
        });
    }

    @Test
    public void aGuestIsSentToSignInAndAnEmptySearchOrGoodsGoneAreTold() {
        YkjDetailActivity detail = detailFromHome();
        // Each of these buttons sends a guest to sign-in; `next()` takes that sign-in screen every
        // time.
        for (int button : new int[]{R.id.btn_cart, R.id.btn_buy, R.id.ll_service, R.id.ll_cart, R.id.ll_coupon}) {
            click(detail.findViewById(button));
            assertTrue(next() instanceof SignInActivity);
        }

        YkjActivity.open(detail, "一口价");
        YkjActivity list = next();
        RecyclerView rv = list.findViewById(R.id.rv);
        await(() -> texts(rv, R.id.tv_name).size() == 5);
        // The first goods record is removed after the list has shown it. Its row stays, but the
        // detail fetch answers "记录不存在" and leaves the name empty.
        server.records("goods").remove(0);
        click(rv.getChildAt(0));
        YkjDetailActivity gone = next();
        await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", gone.<TextView>findViewById(R.id.tv_name).getText().toString());
        search(list.findViewById(R.id.edt_search), "普洱");
        // `GridLayoutManager` extends `LinearLayoutManager`, so both checks are needed to see the
        // switch to a plain linear list for the empty-result row.
        await(() -> rv.getLayoutManager() instanceof LinearLayoutManager && !(rv.getLayoutManager() instanceof GridLayoutManager));
        assertEquals(Arrays.asList("暂无商品"), texts(rv, R.id.tv));
    }
}
