package com.evlator.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evlator.baselibrary.activitys.ImageSelectActivity;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.model.UserSignInBean;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.test.platform.app.InstrumentationRegistry;

import backend.BackendServer;

/**
 * Runs the app under Robolectric against a fresh backend stand-in on a free loopback port: the
 * app's server setting points at it. Helpers drive screens the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer(0, new File("stubs/backend/data.json"));
        SPUtilHelper.saveBaseUrl(server.url());
    }

    /** An IM call that must succeed. */
    static final V2TIMCallback DONE = new V2TIMCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String desc) {
            throw new AssertionError(desc);
        }
    };

    /** The bytes of a picture taken or picked in a test. */
    static final byte[] PHOTO = "a photo".getBytes(StandardCharsets.UTF_8);

    /** A fresh phone: nobody signed in to IM (the IM stand-in lives as long as the process). */
    @Before
    public void imSignedOut() {
        V2TIMManager.getInstance().logout(DONE);
    }

    @After
    public void stopBackend() throws ReflectiveOperationException {
        // requests still under way are cancelled, so that no answer of this test reaches the next
        java.lang.reflect.Field retrofit = RetrofitUtils.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        if (retrofit.get(null) != null) {
            ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) retrofit.get(null)).callFactory()).dispatcher().cancelAll();
        }
        server.stop();
    }

    /**
     * Signs in as the seeded shopper (13800000001), keeping the session as the sign-in screen
     * does (AccountTest drives that screen itself).
     */
    public static void signIn() {
        signIn("13800000001");
    }

    /**
     * Signs in as the seeded user with that mobile (13800000002 is the merchant).
     */
    public static void signIn(String mobile) {
        try {
            UserSignInBean user = RetrofitUtils.createApi(MyApiServer.class)
                    .signIn("{\"loginName\":\"" + mobile + "\",\"loginPwd\":\"a123456\"}").execute().body().getData();
            SPUtilHelper.saveUserId(user.getUserId());
            SPUtilHelper.saveUserToken(user.getToken());
            SPUtilHelper.saveUserLoginName(mobile);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper (and its clock) until the condition holds; answers arrive on other
     * threads. Fails after thirty seconds.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets pending answers and timers run for a while.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > end);
    }

    /**
     * Creates, starts and resumes the activity the intent names.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Waits for the next screen the app starts, and opens it.
     */
    public static <T extends Activity> T next() {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (intent[0].getComponent() == null) {
            intent[0].setComponent(RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(intent[0], 0).activityInfo.getComponentName());
        }
        return launch(intent[0]);
    }

    public static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the app from its launcher for a returning user, up to the main screen.
     */
    public static MainActivity mainScreen() {
        SPUtilHelper.isFirstLaunch(false);
        launch(SplashActivity.class);
        return next();
    }

    /** A view of the dialog shown last: the picker (text null) or the one with that text. */
    static View dialogView(String text) {
        List<View> views = new ArrayList<>();
        views.add(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (text == null ? v instanceof NumberPicker : v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                return v;
            }
            if (v instanceof ViewGroup && !(v instanceof NumberPicker)) {
                for (int j = 0; j < ((ViewGroup) v).getChildCount(); j++) {
                    views.add(((ViewGroup) v).getChildAt(j));
                }
            }
        }
        throw new AssertionError(text);
    }

    /**
     * Destroys the screen: the countdown in that row of its list stops with it.
     */
    static void countdownStopsWithTheScreen(Activity screen, View row) {
        TextView seconds = row.findViewById(R.id.tv_sec);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        String left = seconds.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(left, seconds.getText().toString());
    }

    /**
     * The text of the tip dialog shown last (UITipDialog).
     */
    public static String tip() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Screens a test leaves open stay subscribed to EventBus and would answer the next test's
     * events (a payment result, a picked address): each test starts with a fresh EventBus.
     */
    @After
    public void freshEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Picks a picture from the album on the picture sheet (ImageSelectActivity) that caller has
     * just opened for a result, and hands the sheet's answer back to caller. The sheet serves the
     * avatar, ID card and licence photos of several screens.
     */
    public static void pickPicture(Activity caller) {
        ImageSelectActivity sheet = next();
        click(sheet.findViewById(R.id.tv_album));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "IMG_" + System.nanoTime() + ".jpg");
        try {
            Files.write(file.toPath(), file.getName().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(sheet).receiveResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(caller).receiveResult(sheet.getIntent(), shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
    }
}
