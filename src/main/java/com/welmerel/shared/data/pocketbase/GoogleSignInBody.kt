package com.welmerel.shared.data.pocketbase

import bs.JsonObject
import bs.buildJsonObject
import bs.put

/**
 * Null or blank names are omitted rather than sent empty.
 */
suspend fun googleSignInBody(idToken: String, isSignUpMode: Boolean, displayName: String?): JsonObject {
    val body = buildJsonObject {
        put("idToken", idToken)
        put("mode", if (isSignUpMode) "signup" else "login")
        if (!displayName.isNullOrBlank()) put("name", displayName)
    }
    val response = PocketBaseClient.execute(PocketOperation("POST", "/api/welmerel/google", body)) as JsonObject
    val token = response.getString("token")
    val record = response.getObject("record")
    // A missing record is stored as an empty object.
    PocketBaseClient.saveSession(token, record ?: JsonObject(emptyMap()))
    return response
}
