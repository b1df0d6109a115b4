/*
 * Polls reports every two seconds until the scope ends: an open chat's report refreshes each tick;
 * otherwise, with reportsUiCount above zero, the list reloads every fifth idle tick, about ten
 * seconds.
 */
package com.welmerel.app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun MainViewModel.ensureReportsPollJob(scope: CoroutineScope) {
    var reportsIdleTicks = 0
    while (scope.isActive) {
        delay(2000L)
        val activeId = activeChatReportId
        if (activeId != null) {
            reportsIdleTicks = 0
            refreshSingleReport(activeId)
        } else if (reportsUiCount > 0) {
            reportsIdleTicks++
            if (reportsIdleTicks >= 5) {
                reportsIdleTicks = 0
                // A null uid ends the whole polling loop, not just this tick.
                val uid = this.requireUidForReport() ?: break
                loadReportsPb(uid)
            }
        }
    }
}
