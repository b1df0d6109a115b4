package com.welmerel.shared.data.pocketbase

import io.ktor.client.HttpClient

class PocketBaseRuntimeConfig(
    val baseUrl: String,
    /**
     * Public base URL for direct R2 file downloads.
     */
    val r2PublicUrl: String = "",
) {
    /**
     * Fixed to true, not a constructor parameter, so callers cannot turn it off.
     */
    val usePocketBase: Boolean = true

    /**
     * Creates the HTTP client used for PocketBase requests.
     */
    val engineFactory: () -> HttpClient = ::buildHttpClient

    /** Requests go to PocketBase only once a base URL is set. */
    fun isEnabled(): Boolean = usePocketBase && baseUrl.isNotBlank()

    /** Content downloads are signed by the server, which needs PocketBase. */
    fun isSigningEnabled(): Boolean = isEnabled()

    fun publicBaseUrl(): String = r2PublicUrl
}
