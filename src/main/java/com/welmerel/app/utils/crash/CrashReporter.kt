/*
 * Builds JSON crash reports and sends them through the backend RPC. Every public entry point ends
 * in send, which builds the report and posts it. Fatal crashes are sent blocking, so the call
 * finishes before the process goes down; other reports are sent on a background scope. buildReport
 * retraces the stack when a context is known and derives a grouping id, origin file and line from
 * the frames. Device and screen fields are added only when a context is available, either passed
 * in or stored by init.
 */
package com.welmerel.app.utils.crash

import android.content.Context
import android.os.Build
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Sends crashes and caught errors to the backend (`reportCrash`) with the device, screen and
 * network context of [CrashReport]. Stack traces are retraced with [MappingRetracer]. Sending
 * never throws and is never retried.
 */
object CrashReporter {
    /**
     * Message and stack text are cut to 4000 characters; the trace keeps at most 30 frames.
     */
    private const val MAX_TEXT = 4000
    private const val MAX_FRAMES = 30

    @Volatile
    private var appContext: Context? = null

    /** SupervisorJob keeps one failed send from cancelling later ones. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /** An uncaught exception; the process is about to die. */
    fun reportCrash(context: Context?, throwable: Throwable, screen: String) =
        send(context, fatal = true, throwable = throwable, screen = screen, tag = null, message = null)

    /**
     * Has no throwable or context, so the report uses the stored context, and the tag serves as
     * both error type and file.
     */
    fun report(tag: String, message: String, screen: String) =
        send(null, fatal = false, throwable = null, screen = screen, tag = tag, message = message)

    fun report(context: Context?, throwable: Throwable, component: String, action: String? = null) =
        send(context, fatal = false, throwable = throwable, screen = component, tag = null, message = action)

    fun reportException(context: Context? = null, throwable: Throwable, label: String, message: String? = null) =
        report(context, throwable, label, message)

    fun reportError(context: Context?, throwable: Throwable, screen: String, details: String? = null) =
        report(context, throwable, screen, details)

    fun recordException(context: Context?, throwable: Throwable, component: String, action: String? = null) =
        report(context, throwable, component, action)

    fun logException(context: Context? = null, exception: Throwable, tag: String, message: String? = null) =
        report(context, exception, tag, message)

    fun logError(
        tag: String? = null,
        message: String? = null,
        screen: String = "Global System",
        throwable: Throwable? = null,
        details: String? = null,
    ) = send(null, fatal = false, throwable = throwable, screen = screen, tag = tag, message = listOfNotNull(message, details).joinToString(" | ").ifEmpty { null })

    fun logMessage(tag: String, message: String, screen: String) = report(tag, message, screen)

    private fun send(context: Context?, fatal: Boolean, throwable: Throwable?, screen: String, tag: String?, message: String?) {
        // The passed context's application context, else the one from init; it may still be null.
        val ctx = context?.applicationContext ?: appContext
        // If building the report fails, the report is dropped without being sent.
        val body = runCatching { buildReport(ctx, fatal, throwable, screen, tag, message) }.getOrNull() ?: return
        if (fatal) {
            // runBlocking holds the crashing thread until the RPC returns or fails.
            runBlocking(Dispatchers.IO) { runCatching { PocketBaseClient.rpc("reportCrash", body) } }
        } else {
            scope.launch { runCatching { PocketBaseClient.rpc("reportCrash", body) } }
        }
    }

    fun buildReport(ctx: Context?, fatal: Boolean, throwable: Throwable?, screen: String, tag: String?, message: String?): JsonObject {
        // With no context the raw trace is used, and a failed retrace falls back to the raw frames
        // too.
        val frames = throwable?.stackTrace?.toList().orEmpty().let { trace ->
            if (ctx == null) trace else runCatching { MappingRetracer.retrace(ctx, trace) }.getOrDefault(trace)
        }
        // The first frame of the app's own code locates the error; else the top frame.
        val origin = frames.firstOrNull { it.className.startsWith("com.welmerel.") } ?: frames.firstOrNull()
        val errorType = throwable?.javaClass?.simpleName ?: tag ?: "Error"
        val file = origin?.fileName ?: tag ?: "Unknown"
        val line = origin?.lineNumber ?: 0
        // A UTC timestamp with a literal Z, in US locale so the digits don't depend on the device
        // language.
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        return buildJsonObject {
            // The same error at the same place gets the same id, so reports of many users group.
            put("crashId", Integer.toHexString("$errorType|$file|$line".hashCode()))
            put("fatal", fatal)
            put("errorType", errorType)
            // Example: tag "Sync", throwable message "timeout" and no extra message give "Sync:
            // timeout".
            put("message", listOfNotNull(tag, throwable?.message, message).joinToString(": ").take(MAX_TEXT))
            put("screen", screen)
            put("file", file)
            put("line", line)
            // One "at frame" line per kept frame.
            put("stackTrace", frames.take(MAX_FRAMES).joinToString("\n") { "at $it" }.take(MAX_TEXT))
            put("androidVersion", Build.VERSION.RELEASE ?: "")
            put("device", "${Build.MANUFACTURER} ${Build.MODEL}")
            put("crashTime", utc.format(Date()))
            if (ctx != null) {
                val metrics = ctx.resources.displayMetrics
                // Empty when the package info can't be read.
                put("appVersion", runCatching { ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName }.getOrNull() ?: "")
                put("screenDimensions", "${metrics.widthPixels}x${metrics.heightPixels}")
                put("screenInch", DeviceInfoHelper.getScreenInch(ctx))
                put("screenDpi", metrics.densityDpi)
                put("connectionType", runCatching { DeviceInfoHelper.getNetworkType(ctx) }.getOrDefault("Unknown"))
                put("installId", DeviceInfoHelper.getOrCreateInstallId(ctx))
            }
            // Empty when no user id is available.
            put("userId", runCatching { PocketBaseClient.getUserId() }.getOrNull() ?: "")
        }
    }
}
