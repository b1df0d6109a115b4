/*
 * Checks what WelmeRelApplication sets up at process start, with Robolectric creating a new
 * application for each test and AppRouteHarness serving the backend for the whole class. Each test
 * inspects one result of the start: the Koin graph and the services it resolves, the crash handler
 * chain, the lesson hydrator, the foreground tracker, the image warm-up thread and the planned
 * update work. Several tests read and reset process-wide singletons such as ApkUpdateManager,
 * AuthRepository and WorkManager. Koin must be stopped after each test, because the next test's
 * application starts it again.
 */
package com.welmerel.app

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.welmerel.app.billing.idleUntil
import com.welmerel.app.updates.ApkUpdateManager
import com.welmerel.app.updates.UpdaterEdition
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.util.ReflectionHelpers
import com.welmerel.app.data.dictionary.offline.OfflineDictionaryRepository
import com.welmerel.app.data.dictionary.remote.DictionaryApiService
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.utils.AppForegroundTracker
import com.welmerel.app.utils.crash.GlobalExceptionHandler
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.billing.BillingGateway
import com.welmerel.shared.notifications.BackgroundScheduler
import com.welmerel.shared.notifications.NotificationCenter
import com.welmerel.app.ui.screens.AppRouteHarness
import org.junit.After
import org.junit.AfterClass
import com.welmerel.shared.content.ContentFileRec
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.content.LessonSyncManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** What WelmeRelApplication sets up at process start, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class WelmeRelApplicationTest {
    /**
     * Class-wide state that outlives single tests.
     */
    companion object {
        /**
         * Filled by the default handler set in startBackend, so it can still hold throwables from
         * earlier tests; only its last entry is checked.
         */
        private val crashes = mutableListOf<Throwable>()

        @BeforeClass @JvmStatic
        fun startBackend() {
            // The base address it returns is not kept; the tests reach the backend through the
            // app's own configuration.
            AppRouteHarness.start()
            // the app's crash handler, installed at start, hands on to this one
            Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        }

        @AfterClass @JvmStatic
        fun stopBackend() = AppRouteHarness.stop()
    }

    /**
     * Koin's global context refuses a second start, so without stopKoin the next test's
     * application could not boot.
     */
    @After
    fun stopApp() {
        stopKoin()
        AppRouteHarness.forgetContent()
    }

    /**
     * instanceRegistry is internal Koin API and needs this opt-in.
     */
    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionOfTheStartedKoinGraphResolves() {
        val koin = GlobalContext.get()
        // distinct, because several definitions can share one primary type; each type is then
        // resolved once below.
        val types = koin.instanceRegistry.instances.values.map { it.beanDefinition.primaryType }.distinct()
        // Guards against the resolve check passing over a nearly empty registry.
        assertTrue(types.toString(), listOf(MainViewModel::class, BillingGateway::class, NotificationCenter::class, BackgroundScheduler::class, OfflineDictionaryRepository::class).all { it in types })
        // runCatching turns each failing definition into a "type: exception" line instead of
        // stopping at the first one, so one run lists every broken definition.
        val failed = types.mapNotNull { type -> runCatching { assertNotNull(koin.get<Any>(type)) }.exceptionOrNull()?.let { "$type: $it" } }
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
        // The same instance on both calls shows AuthRepository is held as a single, not built anew
        // per request.
        assertSame(koin.get<AuthRepository>(), koin.get<AuthRepository>())
    }

    /**
     * runBlocking is needed because fetchEntries is called as a suspend function.
     */
    @Test
    fun theOnlineDictionaryIsReachedThroughItsSetting() = kotlinx.coroutines.runBlocking {
        // welmerel.dictionary.url (the harness points it at the stand-in) is the base of the graph's Retrofit
        val entry = GlobalContext.get().get<DictionaryApiService>().fetchEntries("book").first()
        assertEquals("book", entry.word)
        assertTrue(entry.meanings.first().definitions.first().definition.isNotBlank())
    }

    @Test
    fun anUncaughtCrashIsReportedThenHandedToTheHandlerBefore() {
        // Read after the start, so it is the handler the application installed over the one set in
        // startBackend.
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue(appHandler is GlobalExceptionHandler)
        // the backend takes reports from a session, a guest's too
        val userBefore = AuthRepository.currentUser.value
        // getOrThrow makes a failed sign-in fail here, not later as a missing report.
        runBlocking { GlobalContext.get().get<AuthRepository>().signInAnonymously().getOrThrow() }
        val crash = IllegalStateException("boom")
        appHandler!!.uncaughtException(Thread.currentThread(), crash)
        // assertSame shows the very throwable was passed on to the earlier handler, not a copy or
        // a wrapper.
        assertSame(crash, crashes.last())
        // The crash went to the backend's report sink first
        assertTrue(idleUntil { StandInBackend.events().any { it["name"].asString == "reportCrash" } })
        AuthRepository._currentUser.value = userBefore
    }

    /** A lesson bundle the content sync lands is unpacked by the hydrator the app installs at start. */
    @Test
    fun aLessonBundleThatLandsIsUnpacked() {
        // An in-memory zip with one entry, speak/lesson_1.json.
        val zip = java.io.ByteArrayOutputStream().also { out ->
            java.util.zip.ZipOutputStream(out).use { z ->
                z.putNextEntry(java.util.zip.ZipEntry("speak/lesson_1.json"))
                z.write("{\"title\":\"Hello\"}".toByteArray())
            }
        }.toByteArray()
        val path = "lessons/C1/speak.zip"
        // The bundle is written where ContentStore resolves the path and recorded in its index, as
        // a finished download would leave it.
        val target = ContentStore.resolveChild(ContentStore.requireRoot(), path)
        ContentStore.fileSystem().createDirectories(target.parent!!)
        ContentStore.fileSystem().write(target) { write(zip) }
        ContentStore.putEntry(zip.size.toLong(), path, "")
        // get() is non-null only because the start installed the manager; onFileReady is the call
        // that content sync makes.
        LessonSyncManager.get()!!.onFileReady(ContentFileRec("z", path, 1, zip.size.toLong(), "", "C1", "C1", "other", "speak.zip"))
        assertEquals("{\"title\":\"Hello\"}", ContentStore.readText("lessons/C1/speak/lesson_1.json"))
    }

    @Test
    fun theAppIsInTheForegroundOnlyWhileAnActivityIsStarted() {
        // setup() drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(AppForegroundTracker.isInForeground)
        // The tracker must report background once the only started activity stops.
        activity.pause().stop()
        assertFalse(AppForegroundTracker.isInForeground)
        activity.destroy()
    }

    /** The start decodes the bundled images into the bitmap cache on a thread of its own. */
    @Test
    fun theStartDecodesTheBundledImagesAhead() {
        // Waits up to 10 s for each warm-up thread still alive; if it has already ended, the list
        // is empty and the cache is read directly.
        Thread.getAllStackTraces().keys.filter { it.name == "gop-assets-warmup" }.forEach { it.join(10_000) }
        // The private static field is read by reflection; get(null) because it belongs to no
        // instance.
        val cache = ImageAsset::class.java.getDeclaredField("bitmaps").apply { isAccessible = true }.get(null) as Map<*, *>
        assertTrue(cache.keys.toString(), cache.keys.containsAll(listOf("images/Mascot.webp", "images/Global_map.webp", "flags/flags_1x1.webp")))
    }

    /** The update-check component: the start plans it daily on a connected network, and its run reminds of the newer build. */
    @Test
    fun theStartPlansTheDailyUpdateCheckWhichRemindsOfTheNewerBuild() {
        val app = ApplicationProvider.getApplicationContext<WelmeRelApplication>()
        // what androidx.startup's provider does on a device before the start runs (Robolectric starts no providers)
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // The work below is restricted to a connected network, so the worker run awaited here
        // depends on the network this sets up.
        AppRouteHarness.validatedNetwork()
        ApkUpdateManager.setAutoUpdateEnabled(app, false)
        try {
            UpdaterEdition.onAppStart(app)
            // single() fails if the unique name holds no work or more than one.
            val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("app_update_check").get().single()
            // 24 hours is 86,400,000 ms.
            assertEquals(TimeUnit.HOURS.toMillis(24), work.periodicityInfo!!.repeatIntervalMillis)
            assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)
            // only the worker's check (ApkUpdateManager.checkForUpdate(context)) reminds and notes when it did
            assertTrue(idleUntil(20_000) { ApkUpdateManager.prefs(app).getLong("last_reminder_at", 0L) > 0L })
        } finally {
            WorkManager.getInstance(app).cancelAllWork().result.get()
            // WorkManager.initialize throws when an instance already exists, so the static
            // instances are cleared for the next test's initialize call.
            listOf("sDefaultInstance", "sDelegatedInstance").forEach { ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, it, null) }
            // The worker's check can leave ApkUpdateManager's shared state changed; it is reset
            // for later tests.
            ApkUpdateManager.updateState.value = ApkUpdateManager.UpdateState.Idle
        }
    }
}
