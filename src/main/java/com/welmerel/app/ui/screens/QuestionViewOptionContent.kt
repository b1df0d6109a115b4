/*
 * Draws one answer option as a row: a tinted rounded tile holding the option's icon, the option
 * text in white using ArabicFontFamily, and an arrow pushed to the far end by a weighted spacer.
 * It receives a Composer and change flags from its caller. When the composer allows skipping, it
 * skips its group instead of drawing. The private render extension lets the non-composable invoke
 * run a composable block on that composer.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.ArabicFontFamily

private class QuestionViewOptionContent(
    private val option: GuideOption,
) : (Composer, Int) -> Unit {
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // The first argument is false only when the low two bits of p2 equal 2. For example, p2 =
        // 2 gives false, while p2 = 0 or 3 gives true. Bit 0 is passed as the second argument.
        if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
            // render calls the Row block with changed flags 1.
            p1.render { Row(
                modifier = Modifier.padding(22.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 56 dp square with the accent color at 10% alpha inside 16 dp rounded corners,
                // with the icon centered in it.
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .background(
                            Color(4294234175L).copy(alpha = 0.1f),
                            RoundedCornerShape(16.dp),
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The null content description marks the icon as decorative, so accessibility
                    // services do not read it; the option text carries the meaning.
                    Icon(
                        option.icon.real,
                        null,
                        Modifier.size(30.dp),
                        tint = Color(4294234175L),
                    )
                }
                Spacer(Modifier.width(20.dp))
                Text(
                    text = option.text,
                    color = Color.White,
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = ArabicFontFamily,
                )
                // Weight 1 takes all the remaining row width, which pushes the arrow to the row's
                // end.
                Spacer(Modifier.weight(1.0f))
                // The auto-mirrored arrow flips with layout direction, so in a right-to-left
                // layout it points the opposite way.
                Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    null,
                    tint = Color(4294234175L).copy(alpha = 0.5f),
                )
            } }
            // Returning here keeps skipToGroupEnd from running after the row has been emitted.
            return
        }
        // Reached only when shouldExecute returns false; the composer jumps to the end of this
        // group and keeps what the group emitted before.
        p1.skipToGroupEnd()
    }
}

/** Runs a composable block on this composer from the non-composable invoke. */
@Suppress("UNCHECKED_CAST")
private fun Composer.render(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 1)
}
