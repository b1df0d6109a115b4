/*
 * Reports a delivered or opened event for a notification by calling the server function
 * trackNotificationEvent through PocketBaseClient.rpc, blocking the calling thread until the call
 * ends.
 */
package com.welmerel.app.utils

import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object SecureNotificationTracker {

    private const val REGION = "europe-west10"

    fun track(notificationId: String?, event: String) {
        val id = notificationId?.trim().orEmpty()
        // A blank id, any other event name or an unauthenticated client returns without a call;
        // failures from rpc are caught and not rethrown.
        if (id.isEmpty() || event !in setOf("delivered", "opened")) return
        if (!PocketBaseClient.isAuthenticated()) return

        runBlocking {
            runCatching {
                PocketBaseClient.rpc(
                    functionName = "trackNotificationEvent",
                    data = buildJsonObject {
                        put("notificationId", id)
                        put("event", event)
                    }
                )
            }.onFailure { it.message }
        }
    }

}
