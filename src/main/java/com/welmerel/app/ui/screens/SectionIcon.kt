/*
 * Shows a section's own icon at 32dp in the theme's primary colour, centred in a Box that takes
 * its size from the icon. The section's icon is passed straight to imageVector, so it has to be an
 * ImageVector.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.viewmodel.SmartPathViewModel

@Composable
fun SectionIcon(section: SmartPathViewModel.SmartSection) {
    Box(contentAlignment = Alignment.Center) {
        Icon(
            imageVector = section.icon,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = getPrimary()
        )
    }
}
