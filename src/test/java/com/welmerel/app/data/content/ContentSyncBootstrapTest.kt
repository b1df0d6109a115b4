package com.welmerel.app.data.content

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.data.repository.LessonRepository
import com.welmerel.shared.content.ContentFileRec
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.content.LessonSyncManager
import com.welmerel.shared.content.SpeakLessonBundleHydrator
import com.welmerel.shared.content.SyncPhase
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import com.welmerel.shared.data.pocketbase.R2ContentUrls
import com.welmerel.shared.data.pocketbase.SignedUrlCache
import com.welmerel.app.billing.idleUntil
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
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
import standin.backend.StandInBackend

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

    /** The files the sync held back on mobile data download once an unmetered network comes, and the catalog is polled. */
    @Test
    fun heldFilesDownloadWhenWifiComes() {
        val base = AppRouteHarness.start()
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            SharedAndroid.initialize(app)
            PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = base))
            PocketBaseClient.clearSession()
            runBlocking { PocketBaseClient.guestSignIn("held-files-test") }
            // URLs other tests had signed point at their own (stopped) backends; the app's one process keeps one backend.
            val cache = R2ContentUrls::class.java.getDeclaredField("cache").apply { isAccessible = true }.get(R2ContentUrls)
            (SignedUrlCache::class.java.getDeclaredField("map").apply { isAccessible = true }.get(cache) as MutableMap<*, *>).clear()
            ContentStore.init()
            // mobile data: validated, metered
            AppRouteHarness.validatedNetwork()
            val repository = LessonRepository(app)
            startKoin { modules(module { single { repository } }) }
            LessonSyncManager.installer().install { repository }
            ContentSyncBootstrap.wireAndStart { _, _, store -> store() }
            val manager = LessonSyncManager.get()!!
            assertTrue(idleUntil(20_000) { manager.state.phase == SyncPhase.PAUSED_CELLULAR })
            assertFalse(ContentStore.isCached("lessons/A1/lesson_1.json"))

            // Wi-Fi comes: the network is unmetered, and the system tells the app's callbacks
            val cm = app.getSystemService(ConnectivityManager::class.java)!!
            val caps = ShadowNetworkCapabilities.newInstance()
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                .forEach { shadowOf(caps).addCapability(it) }
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
            shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
            assertTrue(idleUntil(20_000) { ContentStore.isCached("lessons/A1/lesson_1.json") })

            // the catalog is checked again every few seconds: a lesson the host adds later is listed, and once asked for it arrives, with no restart
            StandInBackend.putContent("lessons/A1/lesson_3.json", File("stubs/standin/backend/data/content/lessons/A1/lesson_1.json").readBytes())
            assertTrue(idleUntil(40_000) { "lessons/A1/lesson_3.json" in manager.contentFiles() })
            manager.requestSync(listOf("A1"))
            assertTrue(idleUntil(20_000) { ContentStore.isCached("lessons/A1/lesson_3.json") })
        } finally {
            PocketBaseClient.clearSession()
            AppRouteHarness.stop()
        }
    }

    /** A lesson the content host drops while the app runs leaves the device once two catalog checks agree, no restart. */
    @Test
    fun aLessonTheHostDropsLeavesTheDeviceWithoutARestart() {
        val base = AppRouteHarness.start()
        try {
            SharedAndroid.initialize(ApplicationProvider.getApplicationContext<Application>())
            PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = base))
            PocketBaseClient.clearSession()
            runBlocking { PocketBaseClient.guestSignIn("dropped-file-test") }
            LessonSyncManager.installer().install { null }
            val manager = LessonSyncManager.get()!!
            val path = "lessons/A1/lesson_3.json"
            AppRouteHarness.putContent(path, File("stubs/standin/backend/data/content/lessons/A1/lesson_1.json").readBytes())
            runBlocking { manager.refreshManifest() }
            StandInBackend.removeContent(path)
            // the catalog polling's step (the realtime refresh lists and reconciles the same way)
            runBlocking { manager.refreshManifest() }
            assertTrue(ContentStore.isCached(path))
            // a group look-up lists a part of the catalog, and the rest stays listed
            runBlocking { manager.fetchGroupRecords(listOf("A1")) }
            assertTrue("legal/terms_of_service.json" in manager.contentFiles())
            runBlocking { manager.refreshManifest() }
            assertFalse(ContentStore.isCached(path))
        } finally {
            PocketBaseClient.clearSession()
            AppRouteHarness.stop()
        }
    }

    /**
     * A lesson bundle that lands hands its lessons to the repository, and the catalog's next listings keep them,
     * but not a lesson beside them the catalog no longer lists.
     */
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
        val dropped = "lessons/A1/lesson_9.json"
        ContentStore.fileSystem().write(target.parent!! / "lesson_9.json") { writeUtf8(lesson) }
        ContentStore.putEntry(lesson.length.toLong(), dropped, "")
        val rec = ContentFileRec("z", path, 3, bytes.size.toLong(), "", "A1", "A1", "other", "bundle.zip")
        manager.storeServerFiles(listOf(rec))
        manager.onFileReady(rec)

        assertEquals("الأرقام", ContentSyncBootstrap.getRepository().getLessonsForLevel("A1").first { it.order == 3 }.name)
        repeat(2) { manager.reconcileServerState() }
        assertTrue(ContentStore.isCached("lessons/A1/lesson_3.json"))
        assertFalse(ContentStore.isCached(dropped))
    }
}
