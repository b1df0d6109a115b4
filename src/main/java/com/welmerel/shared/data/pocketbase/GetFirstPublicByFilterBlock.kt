package com.welmerel.shared.data.pocketbase

import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonObject

/**
 * Fetches the first record matching a filter from a public-read collection via GET.
 * Returns null when the server answers with 404.
 */
suspend fun getFirstPublicByFilter(col: String, filter: String?): JsonObject? {
    val sb = StringBuilder("/api/collections/$col/records?pageSize=1")
    // A null or blank filter is left out, so the first record of the whole collection is returned.
    if (!filter.isNullOrBlank()) {
        sb.append("&filter=").append(encodeUriComponent(filter))
    }

    return try {
        val res = PocketBaseClient.execute {
            method = HttpMethod.Get
            url(sb.toString())
        } as JsonObject
        res.getArray("items")?.firstOrNull() as? JsonObject
    } catch (e: PocketBaseException) {
        // Only a 404 becomes null; any other error is rethrown.
        if (e.httpCode == 404) null else throw e
    }
}
