/*
 * Builds a records-list path with page and perPage always set and URI-encoded optional fields,
 * filter and sort, then runs an authenticated GET under auth recovery and returns the untyped
 * result.
 */
package com.welmerel.shared.data.pocketbase

suspend fun listRecordsBody(
    col: String,
    page: Int,
    perPage: Int,
    fields: String?,
    filter: String?,
    sort: String?
): Any? {
    val sb = StringBuilder("/api/collections/$col/records?page=$page&perPage=$perPage")
    if (fields != null) sb.append("&fields=") .append(encodeUriComponent(fields))
    if (filter != null) sb.append("&filter=") .append(encodeUriComponent(filter))
    if (sort != null) sb.append("&sort=") .append(encodeUriComponent(sort))
    val path = sb.toString()

    val client = PocketBaseClient
    return client.withAuthRecovery(path) {
        client.request("GET", path, null, true)
    }
}
