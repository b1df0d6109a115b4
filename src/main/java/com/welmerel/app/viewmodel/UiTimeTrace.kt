package com.welmerel.app.viewmodel

import android.content.Context
import android.os.SystemClock
import com.welmerel.app.data.repository.AppLog

/**
 * Times one shadowing attempt as the user sees it: [start] when recording begins, [mark] at each
 * later step, logging the milliseconds since the start.
 */
object UiTimeTrace {
    private var startedAt = 0L
    private var label = ""

    fun start(context: Context, label: String) {
        startedAt = SystemClock.elapsedRealtime()
        this.label = label
    }

    /** Milliseconds since [start]; 0 when no trace was started. */
    fun mark(context: Context, step: String): Long {
        if (startedAt == 0L) return 0L
        val elapsed = SystemClock.elapsedRealtime() - startedAt
        AppLog.d("UiTimeTrace", "$label → $step: $elapsed ms")
        return elapsed
    }
}
