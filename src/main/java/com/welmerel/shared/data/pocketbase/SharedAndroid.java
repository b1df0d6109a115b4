package com.welmerel.shared.data.pocketbase;

import android.content.Context;

import com.welmerel.app.WelmeRelApplication;

import eb.w_2;

import zp.r_2;

public final class SharedAndroid {
    public static final int $stable = 8;
    private static volatile Context appContext;
    public static final SharedAndroid INSTANCE = new SharedAndroid();

    public static Context getAppContext() {
        return appContext;
    }

    public static void initialize(WelmeRelApplication application) {
        // Stored before the hook runs, so the hook can already read getAppContext; volatile makes
        // it visible across threads.
        appContext = application.getApplicationContext();
        try {
            w_2.a(new SharedStartupHook());
        } catch (Throwable e) {
            // Startup failures are captured and ignored.
            r_2.a(e);
        }
    }
}
