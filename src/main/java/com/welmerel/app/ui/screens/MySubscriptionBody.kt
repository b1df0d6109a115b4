/*
 * Renders the content of a Pro subscription card inside a BoxWithConstraints: faint background
 * layers, an animated premium emblem, a shimmering title, a days badge, an optional member-since
 * line, the remaining time, the expiry date and a note for grace or canceled states. Every input
 * comes in through the constructor, and the caller drives the animation: this class only reads the
 * current progress, iconScale, pulseScale and countdownMillis values. The background layers are
 * emitted before the content Column, so the Column draws on top of them. One progress value moves
 * the card sweep band, the ring arc and the title gradient, which keeps the three effects in step.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Event
import androidx.compose.material.icons.rounded.WorkspacePremium
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.R
import com.welmerel.app.ui.theme.getHonorSansFontFamily
import com.welmerel.shared.billing.ProEntitlementStatus
import java.util.Locale

/**
 * Holds the snapshot of subscription data and animation values that one invoke call renders;
 * status supplies the start date, expiry date and state string, and the other fields decide which
 * texts and effects appear.
 */
class MySubscriptionBody(
    private val progress: State<Float>,
    private val status: ProEntitlementStatus,
    private val daysRemaining: Int,
    private val showCountdown: Boolean,
    private val pulseScale: Float,
    private val iconScale: State<Float>,
    private val showBadge: Boolean,
    private val showRenew: Boolean,
    private val trialDays: Int,
    private val remainingMillis: Long,
    private val isPulsing: Boolean,
    private val countdownMillis: MutableState<Long>
) {
    /**
     * Must be called from inside a BoxWithConstraints content lambda, because it needs that
     * scope's maxWidth for the title shimmer and its BoxScope for matchParentSize and align.
     */
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        with(boxScope) {
            // Converts the available width to pixels once, because the title brush is built during
            // composition and works in pixels, not in a draw scope.
            val maxWidthPx = with(LocalDensity.current) { maxWidth.toPx() }

            // Soft highlight over the whole card
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.06f), Color.Transparent)))
            )
            // The circle is centred on the top-right corner, so only its lower-left quarter falls
            // inside the card.
            Canvas(modifier = Modifier.matchParentSize()) {
                // A radius of 0.6 of the shorter side puts the rim inside the card; on a 300 by
                // 200 card that is a radius of 120.
                drawCircle(
                    color = Color.White.copy(alpha = 0.04f),
                    radius = size.minDimension * 0.6f,
                    center = Offset(size.width, 0f)
                )
            }
            // Large faint watermark in the corner
            Text(
                text = "PRO",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = (-6).dp, y = 24.dp),
                color = Color.White.copy(alpha = 0.05f),
                fontSize = 92.sp,
                fontWeight = FontWeight.Bold,
                style = TextStyle(fontFamily = getHonorSansFontFamily(), letterSpacing = 3.sp)
            )
            // Clipping to the 26 dp rounded shape keeps the sweeping band from painting past the
            // card's rounded corners.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clip(RoundedCornerShape(26.dp))
            ) {
                // Light band sweeping across the card
                Canvas(modifier = Modifier.matchParentSize()) {
                    // The band is 30% of the card width and the gradient spans twice that, from
                    // bandX minus bandWidth to bandX plus bandWidth.
                    val bandWidth = size.width * 0.3f
                    // Moves the band from fully off the left edge to fully off the right edge as
                    // progress goes from 0 to 1; with width 1000, bandWidth is 300 and bandX runs
                    // from -300 to 1300.
                    val bandX = progress.value * (size.width + bandWidth * 2f) - bandWidth
                    // The gradient runs from top-left to bottom-right of the band, so the
                    // highlight falls diagonally and is transparent at both ends.
                    drawRect(
                        brush = Brush.linearGradient(
                            colors = listOf(Color.Transparent, Color.White.copy(alpha = 0.08f), Color.Transparent),
                            start = Offset(bandX - bandWidth, 0f),
                            end = Offset(bandX + bandWidth, size.height)
                        )
                    )
                }
            }
            // Content column drawn above all background layers; its 10 dp spacing applies between
            // every emitted child, including the optional ones.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 26.dp, end = 20.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Orbital ring
                Box(contentAlignment = Alignment.Center) {
                    // The glow takes its scale from iconScale, so it grows and shrinks with the
                    // emblem icon.
                    Box(
                        modifier = Modifier
                            .size(86.dp)
                            .graphicsLayer(scaleX = iconScale.value, scaleY = iconScale.value)
                            .background(
                                Brush.radialGradient(listOf(Color(0x40F7D488), Color.Transparent)),
                                CircleShape
                            )
                    )
                    // The arc is a quarter ring, 90 degrees long, whose start angle turns a full
                    // circle as progress goes from 0 to 1; at progress 0.25 it starts at 90
                    // degrees.
                    Canvas(modifier = Modifier.size(86.dp)) {
                        drawArc(
                            color = Color(0xFFF5A70B).copy(alpha = 0.6f),
                            startAngle = progress.value * 360f,
                            sweepAngle = 90f,
                            useCenter = false,
                            style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round)
                        )
                    }
                    // The 66 dp disc sits centred in the 86 dp glow and arc area, leaving a 10 dp
                    // ring on each side for the arc.
                    Box(
                        modifier = Modifier
                            .size(66.dp)
                            .background(Color(0xFF0A0F1C).copy(alpha = 0.55f), CircleShape)
                            .border(
                                1.5.dp,
                                Brush.sweepGradient(
                                    listOf(
                                        Color(0xFFFFE9B0),
                                        Color(0xFF9A6A10),
                                        Color(0xFFF5A70B),
                                        Color(0xFF9A6A10),
                                        Color(0xFFFFE9B0)
                                    )
                                ),
                                CircleShape
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Shadow copy of the icon
                        Icon(
                            imageVector = Icons.Rounded.WorkspacePremium,
                            contentDescription = null,
                            modifier = Modifier
                                .size(34.dp)
                                .graphicsLayer {
                                    // The lambda form of graphicsLayer reads iconScale in the
                                    // layer phase, so a changing scale updates this icon without
                                    // recomposing it.
                                    scaleX = iconScale.value
                                    scaleY = iconScale.value
                                    // A 2 dp downward offset, with the darker tint and 60% alpha,
                                    // makes this copy read as a drop shadow.
                                    translationY = 2.dp.toPx()
                                    alpha = 0.6f
                                },
                            tint = Color(0xFF8A5A0B)
                        )
                        // Emitted after the shadow copy, so it draws on top of it at the same size
                        // and scale.
                        Icon(
                            imageVector = Icons.Rounded.WorkspacePremium,
                            contentDescription = null,
                            modifier = Modifier
                                .size(34.dp)
                                .graphicsLayer(scaleX = iconScale.value, scaleY = iconScale.value),
                            tint = Color(0xFFFFE9B0)
                        )
                    }
                    // Check badge pinned to the top-right of the 86 dp emblem area, overlapping
                    // the edge of the ring.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(20.dp)
                            .background(Color(0xFF22C55E), CircleShape)
                            .border(2.dp, Color.White, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = Icons.Rounded.Check,
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = Color.White
                        )
                    }
                }

                // Gold shimmer moving across the title
                val shimmerWidth = 0.45f * maxWidthPx
                // The gradient travels from one shimmer width off the left edge to one off the
                // right; with maxWidthPx 1000, shimmerWidth is 450 and shimmerX runs from -450 to
                // 1450.
                val shimmerX = progress.value * (2f * shimmerWidth + maxWidthPx) - shimmerWidth
                // The five-colour gradient covers only shimmerX plus or minus halfBand; outside
                // that span the default clamp tile mode paints the end colour, so the title keeps
                // a dark gold base.
                val halfBand = 0.5f * shimmerWidth
                val titleBrush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFFB45309),
                        Color(0xFFF5A70B),
                        Color(0xFFFFF6D9),
                        Color(0xFFF5A70B),
                        Color(0xFFB45309)
                    ),
                    start = Offset(shimmerX - halfBand, 0f),
                    end = Offset(shimmerX + halfBand, 0f)
                )
                // The title brush is built during composition from progress.value, so the title
                // recomposes on every progress change.
                Text(
                    text = "WelmeRel PRO",
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(brush = titleBrush, fontFamily = getHonorSansFontFamily())
                )
                Surface(
                    shape = RoundedCornerShape(20.dp),
                    color = Color.White.copy(alpha = 0.07f),
                    border = BorderStroke(0.8.dp, Color(0x4DF7D488))
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (showBadge) {
                            Icon(
                                imageVector = Icons.Rounded.Check,
                                contentDescription = null,
                                modifier = Modifier.size(14.dp),
                                tint = Color(0xFF22C55E)
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                        }
                        // With showRenew the badge shows trialDays; otherwise remainingMillis is
                        // divided by a day in milliseconds and truncated, so 200,000,000 ms shows
                        // 2.
                        Text(
                            text = if (showRenew) trialDays.toString() else (remainingMillis / 86_400_000L).toString(),
                            color = Color.White,
                            fontSize = 13.sp
                        )
                    }
                }

                // A start time of zero or less gives an empty string, and the member-since line is
                // then left out.
                val memberSince = status.display.startedAtMillis.takeIf { it > 0L }?.let(::formatDate).orEmpty()
                if (memberSince.isNotEmpty()) {
                    Text(
                        text = stringResource(R.string.my_subscription_member_since, memberSince),
                        color = Color.White.copy(alpha = 0.78f),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))

                // Days above zero show the large number or countdown with a label; zero or fewer
                // show only the ends-today text.
                if (daysRemaining > 0) {
                    Box(contentAlignment = Alignment.Center) {
                        if (isPulsing) {
                            // Maps pulseScale from 1.0 to 1.06 onto pulse from 0 to 1, clamped
                            // outside that range; pulseScale 1.03 gives 0.5.
                            val pulse = ((pulseScale - 1f) / 0.06f).coerceIn(0f, 1f)
                            // The ring grows from 0.9 to 2.0 times its size and fades from 0.25
                            // alpha to 0 as pulse rises; at pulse 0.5 it is 1.45 times its size at
                            // 0.125 alpha.
                            val ringScale = 1.1f * pulse + 0.9f
                            Box(
                                modifier = Modifier
                                    .size(110.dp)
                                    .graphicsLayer(scaleX = ringScale, scaleY = ringScale, alpha = (1f - pulse) * 0.25f)
                                    .background(Color(0xFFF5A70B).copy(alpha = 0.4f), CircleShape)
                            )
                        }
                        if (showCountdown) {
                            // The value is in milliseconds despite the local name; 3,723,000
                            // splits into 1 hour, 2 minutes and 3 seconds and shows as 01:02:03.
                            val totalSeconds = countdownMillis.value
                            // Hours are not wrapped at 24, so long durations print more than two
                            // hour digits.
                            val hours = totalSeconds / 3600_000
                            val minutes = (totalSeconds % 3600_000) / 60_000
                            val seconds = (totalSeconds % 60_000) / 1000
                            // Locale.US keeps the digits and separators the same under every
                            // device locale.
                            Text(
                                text = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds),
                                modifier = Modifier.graphicsLayer(scaleX = pulseScale, scaleY = pulseScale),
                                color = Color(0xFFFFF6D9),
                                fontSize = 34.sp,
                                fontWeight = FontWeight.Bold
                            )
                        } else {
                            Text(
                                text = daysRemaining.toString(),
                                modifier = Modifier.graphicsLayer(scaleX = pulseScale, scaleY = pulseScale),
                                color = Color(0xFFFFF6D9),
                                fontSize = 48.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                    // When the countdown is shown the label is the ends-today text; otherwise day
                    // counts of 1 and 2 get their own strings and every other count uses the
                    // general one.
                    val labelRes = if (showCountdown) {
                        R.string.my_subscription_ends_today
                    } else {
                        when (daysRemaining) {
                            1 -> R.string.my_subscription_day_one_label
                            2 -> R.string.my_subscription_days_two_label
                            else -> R.string.my_subscription_days_label
                        }
                    }
                    Text(
                        text = stringResource(labelRes),
                        color = Color(0xFFF7D488),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                } else {
                    // Scaled by pulseScale like the day number, so the ends-today text pulses in
                    // the same rhythm.
                    Text(
                        text = stringResource(R.string.my_subscription_ends_today),
                        modifier = Modifier.graphicsLayer(scaleX = pulseScale, scaleY = pulseScale),
                        color = Color(0xFFFDE68A),
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Rounded.Event,
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = Color(0xFFF7D488).copy(alpha = 0.85f)
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    // The expiry date is formatted with no check on its value, unlike the start
                    // date above.
                    Text(
                        text = stringResource(R.string.my_subscription_expires_on, formatDate(status.expiresAtMillis)),
                        color = Color.White.copy(alpha = 0.78f),
                        fontSize = 13.sp
                    )
                }

                // State note
                when (status.state) {
                    "GRACE" -> Text(
                        text = stringResource(R.string.my_subscription_grace_hint),
                        color = Color(0xFFFDE68A),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    "CANCELED" -> Text(
                        text = stringResource(R.string.my_subscription_canceled_hint),
                        color = Color(0xFFFECACA),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
