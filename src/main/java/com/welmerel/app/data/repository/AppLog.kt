/*
 * Thin pass-through to android.util.Log at debug, warning and error levels; e logs the throwable's
 * message with its stack trace.
 */
package com.welmerel.app.data.repository

import android.util.Log

/** Log lines of the AI calls. */
object AppLog {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun e(error: Throwable, tag: String) {
        Log.e(tag, error.message, error)
    }
}
