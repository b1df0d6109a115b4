/*
 * Runs a one-off refresh after a two-second delay. It pulls the server files and index, reconciles
 * and publishes state, and then syncs pending files only over an unmetered, validated connection.
 */
package com.welmerel.shared.content

import com.welmerel.shared.core.AppLogger
import com.welmerel.shared.core.ConnectivityMonitor
import kotlinx.coroutines.delay

internal suspend fun LessonSyncManager.scheduleRealtimeRefresh() {
    delay(2000L)
    try {
        fetchServerFiles()
        fetchServerIndex()

        reconcileServerState()
        stateListener?.invoke(state)
        publishState()
        refreshLocalIndex()

        val toSync = pendingFiles()
        // With nothing pending, the state is reset to the current sync state and no download
        // starts.
        if (toSync.isEmpty()) {
            _state.value = currentSyncState()
            return
        }

        notifyPendingUpdates()
        if (!ConnectivityMonitor.isUnmeteredInternetValidated()) {
            AppLogger.log("محتوى محد\u064E\u0651ث/جديد من الخادم (${toSync.size} ملف) — مؤجل حتى واي فاي أو موافقة")
            return
        }
        syncFiles(toSync)
        finishRefresh()
    } catch (e: Exception) {
        AppLogger.log("تحديث لحظي فشل: ${e.message}")
    }
}
