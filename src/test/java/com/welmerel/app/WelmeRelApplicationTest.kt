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
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.welmerel.app.billing.idleUntil
import com.welmerel.app.updates.ApkUpdateManager
import com.welmerel.app.updates.UpdaterEdition
import java.util.concurrent.TimeUnit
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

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

    @Test
    fun theAppIsInTheForegroundOnlyWhileAnActivityIsStarted() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(AppForegroundTracker.isInForeground)
        activity.pause().stop()
        assertFalse(AppForegroundTracker.isInForeground)
        activity.destroy()
    }

    /** Job 151: the start plans the daily update check (network required); its run checks the update host and reminds. */
    @Test
    fun theStartPlansADailyUpdateCheckThatRemindsOfTheNewerBuild() {
        val app = ApplicationProvider.getApplicationContext<WelmeRelApplication>()
        try {
            // on a device androidx.startup's provider sets WorkManager up before onCreate (Robolectric starts no providers)
            WorkManager.initialize(app, Configuration.Builder().build())
            // then the start's update step, as onCreate runs it
            UpdaterEdition.onAppStart(app)
            val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("app_update_check").get().single()
            assertEquals(TimeUnit.HOURS.toMillis(24), work.periodicityInfo!!.repeatIntervalMillis)
            assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)
            // the network comes up (validated internet) for the work's constraint listener; its run checks again and sends the day's reminder
            val cm = app.getSystemService(ConnectivityManager::class.java)!!
            AppRouteHarness.validatedNetwork()
            assertTrue(idleUntil { shadowOf(cm).networkCallbacks.any { it.javaClass.name.startsWith("androidx.work") } })
            shadowOf(cm).networkCallbacks.filter { it.javaClass.name.startsWith("androidx.work") }
                .forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, cm.getNetworkCapabilities(cm.activeNetwork)!!) }
            assertTrue(idleUntil(20_000) { ApkUpdateManager.prefs(app).getLong("last_reminder_at", 0L) > 0L })
        } finally {
            WorkManager.getInstance(app).cancelAllWork().result.get()
            listOf("sDefaultInstance", "sDelegatedInstance").forEach { ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, it, null) }
            ApkUpdateManager.cancelDownload(app)
            ApkUpdateManager.updateState.value = ApkUpdateManager.UpdateState.Idle
            ApkUpdateManager.appUpdateInfo.value = null
        }
    }
}
