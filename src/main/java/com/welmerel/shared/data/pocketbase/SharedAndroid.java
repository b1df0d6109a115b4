/*
 * Holds the application Context for shared code. On initialize it also installs a
 * ComponentRegistryProvider through coil3's SingletonImageLoader.setSafe.
 */
package com.welmerel.shared.data.pocketbase;

import android.content.Context;

public final class SharedAndroid {
    public static final int $stable = 8;
    /**
     * volatile so a context stored by initialize on one thread is seen by getAppContext on others;
     * it stays null until initialize runs.
     */
    private static volatile Context appContext;
    public static final SharedAndroid INSTANCE = new SharedAndroid();

    public static Context getAppContext() {
        return appContext;
    }

    public static void initialize(android.app.Application application) {
        appContext = application.getApplicationContext();
        try {
            coil3.SingletonImageLoader.setSafe(new ComponentRegistryProvider());
        } catch (Throwable e) {
            // Startup failures are captured and ignored.
            kotlin.ResultKt.createFailure(e);
        }
    }
}
