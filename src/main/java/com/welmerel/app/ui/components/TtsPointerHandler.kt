/*
 * Routes each press detected on a Compose element to the shared TtsTapHandler, passing along the
 * press scope and its offset.
 */
package com.welmerel.app.ui.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Detects presses and delegates their processing to the tap handler.
 */
internal class TtsPointerHandler(private val tapHandler: TtsTapHandler) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // onPress hands over the PressGestureScope, so the handler can await release and tell taps
        // from holds itself.
        detectTapGestures(onPress = { offset ->
            tapHandler.invoke(this, offset)
        })
    }
}
