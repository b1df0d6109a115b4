/*
 * Draws a titled slider card body inside a column scope: a row with a white title and a subtitle
 * in the primary color, then a Slider in primary colors. The card holds no slider value of its
 * own. It shows the value it is given and passes each drag change to onValueChange. The caller
 * must store that value and rebuild the card with it before the thumb moves.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.getPrimary

/**
 * valueRange bounds the slider and steps sets the number of stops between its ends.
 */
class SliderCard(
    val value: Float,
    val onValueChange: (Float) -> Unit,
    val steps: Int,
    val valueRange: ClosedFloatingPointRange<Float>,
    val title: String,
    val subtitle: String,
) : @Composable (ColumnScope) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        run {
            Column(
                modifier = Modifier.padding(20.dp),
            ) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(text = title, fontWeight = FontWeight.Medium, color = Color.White)
                    Text(text = subtitle, fontWeight = FontWeight.Bold, color = getPrimary())
                }
                // With steps 0 the slider moves smoothly. For example, range 5f..60f with steps 10
                // gives 12 positions, 5 apart.
                Slider(
                    value = value,
                    onValueChange = onValueChange,
                    steps = steps,
                    colors = SliderDefaults.colors(
                        thumbColor = getPrimary(),
                        activeTrackColor = getPrimary(),
                        inactiveTrackColor = getPrimary().copy(alpha = 0.2f),
                    ),
                    enabled = true,
                    thumb = { SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() }) },
                    track = { sliderState -> SliderDefaults.Track(sliderState = sliderState) },
                    valueRange = valueRange,
                )
            }
        }
    }
}
