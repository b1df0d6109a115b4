package com.welmerel.app.data.repository

import com.welmerel.app.data.models.Lesson
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LessonRepository {

    /**
     * Loads every level concurrently and returns only after all of them finish. Each level writes
     * only its own map entry.
     */
    suspend fun loadAllLessons() {
        val levels = listOf("A1", "A2", "B1", "B2", "C1", "C2")
        val readingLevels = listOf("READING_L1", "READING_L2", "READING_L3", "READING_L4")
        val writingLevels = listOf("WRITING_L1", "WRITING_L2", "WRITING_L3", "WRITING_L4")
        val listeningLevels = listOf("LISTENING_L1", "LISTENING_L2", "LISTENING_L3", "LISTENING_L4")
        val grammarLevels = listOf("GRAMMAR_L1", "GRAMMAR_L2", "GRAMMAR_L3", "GRAMMAR_L4")
        val conversationLevels = listOf("CONV_L1", "CONV_L2", "CONV_L3", "CONV_L4")
        val awarenessLevels = listOf("AWARENESS_W1", "AWARENESS_W2", "AWARENESS_W3", "AWARENESS_W4", "AWARENESS_W5", "AWARENESS_W6", "AWARENESS_W7", "AWARENESS_W8", "AWARENESS_W9")

        // This order is only the launch order. The coroutines run concurrently, so entries may
        // land in any order.
        val allLevels = levels + readingLevels + writingLevels + listeningLevels + grammarLevels + conversationLevels + awarenessLevels

        coroutineScope {
            allLevels.forEach { level ->
                launch {
                    // Maps a level key to its folder, e.g. "READING_L2" ->
                    // "courses/reading/level_2". CONV levels read from "speaking", and the six
                    // plain levels fall back to "lessons/<level>", e.g. "lessons/B1".
                    val path = when {
                        level.startsWith("READING_L") -> "courses/reading/level_${level.removePrefix("READING_L")}"
                        level.startsWith("WRITING_L") -> "courses/writing/level_${level.removePrefix("WRITING_L")}"
                        level.startsWith("LISTENING_L") -> "courses/listening/level_${level.removePrefix("LISTENING_L")}"
                        level.startsWith("GRAMMAR_L") -> "courses/grammar/level_${level.removePrefix("GRAMMAR_L")}"
                        level.startsWith("CONV_L") -> "courses/speaking/level_${level.removePrefix("CONV_L")}"
                        level.startsWith("AWARENESS_W") -> {
                            val weekNum = level.removePrefix("AWARENESS_")
                            val folder = when (weekNum) {
                                "W1" -> "1.Unit_One_Influences_That_Shape_Our_Lives"
                                "W2" -> "2.Unit_Two_How_Do_We_Build_Ourselves"
                                "W3" -> "3.Unit_Three_How_Do_We_Protect_Ourselves"
                                "W4" -> "4.Unit_Four_Mistakes_That_Change_Our_Lives"
                                "W5" -> "5.Unit_Five_Laws_of_Life"
                                "W6" -> "6.Unit_Six_How_Do_We_Think"
                                "W7" -> "7.Unit_Seven_Relationships"
                                "W8" -> "8.Unit_Eight_Purification_of_the_Soul"
                                "W9" -> "9.Unit_Nine_Building_the_Future"
                                else -> ""
                            }
                            "courses/awareness/$folder"
                        }
                        else -> "lessons/$level"
                    }
                    val levelLessons = mutableListOf<Lesson>()
                    loadLessonsFromDirectory(path = path, currentLevel = level, levelLessons = levelLessons)
                    // A level whose directory yields nothing leaves the map untouched.
                    if (levelLessons.isNotEmpty()) {
                        // update reruns this lambda when another level's coroutine changed the
                        // value first, so it must stay free of side effects.
                        _lessons.update { current ->
                            val existing = current[level] ?: emptyList()
                            val merged = if (existing.isEmpty()) {
                                // The first load for a level keeps lessons with duplicate orders.
                                // Only the merge path collapses them.
                                levelLessons.sortedBy { it.order }
                            } else {
                                // Keyed by order, so when two lessons share an order only the last
                                // one is kept.
                                val mergedMap = linkedMapOf<Int, Lesson>()
                                existing.forEach { mergedMap[it.order] = it }

                                // A newly loaded lesson without content never replaces one that has content
                                levelLessons.forEach { newLesson ->
                                    val currentLesson = mergedMap[newLesson.order]
                                    val currentHasContent = currentLesson != null &&
                                            (!currentLesson.explanation.isNullOrBlank() || currentLesson.questions.isNotEmpty())
                                    val newHasContent = !newLesson.explanation.isNullOrBlank() || newLesson.questions.isNotEmpty()
                                    when {
                                        currentLesson == null -> mergedMap[newLesson.order] = newLesson
                                        currentHasContent && !newHasContent -> Unit
                                        else -> mergedMap[newLesson.order] = newLesson
                                    }
                                }

                                // Orders not already present are appended after existing ones, so
                                // the values need sorting again.
                                mergedMap.values.sortedBy { it.order }
                            }

                            // Replaces only this level's entry and keeps every other level as it
                            // was.
                            current + (level to merged)
                        }
                    }
                }
            }
        }
    }

}
