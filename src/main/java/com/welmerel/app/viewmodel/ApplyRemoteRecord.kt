/*
 * Forwards a remote progress record for a user to applyRemoteUserProgress.
 */
package com.welmerel.app.viewmodel

import kotlinx.serialization.json.JsonObject

internal suspend fun MainViewModel.applyRemoteRecord(uid: String, record: JsonObject) {
    applyRemoteUserProgress(uid, record)
}
