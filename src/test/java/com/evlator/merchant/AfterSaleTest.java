/*
 * Robolectric tests that drive the review, after-sale application, return-shipping and after-sale
 * follow-up screens, then check both what the screens show and what the test server's records
 * hold. Gallery stands in for MediaStore, and gallery(n) fills it with photo files, so gallery
 * must run before the album is opened. takePhoto and pickFromAlbum drive the picture sheet that
 * any picture grid opens. evaluateScreen, afterSales and afterSale reach the screens under test.
 * record, fetch and backTo inspect the outcome: a server row, the bytes stored at an uploaded URL,
 * or a screen refreshed after the one above it closed.
 */
package com.evlator.merchant;

import static com.evlator.merchant.OrderTest.card;
import static com.evlator.merchant.OrderTest.cardsSentTo;
import static com.evlator.merchant.OrderTest.orders;
import static com.evlator.merchant.OrderTest.row;
import static com.evlator.merchant.OrderTest.tab;
import static com.evlator.merchant.OrderTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.merchant.module.home.order.OrderActivity;
import com.evlator.merchant.module.home.order.OrderAfterActivity;
import com.evlator.merchant.module.home.order.OrderAfterApplyActivity;
import com.evlator.merchant.module.home.order.OrderAfterListActivity;
import com.evlator.merchant.module.home.order.OrderAfterSaleActivity;
import com.evlator.merchant.module.home.order.OrderDeliveryActivity;
import com.evlator.merchant.module.home.order.OrderDetailActivity;
import com.evlator.merchant.module.home.order.OrderEvaluateActivity;
import com.evlator.merchant.module.home.order.OrderLePaiActivity;
import com.evlator.merchant.module.home.order.OrderLogisticsActivity;
import com.evlator.merchant.module.home.order.SocialImageActivity;
import com.evlator.merchant.module.home.order.SocialImageSelectActivity;
import com.evlator.merchant.module.home.order.SocialPreviewActivity;
import com.evlator.merchant.module.home.wears.WearsEvaluateActivity;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.util.oss.OssConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

/**
 * Reviews with photos, after-sale applications and following an after-sale. The forms are long:
 * a tall phone shows them whole.
 */
@Config(qualifiers = "h1000dp")
public class AfterSaleTest extends AppTest {

    /** The phone's pictures, as MediaStore lists them: newest first, the path as a C string. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so it outlives a single test; gallery clears it first. A path's index doubles as
         * its _ID in the cursor.
         */
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor always has just these two columns, whatever projection, selection or sort
            // order the caller asks for.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
            // Walks the list backwards so the last path added comes first: with paths [a, b, c]
            // the rows are (2, c), (1, b), (0, a).
            for (int i = paths.size() - 1; i >= 0; i--) {
                // DATA is given as UTF-8 bytes with a trailing NUL rather than as a Java String.
                cursor.addRow(new Object[]{i, (paths.get(i) + "\0").getBytes(StandardCharsets.UTF_8)});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Read-only: inserts return no Uri, and delete and update report zero rows changed.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Puts n pictures on the phone. */
    private static void gallery(int n) throws Exception {
        // Without the clear, a second call in the same run would keep the earlier pictures.
        Gallery.paths.clear();
        for (int i = 0; i < n; i++) {
            // Files are named IMG_0.jpg up to IMG_(n-1).jpg in the app's files dir, and each holds
            // the PHOTO bytes, so an upload can be compared byte for byte.
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "IMG_" + i + ".jpg");
            Files.write(file.toPath(), PHOTO);
            Gallery.paths.add(file.getAbsolutePath());
        }
        // Registering under MediaStore.AUTHORITY routes the app's media queries to Gallery instead
        // of Robolectric's default provider.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Takes a photo from the picture sheet with the camera. */
    private static void takePhoto(SocialImageSelectActivity sheet) throws Exception {
        // The permission is granted before the tap, so the sheet goes straight to the capture
        // intent.
        grant(Manifest.permission.CAMERA);
        click(sheet.findViewById(R.id.tv_camera));
        ShadowActivity.IntentForResult shot = shadowOf(sheet).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // Clears the application's list of started activities so the capture intent does not
        // linger there after it has been read.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Acts as the camera app would: it writes the photo to the file the app named in
        // EXTRA_OUTPUT before reporting RESULT_OK.
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(out.getPath()).toPath(), PHOTO);
        shadowOf(sheet).receiveResult(shot.intent, Activity.RESULT_OK, null);
        assertTrue(sheet.isFinishing());
    }

    /** Picks the first n pictures of the album from the picture sheet. */
    private static void pickFromAlbum(SocialImageSelectActivity sheet, int n) {
        // The album needs all three permissions up front.
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(sheet.findViewById(R.id.tv_album));
        SocialImageActivity album = next();
        assertTrue(sheet.isFinishing());
        RecyclerView grid = album.findViewById(R.id.rv);
        for (int i = 0; i < n; i++) {
            click(row(grid, i));
        }
        // The counter label ends with a space, e.g. two picks show "2/9 ".
        assertEquals(n + "/9 ", text(album, R.id.tv_num));
        click(album.findViewById(R.id.ll_confirm));
        assertTrue(album.isFinishing());
    }

    /** The review screen of the received order DD2025052004. */
    private static OrderEvaluateActivity evaluateScreen() {
        OrderActivity orders = orders(R.id.ll_order);
        // Tab 4 of the order list holds received orders; btn3 on that card opens the review
        // screen.
        click(card(tab(orders, 4), "DD2025052004").findViewById(R.id.btn3));
        return next();
    }

    private static byte[] fetch(String url) throws Exception {
        // try-with-resources closes the stream. Reads go in 4 KB chunks until read returns -1.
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
     * Linear scan of a server collection by its "id" field; an id that is not there fails the test
     * with that id as the message.
     */
    private JsonObject record(String collection, String id) {
        for (JsonElement e : server.records(collection)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    /** Back on a screen that stayed open under the one that closed. */
    private static void backTo(Activity screen) {
        // Calls onResume directly, so a screen that stayed under a finished one reloads as it
        // would on return.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
    }

    /** The after-sale list, opened from the "my" tab. */
    static OrderAfterListActivity afterSales() {
        signIn();
        MainActivity main = mainScreen();
        // Bottom tab 4 is the "my" tab, which holds the after-sale entry ll_ordershz.
        main.checkBottom(4);
        click(main.findViewById(R.id.ll_ordershz));
        return next();
    }

    /** The after-sale screen of that row of the list. */
    private static OrderAfterActivity afterSale(OrderAfterListActivity list, int position) {
        click(row(list.findViewById(R.id.rv), position));
        OrderAfterActivity after = next();
        // tv_code is empty until the after-sale detail has loaded, so waiting on it means the
        // detail arrived.
        await(() -> !text(after, R.id.tv_code).isEmpty());
        return after;
    }

    @Test
    public void evaluateAnOrderWithStarsTextAndAPhotoUploadedToOss() throws Exception {
        OrderEvaluateActivity evaluate = evaluateScreen();
        View line = row(evaluate.findViewById(R.id.rv), 0);
        assertEquals("贵州酱香型白酒 53度 500ml", text(line, R.id.tv_name));
        // Star rows are zero-based: index 2 is the third star, hence "3星".
        click(row(line.findViewById(R.id.rv_star), 2));
        assertEquals("3星", text(line, R.id.tv_start));
        ((EditText) line.findViewById(R.id.edt_content)).setText("酱香浓郁，回味悠长");

        RecyclerView pictures = line.findViewById(R.id.isl_pic).findViewById(R.id.rv);
        click(row(pictures, 0).findViewById(R.id.ll_add));
        takePhoto(next());
        // One photo plus the trailing add slot makes two grid items.
        assertEquals(2, pictures.getAdapter().getItemCount());
        click(row(pictures, 0).findViewById(R.id.iv_pic));
        SocialPreviewActivity preview = next();
        assertEquals("1/1", text(preview, R.id.tv_title));
        // Previews opened from this grid show no delete control.
        assertEquals(View.GONE, preview.findViewById(R.id.fl_delete).getVisibility());

        // Submitting uploads the picture first, then posts the review; the screen closes only
        // after both succeed.
        click(evaluate.findViewById(R.id.fllayout_right));
        await(evaluate::isFinishing);
        // the order counts as reviewed, and the review lists first among its goods' reviews
        assertFalse(card(tab(orders(R.id.ll_order), 4), "DD2025052004").findViewById(R.id.btn3).isShown());
        WearsEvaluateActivity reviews = launch(new Intent(RuntimeEnvironment.getApplication(), WearsEvaluateActivity.class).putExtra("dataSign", "1051"));
        RecyclerView rv = reviews.findViewById(R.id.rv);
        await(() -> rv.getChildCount() > 0);
        View review = row(rv, 0);
        assertEquals("小明", text(review, R.id.tv_nickname));
        assertEquals("V1", text(review, R.id.tv_grade));
        // One child in ll_grade per star given, so three for the 3-star review.
        assertEquals(3, review.<LinearLayout>findViewById(R.id.ll_grade).getChildCount());
        assertEquals("酱香浓郁，回味悠长", text(review, R.id.tv_content));
        String image = server.records("comment").get(0).getAsJsonObject().get("images").getAsString();
        // The stored image URL must lie under OssConfig.IMG_URL + "/ANDROID".
        assertTrue(image, image.startsWith(OssConfig.IMG_URL + "/ANDROID"));
        // Downloading the stored URL must return exactly the bytes that were photographed.
        assertArrayEquals(PHOTO, fetch(image));
        assertEquals(1, review.<RecyclerView>findViewById(R.id.rv).getAdapter().getItemCount());
    }

    @Test
    public void eachGoodsLineOfALongOrderKeepsItsOwnPictures() throws Exception {
        // Lengthens order 1604 with nine copies of its first goods line, ids "16042" to "160410",
        // so the review list holds more rows than the first one.
        JsonArray lines = record("big_orders", "1604").getAsJsonArray("orderGoodsResList");
        for (int i = 2; i <= 10; i++) {
            JsonObject line = lines.get(0).getAsJsonObject().deepCopy();
            line.addProperty("orderGoodsId", "1604" + i);
            lines.add(line);
        }
        OrderEvaluateActivity evaluate = evaluateScreen();
        RecyclerView rv = evaluate.findViewById(R.id.rv);
        RecyclerView pictures = row(rv, 0).findViewById(R.id.isl_pic).findViewById(R.id.rv);
        click(row(pictures, 0).findViewById(R.id.ll_add));
        takePhoto(next());
        // down the list a line at a time, and back to the first line
        for (int i = 1; i < 10; i++) {
            row(rv, i);
        }
        View first = row(rv, 0);
        assertEquals(2, first.<View>findViewById(R.id.isl_pic).<RecyclerView>findViewById(R.id.rv).getAdapter().getItemCount());
    }

    @Test
    public void aReviewNeedsItsTextAndIsNotSentWhenAnUploadFails() throws Exception {
        OrderEvaluateActivity evaluate = evaluateScreen();
        View line = row(evaluate.findViewById(R.id.rv), 0);
        // An empty review text is refused before any upload.
        click(evaluate.findViewById(R.id.fllayout_right));
        assertEquals("请填写评价", ShadowToast.getTextOfLatestToast());

        ((EditText) line.findViewById(R.id.edt_content)).setText("好");
        RecyclerView pictures = line.findViewById(R.id.isl_pic).findViewById(R.id.rv);
        click(row(pictures, 0).findViewById(R.id.ll_add));
        SocialImageSelectActivity sheet = next();
        // The gallery is filled after the sheet opens but before the album does, which is when the
        // album reads it.
        gallery(1);
        pickFromAlbum(sheet, 1);
        // Deleting the picked file makes its upload fail at submit time.
        new File(Gallery.paths.get(0)).delete();
        click(evaluate.findViewById(R.id.fllayout_right));
        Dialog loading = ShadowDialog.getLatestDialog();
        // Waits for the loading dialog to close, which marks the end of the failed attempt.
        await(() -> !loading.isShowing());
        assertFalse(evaluate.isFinishing());
        // The comment collection still holds 3 records: no review was posted.
        assertEquals(3, server.records("comment").size());
    }

    @Test
    public void applyForAnAfterSaleWithANoteAndPhotosFromTheAlbum() throws Exception {
        // Three album pictures, of which two get picked below.
        gallery(3);
        OrderActivity orders = orders(R.id.ll_orderDfh);
        click(card(tab(orders, 2), "DD2025053102"));
        OrderDetailActivity detail = next();
        View line = row(detail.findViewById(R.id.rv_wears), 0);
        assertEquals("发起售后", text(line, R.id.tv_btn));
        click(line.findViewById(R.id.tv_btn));
        OrderAfterApplyActivity apply = next();
        await(() -> "DD2025053102".equals(text(apply, R.id.tv_code)));
        assertEquals("和田玉平安扣吊坠", text(apply, R.id.tv_name));
        assertEquals("王小明", text(apply, R.id.tv_userName));
        RecyclerView types = apply.findViewById(R.id.rv);
        // An order from this tab offers a single kind of after-sale, refund only.
        assertEquals(1, types.getAdapter().getItemCount());
        assertEquals("仅退款", text(row(types, 0), R.id.tv_type));

        ((EditText) apply.findViewById(R.id.edt_note)).setText("吊坠有裂纹");
        RecyclerView pictures = apply.findViewById(R.id.isl_pic).findViewById(R.id.rv);
        click(row(pictures, 0).findViewById(R.id.ll_add));
        pickFromAlbum(next(), 2);
        // Two picks plus the add slot make three grid items.
        assertEquals(3, pictures.getAdapter().getItemCount());

        click(apply.findViewById(R.id.btn_confirm));
        OrderAfterActivity after = next();
        assertTrue(apply.isFinishing());
        await(() -> "吊坠有裂纹".equals(text(after, R.id.tv_serviceApplyNote)));
        assertEquals("退款", text(after, R.id.tv_serviceApplyType));
        assertEquals("等待商家处理售后申请", text(after, R.id.tv_code));
        // the goods of the order
        assertEquals("和田玉平安扣吊坠", text(after, R.id.tv_name));
        // The after-sale screen shows the goods' price, here "1280.00".
        assertEquals("1280.00", text(after, R.id.tv_price));
        assertEquals(View.VISIBLE, after.findViewById(R.id.btn_cancel).getVisibility());
        RecyclerView shown = after.findViewById(R.id.rv_img);
        assertEquals(2, shown.getAdapter().getItemCount());

        JsonObject applied = record("order_goods", "16021");
        // The application is stored on the goods line as serviceApplyType "2", which the screen
        // shows as "退款".
        assertEquals("2", applied.get("serviceApplyType").getAsString());
        assertEquals("1401", applied.get("addressId").getAsString());
        // serviceApplyImages holds one URL per picture, separated by commas.
        String[] images = applied.get("serviceApplyImages").getAsString().split(",");
        assertEquals(2, images.length);
        // This upload path puts images under "/hz_oss/ANDROID", unlike the review upload above.
        assertTrue(images[1], images[1].startsWith(OssConfig.IMG_URL + "/hz_oss/ANDROID"));
        assertTrue(fetch(images[1]).length > 0);
    }

    @Test
    public void anApplicationAfterReceiptOffersExchangeOrReturnNeedsANoteAndKeepsTheFormOnAFailure() {
        // Marks the first goods line of order 1604 with after-sale status "1" before the screen
        // loads; with that status the choices become exchange and return with refund.
        record("big_orders", "1604").getAsJsonArray("orderGoodsResList").get(0).getAsJsonObject()
                .addProperty("orderGoodsAfterSalesStatus", "1");
        OrderActivity orders = orders(R.id.ll_order);
        click(card(tab(orders, 4), "DD2025052004"));
        OrderDetailActivity detail = next();
        click(row(detail.findViewById(R.id.rv_wears), 0).findViewById(R.id.tv_btn));
        OrderAfterApplyActivity apply = next();
        RecyclerView types = apply.findViewById(R.id.rv);
        assertEquals("换货", text(row(types, 0), R.id.tv_type));
        assertEquals("退货退款", text(row(types, 1), R.id.tv_type));
        // Picks the second choice, return with refund.
        click(row(types, 1));

        click(apply.findViewById(R.id.btn_confirm));
        // The note is required for this kind of application.
        assertEquals("请填写问题描述", ShadowToast.getTextOfLatestToast());

        ((EditText) apply.findViewById(R.id.edt_note)).setText("不想要了");
        // Port 1 on the loopback address has no listener, so the request fails with the
        // network-error toast and the form keeps its input.
        SPUtilHelper.saveBaseUrl("http://127.0.0.1:1/");
        click(apply.findViewById(R.id.btn_confirm));
        await(() -> "网络异常，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(apply.isFinishing());

        // With the real server URL restored, the same form submits and succeeds.
        SPUtilHelper.saveBaseUrl(server.url());
        click(apply.findViewById(R.id.btn_confirm));
        OrderAfterActivity after = next();
        await(() -> "退货退款".equals(text(after, R.id.tv_serviceApplyType)));
        // listed as a return under way, with its goods' kind
        View applied = row(afterSales().findViewById(R.id.rv), 3);
        assertEquals("退货中", text(applied, R.id.tv_status));
        assertEquals("一口价", text(applied, R.id.tv_refType));
    }

    @Test
    public void sendTheReturnByExpressThenFollowItsLogistics() {
        // Row 1 of the list is a return the merchant has accepted, so the screen shows the address
        // to send the goods to.
        OrderAfterActivity after = afterSale(afterSales(), 1);
        assertEquals("商家已同意退货，请寄回商品", text(after, R.id.tv_code));
        assertEquals(View.VISIBLE, after.findViewById(R.id.ll_showAddress).getVisibility());
        assertEquals("李建国", text(after, R.id.tv_userName));
        click(after.findViewById(R.id.btn_wuliu));
        OrderDeliveryActivity delivery = next();
        await(() -> "顺丰速运".equals(text(delivery, R.id.tv_company)));

        click(delivery.findViewById(R.id.ll_logistics));
        ((NumberPicker) dialogView(null)).setValue(1);
        click(dialogView("确定"));
        assertEquals("中通快递", text(delivery, R.id.tv_company));
        click(delivery.findViewById(R.id.btn_confirm));
        // A tracking number is required before the shipment can be sent.
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        ((EditText) delivery.findViewById(R.id.edt_number)).setText("ZT9876543210");
        click(delivery.findViewById(R.id.btn_confirm));
        await(delivery::isFinishing);
        JsonObject sent = record("order_goods", "16031");
        assertEquals("ZT9876543210", sent.get("tracking").getAsString());
        assertEquals("1702", sent.get("expressId").getAsString());

        // The delivery screen has closed; resuming the after-sale screen makes it reload the new
        // status and logistics line.
        backTo(after);
        await(() -> "买家已寄回商品，等待商家确认收货".equals(text(after, R.id.tv_code)));
        assertEquals(View.VISIBLE, after.findViewById(R.id.ll_la).getVisibility());
        assertEquals("中通快递已揽收", text(after, R.id.tv_logisticsInf));
        click(after.findViewById(R.id.ll_logistics));
        OrderLogisticsActivity logistics = next();
        assertEquals("中通快递 ZT9876543210", text(logistics, R.id.tv_code));
    }

    @Test
    public void anAfterSaleCanBeCancelledTakenToThePlatformComplainedOfOrDiscussed() {
        OrderAfterListActivity list = afterSales();
        RecyclerView rows = list.findViewById(R.id.rv);
        // Row 1 is a return under way, for a fixed-price ("一口价") goods.
        assertEquals("退货中", text(row(rows, 1), R.id.tv_status));
        assertEquals("一口价", text(row(rows, 1), R.id.tv_refType));
        OrderAfterActivity pending = afterSale(list, 0);
        assertEquals(View.GONE, pending.findViewById(R.id.btn_wuliu).getVisibility());
        click(pending.findViewById(R.id.btn_cancel));
        await(pending::isFinishing);
        assertEquals("6", record("order_goods", "16041").get("status").getAsString());

        OrderAfterActivity refused = afterSale(list, 2);
        assertEquals("商家已拒绝退款申请，可申请平台介入", text(refused, R.id.tv_code));
        // The platform button acts twice: the first press requests platform intervention and the
        // button stays visible; the second press files a complaint.
        click(refused.findViewById(R.id.btn_platform));
        await(() -> "已申请平台介入，客服将在24小时内处理".equals(text(refused, R.id.tv_code)));
        assertEquals(View.VISIBLE, refused.findViewById(R.id.btn_platform).getVisibility());
        click(refused.findViewById(R.id.btn_platform));
        await(() -> "已提交投诉，平台客服处理中".equals(text(refused, R.id.tv_code)));

        // The top-right button opens a chat and sends an after-sale card to user "5" that carries
        // the after-sale id and its type.
        click(refused.findViewById(R.id.fllayout_right));
        assertTrue(next() instanceof ChatActivity);
        String card = cardsSentTo("5").get(0);
        assertTrue(card, card.contains("\"afterSaleId\":\"16051\""));
        assertTrue(card, card.contains("\"afterSaleStatus\":\"退款\""));
    }

    @Test
    public void thePictureGridKeepsNinePicturesAtMostAndTheAlbumNeedsAChoice() throws Exception {
        // Ten pictures, one more than the grid's limit of nine.
        gallery(10);
        OrderEvaluateActivity evaluate = evaluateScreen();
        View line = row(evaluate.findViewById(R.id.rv), 0);
        RecyclerView pictures = line.findViewById(R.id.isl_pic).findViewById(R.id.rv);
        click(row(pictures, 0).findViewById(R.id.ll_add));
        SocialImageSelectActivity sheet = next();
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(sheet.findViewById(R.id.tv_album));
        SocialImageActivity album = next();
        // Confirming with nothing picked is refused with a toast.
        click(album.findViewById(R.id.ll_confirm));
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
        RecyclerView grid = album.findViewById(R.id.rv);
        // Clicking all ten rows picks only nine; the tenth click is not counted.
        for (int i = 0; i < 10; i++) {
            click(row(grid, i));
        }
        assertEquals("9/9 ", text(album, R.id.tv_num));
        // Unpicking row 0 frees a slot (8/9), which row 9 then takes.
        click(row(grid, 0));
        assertEquals("8/9 ", text(album, R.id.tv_num));
        click(row(grid, 9));
        click(album.findViewById(R.id.ll_confirm));

        assertEquals(9, pictures.getAdapter().getItemCount());
        for (int i = 0; i < 9; i++) {
            // With nine pictures there is no add slot: every cell hides ll_add.
            assertEquals(View.INVISIBLE, row(pictures, i).findViewById(R.id.ll_add).getVisibility());
        }
        click(row(pictures, 3).findViewById(R.id.ll_delete));
        // Deleting one of nine leaves eight pictures plus an add slot, so the count stays at 9.
        assertEquals(9, pictures.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(pictures, 8).findViewById(R.id.ll_add).getVisibility());
        click(row(pictures, 8).findViewById(R.id.ll_add));
        SocialImageSelectActivity more = next();
        // With eight pictures left, the sheet opens with dataSign 1, matching the one slot of nine
        // still free.
        assertEquals(1, more.getIntent().getIntExtra("dataSign", 0));
    }

    @Test
    public void theAuctionAndInServiceListsOpenAsTheCodeHasThem() {
        signIn();
        MainActivity main = mainScreen();
        OrderLePaiActivity.open(main);
        OrderLePaiActivity lepai = next();
        assertEquals("参拍", text(lepai, R.id.tv_top_title_abs));
        // settle lets the list loads finish before the empty adapters are checked.
        settle();
        assertEquals(0, ((RecyclerView) lepai.findViewById(R.id.rv)).getAdapter().getItemCount());

        OrderAfterSaleActivity inService = launch(OrderAfterSaleActivity.class);
        assertEquals("售后中", text(inService, R.id.tv_top_title_abs));
        assertEquals("联系客服", text(inService, R.id.tv_top_right));
        settle();
        assertEquals(0, ((RecyclerView) inService.findViewById(R.id.rv)).getAdapter().getItemCount());
    }
}
