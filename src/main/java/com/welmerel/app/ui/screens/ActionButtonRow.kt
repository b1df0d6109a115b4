/*
 * Lays out one tappable row of the avatar sheet: a circular icon badge, a gap, then a title and
 * subtitle column that takes the remaining width. A single tint value, derived from color and
 * enabled, colours both the icon and the title.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.TextGray

/**
 * One action of the avatar sheet: the icon in a tinted circle, then the title over the subtitle.
 * A disabled row ignores clicks and dims its title and icon.
 */
@Composable
fun ActionButtonRow(
    icon: ImageVector,
    title: String,
    subtitle: String,
    color: Color,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Disabled rows use the same colour at 45% alpha. The badge background below uses color
    // directly, so it stays at 10% alpha either way.
    val tint = if (enabled) color else color.copy(alpha = 0.45f)
    // Clip comes before clickable so the ripple stays inside the 16dp rounded corners. Padding
    // comes after clickable so the padded area is part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(40.dp).background(color.copy(alpha = 0.1f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
        }
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the text the width left after the 40dp badge and the 16dp gap, so long
        // titles wrap instead of pushing the row wider.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = tint, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            // The subtitle always stays TextGray, whether the row is enabled or not.
            Text(text = subtitle, color = TextGray, fontSize = 12.sp)
        }
    }
}
