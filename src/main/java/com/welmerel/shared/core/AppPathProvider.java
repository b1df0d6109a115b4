/*
 * Hands out the application Context held by SharedAndroid, failing fast instead of returning null.
 */
package com.welmerel.shared.core;

import android.content.Context;

import com.welmerel.shared.data.pocketbase.SharedAndroid;

public final class AppPathProvider {
    public static final int $stable = 0;
    public static final AppPathProvider INSTANCE = new AppPathProvider();

    public static Context getAppContext() {
        SharedAndroid.INSTANCE.getClass();
        Context context = SharedAndroid.getAppContext();
        if (context != null) {
            return context;
        }
        // Reached whenever SharedAndroid holds no context yet, so SharedAndroid must be given one
        // before any caller asks here.
        throw new IllegalStateException("AppPathProvider: \u0644\u0645 \u062a\u064f\u0647\u064a\u064e\u0651\u0623 SharedAndroid.init(context) \u0628\u0639\u062f");
    }
}
