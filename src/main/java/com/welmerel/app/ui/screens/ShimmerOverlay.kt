/*
 * Paints the content first and then a diagonal white highlight band over it, so the band always
 * sits on top. The band's horizontal position comes from a state value, so animating that value
 * sweeps the highlight across.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class ShimmerOverlay(private val shimmerTranslate: State<Float>) : (ContentDrawScope) -> Unit {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        contentDrawScope.drawContent()
        val translate = shimmerTranslate.value
        val colors = listOf(Color.Transparent, Color.White.copy(alpha = 0.4f), Color.Transparent)
        val start = Offset(translate, 0f)
        // The gradient runs 200 px right of translate down the full height; translate 100 spans x
        // 100 to 300, and the default clamp extends the transparent ends beyond that.
        val end = Offset(translate.plus(200f), contentDrawScope.size.height)
        contentDrawScope.drawRect(Brush.linearGradient(colors, start, end))
    }
}
