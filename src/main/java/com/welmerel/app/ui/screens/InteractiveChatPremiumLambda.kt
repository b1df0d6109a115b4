/*
 * Emits the bold black "Premium" text shown inside the header's gold badge, sized from the
 * caller's scaleFactor.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class InteractiveChatPremiumLambda(
    private val scaleFactor: Float,
) {
    @Composable
    operator fun invoke() {
        // The font is 13 times scaleFactor, clamped to 12..20 sp: 0.8 gives 10.4, raised to 12;
        // 1.2 gives 15.6; and 2.0 gives 26, cut to 20. The padding stays fixed, so the badge grows
        // only with its text.
        Text(
            text = "Premium",
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 6.dp),
            color = Color.Black,
            fontSize = (13 * scaleFactor)
                .coerceIn(
                    minimumValue = 12.0f,
                    maximumValue = 20.0f,
                ).sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
