/*
 * Draws the wrapped content, then paints a gold-to-orange linear gradient that runs diagonally
 * over the content's drawn pixels.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object GradientOverlayDraw : Function1<ContentDrawScope, Unit> {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        // The content must be drawn first because the SrcAtop blend below only paints where pixels
        // already exist. Without those pixels the gradient would not show.
        contentDrawScope.drawContent()
        val listOf1 = listOf(Color(0xFFFFD700), Color(0xFFFF7F00))
        // An end of Offset.Infinite runs the gradient from the top-left to the bottom-right corner
        // of the drawn area.
        val brush = Brush.linearGradient(
            listOf(
                *listOf1.toTypedArray()
            ), Offset.Zero, Offset.Infinite
        )
        // Paints the gradient only where content was already drawn
        contentDrawScope.drawRect(brush, blendMode = BlendMode.SrcAtop)
    }
}
