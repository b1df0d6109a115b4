package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Shared composable lambdas of the pronunciation test item lists, each created once (not under the
// ComposableSingletons$ name, which the Compose compiler gives the class it generates for PronTestItemsScreens.kt).
internal object ComposableSingletonsPronTestItemsScreensKt {

    // Inside the primary badge of an open item that has no photo yet: the start arrow.
    private val badgeContent: @Composable () -> Unit = {
        Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = Color.White, modifier = Modifier.padding(6.dp).size(18.dp))
    }

    fun pronTestBadgeContent(): @Composable () -> Unit = badgeContent
}
