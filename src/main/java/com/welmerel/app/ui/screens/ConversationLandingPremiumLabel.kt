/*
 * Draws the content of the badge that ConstrainedLandingContent puts in the header for subscribed
 * users. The badge is a 7 dp round dot, a 6 dp gap and bold PRO text, all inside 12 by 6 dp
 * padding. The text uses the font family from getHonorSansFontFamily.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.getHonorSansFontFamily

internal class ConversationLandingPremiumLabel(private val headerScaleFactor: Float) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Status dot in front of the label
            Box(modifier = Modifier.size(7.dp).background(Color(0xFF4ADE80), CircleShape))
            Spacer(modifier = Modifier.width(6.dp))
            // The size is 13 sp times headerScaleFactor, held within 12..20. Factor 1.2 gives 15.6
            // sp, factor 2 gives 26, cut to 20, and factor 0.8 gives 10.4, raised to 12.
            Text("PRO",
                color = Color(0xFFF7D488), fontSize = (13f * headerScaleFactor).coerceIn(12f, 20f).sp,
                fontWeight = FontWeight.Bold, fontFamily = getHonorSansFontFamily())
        }
    }
}
