package com.welmerel.app.viewmodel

import com.welmerel.app.data.models.Lesson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

internal suspend fun MainViewModel.markLessonCompleted(lesson: Lesson): Unit = progressLock.withLock {
    // A null uid files progress under the local "guest" key.
    val uid = currentUserId() ?: "guest"
    // Lesson keys have the form "<level>_<id>"
    val achievement = "${lesson.level}_${lesson.id}"
    // Built in the same "<level>_<id>" form as the key above, under the level asked for (a
    // listening file's own "level" is "L1" where its lessons are completed under "LISTENING_L1"),
    // so every lesson in the level is listed.
    val allLessonIds = repository.getLessonsForLevel(lesson.level).map { "${lesson.level}_${it.id}" }
    val completionEvent = dataStore.markLessonCompleted(
        uid = uid,
        ruleId = achievement,
        courseId = lesson.level,
        requiredRules = ArrayList(allLessonIds)
    )
    // Follow-up processing runs only when this completion finished the level.
    if (completionEvent.levelCompleted != null) {
        processCompletionEvent(uid, completionEvent)
    }
    // Read back after the store update so the copy below starts from the stored state.
    val current = dataStore.getUserProgress(uid).first()
    val currentPending = current.completedLessons + achievement
    // The lesson name, when present, goes first; duplicates are dropped
    val updatedPending = ((if (lesson.name.isNotBlank()) listOf(lesson.name) else emptyList()) + currentPending)
        .toSet()
        .toList()
    val newProgress = current.copy(
        completedLessons = updatedPending
    )
    dataStore.saveProgress(uid, newProgress)
    _userProgress.value = newProgress
    if (uid != "guest") {
        progressRepository.uploadProgress(uid, newProgress)
    }
}
