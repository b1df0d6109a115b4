package com.welmerel.app.data.content

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.data.repository.LessonRepository
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.content.LessonSyncManager
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import com.welmerel.shared.data.pocketbase.SharedAndroid
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Lesson files the content job downloads reach the lesson repository the app injects. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ContentSyncBootstrapTest {
    companion object {
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startBackend() {
            base = StandInBackend.start(0)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun aDownloadedLessonIsIngestedByTheRepository() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SharedAndroid.initialize(app)
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = base))
        PocketBaseClient.clearSession()
        PocketBaseClient.setGuestInstallIdProvider { "bootstrap-test" }
        ContentStore.init()
        ContentStore.deleteContent("lessons/A1/lesson_1.json")
        val repository = LessonRepository(app)
        startKoin { modules(module { single { repository } }) }
        LessonSyncManager.installer().install { repository }
        ContentSyncBootstrap.wireAndStart { _, _, store -> store() }

        LessonSyncManager.get()!!.requestLevelsNow(listOf("A1"))
        val lesson = repository.getLessonsForLevel("A1").first { it.order == 1 }
        assertEquals("التحيات", lesson.name)
        // the file's questions, which an index placeholder doesn't have
        assertTrue(lesson.questions.isNotEmpty())
    }
}
