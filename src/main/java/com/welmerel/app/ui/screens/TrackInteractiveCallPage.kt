/*
 * Records interactive_call as PageTracker's last logged page.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.utils.PageTracker

internal fun trackInteractiveCallPage() {
    PageTracker.setLastLoggedPage("interactive_call")
}
