/*
 * Fetches one record by id from col, returning null on 404 and rethrowing other server errors.
 */
package com.welmerel.shared.data.pocketbase

import kotlinx.serialization.json.JsonObject

suspend fun getRecord(col: String, id: String): JsonObject? {
    return try {
        PocketBaseClient.send("GET", "/api/collections/$col/records/$id") as JsonObject
    } catch (e: PocketBaseException) {
        if (e.httpCode == 404) null else throw e
    }
}
