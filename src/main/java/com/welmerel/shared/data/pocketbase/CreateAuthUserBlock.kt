/*
 * Registers a user through the register RPC with the trimmed email, the password and the display
 * name, returning the server's reply unchanged.
 */
package com.welmerel.shared.data.pocketbase

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun createAuthUser(email: String, password: String, displayName: String): JsonObject {
    val body = buildJsonObject {
        put("email", email.trim())
        put("password", password)
        put("name", displayName)
    }

    return PocketBaseClient.rpc(
        functionName = "register",
        data = body,
    )
}
