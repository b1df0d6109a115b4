/*
 * Draws a difficulty card's row from the values captured when the object is built. invoke casts
 * its first argument to k1.f0_2, renders the row through it, ignores the second argument and
 * returns zp.f0_2.a.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.primary

/**
 * The body of one difficulty card: its [title], "الافتراضي" on the default difficulty and a check
 * on the one chosen as default. [kind] is the lambda variant (0 only).
 */
class DifficultyCardContent(
    private val title: String,
    private val isSelectedAsDefault: Boolean,
    private val isDefaultDifficulty: Boolean,
    private val expandedState: k1.z0_2,
    private val kind: Int,
) : pq.d_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p1 as k1.f0_2).render {
            // Vertical centring keeps the bold title, the 12sp label and the check icon on one
            // line despite their different heights.
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title all width the label and icon leave free, so they sit
                // at the row's far end.
                Text(title, color = Color.White, fontWeight = FontWeight.Bold, fontFamily = appFontFamily(), modifier = Modifier.weight(1f))
                // The two flags are checked separately, so one card can show both the label and
                // the check.
                if (isDefaultDifficulty) Text("الافتراضي", color = primary, fontSize = 12.sp, fontFamily = appFontFamily())
                if (isSelectedAsDefault) Icon(Icons.Filled.Check, contentDescription = null, tint = primary)
            }
        }
        return zp.f0_2.a
    }
}
