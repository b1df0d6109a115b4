package com.welmerel.app.ui.navigation

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.welmerel.app.ui.screens.AppRouteHarness
import com.welmerel.app.ui.screens.AppRouteHarness.waitForTexts
import com.welmerel.app.EduLinguaMain
import com.welmerel.app.FreshProcess
import com.welmerel.app.MainActivity
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.androidx.compose.koinViewModel
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.data.repository.AuthRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tapped push hands the running app its intent; the app opens the allow-listed screen it names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class NotificationDeepLinkTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { AppRouteHarness.start() }

        @AfterClass @JvmStatic
        fun stopBackend() = AppRouteHarness.stop()
    }

    // a guest, whatever session or user an earlier test left
    @Before
    fun guest() = runBlocking { FreshProcess.wakeCompose(); GlobalContext.get().get<AuthRepository>().signInAnonymously().getOrThrow(); Unit }

    @After
    fun stopApp() = stopKoin()

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun aPushForTheAboutPageOpensIt() {
        // the app's main content, handed the intents MainActivity gets
        val intents = MutableStateFlow<Intent?>(null)
        compose.setContent { EduLinguaMain(koinViewModel(), intents) { intents.value = null } }
        compose.waitForTexts { "المستوى الأول" in it }
        compose.onNodeWithText("تابعنا").assertDoesNotExist()
        // what MainActivity passes on when the running app's notification is tapped
        val push = Intent(compose.activity, MainActivity::class.java).putExtra("target_screen", "about").putExtra("notificationId", "n-1")
        intents.value = push
        compose.waitForTexts { "تابعنا" in it }
        // the deep-link extras are released once handled, so the same intent does not open the page again
        compose.waitUntil(5_000) { intents.value == null }
        assertFalse(push.hasExtra("target_screen"))
    }
}
