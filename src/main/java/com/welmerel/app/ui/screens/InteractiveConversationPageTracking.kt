/*
 * Records a page view named interactive_conversation through PageTracker.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.utils.PageTracker

internal fun trackInteractiveConversationPage() {
    PageTracker.trackPage("interactive_conversation")
}
