package com.welmerel.app.updates.ui

import com.welmerel.app.updates.ApkUpdateManager
import com.welmerel.shared.analytics.PageTrackerBridge

/** Reports the updates page to the page tracker and starts a check while the updater is idle. */
internal suspend fun trackUpdatesPage() {
    // The page is tracked on every visit, whatever state the updater is in.
    PageTrackerBridge.trackPage("updates")
    // Start a check when the page becomes visible, but only while Idle so that a
    // state already on screen is not replaced.
    val cur = ApkUpdateManager.stateFlow().value
    if (cur is ApkUpdateManager.UpdateState.Idle) {
        ApkUpdateManager.checkForUpdates()
    }
}
