package com.welmerel.app.data.content

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.data.repository.LessonRepository
import com.welmerel.shared.content.ContentFileRec
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.content.LessonSyncManager
import com.welmerel.shared.content.SpeakLessonBundleHydrator
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import com.welmerel.shared.data.pocketbase.SharedAndroid
import java.io.File
import com.welmerel.app.ui.screens.AppRouteHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A lesson file the content job lands reaches the lesson repository the app injects. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ContentSyncBootstrapTest {
    @After
    fun stop() {
        stopKoin()
        AppRouteHarness.forgetContent()
    }

    @Test
    fun aLandedLessonIsIngestedByTheRepository() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SharedAndroid.initialize(app)
        ContentStore.init()
        val repository = LessonRepository(app)
        startKoin { modules(module { single { repository } }) }
        LessonSyncManager.installer().install { repository }
        ContentSyncBootstrap.wireAndStart { _, _, store -> store() }

        val path = "lessons/A1/lesson_1.json"
        val bytes = File("stubs/standin/backend/data/content/$path").readBytes()
        val target = ContentStore.resolveChild(ContentStore.requireRoot(), path)
        ContentStore.fileSystem().createDirectories(target.parent!!)
        ContentStore.fileSystem().write(target) { write(bytes) }
        ContentStore.putEntry(bytes.size.toLong(), path, "")
        LessonSyncManager.get()!!.onFileReady(ContentFileRec("x", path, 1, bytes.size.toLong(), "", "A1", "A1", "lesson", "lesson_1.json"))

        // the bootstrap keeps the repository it first got from Koin (an app booted by an earlier test may have given it)
        val lesson = ContentSyncBootstrap.getRepository().getLessonsForLevel("A1").first { it.order == 1 }
        assertEquals("التحيات", lesson.name)
        assertTrue(lesson.questions.isNotEmpty())
    }

    /** Job 185: a lesson bundle that lands hands its lessons to the repository, and the catalog's next listings keep them. */
    @Test
    fun aLandedBundlesLessonsReachTheRepositoryAndStay() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SharedAndroid.initialize(app)
        ContentStore.init()
        val repository = LessonRepository(app)
        startKoin { modules(module { single { repository } }) }
        LessonSyncManager.installer().install { repository }
        // as WelmeRelApplication sets it
        LessonSyncManager.setLessonBundleHydrator { SpeakLessonBundleHydrator.hydrateNow(it) }
        ContentSyncBootstrap.wireAndStart { _, _, store -> store() }
        val manager = LessonSyncManager.get()!!
        LessonSyncManager.stopSync(manager)

        val lesson = File("stubs/standin/backend/data/content/lessons/A1/lesson_1.json").readText().replace("التحيات", "الأرقام")
        val bytes = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip -> zip.putNextEntry(ZipEntry("lesson_3.json")); zip.write(lesson.toByteArray()) }
        }.toByteArray()
        val path = "lessons/A1/bundle.zip"
        val target = ContentStore.resolveChild(ContentStore.requireRoot(), path)
        ContentStore.fileSystem().createDirectories(target.parent!!)
        ContentStore.fileSystem().write(target) { write(bytes) }
        ContentStore.putEntry(bytes.size.toLong(), path, "")
        val rec = ContentFileRec("z", path, 3, bytes.size.toLong(), "", "A1", "A1", "other", "bundle.zip")
        manager.storeServerFiles(listOf(rec))
        manager.onFileReady(rec)

        assertEquals("الأرقام", ContentSyncBootstrap.getRepository().getLessonsForLevel("A1").first { it.order == 3 }.name)
        repeat(2) { manager.reconcileServerState() }
        assertTrue(ContentStore.isCached("lessons/A1/lesson_3.json"))
    }
}
