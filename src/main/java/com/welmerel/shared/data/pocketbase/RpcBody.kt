/*
 * Posts to a named server RPC, authenticated and under auth recovery.
 */
package com.welmerel.shared.data.pocketbase

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull

suspend fun rpcBody(name: String, body: JsonObject): JsonObject {
    val path = "/api/welmerel/rpc/$name"
    val response = PocketBaseClient.withAuthRecovery(path) {
        PocketBaseClient.request("POST", path, body, true)
    } as JsonObject
    // Only an explicit ok of false throws, as a 400 with the server's error or a fixed message.
    if (response["ok"]?.asPrimitive()?.booleanOrNull == false) {
        throw PocketBaseException(400, response.getString("error") ?: "فشل تنفيذ العملية على الخادم.")
    }
    return response
}
