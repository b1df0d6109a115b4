/*
 * Records the pronunciation diagnostics page as PageTracker's last logged page.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.utils.PageTracker

suspend fun logPronunciationDiagnosticsPage() {
    PageTracker.setLastLoggedPage("pronunciation_diagnostics")
}
