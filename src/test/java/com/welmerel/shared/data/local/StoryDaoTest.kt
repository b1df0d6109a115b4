/*
 * Runs StoryDao against an in-memory Room database under Robolectric. One story is seeded, then
 * replaceAllStoryData is called, and the result is read back through both the one-shot query and
 * the Flow queries. The test checks that the old row is gone and that the new story's question can
 * be read back.
 */
package com.welmerel.shared.data.local

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.welmerel.shared.data.models.Story
import com.welmerel.shared.data.models.StoryQuestion
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's Room database through the story DAO: a full replace swaps stories and their questions. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StoryDaoTest {
    /**
     * Builds a minimal Story whose id is also its title; the other fields are fixed values that
     * only have to fill the constructor.
     */
    private fun story(id: String) = Story(
        id = id, title = id, content = "text", level = "A1", category = "daily", durationMinutes = 3,
        wordCount = 120, difficulty = "easy", source = "library",
    )

    @Test
    fun replaceAllStoryDataLeavesOnlyTheNewRows() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // An in-memory database starts empty on every run, so the only rows present are the ones
        // this test writes.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        try {
            val dao = db.getStoryDao()
            dao.insertStories(listOf(story("old")))
            val question = StoryQuestion(storyId = "new", questionText = "Who?", type = "mcq", correctAnswer = "Sam")
            // The two empty lists add nothing, so the new story and its question, linked by
            // storyId "new", are the only rows written.
            dao.replaceAllStoryData(listOf(story("new")), emptyList(), listOf(question), emptyList())

            assertNull(dao.getStoryById("old"))
            // observeAllStories is a Flow, and first() takes its current emission, which must hold
            // only the new story.
            assertEquals(listOf("new"), dao.observeAllStories().first().map { it.id })
            // A question stored without options reads back without options.
            assertNull(dao.observeStoryById("new").first().single().options)
        } finally {
            // Closing the database in finally releases it even when an assertion fails.
            db.close()
        }
    }
}
