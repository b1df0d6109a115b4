package com.welmerel.app.viewmodel

import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun MainViewModel.uploadFcmToken(
    fetchStartedAt: Long,
    token: String,
) {
    // A forced refresh started after this fetch began; discard this possibly-stale token.
    if (lastFcmForcedRefreshAt > fetchStartedAt) return
    // Upload errors are caught here, so a failed upload never reaches the caller.
    runCatching {
        PocketBaseClient.rpc("updateMyFcmToken", buildJsonObject { put("fcmToken", token) })
    }.onFailure { e ->
        e.message
    }
}
