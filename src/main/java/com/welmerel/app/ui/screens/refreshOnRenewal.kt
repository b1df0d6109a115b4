package com.welmerel.app.ui.screens

/**
 * Triggers a billing refresh when the screen opens in renewal mode.
 */
fun refreshOnRenewal(renewalMode: Boolean, onRefresh: () -> Unit) {
    // Outside renewal mode nothing refreshes, and each call refreshes once.
    if (renewalMode) onRefresh()
}
