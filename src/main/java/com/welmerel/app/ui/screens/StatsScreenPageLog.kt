/*
 * When invoked, records the stats page as the last logged page.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.utils.PageTracker

internal class StatsScreenPageLog {
    suspend operator fun invoke() {
        PageTracker.setLastLoggedPage("stats")
    }
}
