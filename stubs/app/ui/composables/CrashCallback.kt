package app.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import com.welmerel.app.utils.crash.CrashReporter

/**
 * Crash-context composable of the navigation graph (renamed library composable; what it does is worked out from
 * its name and its one parameter): while the screen is shown, an uncaught exception is reported with [screenName]
 * as its screen, then handed to the handler that was installed before; leaving the screen puts that handler back.
 */
@Composable
fun CrashCallback(screenName: String) {
    val context = LocalContext.current.applicationContext
    DisposableEffect(screenName) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            CrashReporter.reportCrash(context, throwable, screenName)
            previous?.uncaughtException(thread, throwable)
        }
        onDispose { Thread.setDefaultUncaughtExceptionHandler(previous) }
    }
}
