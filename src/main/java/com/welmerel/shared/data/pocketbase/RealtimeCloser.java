/*
 * An AutoCloseable whose close method reads the shared PocketRealtime instance and returns.
 */
package com.welmerel.shared.data.pocketbase;

public final class RealtimeCloser implements AutoCloseable {

    @Override
    public final void close() {
        PocketRealtime realtime = PocketRealtime.INSTANCE;
    }
}
