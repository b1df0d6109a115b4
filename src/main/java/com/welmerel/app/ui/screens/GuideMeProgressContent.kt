/*
 * Draws a guided plan's progress block when totalCount is above zero: a status badge above a card
 * with the step count, a progress bar, the time range, the tags and a continue button wired to
 * onContinue. StatusBadge and ProgressCard receive the same position and total, and both treat
 * position >= total as finished. The two variant branches run the same steps and differ only in
 * the group keys passed to composer.b0. With a total of zero or less, only the b0 and p(false)
 * pair runs, and no badge or card is drawn.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.AppFontFamily
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.Success
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight

class GuideMeProgressContent(
    val totalCount: Int,
    val currentPosition: Int,
    val timeRange: String,
    val tags: List<*>,
    val onContinue: () -> Unit,
    val variant: Int
) : (Any?, Any?, Any?) -> Any {

    /**
     * p1 is not read. p2 must be the composer and p3 an Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifier = a2.o_2.a
        when (variant) {
            0 -> {
                val composer = p2 as k1.f0_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val total = totalCount
                    // This check means that, from here, ProgressCard's division by total never
                    // runs with a total of 0.
                    if (total > 0) {
                        composer.b0(-531979938)
                        val position = currentPosition
                        // Position 5 of a total of 5 gives true, as does any position past the
                        // total.
                        StatusBadge(position >= total, composer, 0)
                        ProgressCard(position, total, timeRange, tags, onContinue, composer, 0)
                        com.google.android.gms.internal.firebase_auth_api.m1_2.q(modifier, 24f, composer, composer, false)
                    } else {
                        composer.b0(-559405266)
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
            }
            else -> {
                val composer = p2 as k1.f0_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val total = totalCount
                    if (total > 0) {
                        composer.b0(1998309610)
                        val position = currentPosition
                        StatusBadge(position >= total, composer, 0)
                        ProgressCard(position, total, timeRange, tags, onContinue, composer, 0)
                        com.google.android.gms.internal.firebase_auth_api.m1_2.q(modifier, 24f, composer, composer, false)
                    } else {
                        composer.b0(1967736666)
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
            }
        }
        return Unit
    }
}

/** The plan's state over its progress card: done once the position reaches the step count. */
internal fun StatusBadge(isComplete: Boolean, composer: k1.f0_2, changed: Int) = composer.render {
    // Finished plans use the Success colour and others use Primary. The surface takes the same
    // colour at 15% alpha, so the text keeps the full colour over a faint fill.
    val color = if (isComplete) Success else Primary
    Surface(shape = RoundedCornerShape(12.dp), color = color.copy(alpha = 0.15f)) {
        Text(
            if (isComplete) "أكملت خطتك" else "خطتك قيد التنفيذ", color = color, fontSize = 13.sp, fontFamily = AppFontFamily,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
        )
    }
}

/** The plan's progress: step [position] of [total] with its bar, the plan's time range, its tags and the continue button. */
@OptIn(ExperimentalLayoutApi::class)
internal fun ProgressCard(position: Int, total: Int, timeRange: String, tags: List<*>, onContinue: () -> Unit, composer: k1.f0_2, changed: Int) =
    composer.render {
        Surface(Modifier.fillMaxWidth().padding(top = 8.dp), shape = RoundedCornerShape(16.dp), color = BackgroundCard) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // minOf clamps the step shown: position 7 with a total of 5 reads as step 5 of 5,
                // while position 2 of 5 reads as step 2.
                Text("الخطوة ${minOf(position, total)} من $total", color = TextLight, fontWeight = FontWeight.Bold, fontFamily = AppFontFamily)
                // The bar uses the same clamp, so position 2 of 5 gives 0.4, and any position at
                // or beyond the total gives 1.0.
                LinearProgressIndicator(progress = { minOf(position, total).toFloat() / total }, modifier = Modifier.fillMaxWidth(), color = Primary)
                // A blank time range is skipped entirely rather than leaving an empty line.
                if (timeRange.isNotBlank()) Text(timeRange, color = TextGray, fontSize = 13.sp, fontFamily = AppFontFamily)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Each tag is shown through its toString() with a leading #, so tags can be of
                    // any type.
                    tags.forEach { Text("#$it", color = Primary, fontSize = 12.sp, fontFamily = AppFontFamily) }
                }
                Button(onClick = onContinue, colors = ButtonDefaults.buttonColors(containerColor = Primary), modifier = Modifier.fillMaxWidth()) {
                    // The label switches at the same position >= total point as StatusBadge.
                    Text(if (position >= total) "راجع خطتك" else "تابع الخطة", fontFamily = AppFontFamily)
                }
            }
        }
    }
