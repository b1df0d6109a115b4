/*
 * Shows a tappable statistic card with the value above a label in the given colour, on the theme's
 * card background.
 */
package com.welmerel.app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.welmerel.app.ui.theme.getBackgroundCard

@JvmName("StatCard")
@Composable
fun StatCard(
    icon: ImageVector,
    value: String,
    label: String,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable is added after the caller's modifier, so a tap anywhere on the card calls onClick.
    Card(
        modifier = modifier.clickable { onClick() },
        shape = MaterialTheme.shapes.extraLarge,
        colors = CardDefaults.cardColors(containerColor = getBackgroundCard())
    ) {
        // Only the label takes color; the value keeps the default text colour.
        Text(value)
        Text(label, color = color)
    }
}
