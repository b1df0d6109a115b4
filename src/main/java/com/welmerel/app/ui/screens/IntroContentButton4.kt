/*
 * Fills a button's row area with a gold-to-orange gradient and draws a moving translucent white
 * band over it. IntroTitleContent is centered inside and laid out right to left. The band's
 * position comes from shimmerTranslate, a State read at draw time, so an animating value moves the
 * band across the button.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit

class IntroContentButton4(val shimmerTranslate: State<Float>, val adaptiveFontSize: TextUnit, val adaptiveIconSize: Dp) {
    @Composable
    operator fun invoke(button: RowScope) {
        val listOf1 = listOf(Color(0xFFFFD700), Color(0xFFFF7F00))
        val brush = Brush.linearGradient(
            listOf(
                *listOf1.toTypedArray()
            ), Offset.Zero, Offset.Infinite
        )
        Box(
            Modifier.fillMaxSize(1f)
                .background(brush)
                .drawWithContent {
                    // Sweeps a light band across the button at the current shimmer offset
                    drawContent()
                    // The band's gradient runs from (translate − width, 0) to (translate, height).
                    // With a width of 300 and translate at 450, it spans x = 150 to 450, with its
                    // white peak near x = 300. Values from 0 to twice the width carry the band
                    // fully across.
                    val translate = shimmerTranslate.value
                    drawRect(
                        Brush.linearGradient(
                            listOf(Color.Transparent, Color.White.copy(alpha = 0.3f), Color.Transparent),
                            Offset(translate - size.width, 0f),
                            Offset(translate, size.height)
                        )
                    )
                }, Alignment.Center
        ) {
            // Forces right-to-left direction for the title content, whatever the surrounding
            // layout direction is.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                IntroTitleContent(adaptiveIconSize, adaptiveFontSize)
            }
        }
    }
}
