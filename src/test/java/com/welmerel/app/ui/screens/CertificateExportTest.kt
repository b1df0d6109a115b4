package com.welmerel.app.ui.screens

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.billing.signInVerifiedAccount
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.ui.navigation.NavigationGraph
import com.welmerel.app.ui.navigation.Screen
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import navigation.NavController2
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.backend.StandInBackend

/**
 * The course certificate the server issues, saved as a PDF and an image and shared as an image.
 * The screen runs in an activity of its own (no compose test rule), so its actions resume on the
 * main thread as on a device, where they show their toasts.
 */
@RunWith(RobolectricTestRunner::class)
// tall enough to show the certificate button under the four levels
@Config(application = WelmeRelApplication::class, qualifiers = "w400dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CertificateExportTest {
    companion object {
        private val settings = listOf("welmerel.backend.url", "welmerel.updates.url", "welmerel.dictionary.url")
        private var handler: Thread.UncaughtExceptionHandler? = null
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startBackend() {
            handler = Thread.getDefaultUncaughtExceptionHandler()
            base = StandInBackend.start(0)
            settings.forEach { System.setProperty(it, base) }
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            settings.forEach { System.clearProperty(it) }
            StandInBackend.stop()
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @After
    fun stopApp() = stopKoin()

    private fun roots(view: View): List<ViewRootForTest> =
        if (view is ViewRootForTest) listOf(view)
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else emptyList()

    /** The nodes of [window] once the main looper has run and the window has been drawn (which records the certificate's picture). */
    private fun nodes(window: View): List<SemanticsNode> {
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }
        window.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        roots(window).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun tap(window: () -> View, text: String) {
        var node: SemanticsNode? = null
        waitUntil { node = nodes(window()).firstOrNull { n -> n.texts().any { text in it } }; node != null }
        while (node != null && !node!!.config.contains(SemanticsActions.OnClick)) node = node!!.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun toast(text: String) {
        runCatching { waitUntil { ShadowToast.getTextOfLatestToast() == text } }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    /** The device's media store: each inserted item is a file the app writes into (Robolectric's resolver opens streams it is given). */
    class MediaStoreStandIn : ContentProvider() {
        val written = mutableMapOf<String, File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val item = Uri.withAppendedPath(uri, "${written.size + 1}")
            val file = File.createTempFile("media", values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            written[item.toString()] = file
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(item) { FileOutputStream(file) }
            return item
        }
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @Test
    fun theIssuedCertificateIsSavedAndShared() {
        val media = Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        signInVerifiedAccount(base)
        awaitOffMain { GlobalContext.get().get<AuthRepository>().reloadUser() }
        val koin = GlobalContext.get()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val nav = NavController2(activity)
            activity.setContent { NavigationGraph(nav, koin.get(), koin.get(), koin.get()) }
            nodes(activity.window.decorView)
            nav.navigate(Screen.ConversationCourseLevels.route)
            tap({ activity.window.decorView }, "عرض الشهادة")
            val dialog = { ShadowDialog.getLatestDialog().window!!.decorView }
            waitUntil { ShadowDialog.getLatestDialog() != null && nodes(dialog()).any { n -> n.texts().any { "رقم الشهادة:" in it } } }
            tap(dialog, "صورة")
            toast("تم حفظ الشهادة كصورة بنجاح")
            tap(dialog, "PDF")
            toast("تم حفظ الشهادة بصيغة PDF بنجاح")
            assertEquals(listOf(".png", ".pdf"), media.written.values.map { it.name.substringAfterLast('.').let { ext -> ".$ext" } })
            assertTrue(media.written.values.all { it.length() > 0 })
            tap(dialog, "مشاركة")
            waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
            val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals("image/png", shared.type)
            assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("verify-certificate"))
        }
    }
}
