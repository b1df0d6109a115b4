package com.welmerel.app

import android.app.Activity
import com.welmerel.app.data.dictionary.offline.OfflineDictionaryRepository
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What WelmeRelApplication sets up at process start, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class WelmeRelApplicationTest {
    companion object {
        private val crashes = mutableListOf<Throwable>()

        @BeforeClass @JvmStatic
        fun startBackend() {
            AppRouteHarness.start()
            // the app's crash handler, installed at start, hands on to this one
            Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        }

        @AfterClass @JvmStatic
        fun stopBackend() = AppRouteHarness.stop()
    }

    @After
    fun stopApp() {
        stopKoin()
        AppRouteHarness.forgetContent()
    }

    @Test
    fun theKoinGraphGivesWhatTheShellAndTheDeviceGatewaysAsk() {
        val koin = GlobalContext.get()
        assertNotNull(koin.get<MainViewModel>())
        assertSame(koin.get<AuthRepository>(), koin.get<AuthRepository>())
        listOf(BillingGateway::class, NotificationCenter::class, BackgroundScheduler::class, OfflineDictionaryRepository::class)
            .forEach { assertNotNull(koin.get<Any>(it)) }
    }

    @Test
    fun anUncaughtCrashIsReportedThenHandedToTheHandlerBefore() {
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue(appHandler is GlobalExceptionHandler)
        val crash = IllegalStateException("boom")
        appHandler!!.uncaughtException(Thread.currentThread(), crash)
        assertSame(crash, crashes.last())
    }

    /** Job 185: a lesson bundle the content sync lands is unpacked by the hydrator the app installs at start. */
    @Test
    fun aLessonBundleThatLandsIsUnpacked() {
        val zip = java.io.ByteArrayOutputStream().also { out ->
            java.util.zip.ZipOutputStream(out).use { z ->
                z.putNextEntry(java.util.zip.ZipEntry("speak/lesson_1.json"))
                z.write("{\"title\":\"Hello\"}".toByteArray())
            }
        }.toByteArray()
        val path = "lessons/C1/speak.zip"
        val target = ContentStore.resolveChild(ContentStore.requireRoot(), path)
        ContentStore.fileSystem().createDirectories(target.parent!!)
        ContentStore.fileSystem().write(target) { write(zip) }
        ContentStore.putEntry(zip.size.toLong(), path, "")
        LessonSyncManager.get()!!.onFileReady(ContentFileRec("z", path, 1, zip.size.toLong(), "", "C1", "C1", "other", "speak.zip"))
        assertEquals("{\"title\":\"Hello\"}", ContentStore.readText("lessons/C1/speak/lesson_1.json"))
    }

    @Test
    fun theAppIsInTheForegroundOnlyWhileAnActivityIsStarted() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(AppForegroundTracker.isInForeground)
        activity.pause().stop()
        assertFalse(AppForegroundTracker.isInForeground)
        activity.destroy()
    }
}
