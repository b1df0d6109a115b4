package com.welmerel.app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.welmerel.app.ui.theme.textLight

// Shared composable lambdas of the terms of service screen's top bar (as WelmeRelTopBar draws it),
// each created once under its composition key.
object ComposableSingletonsTermsOfServiceScreenKt {

    private val backIcon = u1.d_2(@Composable {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "رجوع", tint = textLight)
    }, false, -1536203339)

    private val title = u1.d_2(@Composable {
        Text("Terms of Service", color = textLight, fontWeight = FontWeight.Bold)
    }, false, 1453006442)

    /** The back button's icon. */
    @JvmStatic fun a(): u1.d_2 = backIcon

    /** The top bar's title. */
    @JvmStatic fun b(): u1.d_2 = title
}
