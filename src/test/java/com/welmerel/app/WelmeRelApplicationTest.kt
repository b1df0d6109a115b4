package com.welmerel.app

import android.app.Activity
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
import org.junit.Assert.assertEquals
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

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionOfTheStartedKoinGraphResolves() {
        val koin = GlobalContext.get()
        val types = koin.instanceRegistry.instances.values.map { it.beanDefinition.primaryType }.distinct()
        assertTrue(types.toString(), listOf(MainViewModel::class, BillingGateway::class, NotificationCenter::class, BackgroundScheduler::class, OfflineDictionaryRepository::class).all { it in types })
        val failed = types.mapNotNull { type -> runCatching { assertNotNull(koin.get<Any>(type)) }.exceptionOrNull()?.let { "$type: $it" } }
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
        assertSame(koin.get<AuthRepository>(), koin.get<AuthRepository>())
    }

    @Test
    fun theOnlineDictionaryIsReachedThroughItsSetting() = kotlinx.coroutines.runBlocking {
        // welmerel.dictionary.url (the harness points it at the stand-in) is the base of the graph's Retrofit
        val entry = GlobalContext.get().get<DictionaryApiService>().fetchEntries("book").first()
        assertEquals("book", entry.word)
        assertTrue(entry.meanings.first().definitions.first().definition.isNotBlank())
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
}
