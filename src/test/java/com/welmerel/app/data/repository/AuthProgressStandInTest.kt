/*
 * Runs a full account round trip against StandInBackend: sign up, save progress, sign out, sign in
 * again, then rebuild the progress from the server alone. The backend starts once per class, and
 * its URL travels through a system property to the per-test setup. That setup points
 * PocketBaseClient at the backend and clears any session, so each test starts signed out.
 * AuthRepository and ProgressRepository share one ProgressDataStore, so the local copy deleted
 * before syncing is the same copy both of them read.
 */
package com.welmerel.app.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.models.UserProgress
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import com.welmerel.shared.data.pocketbase.SharedAndroid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Sign-up, sign-out, sign-in and a saved progress record read back, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AuthProgressStandInTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            // The URL is kept in a system property because each test's setup reads it from there,
            // so it must be set before any test's setup runs.
            System.setProperty("welmerel.backend.url", StandInBackend.start(0))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun configureLikeTheApplication() {
        // What WelmeRelApplication.onCreate does with the setting
        SharedAndroid.initialize(app)
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = System.getProperty("welmerel.backend.url")!!))
        // The session is cleared after the base URL is set, so sign-up never runs on top of a
        // session left over from an earlier test in the same process.
        PocketBaseClient.clearSession()
    }

    @Test
    fun signUpSignOutSignInAndReadBackSavedProgress() = runBlocking {
        val dataStore = ProgressDataStore(app)
        val auth = AuthRepository(app, dataStore)
        val progress = ProgressRepository(app, dataStore)

        val uid = auth.signUpWithEmail("learner@example.test", "secret-123", "Learner").getOrThrow().uid
        // Saves locally and uploads under the new uid, so the server holds one completed lesson
        // and two unlocked levels.
        progress.saveAndUploadProgress(uid, UserProgress(uid = uid, completedLessons = listOf("A1_1"), unlockedLevels = listOf("A1", "A2")))

        auth.signOut()
        // Both checks are needed because the repository's current user and the client's auth state
        // are separate, and sign-out must clear each of them.
        assertNull(AuthRepository.currentUser.value)
        assertFalse(PocketBaseClient.isAuthenticated)

        // Signing in with the same credentials must return the uid from sign-up; with any other
        // uid, the sync below would read a different record.
        assertEquals(uid, auth.signInWithEmail("learner@example.test", "secret-123").getOrThrow().uid)
        assertEquals(uid, AuthRepository.getCurrentUserId())
        // The local copy is dropped, so what comes back can only come from the server.
        dataStore.deleteProgress(uid)
        progress.syncProgress(uid)
        // first() takes the datastore's current value, which by now is the server copy written by
        // syncProgress.
        val readBack = dataStore.getUserProgress(uid).first()
        assertEquals(listOf("A1_1"), readBack.completedLessons)
        assertEquals(listOf("A1", "A2"), readBack.unlockedLevels)
    }
}
