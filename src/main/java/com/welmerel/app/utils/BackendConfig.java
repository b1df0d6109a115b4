package com.welmerel.app.utils;

import android.content.Context;

public final class BackendConfig {

    public static final int $stable = 8;

    public static final BackendConfig INSTANCE = new BackendConfig();

    /**
     * volatile makes a write visible to other threads without locking.
     */
    private static volatile Context appContext;
}
