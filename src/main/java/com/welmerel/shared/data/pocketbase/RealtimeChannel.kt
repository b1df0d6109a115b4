package com.welmerel.shared.data.pocketbase

/**
 * Realtime subscription channel. Subscribe and unsubscribe are suspending calls.
 */
interface RealtimeChannel {

    suspend fun subscribe(url: String, authToken: String?, onLine: (String) -> Unit)

    /**
     * Unlike subscribe, this also takes the request body.
     */
    suspend fun unsubscribe(url: String, authToken: String?, body: String)

    fun shutdown()
}
