package com.welmerel.shared.data.pocketbase;

public final class PlatformLock {
    public static final int $stable = 8;
    private final Object monitor = new Object();

    /**
     * Runs block while holding this lock's monitor and returns its result.
     */
    public final Object runSynchronized(pq.a_2 block) {
        Object result;
        synchronized (monitor) {
            result = block.invoke();
        }
        return result;
    }
}
