/*
 * Signs a user in by posting the email as identity plus the password to the users
 * auth-with-password endpoint, then saves the returned token and record as the session and returns
 * the whole response.
 */
package com.welmerel.shared.data.pocketbase

import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun authWithPassword(email: String, password: String): JsonObject {
    val body = buildJsonObject {
        put("identity", email)
        put("password", password)
    }
    val response = PocketBaseClient.execute {
        method = HttpMethod.Post
        url("/api/collections/users/auth-with-password")
        // No authorization header is applied here, unlike the refresh call.
        setBody(body)
    } as JsonObject
    val token = response.getString("token")
    val record = response.getObject("record")
    // Saved unconditionally; a missing record becomes an empty JSON object.
    PocketBaseClient.saveSession(token, record ?: JsonObject(emptyMap()))
    return response
}
