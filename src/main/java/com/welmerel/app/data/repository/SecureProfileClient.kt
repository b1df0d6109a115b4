/*
 * Asks the server, via named RPCs with empty JSON bodies, to publish an uploaded photo or restore
 * the Google photo for the account, and returns the "photoUrl" it reports.
 */
package com.welmerel.app.data.repository

import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.getString
import kotlinx.serialization.json.buildJsonObject

/**
 * Changes the account photo through server-side calls and returns the
 * resulting photo URL.
 */
class SecureProfileClient {
    suspend fun publishUploadedPhoto(): String {
        val result = PocketBaseClient.rpc("updateMyProfilePhoto", buildJsonObject { })
        // A null from getString becomes an IllegalStateException, so callers receive either a URL
        // or an exception, never null.
        return result.getString("photoUrl") ?: throw IllegalStateException("Profile photo was not returned")
    }

    suspend fun restoreGooglePhoto(): String {
        // Same result handling as publishUploadedPhoto; only the procedure name differs.
        val result = PocketBaseClient.rpc("restoreMyGoogleProfilePhoto", buildJsonObject { })
        return result.getString("photoUrl") ?: throw IllegalStateException("Profile photo was not returned")
    }

    private fun extractPhotoUrl(response: Any?): String {
        val map = response as? Map<*, *> ?: throw IllegalStateException("Invalid profile response")
        return map["photoUrl"] as? String ?: throw IllegalStateException("Profile photo was not returned")
    }

    private companion object {
        const val REGION = "europe-west10"
    }
}
