package com.evlator.baselibrary.base;

import android.app.Application;
import android.content.Context;

/**
 * The application of the base library: keeps the application context for the helpers that are
 * called without one (SPUtilHelper, CdRouteHelper).
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
