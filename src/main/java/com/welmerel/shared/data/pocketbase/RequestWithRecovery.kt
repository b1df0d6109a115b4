package com.welmerel.shared.data.pocketbase

import bs.JsonObject

suspend fun requestWithRecovery(
    path: String,
    method: String,
    authenticated: Boolean,
    body: JsonObject
): Any? {
    val client = PocketBaseClient
    // The operation runs inside withAuthRecovery, which also receives the path.
    return client.withAuthRecovery(path) {
        client.execute(PocketOperation(method, path, authenticated, body))
    }
}
