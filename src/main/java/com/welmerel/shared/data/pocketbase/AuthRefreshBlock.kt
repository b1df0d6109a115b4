/*
 * Refreshes the signed-in user's session by POSTing to the users auth-refresh endpoint with the
 * authorization header, then hands the new token and record to the client's session store.
 */
package com.welmerel.shared.data.pocketbase

import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonObject

suspend fun authRefreshRecord(): JsonObject {
    // Read before the request so the token that was sent can be passed on with the new one.
    val sentToken = PocketBaseClient.getToken()
    val response = PocketBaseClient.execute {
        method = HttpMethod.Post
        url("/api/collections/users/auth-refresh")
        PocketBaseClient.applyAuthorizationHeader(this)
    } as JsonObject
    val token = response.getString("token")
    val record = response.getObject("record")
    // A missing record becomes an empty JSON object.
    PocketBaseClient.saveSessionIfUnchanged(sentToken, token, record ?: JsonObject(emptyMap()))
    return response
}
