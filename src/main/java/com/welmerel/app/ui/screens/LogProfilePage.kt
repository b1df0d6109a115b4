/*
 * Records "profile" as the last logged page in PageTracker.
 */
package com.welmerel.app.ui.screens

private fun logProfilePage() {
    com.welmerel.app.utils.PageTracker.setLastLoggedPage("profile")
}
