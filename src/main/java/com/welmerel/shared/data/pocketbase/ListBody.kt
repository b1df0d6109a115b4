/*
 * Fetches one page of a collection's records through a hand-built query string and returns only
 * the JSON objects in the response's items array, or an empty list when it is absent.
 */
package com.welmerel.shared.data.pocketbase

import kotlinx.serialization.json.JsonObject

suspend fun listBody(
    filter: String?,
    sort: String?,
    limit: Int,
    page: Int,
    col: String
): List<JsonObject> {
    val params = mutableListOf<String>()
    if (filter != null) params.add("filter=${encodeFormComponent(filter)}")
    if (sort != null) params.add("sort=${encodeFormComponent(sort)}")
    params.add("perPage=$limit")
    // A page of 1 or less sends no page parameter.
    if (page > 1) params.add("page=$page")
    val qs = if (params.isEmpty()) "" else "?" + params.joinToString("&")
    val result = PocketBaseClient.send("GET", "/api/collections/$col/records$qs")
    return result.getArray("items")
        ?.filterIsInstance<JsonObject>() ?: emptyList()
}
