package com.welmerel.app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.welmerel.app.ui.theme.textLight

// Shared composable lambdas of the word test screen, each created once under its composition key.
object ComposableSingletonsWordTestScreenKt {

    private val backIcon = u1.d_2(@Composable {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "رجوع", tint = textLight)
    }, false, 1760874012)

    /** The back button's icon (its click pops the back stack). */
    @JvmStatic fun d(): u1.d_2 = backIcon
}
