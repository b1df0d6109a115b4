package com.google.android.gms.internal.firebase_auth_api

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.ColorKt

/** A helper R8 moved here from the app's cards. GUESS by use: borderStroke(alpha, width) = BorderStroke(width.dp, the primary colour at alpha) */
object ComposeSupport {
    @JvmStatic fun borderStroke(alpha: Float, width: Int): BorderStroke = BorderStroke(width.dp, Color(ColorKt.getPrimary().toULong()).copy(alpha = alpha))
}
