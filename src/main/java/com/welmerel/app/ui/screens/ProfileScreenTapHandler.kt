/*
 * Listens for taps with detectTapGestures and an empty onTap, so a tap triggers no action.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.handleTap() {
        detectTapGestures(onTap = {})
    }
