/*
 * Delegates to the repository's loadAllLessons, suspending until it returns.
 */
package com.welmerel.app.viewmodel

internal suspend fun MainViewModel.observeLessons() {
    repository.loadAllLessons()
}
