package com.welmerel.app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.welmerel.app.ui.theme.getAppFontFamily
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.textLight

// Shared composable lambdas of the shadowing levels screen's top bar, each created once under its composition key.
object ComposableSingletonsShadowingLevelsScreenKt {

    private val backIcon = u1.d_2(@Composable {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = textLight)
    }, false, -1401279512)

    private val title = u1.d_2(@Composable {
        Text("تدريب الظل", color = textLight, fontWeight = FontWeight.Bold, fontFamily = getAppFontFamily())
    }, false, 1139018413)

    private val diagnosticIcon = u1.d_2(@Composable {
        Icon(Icons.Filled.GraphicEq, contentDescription = null, tint = primary)
    }, false, -578121734)

    /** The back button's icon. */
    @JvmStatic fun a(): u1.d_2 = backIcon

    /** The top bar's title. */
    @JvmStatic fun b(): u1.d_2 = title

    /** The icon of the action that opens the pronunciation diagnostic. */
    @JvmStatic fun c(): u1.d_2 = diagnosticIcon
}
