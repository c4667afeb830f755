/*
 * Robolectric tests of two SPUtilHelper behaviours. The login gate starts the sign-in screen only
 * while no token is stored. logOutClear wipes the user's data but keeps the server address and the
 * first-launch flag.
 */
package com.evlator.baselibrary.appmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SPUtilHelperTest {

    @Test
    public void loginGateOpensSignInOnlyWithoutAToken() {
        Application app = RuntimeEnvironment.getApplication();
        // With no token stored, isLogin(true) returns false and starts SignInActivity with the
        // dataSign extra set to true.
        assertFalse(SPUtilHelper.isLogin(true));
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Resolving through the package manager checks the target activity however the intent
        // names it.
        assertEquals("com.evlator.merchant.SignInActivity", app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        assertTrue(intent.getBooleanExtra("dataSign", false));

        SPUtilHelper.saveUserToken("t");
        // Once any token is saved, isLogin reports true and the following assertion shows no
        // screen was started.
        assertTrue(SPUtilHelper.isLogin(false));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void logOutClearForgetsTheUserButKeepsTheAppSettings() {
        SPUtilHelper.saveBaseUrl("http://127.0.0.1:1/");
        SPUtilHelper.isFirstLaunch(false);
        SPUtilHelper.saveUserToken("t");
        SPUtilHelper.saveUserId("u1");
        SPUtilHelper.saveUserType(AppConfig.USER_TYPE_MERCHANT);
        SPUtilHelper.saveisTradepwdFlag(true);

        SPUtilHelper.logOutClear();

        assertFalse(SPUtilHelper.isLogin());
        assertEquals("", SPUtilHelper.getUserId());
        // After clearing, the user type falls back to USER_TYPE_MALL, not to an empty value.
        assertEquals(AppConfig.USER_TYPE_MALL, SPUtilHelper.getUserType());
        assertFalse(SPUtilHelper.isTradepwdFlag());
        // Server address and first-launch flag survive logout, so a logged-out app still talks to
        // the same server and skips the first-launch flow.
        assertEquals("http://127.0.0.1:1/", SPUtilHelper.getBaseUrl());
        assertFalse(SPUtilHelper.isFirstLaunch());
    }
}
