/*
 * Drives SplashActivity through its start paths against the test server, whose records each test
 * edits before the launch: a plain start, the first-launch guide, IM sign-in, an expired session,
 * the update dialog and an unreachable server. Each test follows where start leads by taking the
 * opened screens in turn with next(), then checks stored preferences, the local database or
 * toasts.
 */
package com.evlator.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.model.DataDictionary;
import com.evlator.merchant.util.TXIMImpl;
import com.evlator.merchant.util.oss.OssConfig;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.litepal.crud.DataSupport;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

public class StartTest extends AppTest {

    @Test
    public void splashStoresTheDictionaryAndTheOssTokenThenOpensTheMainScreen() {
        // Marking the app as launched before keeps the guide out, so the splash goes straight on
        // to the main screen.
        SPUtilHelper.isFirstLaunch(false);
        launch(SplashActivity.class);
        assertTrue(next() instanceof MainActivity);
        // The splash must have saved three dictionary rows under the parent key "charge.amount" to
        // the local database.
        assertEquals(3, DataSupport.where("parentKey = ?", "charge.amount").find(DataDictionary.class).size());
        // The image URL is the server's OSS endpoint and the bucket name joined by a slash.
        assertEquals(server.ossEndpoint() + "/" + BackendServer.BUCKET, OssConfig.IMG_URL);
    }

    @Test
    public void firstLaunchWithStartBannersShowsTheGuide() {
        JsonObject banner = new JsonObject();
        banner.addProperty("type", "app_start");
        banner.addProperty("pic", "");
        // No launch flag is set here, so this is the first launch; one banner of type app_start
        // with an empty picture is enough for the guide to open.
        server.records("cnavigate").add(banner);
        launch(SplashActivity.class);
        GuideActivity guide = next();
        // The flag stays set while the guide shows and is cleared only once the guide is skipped.
        assertTrue(SPUtilHelper.isFirstLaunch());
        click(guide.findViewById(R.id.tv_skip));
        assertTrue(next() instanceof MainActivity);
        assertFalse(SPUtilHelper.isFirstLaunch());
    }

    @Test
    public void aSignedInUserIsSignedInToImOnTheWay() {
        SPUtilHelper.isFirstLaunch(false);
        signIn();
        launch(SplashActivity.class);
        assertTrue(next() instanceof MainActivity);
        assertTrue(TXIMImpl.isLogin("1"));
    }

    @Test
    public void anExpiredLoginOpensSignInAndTheStartGoesOn() {
        SPUtilHelper.isFirstLaunch(false);
        SPUtilHelper.saveUserId("1");
        // A token the server rejects: the splash opens sign-in, still reaches the main screen
        // after it, and the stored login is cleared.
        SPUtilHelper.saveUserToken("expired");
        launch(SplashActivity.class);
        assertTrue(next() instanceof SignInActivity);
        assertTrue(next() instanceof MainActivity);
        assertFalse(SPUtilHelper.isLogin());
    }

    @Test
    public void aNewerVersionOffersTheUpdateAndAForcedOneBlocks() {
        SPUtilHelper.isFirstLaunch(false);
        // Version 2 in the config record makes the splash show the update dialog; its negative
        // button dismisses it and start goes on.
        server.records("config").get(0).getAsJsonObject().addProperty("version", 2);
        SplashActivity splash = launch(SplashActivity.class);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(next() instanceof MainActivity);

        // forceUpdate is the string "1"; with it the negative button is not shown, and the
        // positive one finishes the splash and opens the download URL.
        server.records("config").get(0).getAsJsonObject().addProperty("forceUpdate", "1");
        // Clearing the shadow's record makes the wait below see the new dialog rather than the one
        // left from the first launch.
        ShadowAlertDialog.reset();
        splash = launch(SplashActivity.class);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(forced.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        click(forced.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(splash.isFinishing());
        assertEquals("http://127.0.0.1/app.apk", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void aFailedDictionaryLoadWithNothingStoredIsToldAndStartGoesOn() {
        // With the server stopped, both the dictionary's toast and the connection toast appear,
        // and with no dictionary stored start still reaches the main screen.
        server.stop();
        launch(SplashActivity.class);
        await(() -> ShadowToast.showedToast("网络异常，请检查网络"));
        assertTrue(ShadowToast.showedToast("无法连接服务器，请检查网络"));
        assertTrue(next() instanceof MainActivity);
    }
}
