/*
 * Returns the first record in col matching the form-encoded filter, or null when no items come
 * back.
 */
package com.welmerel.shared.data.pocketbase

import kotlinx.serialization.json.JsonObject

suspend fun getFirstByFilter(col: String, filter: String): JsonObject? {
    val encodedFilter = encodeFormComponent(filter)
    val result = PocketBaseClient.send("GET", "/api/collections/$col/records?filter=$encodedFilter&pageSize=1") as JsonObject
    return result.getArray("items")?.firstOrNull() as? JsonObject
}
