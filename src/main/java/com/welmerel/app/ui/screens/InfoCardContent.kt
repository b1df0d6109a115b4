/*
 * Draws a padded card body with a title and a value label on one row and a restyled Slider
 * beneath. The card keeps no state of its own. The caller owns value, receives each drag through
 * onValueChange and must pass the new value back in before the thumb moves. steps and valueRange
 * reach the Slider unchanged.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * 卡片内容：标题与当前值，下方为滑块。
 */
class InfoCardContent(
    val accentColor: Color,
    val value: Float,
    val onValueChange: (Float) -> Unit,
    val steps: Int,
    val valueRange: ClosedFloatingPointRange<Float>,
    val title: String,
    val valueLabel: String
) {
    /**
     * The opt-in is required because the thumb and track slots and SliderDefaults.Track belong to
     * the experimental Material 3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(20.dp)) {
            // SpaceBetween puts the title at the start edge and the value label at the end edge of
            // the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The title is white and bold. The value label takes the accent color, which links
                // it to the slider.
                Text(title, color = Color.White, fontWeight = FontWeight.Bold)
                Text(valueLabel, color = accentColor, fontWeight = FontWeight.SemiBold)
            }
            // steps is the number of stops between the two ends. For example, steps = 4 over
            // 0f..1f lets the value rest only on 0, 0.2, 0.4, 0.6, 0.8 and 1, and 0 makes the
            // slider continuous. The colors given here are overridden visually by the custom thumb
            // and track below, which draw their own.
            Slider(
                value = value,
                onValueChange = onValueChange,
                colors = SliderDefaults.colors(
                    thumbColor = accentColor,
                    activeTrackColor = accentColor,
                    inactiveTrackColor = accentColor.copy(alpha = 0.2f)
                ),
                steps = steps,
                // A 24 dp accent dot for the thumb.
                thumb = { Box(Modifier.size(24.dp).background(accentColor, CircleShape)) },
                // A 6 dp track: accent up to the value, faint white after it, no stop dot or gap.
                track = { sliderState ->
                    SliderDefaults.Track(
                        sliderState = sliderState,
                        modifier = Modifier.height(6.dp),
                        colors = SliderDefaults.colors(
                            activeTrackColor = accentColor,
                            activeTickColor = Color.Black.copy(alpha = 0.15f),
                            inactiveTrackColor = Color.White.copy(alpha = 0.15f),
                            inactiveTickColor = Color.White.copy(alpha = 0.25f)
                        ),
                        drawStopIndicator = null,
                        thumbTrackGapSize = 0.dp,
                        trackInsideCornerSize = 0.dp
                    )
                },
                valueRange = valueRange
            )
        }
    }
}
