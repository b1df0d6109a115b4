package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.ArabicFontFamily

/**
 * One pill of the call's action row: an icon or an emoji before the label, tinted with [color].
 * A selected pill is filled with the colour; a disabled one is dimmed and ignores clicks.
 */
@Composable
fun CallActionButton(
    label: String,
    selected: Boolean,
    enabled: Boolean,
    color: Color,
    onClick: () -> Unit,
    icon: n2.f_2?,
    emoji: String?
) {
    val tint = if (enabled) color else color.copy(alpha = 0.4f)
    Surface(
        onClick = onClick,
        enabled = enabled,
        shape = RoundedCornerShape(20.dp),
        color = if (selected) color.copy(alpha = 0.25f) else Color.White.copy(alpha = 0.05f),
        border = BorderStroke(1.dp, tint.copy(alpha = 0.5f))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) Icon(icon.real, contentDescription = null, tint = tint, modifier = Modifier.size(18.dp))
            if (emoji != null) Text(emoji, fontSize = 16.sp)
            Text(label, color = if (enabled) Color.White else Color.White.copy(alpha = 0.4f), fontSize = 13.sp, fontFamily = ArabicFontFamily)
        }
    }
}
