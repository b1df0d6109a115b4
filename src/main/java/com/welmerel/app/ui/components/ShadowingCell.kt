/*
 * Renders the content of one selectable word chip as a composable function object holding the
 * word, its label, its colour and the selection flag. Each instance is fixed, so a change of
 * selection needs a new instance.
 */
package com.welmerel.app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Content of one word chip: the word over its part-of-speech label, in the word's colour when selected. */
class ShadowingCell(
    val color: Long,
    val pos: String,
    val text: String,
    val isSelected: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // color holds the packed bits of a Compose Color, as Color.value gives them, not a
        // 0xAARRGGBB int.
        val wordColor = Color(color.toULong())
        Column(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = text, color = if (isSelected) wordColor else Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Text(text = pos, color = wordColor.copy(alpha = 0.8f), fontSize = 10.sp)
        }
    }
}
