/*
 * Sends a request with any method and JSON body through withAuthRecovery, keyed by its path, and
 * returns the untyped result.
 */
package com.welmerel.shared.data.pocketbase

import kotlinx.serialization.json.JsonObject

suspend fun requestWithRecovery(
    path: String,
    method: String,
    authenticated: Boolean,
    body: JsonObject
): Any? {
    val client = PocketBaseClient
    return client.withAuthRecovery(path) {
        client.request(method, path, body, authenticated)
    }
}
