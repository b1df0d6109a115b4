/*
 * Gives a pending lesson open 25 seconds to resolve and returns at once if none is pending.
 */
package com.welmerel.app.ui.screens

import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun awaitStudentLessonTimeout(
    studentContext: android.content.Context,
    pendingStudentTarget: MutableState<Pair<String, String>?>
) {
    if (pendingStudentTarget.value == null) return
    delay(25_000L)
    // Still set means nothing cleared it meanwhile, so it is dropped with a toast.
    if (pendingStudentTarget.value != null) {
        pendingStudentTarget.value = null
        Toast.makeText(
            studentContext,
            "استغرق تحميل الدرس وقتاً طويلاً — حاول مرة أخرى",
            Toast.LENGTH_LONG
        ).show()
    }
}
