/*
 * Sends the FCM token to the server through the updateMyFcmToken call and ignores any failure.
 */
package com.welmerel.app.viewmodel

import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun uploadFcmToken(token: String?) {
    try {
        // A null token goes out as a JSON null.
        PocketBaseClient.rpc("updateMyFcmToken", buildJsonObject { put("fcmToken", token) })
    } catch (_: Throwable) {
        // Token upload is best-effort; failures are ignored.
    }
}
