/*
 * Draws one selectable topic row: a Surface holding a RadioButton and the topic's text. Selection
 * lives only in the caller's MutableState. Each card compares its own topic with that value, and a
 * tap on the surface or on the radio writes the topic into the state. Every card reading the state
 * then recomposes, so at most one card shows as chosen.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.AppTheme
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextLight

/**
 * One topic of a topic list. The chosen topic (the value of [selectedTopic]) is tinted and bordered
 * in the primary colour and its label is bold; tapping the card or its radio chooses the topic.
 * Small screens use fixed paddings and sizes, other screens the theme dimensions.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TopicCard(topic: Any?, selectedTopic: MutableState<*>, isSmallScreen: Boolean) {
    // The comparison uses equals. Two different topic objects that are equal both show as chosen,
    // and a null topic is chosen while the state holds null.
    val selected = selectedTopic.value == topic
    // The star-typed state is cast so that the topic can be written into it. The write fails at
    // runtime if the state's real type cannot hold this topic.
    val choose = { (selectedTopic as MutableState<Any?>).value = topic }
    val dimens = AppTheme.dimens
    Surface(
        onClick = choose,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dimens.cornerRadius),
        color = if (selected) Primary.copy(alpha = 0.15f) else BackgroundCard,
        border = if (selected) BorderStroke(2.dp, Primary) else null,
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = if (isSmallScreen) 12.dp else dimens.paddingLarge,
                vertical = if (isSmallScreen) 8.dp else dimens.paddingMedium,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The radio shares the surface's handler, so both tap targets behave the same. Its
            // size is 24dp on small screens and the theme's iconMedium elsewhere.
            RadioButton(
                selected = selected,
                onClick = choose,
                modifier = Modifier.size(if (isSmallScreen) 24.dp else dimens.iconMedium),
                colors = RadioButtonDefaults.colors(selectedColor = Primary),
            )
            // The label is topic.toString(), so a null topic shows as "null".
            Text(
                text = topic.toString(),
                modifier = Modifier.padding(start = if (isSmallScreen) 8.dp else 16.dp),
                color = TextLight,
                fontSize = if (isSmallScreen) 16.sp else dimens.fontSizeMedium,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}
