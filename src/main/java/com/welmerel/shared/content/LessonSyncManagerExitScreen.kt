/*
 * Clears the manager's pending collection under its mutex, then uploads pendingList() and
 * schedules the next run when that list is non-empty and validated unmetered internet is
 * available.
 */
package com.welmerel.shared.content

import com.welmerel.shared.core.AppLogger
import com.welmerel.shared.core.ConnectivityMonitor

internal suspend fun LessonSyncManager.exitScreen(levelKey: String) {
    val mutex = mutex
    mutex.lock()
    try {
        pending.clear()
    } finally {
        mutex.unlock()
    }
    // This local name shadows the property cleared above.
    val pending = pendingList()
    if (pending.isEmpty()) return
    if (!ConnectivityMonitor.isUnmeteredInternetValidated()) return
    AppLogger.l(
        "ScreenScope: خروج من $levelKey — استئناف التحميل العام (${pending.size} ملف متبقٍ)"
    )
    uploadPending(pending)
    scheduleNext()
}
