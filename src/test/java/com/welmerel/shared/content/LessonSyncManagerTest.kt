/*
 * Tests LessonSyncManager against the backend StandInBackend runs for the whole class, whose URL
 * start returns into base. Before each test, setUp points PocketBaseClient at that URL with no
 * session and a fixed guest install id. It then initialises ContentStore, installs the manager and
 * takes its instance. The tests cover downloading a level, refusing a file whose hash differs from
 * the catalog, two-step removal of files the catalog drops, download queue order and background
 * sync.
 */
package com.welmerel.shared.content

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import com.welmerel.shared.data.pocketbase.SharedAndroid
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The content job: the catalog listed from the stand-in backend, files downloaded into ContentStore. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LessonSyncManagerTest {
    companion object {
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startBackend() {
            base = StandInBackend.start(0)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    private lateinit var manager: LessonSyncManager

    @Before
    fun setUp() {
        SharedAndroid.initialize(ApplicationProvider.getApplicationContext<Application>())
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = base))
        PocketBaseClient.clearSession()
        PocketBaseClient.setGuestInstallIdProvider { "content-test" }
        ContentStore.init()
        LessonSyncManager.installer().install { null }
        manager = LessonSyncManager.get()!!
    }

    @Test
    fun levelIsListedDownloadedAndReadBackFromTheStore() = runBlocking {
        // levelsReady is already true as soon as requestLevelsNow returns, and awaitLevelsReady
        // confirms it within one second. Each stored hash must equal the catalog's.
        manager.requestLevelsNow(listOf("A1"))
        assertTrue(manager.levelsReady(listOf("A1")))
        assertTrue(manager.awaitLevelsReady(listOf("A1"), 1_000L))
        assertTrue(ContentStore.isCached("lessons/A1/lesson_1.json"))
        assertTrue(ContentStore.readText("lessons/A1/lesson_1.json")!!.contains("\"title\": \"Greetings\""))
        assertEquals(manager.contentFiles()["lessons/A1/lesson_2.json"]!!.sha256, ContentStore.getSha("lessons/A1/lesson_2.json"))
    }

    @Test
    fun fileWhoseHashDiffersFromTheCatalogIsRefusedAndNotStored() = runBlocking {
        val path = "lessons/A1/lesson_2.json"
        // The file is deleted and its catalog record replaced by one with another hash.
        // downloadFile must then throw an IOException naming the path, leave nothing cached and
        // keep level A1 not ready.
        ContentStore.deleteContent(path)
        manager.storeServerFiles(listOf(ContentFileRec("x", path, 2, 10L, "0".repeat(64), "A1", "A1", "lesson", "lesson_2.json")))
        try {
            manager.downloadFile(manager.contentFiles()[path]!!)
            fail("a wrong hash must throw")
        } catch (e: IOException) {
            assertTrue(e.message!!.contains(path))
        }
        assertFalse(ContentStore.isCached(path))
        assertFalse(manager.levelsReady(listOf("A1")))
    }

    @Test
    fun lessonsMissingFromTheCatalogAreDeletedOnlyWhenTwoListingsAgree() = runBlocking {
        val path = "lessons/B1/old.json"
        // This entry is not in the catalog. The first reconcile only defers and keeps it, the
        // second confirms the shrink and removes it, and a third finds nothing to drop.
        ContentStore.putEntry(2L, path, "abc")
        assertEquals(ShrinkVerdict.DEFER_FIRST_SHRINK, manager.reconcileServerState())
        assertTrue(path in ContentStore.getManifest())
        assertEquals(ShrinkVerdict.CONFIRMED_SHRINK, manager.reconcileServerState())
        assertFalse(path in ContentStore.getManifest())
        assertEquals(ShrinkVerdict.NORMAL, manager.reconcileServerState())
    }

    @Test
    fun queueOrderPutsLowerLevelsAndLessonsBeforeMediaAndNumbersNaturally() {
        fun rec(path: String, level: String, seq: Int) =
            ContentFileRec(path, path, seq, 1L, "", ContentPaths.resolveGroupKey(path), level, "", path.substringAfterLast('/'))
        val recs = listOf(
            rec("lessons/B1/lesson_1.json", "B1", 1),
            rec("lessons/A1/audio.mp3", "A1", 2),
            rec("lessons/A1/lesson_10.json", "A1", 3),
            rec("lessons/A1/lesson_2.json", "A1", 3),
        )
        // Expected order: A1 before B1, lessons before media within A1, and lesson_2 before
        // lesson_10, which plain string order would reverse.
        val sorted = recs.sortedWith(Comparator(CurriculumComparator(manager, emptySet())::invoke)).map { it.path }
        assertEquals(
            listOf("lessons/A1/lesson_2.json", "lessons/A1/lesson_10.json", "lessons/A1/audio.mp3", "lessons/B1/lesson_1.json"),
            sorted,
        )
    }

    @Test
    fun backgroundSyncFetchesMissingFilesOnceAllowed() = runBlocking {
        ContentStore.deleteContent("lessons/A1/lesson_1.json")
        // After lesson_1 is deleted, start begins background sync, and awaitSync waits up to 10
        // seconds for level A1's files before the text is read back.
        manager.start()
        // On a metered connection the files wait for approval; approving with none held changes nothing.
        manager.approveScope(null)
        assertTrue(manager.awaitSync(listOf("A1"), 10_000L))
        assertTrue(ContentStore.readText("lessons/A1/lesson_1.json")!!.contains("Greetings"))
    }
}
