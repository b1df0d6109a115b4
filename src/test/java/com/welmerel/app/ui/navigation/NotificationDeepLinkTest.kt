package com.welmerel.app.ui.navigation

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welmerel.app.MainActivity
import com.welmerel.app.WelmeRelApplication
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.backend.StandInBackend
import java.time.Duration

/** A tapped push hands the running app its intent; the app opens the allow-listed screen it names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationDeepLinkTest {
    companion object {
        private val settings = listOf("welmerel.backend.url", "welmerel.updates.url", "welmerel.dictionary.url")
        private var handler: Thread.UncaughtExceptionHandler? = null

        @BeforeClass @JvmStatic
        fun startBackend() {
            handler = Thread.getDefaultUncaughtExceptionHandler()
            val base = StandInBackend.start(0)
            settings.forEach { System.setProperty(it, base) }
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            settings.forEach { System.clearProperty(it) }
            StandInBackend.stop()
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    // whatever session an earlier test left, the app starts signed out
    @Before
    fun signedOut() = PocketBaseClient.clearSession()

    @After
    fun stopApp() {
        // the closed activity's last frames run now, so no frame work is left pending for the next test's UI
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stopKoin()
    }

    @Test
    fun aPushForTheAboutPageOpensIt() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val root = controller.get().window.decorView
            fun texts(): List<String> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                // drawing lays the screen out and brings its semantics up to date
                root.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
                val out = mutableListOf<String>()
                fun walk(n: SemanticsNode) { n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }; n.children.forEach(::walk) }
                roots(root).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
                return out
            }
            fun waitFor(what: String, condition: (List<String>) -> Boolean) {
                val deadline = System.currentTimeMillis() + 20_000
                while (!condition(texts())) check(System.currentTimeMillis() < deadline) { "$what: ${texts()}" }
            }
            waitFor("start screen") { it.isNotEmpty() }
            assertFalse("تابعنا" in texts())
            val push = Intent(controller.get(), MainActivity::class.java).putExtra("target_screen", "about").putExtra("notificationId", "n-1")
            controller.newIntent(push)
            waitFor("about page") { "تابعنا" in it }
            // the deep-link extras are released once handled, so the same intent does not open the page again
            waitFor("extras cleared") { !push.hasExtra("target_screen") }
        }
    }

    private fun roots(view: android.view.View): List<ViewRootForTest> =
        if (view is ViewRootForTest) listOf(view)
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else emptyList()
}
