package com.welmerel.app.viewmodel

import com.welmerel.app.data.models.UserProgress

/** Drops guest progress from the DataStore and resets the in-memory progress to an empty guest. */
internal suspend fun MainViewModel.clearGuestLocalProgress() {
    try { dataStore.deleteProgress("guest") } catch (e: Exception) { }
    // The in-memory reset happens even when the DataStore delete fails.
    _userProgress.value = UserProgress(uid = "guest")
}
