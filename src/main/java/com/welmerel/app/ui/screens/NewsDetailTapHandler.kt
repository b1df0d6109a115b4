package com.welmerel.app.ui.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Pointer input handler that detects taps.
 */
private val newsDetailTapHandler = PointerInputEventHandler { detectTapGestures(onTap = {}) }
