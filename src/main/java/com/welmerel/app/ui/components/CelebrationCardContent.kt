/*
 * Builds a celebration card for a finished course or level. Its parts, top to bottom, are a
 * gradient column, a pulsing halo and icon, a title, a subtitle, a details panel, body text and an
 * action button. CelebrationCardContent is itself the column-scoped composable block, so an
 * instance can be passed wherever such content is expected. The panel comes from
 * CelebrationEventDetails, which gets its label from SmartCourseCatalog. One infinite transition
 * gives a single scale value to both the halo and the icon, so they pulse in step. The premium
 * flag picks both the icon and the button label.
 */
package com.welmerel.app.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight
import com.welmerel.shared.notifications.CelebrationEvent
import com.welmerel.shared.notifications.SmartCourseCatalog

/**
 * containerColor is the one tint used by the gradient, the halo, the icon, the body text and the
 * button. onAction runs only when the button is clicked.
 */
class CelebrationCardContent(
    val containerColor: Color,
    val title: String,
    val subtitle: String,
    val body: String,
    val onAction: () -> Unit,
    val premium: Boolean,
    val event: CelebrationEvent,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope): Unit = with(scope) {
        // The gradient runs from containerColor at 20% alpha at the top to fully transparent at
        // the bottom. The modifier draws the background before the padding, so the gradient also
        // fills the 24 dp padding.
        Column(
            modifier = Modifier
                .background(Brush.verticalGradient(listOf(containerColor.copy(alpha = 0.2f), Color.Transparent)))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // Pulsing scale shared by the halo and the icon
            val scale by rememberInfiniteTransition().animateFloat(
                initialValue = 1f,
                targetValue = 1.15f,
                animationSpec = infiniteRepeatable(tween(800, easing = FastOutSlowInEasing), RepeatMode.Reverse),
                label = "",
            )
            // Both children are centred in the box and read the same scale. It rises from 1 to
            // 1.15 over 800 ms, then reverses, so one full pulse takes 1600 ms. At its peak the
            // 120 dp halo reaches 138 dp and the 80 dp icon reaches 92 dp.
            Box(
                contentAlignment = Alignment.Center
            ) {
                // Being the box's first child, the halo is drawn behind the icon. It is
                // containerColor at 15% alpha, and its content block is empty.
                Surface(
                    modifier = Modifier
                        .size(120.dp)
                        .scale(scale),
                    shape = RoundedCornerShape(60),
                    color = containerColor.copy(alpha = 0.15f),
                    content = getCelebrationOverlayContent(),
                )
                // premium alone chooses between the two image vectors, and the icon takes the full
                // containerColor. With a null content description, screen readers treat the icon
                // as decorative.
                Icon(
                    imageVector = if (premium) hu.g_2.K().real else mh.b_2.n().real,
                    contentDescription = null,
                    modifier = Modifier
                        .size(80.dp)
                        .scale(scale),
                    tint = containerColor,
                )
            }
            Spacer(Modifier.height(24.dp))
            Text(
                text = title,
                color = TextLight,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = subtitle,
                color = TextLight,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(Modifier.height(16.dp))
            // The details panel spans the full width and uses 5% white over the gradient, so it
            // shows only as a faint raised area.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = Color.White.copy(alpha = 0.05f),
            ) {
                CelebrationEventDetails(event)
            }
            Spacer(Modifier.height(20.dp))
            // The body text uses containerColor, so it matches the button below instead of the
            // light title text.
            Text(
                text = body,
                color = containerColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(24.dp))
                // The button spans the full width at 56 dp. Its colour comes from containerColor,
                // and a click calls onAction. The label reads "Premium" when premium is set and
                // "Continue" otherwise.
                Button(
                    onClick = onAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = containerColor),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 8.dp),
                ) {
                    Text(text = if (premium) "Premium" else "Continue")
                }
        }
    }
}

/** Content of the halo circle behind the celebration icon: none, the circle is a tinted backdrop only. */
fun getCelebrationOverlayContent(): @Composable () -> Unit = {}

/** What the celebration is for: the finished course or level by name, and how many lessons it held. */
@Composable
fun CelebrationEventDetails(event: CelebrationEvent) {
    // If courseKey is null, or its name lookup returns null, the elvis falls back to describing
    // the level. A null levelId reaches describeLevel as an empty string.
    val finished = event.courseKey?.let { SmartCourseCatalog.courseName(it) }
        ?: SmartCourseCatalog.describeLevel(event.levelId.orEmpty())
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(finished, color = TextLight, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
        // The count line appears only when lessonsTotal is positive. A total of zero or below
        // hides it, leaving just the name.
        if (event.lessonsTotal > 0) {
            Text("عدد الدروس المكتملة: ${event.lessonsTotal}", color = TextGray, fontSize = 13.sp, textAlign = TextAlign.Center)
        }
    }
}
