/*
 * Checks how LessonRepository turns server lesson JSON files into per-level lesson lists, using
 * real fixture files from the content folder. The lessons/<level> part of each ingested path picks
 * the level. A level's list is ordered by each lesson's order field, and re-sent or doubly matched
 * lessons must appear only once. Catalog entries added through upsertLessonEntry take part in that
 * matching.
 */
package com.welmerel.app.data.repository

import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LessonRepositoryTest {
    /**
     * This is a relative path, so the tests must run with the module folder as the working
     * directory.
     */
    private val content = File("stubs/standin/backend/data/content")

    @Test
    fun downloadedLessonsJoinTheirLevelInOrderWithTheirQuiz() {
        val repository = LessonRepository(ApplicationProvider.getApplicationContext())
        // Lesson 2 is ingested first, so the ascending order asserted below must come from each
        // file's order field, not from arrival order.
        for (name in listOf("lesson_2.json", "lesson_1.json")) {
            repository.ingestServerLesson("lessons/A1/$name", File(content, "lessons/A1/$name").readText())
        }
        val lessons = repository.getLessonsForLevel("A1")
        assertEquals(listOf(1, 2), lessons.map { it.order })
        // title_ar names the lesson; the direct-format questions become the lesson's quiz.
        assertEquals("التحيات", lessons[0].name)
        assertEquals(2, lessons[0].questions.size)
        // Every question built from the file must carry options and non-blank text.
        assertTrue(lessons[0].questions.all { it.options.isNotEmpty() && it.text.isNotBlank() })
    }

    @Test
    fun aLessonSentAgainReplacesTheOldOneAndUnknownGroupsAreDropped() {
        val repository = LessonRepository(ApplicationProvider.getApplicationContext())
        val json = File(content, "lessons/A1/lesson_1.json").readText()
        repository.ingestServerLesson("lessons/A1/lesson_1.json", json)
        // The same path is ingested twice; the second ingest replaces the first, leaving one A1
        // lesson instead of two.
        repository.ingestServerLesson("lessons/A1/lesson_1.json", json)
        assertEquals(1, repository.getLessonsForLevel("A1").size)
        // A path outside lessons/<level> adds no level, so the key set stays only A1.
        repository.ingestServerLesson("misc/notes/lesson_1.json", json)
        assertEquals(setOf("A1"), repository.lessons.value.keys)
    }

    @Test
    fun aLessonMatchingOneEntryByOrderAndAnotherByNameIsListedOnce() {
        val repository = LessonRepository(ApplicationProvider.getApplicationContext())
        // the catalog still lists the lesson's title under the next order
        repository.upsertLessonEntry("A1", 1, "الدرس الأول", "", "lessons/A1/lesson_1.json")
        // Entry 2 carries the title that lesson_1.json gives its lesson, while entry 1 shares that
        // lesson's order.
        repository.upsertLessonEntry("A1", 2, "التحيات", "", "lessons/A1/lesson_2.json")
        repository.ingestServerLesson("lessons/A1/lesson_1.json", File(content, "lessons/A1/lesson_1.json").readText())
        // The ingested lesson matches both entries, yet its title must appear only once in the A1
        // list.
        assertEquals(1, repository.getLessonsForLevel("A1").count { it.name == "التحيات" })
    }
}
