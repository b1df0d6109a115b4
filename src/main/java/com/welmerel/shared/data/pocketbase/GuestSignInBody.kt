package com.welmerel.shared.data.pocketbase

import bs.JsonObject
import bs.buildJsonObject
import bs.put

/**
 * يسجّل الدخول كزائر.
 */
suspend fun guestSignInBody(installId: String): JsonObject {
    val body = buildJsonObject { put("installId", installId) }
    val response = PocketBaseClient.execute(PocketOperation("POST", "/api/welmerel/guest", body)) as JsonObject
    val token = response.getString("token")
    val record = response.getObject("record")
    // The session is saved before returning, with an empty record if none came back.
    PocketBaseClient.saveSession(token, record ?: JsonObject(emptyMap()))
    return response
}
