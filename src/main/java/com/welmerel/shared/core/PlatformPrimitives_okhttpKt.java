/*
 * Exposes one IoDispatcher that is read from DispatcherDefaults.io during static initialisation.
 */
package com.welmerel.shared.core;

import app.coroutines.support.AppScope;
import coroutines.IoDispatcher;

import scheduling.CoroutineScopeHolder;
import scheduling.DispatcherDefaults;

public final class PlatformPrimitives_okhttpKt {
    private static final IoDispatcher platformIoDispatcher;

    static {
        // AppScope's default scope is loaded before the IO dispatcher is read.
        CoroutineScopeHolder defaultScope = AppScope.defaultScope;
        // Assigned once, so every getter call returns this same instance even if
        // DispatcherDefaults.io changes later.
        platformIoDispatcher = DispatcherDefaults.io;
    }

    public static final IoDispatcher getPlatformIoDispatcher() {
        return platformIoDispatcher;
    }
}
