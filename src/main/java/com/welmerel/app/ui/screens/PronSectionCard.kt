/*
 * PronSectionCard carries a card's two titles, description, icon, gradient colors, optional
 * subtitle and click callback. PronSectionCardContent draws them in a centered column: a circular
 * icon on the gradient, then the texts below it. The gradient list feeds both the icon background
 * and two accent colors, so it must not be empty. last() colors the English title, first() colors
 * the subtitle, and both throw on an empty list. onClick is not read by PronSectionCardContent.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Data for one section card; subtitle may be null.
 */
data class PronSectionCard(
    val titleAr: String,
    val titleEn: String,
    val descAr: String,
    val icon: ImageVector,
    val gradient: List<Color>,
    val subtitle: String?,
    val onClick: () -> Unit
)

/** Body of a section card: the icon on its gradient, the Arabic and English titles, the description and the score line. */
@Composable
fun PronSectionCardContent(card: PronSectionCard) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The 56dp box is clipped to a circle before the background is drawn, so the gradient
        // fills only the circle.
        Box(
            modifier = Modifier.size(56.dp).clip(CircleShape).background(Brush.linearGradient(card.gradient)),
            contentAlignment = Alignment.Center
        ) { Icon(card.icon, contentDescription = null, tint = Color.White, modifier = Modifier.size(30.dp)) }
        Spacer(Modifier.height(10.dp))
        Text(card.titleAr, color = Color.White, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        // With gradient [A, B], the English title uses B and the subtitle uses A, so the two lines
        // show opposite ends of the gradient.
        Text(card.titleEn, color = card.gradient.last(), fontSize = 12.sp)
        // Dimmed to 70% alpha and capped at two lines so long descriptions keep the card height
        // stable.
        Text(card.descAr, color = Color.White.copy(alpha = 0.7f), fontSize = 11.sp, textAlign = TextAlign.Center, maxLines = 2)
        // A null subtitle adds no Text at all, so the column simply ends after the description.
        card.subtitle?.let { Text(it, color = card.gradient.first(), fontSize = 12.sp, fontWeight = FontWeight.Bold) }
    }
}
