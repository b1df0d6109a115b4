/*
 * Posts a Google ID token, without auth, to the app's Google endpoint in signup or login mode,
 * then saves the returned token and record as the session and returns the raw response.
 */
package com.welmerel.shared.data.pocketbase

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun googleSignInBody(idToken: String, isSignUpMode: Boolean, displayName: String?): JsonObject {
    val body = buildJsonObject {
        put("idToken", idToken)
        put("mode", if (isSignUpMode) "signup" else "login")
        // Null or blank names are left out of the body.
        if (!displayName.isNullOrBlank()) put("name", displayName)
    }
    val response = PocketBaseClient.request("POST", "/api/welmerel/google", body, false)
    val token = response.getString("token")
    val record = response.getObject("record")
    PocketBaseClient.saveSession(token, record ?: JsonObject(emptyMap()))
    return response
}
