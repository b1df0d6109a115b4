/*
 * Builds the update-check URL from the encoded version and optional guest id, then sends it as a
 * GET through PocketBaseClient.
 */
package com.welmerel.shared.data.pocketbase

import kotlinx.serialization.json.JsonObject

internal suspend fun updateCheck(version: String, guestUid: String?, authenticated: Boolean): JsonObject {
    var url = "/api/welmerel/update-check?version=${encodeUriComponent(version)}"
    val guid = guestUid
    // A null or blank guest id leaves out the guid parameter.
    if (!guid.isNullOrBlank()) {
        url += "&guid=${encodeUriComponent(guid)}"
    }
    return PocketBaseClient.request("GET", url, null, authenticated)
}
