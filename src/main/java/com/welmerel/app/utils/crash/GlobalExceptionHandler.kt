package com.welmerel.app.utils.crash

import android.content.Context
import com.welmerel.app.WelmeRelApplication
import kotlin.system.exitProcess

class GlobalExceptionHandler(
    context: WelmeRelApplication,
    private val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    private val context: Context = context

    /**
     * Runs on the crashing thread, which the report and the two-second sleep block before
     * chaining.
     */
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Crashes triggered through adb are not reported.
        val isAdbException = throwable.javaClass.name == "android.app.RemoteServiceException\$CrashedByAdbException"
        if (!isAdbException) {
            // Send the crash report while the process is still alive.
            CrashReporter.reportCrash(context, throwable, "Global System")

            // Brief delay so the report can go out before the process dies.
            Thread.sleep(2000)
        }

        // Chain to default handler
        if (defaultHandler != null) {
            // Delegating lets the default handler finish the crash. The process is killed directly
            // only when no default handler exists.
            defaultHandler.uncaughtException(thread, throwable)
        } else {
            // Fallback: terminate process
            android.os.Process.killProcess(android.os.Process.myPid())
            exitProcess(10)
        }
    }

    companion object
}
