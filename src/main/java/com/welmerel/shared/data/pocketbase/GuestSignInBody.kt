/*
 * Signs in as a guest identified by an install ID, posting it unauthenticated and returning the
 * raw response.
 */
package com.welmerel.shared.data.pocketbase

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * يسجّل الدخول كزائر.
 */
suspend fun guestSignInBody(installId: String): JsonObject {
    // Read before the request and passed to saveSessionIfUnchanged along with the new token and
    // record.
    val sentToken = PocketBaseClient.getToken()
    val body = buildJsonObject { put("installId", installId) }
    val response = PocketBaseClient.request("POST", "/api/welmerel/guest", body, false)
    val token = response.getString("token")
    val record = response.getObject("record")
    PocketBaseClient.saveSessionIfUnchanged(sentToken, token, record ?: JsonObject(emptyMap()))
    return response
}
