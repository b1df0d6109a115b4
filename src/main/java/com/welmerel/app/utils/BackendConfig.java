package com.welmerel.app.utils;

import android.content.Context;

public final class BackendConfig {

    public static final int $stable = 8;

    public static final BackendConfig INSTANCE = new BackendConfig();

    /** The backend is PocketBase; its runtime config fixes this to true. */
    public static final boolean usePocketBase = true;

    /**
     * volatile makes a write visible to other threads without locking.
     */
    private static volatile Context appContext;
}
