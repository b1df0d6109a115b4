/*
 * Draws the Premium label that ConstrainedLandingContent shows to users without a subscription, in
 * bold black text inside 14 by 6 dp padding. It scales like the PRO label: 13 times
 * headerScaleFactor, clamped to 12..20 sp, so factor 1.5 gives 19.5 sp.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.getHonorSansFontFamily

internal class ConversationLandingPremiumText(private val headerScaleFactor: Float) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Premium",
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 6.dp),
            color = Color.Black, fontSize = (13f * headerScaleFactor).coerceIn(12f, 20f).sp,
            fontWeight = FontWeight.Bold, fontFamily = getHonorSansFontFamily())
    }
}
