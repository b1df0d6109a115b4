package com.welmerel.shared.data.pocketbase

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject

/**
 * Fetches URLs for the given content paths via the server-side PocketBase endpoint.
 * Requires valid user auth.
 */
suspend fun fetchContentUrls(paths: List<String>): JsonObject {
    // Paths are sent in the given order; an empty list sends an empty array.
    val body = buildJsonObject {
        put("paths", buildJsonArray {
            paths.forEach { add(JsonPrimitive(it)) }
        })
    }
    // isAuth = true sends the session token with this request.
    return PocketBaseClient.request(
        method = "POST",
        path = "/api/content-urls",
        body = body,
        isAuth = true,
    )
}
