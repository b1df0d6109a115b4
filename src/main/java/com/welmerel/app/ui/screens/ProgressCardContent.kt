/*
 * Draws the progress header card in two parts: a composable that stacks the percent above a
 * completed-over-total count, and a callable class that renders a full-width linear bar into the
 * scope it receives.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.honorSansFontFamily
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.textGray
import java.util.Locale

@Composable
private fun ProgressCardContent(
    percent: Int,
    completed: Int,
    total: Int
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Locale.ENGLISH keeps the digit formatting the same whatever the device locale; %%
            // emits a literal percent sign, so 42 shows as "42%".
            Text(
                text = String.format(Locale.ENGLISH, "%d%%", percent),
                color = primary,
                fontSize = 48.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = honorSansFontFamily
            )
            // Example: 7 completed of 20 shows as "7 / 20".
            Text(
                text = String.format(Locale.ENGLISH, "%d / %d", completed, total),
                color = textGray,
                fontSize = 18.sp,
                fontFamily = honorSansFontFamily
            )
        }
    }
}

/**
 * The right-to-left part of the progress header card (ProgressCardRenderer's variant 0): the overall
 * progress [value], in percent, as a bar. [variant] is 3, the one callers build.
 */
class ProgressCardContent(val value: Int, val variant: Int, marker: Byte) : pq.d_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p1 as k1.f0_2).render {
            // Dividing by the float 100f keeps the fraction, so value 75 gives 0.75; integer
            // division by 100 would give 0 for anything under 100.
            LinearProgressIndicator(progress = { value / 100f }, modifier = Modifier.fillMaxWidth(), color = primary)
        }
        return Unit
    }
}
