package com.welmerel.app

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.ui.screens.AppRouteHarness
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * "Start the app" on this machine: no device, so Robolectric is the Android host. Starts the
 * stand-in backend and points the app's base URL settings at it, boots the Application of the
 * manifest (WelmeRelApplication), starts the manifest's launcher activity through
 * create/start/resume, lets the main looper run, then prints what is on screen and writes
 * target/screenshots/launcher-<Activity>.png.   mvn -q test -Dtest=AppLauncher
 * Not matched by surefire's default includes, so a plain `mvn test` doesn't run it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            org.robolectric.shadows.ShadowLog.stream = System.out
            // the app chains its crash handler to this one, which prints instead of ending the JVM
            Thread.setDefaultUncaughtExceptionHandler { t, e -> println("launcher: uncaught on ${t.name}"); e.printStackTrace(System.out) }
            println("launcher: stand-in backend at ${AppRouteHarness.start()}")
        }

        @AfterClass @JvmStatic
        fun stopBackend() = AppRouteHarness.stop()
    }

    @Test
    fun launch() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) { "no launcher activity" }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        println("launcher: application=${app.javaClass.name} activity=${cls.name}")
        Robolectric.buildActivity(cls, intent).setup().use { c ->
            shadowOf(Looper.getMainLooper()).idle()
            val root = c.get().window.decorView
            println("launcher: window ${root.width}x${root.height}")
            root.findComposeRoots().forEach { r ->
                println("launcher: compose semantics")
                dumpSemantics(r.semanticsOwner.unmergedRootSemanticsNode, "  ")
            }
            println("screenshot: ${Screenshots.save(Screenshots.ofView(root), "launcher-" + cls.simpleName).absolutePath}")
        }
    }

    private fun android.view.View.findComposeRoots(): List<ViewRootForTest> =
        if (this is ViewRootForTest) listOf(this)
        else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).findComposeRoots() }
        else emptyList()

    private fun dumpSemantics(n: SemanticsNode, indent: String) {
        val c = n.config
        val what = listOfNotNull(
            c.getOrNull(SemanticsProperties.Text)?.joinToString()?.let { "text='$it'" },
            c.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()?.let { "desc='$it'" },
            c.getOrNull(SemanticsProperties.TestTag)?.let { "tag=$it" },
            if (c.contains(SemanticsActions.OnClick)) "clickable" else null,
        )
        if (what.isNotEmpty()) println("$indent${what.joinToString(" ")} @${n.boundsInRoot}")
        n.children.forEach { dumpSemantics(it, "$indent  ") }
    }
}
