/*
 * Waits the given delay, then refreshes the FCM token.
 */
package com.welmerel.app.viewmodel

private suspend fun MainViewModel.refreshFcmTokenAfterDelay(delayMs: Long) {
    kotlinx.coroutines.delay(delayMs)
    refreshFcmToken()
}
