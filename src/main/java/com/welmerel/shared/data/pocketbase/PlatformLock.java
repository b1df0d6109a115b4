/*
 * Runs a block while holding a private monitor, so blocks run through the same PlatformLock
 * instance never overlap, and returns the block's result.
 */
package com.welmerel.shared.data.pocketbase;

public final class PlatformLock {
    public static final int $stable = 8;
    private final Object monitor = new Object();

    public final <T> T runSynchronized(kotlin.jvm.functions.Function0<? extends T> block) {
        T result;
        synchronized (monitor) {
            result = block.invoke();
        }
        return result;
    }
}
