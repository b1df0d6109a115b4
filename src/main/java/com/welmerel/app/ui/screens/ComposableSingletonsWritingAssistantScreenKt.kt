package com.welmerel.app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.welmerel.app.ui.theme.textLight

// Shared composable lambdas of the writing assistant screen, each created once under its composition key.
object ComposableSingletonsWritingAssistantScreenKt {

    private val backIcon = u1.d_2(@Composable {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = textLight)
    }, false, -1220573521)

    /** The back button's icon (its click pops the back stack). */
    @JvmStatic fun c(): u1.d_2 = backIcon
}
