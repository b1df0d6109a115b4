/*
 * Maps a lesson to a stage number, or null. For the "basics" path it uses the id sets and level
 * prefixes; any other path goes to classifyLessonLevel.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.models.Lesson

class LessonStageMapper(val pathType: String, val excludedIds: Set<String>, val grammarIds: Set<String>, val allLessons: List<Lesson>) : Function1<Lesson, Int?> {
    override fun invoke(lesson: Lesson): Int? {
        if (pathType == "basics") {
            return when {
                // The first matching branch wins, so a lesson in both excludedIds and grammarIds
                // gets stage 1.
                lesson.name in excludedIds || lesson.level.startsWith("READING") || lesson.level == "R1" -> 1
                lesson.name in grammarIds || lesson.level.startsWith("GRAMMAR") -> 3
                else -> 2
            }
        } else {
            return classifyLessonLevel(pathType, lesson.level, allLessons)
        }
    }
}
