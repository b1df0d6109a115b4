/*
 * Lays out the interactive chat screen as a ConstraintLayout holding the header at the top and a
 * pulsing microphone below it. InteractiveChatContent creates two references and hands the
 * header's to both the header builder and the microphone's constraint block, so the microphone's
 * position depends on where the header ends. PulsingMicrophone draws three concentric circles in
 * the theme's primary colour. A single infinite transition makes the outermost circle grow and
 * fade in a loop.
 */
package com.welmerel.app.ui.screens

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmerel.app.ui.theme.getPrimary

/**
 * screenWidth is read as a count of dp; the microphone is 45% of it, clamped to 160..240 dp: 400
 * gives 180dp, 300 gives 135 raised to 160, and 600 gives 270 cut to 240. goldColor and
 * scaleFactor are used only by the header.
 */
@Composable
internal fun InteractiveChatContent(screenWidth: Int, goldColor: Color, scaleFactor: Float) {
    ConstraintLayout {
        // The microphone's constraint links to header.bottom, so the header builder must attach
        // its row to this same reference for that link to resolve.
        val (header, microphone) = createRefs()

        // The header is always laid out right-to-left
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            // Passing this hands over the ConstraintLayoutScope so the header can call
            // constrainAs. Under right-to-left, the back arrow and title group is placed at the
            // right and the badge at the left.
            InteractiveChatHeaderLambda(this, header, goldColor, scaleFactor)()
        }

        // size is applied after sizeIn, so it is held inside the 160..240 dp bounds, giving the
        // same result as the explicit clamp below.
        Box(
            modifier = Modifier
                .constrainAs(microphone, InteractiveChatMicConstrainLambda(header))
                .sizeIn(minWidth = 160.dp, maxWidth = 240.dp)
                .size((screenWidth * 0.45f).dp),
            contentAlignment = Alignment.Center
        ) {
            // The clamp is repeated here so the drawn microphone matches the box it is centred in.
            PulsingMicrophone(size = (screenWidth * 0.45f).dp.coerceIn(160.dp, 240.dp))
        }
    }
}

/**
 * The outer box takes the given size, with rings at 85% and 60% and the icon at 25%; for 200dp
 * that gives 170, 120 and 50 dp.
 */
@Composable
fun PulsingMicrophone(
    size: Dp
) {
    // One transition drives both animations, so they run in step.
    val infiniteTransition = rememberInfiniteTransition(label = "pulse")
    
    // Scale runs linearly from 1 to 1.4 over 1500 ms and then reverses, so a full cycle takes 3 s.
    // Scaling only changes drawing, so at 1.4 the ring on a 200dp box looks 280dp wide without
    // changing the layout.
    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.4f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scalePulse"
    )
    
    // Opacity follows the same timing from 0.1 to 0.3, so the ring is most opaque when it is
    // largest.
    val opacity by infiniteTransition.animateFloat(
        initialValue = 0.1f,
        targetValue = 0.3f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "opacityPulse"
    )

    // The children are drawn in order and centred, so each later, smaller ring paints over the
    // pulsing ring behind it.
    Box(
        modifier = Modifier.size(size),
        contentAlignment = Alignment.Center
    ) {
        // Outermost very subtle pulsing ring
        Box(
            modifier = Modifier
                .fillMaxSize()
                .scale(scale)
                .background(
                    color = getPrimary().copy(alpha = opacity),
                    shape = CircleShape
                )
        )
        
        // Background ring with gradient
        Box(
            modifier = Modifier
                .size(size * 0.85f)
                .border(
                    width = 2.dp,
                    color = getPrimary().copy(alpha = 0.4f),
                    shape = CircleShape
                )
                .background(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            getPrimary().copy(alpha = 0.15f),
                            Color.Transparent
                        )
                    ),
                    shape = CircleShape
                )
        )
        
        // Inner ring holding the microphone icon
        Box(
            modifier = Modifier
                .size(size * 0.6f)
                .background(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            getPrimary().copy(alpha = 0.3f),
                            Color.Transparent
                        )
                    ),
                    shape = CircleShape
                )
                .border(
                    width = 1.dp,
                    color = getPrimary().copy(alpha = 0.6f),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // Microphone Icon
            Icon(
                imageVector = Icons.Filled.Mic,
                contentDescription = "Microphone",
                tint = getPrimary(),
                modifier = Modifier.size(size * 0.25f)
            )
        }
    }
}
