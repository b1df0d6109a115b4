/*
 * Makes daemon threads for a ThreadFactory caller. A thread is named AdPassServer when $kind is 0,
 * and AdGate for any other kind.
 */
package com.welmerel.app.utils;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final int $kind;

    public DaemonThreadFactory(final int kind) {
        this.$kind = kind;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        switch (this.$kind) {
            case 0: {
                final AdPassServer server = AdPassServer.INSTANCE;
                final Thread thread = new Thread(runnable, "AdPassServer");
                // A daemon thread does not keep the JVM alive, so work still running on it stops
                // when the process exits.
                thread.setDaemon(true);
                return thread;
            }
            default: {
                final AdsHelper helper = AdsHelper.INSTANCE;
                final Thread thread2 = new Thread(runnable, "AdGate");
                thread2.setDaemon(true);
                return thread2;
            }
        }
    }
}
