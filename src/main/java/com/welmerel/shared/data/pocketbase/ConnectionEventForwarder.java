/*
 * Adapts a two-argument callback to PocketRealtime.Connection: each call casts the event name and
 * payload to String and hands both to handleEvent on the held connection.
 */
package com.welmerel.shared.data.pocketbase;

import zp.f0_2;

public final class ConnectionEventForwarder implements pq.d_2 {
    public final PocketRealtime.Connection connection;

    public ConnectionEventForwarder(PocketRealtime.Connection connection) {
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object event, Object data) {
        String eventName = (String) event;
        String payload = (String) data;
        connection.handleEvent(eventName, payload);
        return f0_2.a;
    }
}
