/*
 * Clears a set tap flag after a 380 ms pause and leaves an unset flag untouched.
 */
package com.welmerel.app.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun AcademicCatMascotTapReset(isTapped: MutableState<Boolean>) {
    if (isTapped.value) {
        delay(380)
        isTapped.value = false
    }
}
