package com.welmerel.shared.data.pocketbase;

/**
 * Realtime subscription channel. Subscribe and unsubscribe are suspending calls
 * that take a continuation as their last parameter.
 */
public interface RealtimeChannel {

    Object subscribe(String topic, String filter, RealtimeFunctionAdapter onEvent, eq.c_2 completion);

    /**
     * Unlike subscribe, this also takes the subscription id; completion is the continuation.
     */
    Object unsubscribe(String topic, String subscriptionId, String filter, eq.c_2 completion);

    void shutdown();
}
