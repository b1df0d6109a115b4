/*
 * Renders SVG text to a bitmap on the Default dispatcher and stores it in the given state after
 * resuming.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadSvgBitmap(
    bitmapState: MutableState<Bitmap?>,
    context: Context,
    svgContent: String
) {
    // A failed render yields null, which clears any previous bitmap.
    bitmapState.value = withContext(Dispatchers.Default) {
        renderSvgBitmap(context, svgContent)
    }
}
