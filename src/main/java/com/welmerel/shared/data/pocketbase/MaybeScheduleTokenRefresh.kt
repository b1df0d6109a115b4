/*
 * Runs one token refresh, stamping the refresh time before the call and restoring the previous
 * stamp if the refresh throws.
 */
package com.welmerel.shared.data.pocketbase

private suspend fun maybeScheduleTokenRefresh() {
    val client = PocketBaseClient
    val last = client.lastRefreshAtMillis
    try {
        client.lastRefreshAtMillis = System.currentTimeMillis()
        client.authRefresh()
    } catch (e: Exception) {
        client.lastRefreshAtMillis = last
    }
}
