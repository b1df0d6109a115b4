/*
 * Records the smart path screen as the last logged page.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.utils.PageTracker

suspend fun trackSmartPathPage() {
    PageTracker.lastLoggedPage = "smart_path"
}
