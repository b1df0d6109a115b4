/*
 * Supplies the inside of a re-evaluate button: a 16dp refresh icon, a 4dp gap, then a bold
 * one-line label, with both icon and text in the theme's primary colour. As a RowScope extension
 * it can only be called inside a Row, such as a button's content slot.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.R
import com.welmerel.app.ui.theme.getPrimary

@Composable
fun RowScope.ReEvaluateButtonContent(isSmallScreen: Boolean) {
    // The icon has no content description, so the text label beside it is the only accessible name
    // for the control.
    Icon(
        imageVector = Icons.Default.Refresh,
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = getPrimary()
    )
    Spacer(modifier = Modifier.width(4.dp))
    Text(
        text = stringResource(R.string.re_evaluate),
        color = getPrimary(),
        fontSize = if (isSmallScreen) 14.sp else 12.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1
    )
}
