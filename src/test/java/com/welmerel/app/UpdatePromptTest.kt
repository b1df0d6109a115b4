package com.welmerel.app

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.MainActivityStartTest.Companion.textsOnScreen
import com.welmerel.app.ui.screens.AppRouteHarness
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 156: the backend's own update answer, while the in-app updater has found nothing (its update host has no manifest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdatePromptTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            val base = AppRouteHarness.start(forget = true)
            System.setProperty("welmerel.updates.url", "$base/nowhere")
        }

        @AfterClass @JvmStatic
        fun stopBackend() = AppRouteHarness.stop()
    }

    @Before
    fun wakeCompose() = FreshProcess.wakeCompose()

    @After
    fun stopApp() {
        stopKoin()
        AppRouteHarness.forgetContent()
    }

    /** An update push opens the app with force_update_check; the app asks the backend and shows its prompt. */
    @Test
    fun anUpdatePushShowsTheBackendsPrompt() {
        val push = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("force_update_check", true)
        Robolectric.buildActivity(MainActivity::class.java, push).setup().use { controller ->
            val texts = textsOnScreen(controller.get()) { "تحديث الآن" in it }
            assertTrue(texts.toString(), texts.any { "1.0.9.7 متاح للتنزيل" in it } && "لاحقاً" in texts)
        }
    }
}
