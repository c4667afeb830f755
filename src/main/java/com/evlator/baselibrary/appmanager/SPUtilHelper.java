/*
 * Static getters and setters over one private preferences file named by SP_NAME, reopened on each
 * call through BaseApplication.getContext(). String values go through put and get, where a missing
 * key reads as an empty string; booleans and the token time have their own default per key. Writes
 * use apply(), so they land in memory at once and reach disk in the background. logOutClear
 * removes the user keys in a single edit and leaves base_url and first_launch in place.
 */
package com.evlator.baselibrary.appmanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evlator.baselibrary.base.BaseApplication;
import com.evlator.merchant.R;

/**
 * The user's session and the app's settings, kept in SharedPreferences.
 */
public class SPUtilHelper {

    private static final String SP_NAME = "user_info";

    private static SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Under SharedPreferences rules, putting null removes the key, so a later get() returns the
     * empty string.
     */
    private static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    private static String get(String key) {
        return sp().getString(key, "");
    }

    private static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * The address of the app's server, as picked in AppBuildTypeActivity; until one is picked, the
     * default_server setting.
     */
    public static String getBaseUrl() {
        // A stored empty string counts as a value here, so the resource default is used only while
        // the key is absent.
        return sp().getString("base_url", BaseApplication.getContext().getString(R.string.default_server));
    }

    public static void saveBaseUrl(String url) {
        put("base_url", url);
    }

    public static boolean isLogin() {
        // Sign-in state is read from the token alone: any non-empty token counts as logged in.
        return !TextUtils.isEmpty(getUserToken());
    }

    /**
     * Without a login, opens the sign-in screen and answers false. canOpenMain goes to the sign-in
     * screen as its "dataSign" extra.
     */
    public static boolean isLogin(boolean canOpenMain) {
        if (isLogin()) {
            return true;
        }
        // The caller receives false after the sign-in screen has already been started.
        CdRouteHelper.openLogin(canOpenMain);
        return false;
    }

    public static String getUserToken() {
        // Empty when the token was never saved or after logOutClear.
        return get("user_token");
    }

    public static void saveUserToken(String token) {
        put("user_token", token);
    }

    public static String getUserId() {
        return get("user_id");
    }

    public static void saveUserId(String userId) {
        put("user_id", userId);
    }

    public static String getUserLoginName() {
        return get("user_login_name");
    }

    public static void saveUserLoginName(String loginName) {
        put("user_login_name", loginName);
    }

    public static void saveUserName(String name) {
        put("user_name", name);
    }

    public static String getUserNickName() {
        return get("user_nick_name");
    }

    public static void saveUserNickName(String nickName) {
        put("user_nick_name", nickName);
    }

    public static String getUserPhoto() {
        return get("user_photo");
    }

    public static void saveUserPhoto(String photo) {
        put("user_photo", photo);
    }

    public static String getUserInviteCode() {
        return get("user_invite_code");
    }

    public static void saveUserInviteCode(String inviteCode) {
        put("user_invite_code", inviteCode);
    }

    /**
     * The kind of user, AppConfig.USER_TYPE_MALL until a merchant account is switched to.
     */
    public static String getUserType() {
        // This key has its own default, so after logOutClear removes it this answers "C" again.
        return sp().getString("user_type", AppConfig.USER_TYPE_MALL);
    }

    public static void saveUserType(String type) {
        put("user_type", type);
    }

    public static boolean isTradepwdFlag() {
        // false until saved; is_agent and agent_lock follow the same default.
        return sp().getBoolean("tradepwd_flag", false);
    }

    public static void saveisTradepwdFlag(boolean flag) {
        putBoolean("tradepwd_flag", flag);
    }

    public static boolean isAgent() {
        return sp().getBoolean("is_agent", false);
    }

    public static void setAgent(boolean agent) {
        putBoolean("is_agent", agent);
    }

    public static boolean isLockAgent() {
        return sp().getBoolean("agent_lock", false);
    }

    /**
     * A setter despite its name: it writes agent_lock, which isLockAgent() reads back.
     */
    public static void isAgentLock(boolean lock) {
        putBoolean("agent_lock", lock);
    }

    public static boolean isFirstLaunch() {
        // Reads true until something writes false, and logOutClear leaves this key alone, so the
        // value survives sign-out.
        return sp().getBoolean("first_launch", true);
    }

    public static void isFirstLaunch(boolean firstLaunch) {
        putBoolean("first_launch", firstLaunch);
    }

    public static String getXingfubaoToken() {
        return get("xingfubao_token");
    }

    public static void saveXingfubaoToken(String token) {
        put("xingfubao_token", token);
    }

    public static long getXingfubaoTokenTime() {
        // 0 means no time has been saved.
        return sp().getLong("xingfubao_token_time", 0L);
    }

    public static void saveXingfubaoTokenTime(long time) {
        sp().edit().putLong("xingfubao_token_time", time).apply();
    }

    /**
     * Signs out: forgets the user and the user's settings, keeps the app's own ones (server,
     * first launch).
     */
    public static void logOutClear() {
        // All removals share one editor and one apply(), so they are committed together.
        sp().edit().remove("user_token").remove("user_id").remove("user_login_name").remove("user_name")
                .remove("user_nick_name").remove("user_photo").remove("user_invite_code").remove("user_type")
                .remove("tradepwd_flag").remove("is_agent").remove("agent_lock")
                .remove("xingfubao_token").remove("xingfubao_token_time").apply();
    }
}
