package com.welmerel.app

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.MainActivityStartTest.Companion.textsOnScreen
import com.welmerel.app.ui.screens.AppRouteHarness
import com.welmerel.app.updates.ApkUpdateManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** The backend's own update answer, while the in-app updater has found nothing (its update host has no manifest). */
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
        // the handled prompt is not offered again in this process; the next test's app is a new one
        ApkUpdateManager.hasShownPrompt = false
        ApkUpdateManager.updateState.value = ApkUpdateManager.UpdateState.Idle
        AppRouteHarness.forgetContent()
    }

    /** An update push opens the app with force_update_check; the app asks the backend and shows its prompt. */
    @Test
    fun anUpdatePushShowsTheBackendsPromptWhoseButtonTrustsOnlyTheVendorsApk() {
        val push = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("force_update_check", true)
        Robolectric.buildActivity(MainActivity::class.java, push).setup().use { controller ->
            val texts = textsOnScreen(controller.get()) { "تحديث الآن" in it }
            assertTrue(texts.toString(), texts.any { "1.0.9.7 متاح للتنزيل" in it } && "لاحقاً" in texts)
            // its button downloads only the vendor's https .apk: the backend's http address is refused and the prompt stays
            val activity = controller.get()
            val offered = activity.mainViewModel.appUpdateInfo.value!!
            assertFalse(activity.tryStartUpdate(offered))
            assertFalse(activity.tryStartUpdate(offered.copy(updateUrl = "https://appvendor.example.test/welmerel.apk")))
            assertTrue(activity.tryStartUpdate(offered.copy(updateUrl = "https://dl.appvendor.example/welmerel.apk")))
            assertNull(activity.mainViewModel.appUpdateInfo.value)
        }
    }
}
