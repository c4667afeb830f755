package com.evlator.merchant;

import com.evlator.baselibrary.base.BaseApplication;

import org.litepal.LitePal;

/**
 * The application: sets up the local database the data dictionary is kept in.
 */
public class MyApplication extends BaseApplication {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
    }
}
