/*
 * Draws one course card through composer.render. The progress fraction is computed first, then a
 * transparent Card hosts a gradient column. The column holds the icon-and-text row above a
 * full-width progress bar.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.primary

/**
 * A course card (CourseCardsContent's): the course's icon, title and subtitle on a gradient, and the
 * progress value at [position] of [progress]; a click runs [onClick]. [spacing] (0, or 1.6 for the grammar
 * course) is a value no caller tells the use of: taken and left unused.
 */
internal fun GradientProgressCard(
    title: String,
    subtitle: String,
    icon: n2.f_2,
    position: Int,
    progress: List<Double>,
    modifier: Any?,
    spacing: Float,
    onClick: pq.a_2,
    composer: k1.f0_2,
    changed: Int,
    default: Int,
) = composer.render {
    // getOrElse yields 0.0 for a position outside the list. coerceIn then clamps the value, so 1.4
    // becomes 1.0 and -0.2 becomes 0.0.
    val value = progress.getOrElse(position) { 0.0 }.toFloat().coerceIn(0f, 1f)
    // The transparent container lets the gradient column supply the card's visible colour.
    Card(
        onClick = { onClick() },
        modifier = (stubrt.B.m(modifier)).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = Color.Transparent)
    ) {
        // The gradient runs from the fixed dark card colour to primary at 60% alpha.
        Column(
            Modifier.fillMaxWidth()
                .background(Brush.horizontalGradient(listOf(Color(0xFF161E33), primary.copy(alpha = 0.6f))))
                .padding(16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // icon.real is cast to ImageVector; any other type throws ClassCastException here.
                Icon(icon.real as androidx.compose.ui.graphics.vector.ImageVector, contentDescription = null, tint = Color.White, modifier = Modifier.size(36.dp))
                Spacer(Modifier.width(12.dp))
                // weight(1f) lets long titles and subtitles take the row's remaining width after
                // the 36dp icon and its 12dp gap.
                Column(Modifier.weight(1f)) {
                    Text(title, color = Color.White, fontWeight = FontWeight.Bold, fontSize = 16.sp)
                    Text(subtitle, color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
                }
            }
            // A Spacer with only top padding gives a 12dp gap above the bar.
            Spacer(Modifier.padding(top = 12.dp))
            // The bar reads the clamped value, so it never draws past empty or full.
            LinearProgressIndicator(progress = { value }, modifier = Modifier.fillMaxWidth(), color = Color.White)
        }
    }
}
