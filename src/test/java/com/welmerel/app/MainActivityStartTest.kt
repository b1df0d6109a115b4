package com.welmerel.app

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.app.ui.screens.AppRouteHarness
import com.welmerel.app.updates.ApkUpdateManager
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start: WelmeRelApplication boots against the stand-in backend and MainActivity shows its first screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityStartTest {
    companion object {
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startBackend() { base = AppRouteHarness.start(forget = true) }

        @AfterClass @JvmStatic
        fun stopBackend() = AppRouteHarness.stop()

        /** The texts on [activity]'s screen once [done] holds of them (or after 10 s). */
        fun textsOnScreen(activity: android.app.Activity, done: (List<String>) -> Boolean): List<String> {
            val texts = mutableListOf<String>()
            fun collect(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                node.children.forEach(::collect)
            }
            val deadline = System.currentTimeMillis() + 10_000
            do {
                texts.clear()
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
                // drawing lays the screen out and brings its semantics up to date
                activity.window.decorView.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)))
                composeRoots(activity.window.decorView).forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode) }
            } while (!done(texts) && System.currentTimeMillis() < deadline)
            return texts
        }

        private fun composeRoots(view: android.view.View): List<ViewRootForTest> =
            if (view is ViewRootForTest) listOf(view)
            else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
            else emptyList()
    }

    @Before
    fun wakeCompose() = FreshProcess.wakeCompose()

    @After
    fun stopApp() {
        stopKoin()
        AppRouteHarness.forgetContent()
    }

    @Test
    fun mainActivityComesUpOnTheLevelsScreen() {
        assertEquals(base, PocketBaseClient.getBaseUrl())
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            // the frames that follow the first one show the bottom bar for the start route; wait for it
            val texts = textsOnScreen(controller.get()) { "المستوى الأول" in it && "الرئيسية" in it }
            assertTrue(texts.toString(), "المستوى الأول" in texts && "الرئيسية" in texts)
            // The start registers the channels the reminders and pushes are posted on
            val channels = controller.get().getSystemService(android.app.NotificationManager::class.java)!!.notificationChannels.map { it.id }
            assertTrue(channels.toString(), channels.containsAll(listOf("daily_reminder_channel", "streak_reminder_channel", "daily_vocabulary_channel",
                "daily_sentence_channel", "support_reply_channel", "achievements_channel", "email_bounce_channel")))
        }
    }

    /** The start's check finds the update host's newer build and the app offers it. */
    @Test
    fun theStartOffersTheNewerBuildTheUpdateHostHas() {
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                val texts = textsOnScreen(controller.get()) { "تحديث الآن" in it }
                assertTrue(texts.toString(), "تحديث جديد متوفر" in texts && "تحديث الآن" in texts)
                assertEquals("1.0.9.7", ApkUpdateManager.availableUpdate.value!!.newVersion)
                // the installed build is the one BuildConfig names, and "تحديث الآن" (tryStartUpdate, which then opens the
                // updates page) trusts the prompt's apk on the update host and fetches it
                assertEquals(BuildConfig.VERSION_CODE.toLong(), com.welmerel.app.updates.ApkInstaller.getVersionCode(controller.get()))
                assertTrue(com.welmerel.app.updates.UpdaterEdition.startTrustedDownload(controller.get(), ApkUpdateManager.availableUpdate.value!!.updateUrl))
                assertTrue(ApkUpdateManager.updateState.value.toString(), com.welmerel.app.billing.idleUntil(20_000) {
                    ApkUpdateManager.updateState.value.let { it is ApkUpdateManager.UpdateState.ReadyToInstall || it is ApkUpdateManager.UpdateState.RequiresInstallPermission }
                })
            }
        } finally {
            ApkUpdateManager.cancelDownload(ApplicationProvider.getApplicationContext())
            ApkUpdateManager.updateState.value = ApkUpdateManager.UpdateState.Idle
            ApkUpdateManager.appUpdateInfo.value = null
        }
    }
}
