/*
 * Supplies the inside of a view-path button: a bold one-line label, a 4dp gap, then a 16dp forward
 * arrow that mirrors in right-to-left layouts. As a RowScope extension it can only be called
 * inside a Row, such as a button's content slot.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.R

@Composable
fun RowScope.ViewPathButtonContent(isSmallScreen: Boolean) {
    // Neither the label nor the arrow sets a colour, so both take the surrounding content colour,
    // such as the one a Button provides.
    Text(
        text = stringResource(R.string.view_path),
        fontSize = if (isSmallScreen) 12.sp else 14.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1
    )
    Spacer(modifier = Modifier.width(4.dp))
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
}
