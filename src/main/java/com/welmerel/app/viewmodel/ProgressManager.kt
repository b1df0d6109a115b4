package com.welmerel.app.viewmodel

/**
 * Lesson progress of the full-sentence shadowing path: the lessons it knows, each lesson's best
 * score and the lesson ids it has unlocked.
 */
object ProgressManager {
    data class ShadowingLesson(val id: String, val level: String)

    val lessons = mutableListOf<ShadowingLesson>()
    private val bestScores = mutableMapOf<String, Int>()
    private val unlockedLessons = mutableSetOf<String>()

    /** Keeps the higher of the stored and the new score. */
    fun markLessonCompleted(lessonId: String, score: Int) {
        bestScores[lessonId] = maxOf(bestScores[lessonId] ?: 0, score)
    }

    fun unlockLesson(lessonId: String) {
        unlockedLessons += lessonId
    }

    fun isLessonCompleted(lessonId: String): Boolean = lessonId in bestScores

    fun isLessonUnlocked(lessonId: String): Boolean = lessonId in unlockedLessons
}
