package com.welmerel.app.ui.screens

import com.welmerel.app.utils.PageTracker

/** Logs the my subscription page view */
fun trackMySubscriptionPage() {
    // Marks this page as last logged before the open event is sent.
    PageTracker.setLastLoggedPage("my_subscription")
    PageTracker.logProEvent(
        "my_subscription_opened", null)
}
