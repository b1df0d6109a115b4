/*
 * Draws one padded text in TextLight with the app font at 14sp, as an invokable that receives a
 * composer and an Int. When composer.S returns false for the masked Int, composer.V is called
 * instead of drawing.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.AppFontFamily
import com.welmerel.app.ui.theme.TextLight

/** The text of one chip (a dictionary entry's synonym, kind 3), padded inside the chip's card. */
class StringContentLambda(val text: String, val kind: Int) : pq.d_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as k1.f0_2
        val changed = p2 as Int
        // Both arguments to S come from the same Int: its lowest bit, and whether its two low bits
        // differ from 2.
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            composer.render {
                Text(text, color = TextLight, fontSize = 14.sp, fontFamily = AppFontFamily, modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp))
            }
        } else {
            composer.V()
        }
        return zp.f0_2.a
    }
}
