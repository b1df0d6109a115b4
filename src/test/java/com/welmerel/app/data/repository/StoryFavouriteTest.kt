/*
 * Drives StoryRepository.toggleFavorite for a signed-out learner against an in-memory Room
 * database and a real ProgressDataStore. With no session, progress lives under the uid "guest".
 * Each toggle must flip the story row's flag and keep that record's favourites list in step,
 * without duplicates. The database is closed in finally, so a failed assertion does not leave it
 * open.
 */
package com.welmerel.app.data.repository

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.models.UserProgress
import com.welmerel.shared.data.local.AppDatabase
import com.welmerel.shared.data.models.Story
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.SharedAndroid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A signed-out learner favourites a story: the Room row and the guest's progress record both follow. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StoryFavouriteTest {
    @Test
    fun favouriteIsListedOnceAndLeavesOnTheSecondToggle() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SharedAndroid.initialize(app)
        // With the session cleared, the repository treats the learner as the guest whose record
        // the test seeds below.
        PocketBaseClient.clearSession()
        // The database is in memory, so nothing persists between runs and the one inserted story
        // is the only row.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        try {
            val dao = db.getStoryDao()
            val dataStore = ProgressDataStore(app)
            val stories = StoryRepository(app, dao, AiRepository(), dataStore, ProgressRepository(app, dataStore), AuthRepository(app, dataStore))
            dao.insertStories(listOf(Story(id = "s1", title = "s1", content = "text", level = "A1", category = "daily",
                durationMinutes = 1, wordCount = 1, difficulty = "easy", source = "local")))
            // The progress record already lists s1 (synced from another device) while the row is not a favourite yet.
            dataStore.saveProgress("guest", UserProgress(uid = "guest", favoriteStories = listOf("s0", "s1")))

            // The first toggle makes the row a favourite; s1 is already in the list and must not
            // be added a second time.
            stories.toggleFavorite("s1")
            assertTrue(dao.getStoryById("s1")!!.isFavorite)
            assertEquals(listOf("s0", "s1"), dataStore.getUserProgress("guest").first().favoriteStories)

            stories.toggleFavorite("s1")
            // The second toggle removes only s1 and keeps s0, even though s0 has no row.
            assertEquals(listOf("s0"), dataStore.getUserProgress("guest").first().favoriteStories)
        } finally {
            db.close()
        }
    }
}
