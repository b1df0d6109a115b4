/*
 * Runs LessonDownloadManager and LessonsDownloadViewModel against StandInBackend, which is started
 * on a free port before each test under a guest session. Files land under the manager's
 * storageRoot. Each test registers lessons through setCatalog or enqueueLessons, then waits up to
 * 20 seconds on the manager's progress flow for the state it expects. Before each test the signed
 * URL cache is cleared by reflection, so a URL signed for an earlier backend is never reused.
 */
package com.welmerel.app.data.downloads

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import com.welmerel.shared.data.pocketbase.R2ContentUrls
import com.welmerel.shared.data.pocketbase.SignedUrlCache
import com.welmerel.shared.data.pocketbase.SharedAndroid
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Per-lesson downloads: a registered lesson's files come from the content host into the lesson's folder. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LessonDownloadManagerTest {
    /**
     * Drops the session and stops the backend that signIn started, after every test.
     */
    @After
    fun stop() {
        PocketBaseClient.clearSession()
        StandInBackend.stop()
    }

    /**
     * Read from ApplicationProvider on each access rather than stored.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signIn() = runBlocking {
        SharedAndroid.initialize(app)
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = StandInBackend.start(0)))
        PocketBaseClient.clearSession()
        PocketBaseClient.guestSignIn("downloads-test")
        // URLs other tests had signed point at their own (stopped) backends; the app's one process keeps one backend.
        val cache = R2ContentUrls::class.java.getDeclaredField("cache").apply { isAccessible = true }.get(R2ContentUrls)
        (SignedUrlCache::class.java.getDeclaredField("map").apply { isAccessible = true }.get(cache) as MutableMap<*, *>).clear()
    }

    /**
     * Registers a lesson with one asset whose size is the source file's length, waits for
     * COMPLETED, and returns the source together with the expected file at
     * storageRoot/lessonId/<name>. The before callback runs on that target before the catalog is
     * set.
     */
    private fun download(lessonId: String, path: String, before: (File) -> Unit = {}): Pair<File, File> {
        val source = File("stubs/standin/backend/data/content/$path")
        val manager = LessonDownloadManager.getInstance(app)
        val target = File(manager.storageRoot, "$lessonId/${source.name}")
        before(target)
        val lesson = LessonPackage(lessonId, "التحيات", LessonKind.READING,
            listOf(LessonAsset("manifest", path, source.length(), null)), "page_A1", 1)
        manager.setCatalog(listOf(lesson))
        // withTimeout turns a download that never completes into a failure after 20 seconds
        // instead of a hung test.
        runBlocking { withTimeout(20_000) { manager.progress.first { it[lessonId]?.state == DownloadState.COMPLETED } } }
        return source to target
    }

    @Test
    fun aRegisteredLessonIsDownloadedThroughASignedUrl() {
        val (source, target) = download("A1/lesson_1", "lessons/A1/lesson_1.json")
        assertArrayEquals(source.readBytes(), target.readBytes())
    }

    /** Cancel on a row of the downloads screen drops the lesson's download (its state and folder). */
    @Test
    fun cancellingALessonDropsItsDownload() {
        val vm = LessonsDownloadViewModel(app)
        val manager = LessonDownloadManager.getInstance(app)
        val lessonId = "reading/level_1/reading_1"
        vm.enqueueLessons(listOf(lessonId))
        // Waiting for the id to appear in progress ensures the lesson is enqueued before it is
        // cancelled.
        runBlocking { withTimeout(20_000) { manager.progress.first { lessonId in it } } }
        vm.cancelLesson(lessonId)
        runBlocking { withTimeout(20_000) { manager.progress.first { lessonId !in it } } }
        // Cancelling must remove the lesson's folder as well as its progress entry.
        assertFalse(File(manager.storageRoot, lessonId).exists())
    }

    @Test
    fun anInterruptedTransferResumesFromItsPartFile() {
        val (source, target) = download("A1/lesson_2", "lessons/A1/lesson_2.json") { target ->
            target.parentFile!!.mkdirs()
            // Leaves the first 100 bytes of the real file as target.part. The finished file must
            // still equal the source byte for byte.
            File(target.path + ".part").writeBytes(File("stubs/standin/backend/data/content/lessons/A1/lesson_2.json").readBytes().copyOf(100))
        }
        assertArrayEquals(source.readBytes(), target.readBytes())
    }
}
