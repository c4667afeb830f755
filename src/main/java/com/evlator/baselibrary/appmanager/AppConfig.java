package com.evlator.baselibrary.appmanager;

/**
 * Constants of the app: user types and the keys of the outside services it signs in to.
 */
public class AppConfig {

    /** A shopper of the mall. */
    public static final String USER_TYPE_MALL = "C";
    /** A merchant. */
    public static final String USER_TYPE_MERCHANT = "B";

    public static final String WX_APP_ID = "wx_app_id";

    public static final String JG_APP_KEY = "jg_app_key";
}
