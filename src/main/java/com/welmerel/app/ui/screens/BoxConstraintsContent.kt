/*
 * Lays out an animated mascot card inside a BoxWithConstraints: the caller builds
 * BoxConstraintsContent with its colours and animated State values, then calls it with the box's
 * scope. invoke picks compact or regular sizes from the available height and shows a speech bubble
 * while profile is non-null. Below the bubble it stacks a blurred glow, a halo Canvas and a face
 * Canvas in one clickable box that calls onRetry. The layer and draw lambdas are small classes
 * built inside remember, so each is rebuilt only when one of its keys changes. The State objects
 * they hold are read at draw or layer time, so animation frames redraw without building new
 * drawers.
 */
package com.welmerel.app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.sp

/**
 * Holds every input for one mascot card. Most State fields are handed on as State objects and read
 * only by the drawers and layers. invoke itself reads breathScale, tiltAngle, swayAngle and level
 * during composition.
 */
class BoxConstraintsContent(
    val profile: Any?,
    val onRetry: () -> Unit,
    val level: androidx.compose.runtime.State<Color>,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val backgroundColor: Color,
    val isHighlighted: Boolean,
    val isCompact: Boolean,
    val isInteractive: Boolean,
    val offsetState: androidx.compose.runtime.State<Dp>,
    val alphaState: androidx.compose.runtime.State<Float>,
    val scaleState: androidx.compose.runtime.State<Float>,
    val cornerRadius: Float,
    val elevation: Float,
    val strokeWidth: Float,
    val variant: Int,
    val pulseState: State<Float>,
    val mood: MiloMood,
    val label: String,
    val blinkState: State<Float>,
    val lookXState: State<Float>,
    val lookYState: State<Float>,
    val mouthState: State<Float>,
    val bounceState: State<Float>,
    val sparkleState: State<Float>,
    val waveState: State<Float>,
    val glowState: State<Float>,
    val eyeScale: Float,
    val lineWidth: Float,
    val breathScale: State<Float>,
    val tiltAngle: State<Float>,
    val swayAngle: State<Float>,
    val faceColor: Color,
    val faceShadeColor: Color,
    val eyeColor: Color,
    val pupilColor: Color,
    val eyeShineColor: Color,
    val mouthColor: Color,
    val cheekColor: Color,
    val browColor: Color,
    val outlineColor: Color,
    val sparkleColor: Color,
    val accentColor: Color,
    val highlightColor: Color,
    val shadowColor: Color,
) {
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope) {
        // The compact choice comes from height alone: a box 240.dp tall is compact and one 255.dp
        // or taller is not. The separate isCompact field only reaches the drawers and does not
        // drive these sizes.
        val compact = scope.maxHeight < 255.dp
        // The width is capped by the available width; for example, a compact box 180.dp wide gives
        // min(180, 194) = 180.dp. The heights below are fixed and are not capped by maxHeight.
        val width = min(scope.maxWidth, if (compact) 194.dp else 224.dp)
        val height = if (compact) 172.dp else 206.dp
        val faceWidth = if (compact) 168.dp else 196.dp
        val faceHeight = if (compact) 160.dp else 186.dp
        Column(
            modifier              = Modifier.fillMaxWidth(),
            verticalArrangement   = Arrangement.Center,
            horizontalAlignment   = Alignment.CenterHorizontally,
        ) {
            // The bubble fades in over 240 ms while springing in with damping 0.6, which is below
            // 1, so it slightly overshoots. On exit it fades over 180 ms while shrinking toward
            // 0.92 scale.
            AnimatedVisibility(
                visible = profile != null,
                enter   = fadeIn(tween(240)) + scaleIn(spring(dampingRatio = 0.6f, stiffness = 400f)),
                exit    = fadeOut(tween(180)) + scaleOut(targetScale = 0.92f),
            ) {
                // During the exit animation profile is already null, so the fading bubble shows
                // empty text.
                MiloSpeechBubble(profile, compact, level)
            }
            // Remembered so the same interaction source survives recomposition; with indication =
            // null a tap shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // A tap anywhere in the width × height box calls onRetry, including on the glow and
            // the halo.
            Box(
                modifier         = Modifier
                    .size(width, height)
                    .clickable(interactionSource = interactionSource, indication = null) { onRetry() },
                contentAlignment = Alignment.Center,
            ) {
                // Blurred radial glow behind the mascot
                Box(
                    Modifier
                        .size(if (compact) 158.dp else 190.dp)
                        .graphicsLayer(remember(isSelected, isEnabled) { MiloGlowLayer(isSelected, isEnabled) })
                        .background(
                            Brush.radialGradient(
                                listOf(
                                    level.value.copy(alpha = 0.48f),
                                    backgroundColor.copy(alpha = 0.14f),
                                    Color.Transparent,
                                )
                            ),
                            CircleShape,
                        )
                        .blur(26.dp)
                )
                // The halo canvas is the same size as its parent, so its ring is centred there; it
                // is drawn above the glow and below the face.
                Canvas(
                    Modifier.size(width, height),
                    remember(level, isHighlighted, isCompact, isSelected, isInteractive, isEnabled, offsetState, alphaState, scaleState) {
                        MiloHaloDrawer(isHighlighted, isCompact, isSelected, isInteractive, isEnabled, level, offsetState, alphaState, scaleState)
                    },
                )
                // Reading breathScale and tiltAngle here, and swayAngle below, happens in
                // composition, so each change to them recomposes invoke rather than only
                // redrawing.
                val breath = breathScale.value
                val tilt = tiltAngle.value
                // Modifiers apply in order: the breath scale and the rotation by sway plus tilt
                // come first, then the graphics layer scales again by scaleState. The two scales
                // multiply, so breath 1.05 with scaleState 0.9 gives about 0.945.
                Canvas(
                    Modifier
                        .size(faceWidth, faceHeight)
                        .scale(breath, breath)
                        .rotate(swayAngle.value + tilt)
                        .graphicsLayer(
                            remember(scaleState, alphaState, cornerRadius, elevation, strokeWidth) {
                                // The layer's shape and elevation give the face its shadow; the
                                // two States are read each time the layer updates.
                                MiloTransformLayer(cornerRadius, elevation, strokeWidth, scaleState, alphaState)
                            }
                        ),
                    remember(
                        isEnabled, variant, pulseState, mood, isSelected, label, blinkState, lookXState, lookYState,
                        mouthState, bounceState, sparkleState, waveState, glowState, eyeScale, lineWidth,
                        isHighlighted, isCompact, level,
                        faceColor, faceShadeColor, eyeColor, pupilColor, eyeShineColor, backgroundColor,
                        mouthColor, cheekColor, browColor, outlineColor, sparkleColor, accentColor,
                        highlightColor, shadowColor,
                    ) {
                        // The face drawer's keys include every colour argument, including
                        // backgroundColor. A colour-only change builds a new drawer with the new
                        // colours.
                        MiloFaceDrawer(
                            isEnabled, variant, faceColor, faceShadeColor, mood, isSelected, eyeColor, label,
                            pupilColor, eyeShineColor, backgroundColor, mouthColor, cheekColor, browColor,
                            outlineColor, sparkleColor, accentColor, lineWidth, isHighlighted, isCompact,
                            highlightColor, shadowColor, pulseState, blinkState, lookXState, lookYState,
                            mouthState, bounceState, sparkleState, waveState, glowState, eyeScale, level,
                        )
                    },
                )
            }
        }
    }
}

/** The bubble above the mascot: what [profile] holds as text, framed in the level colour. */
@Composable
fun MiloSpeechBubble(profile: Any?, compact: Boolean, level: State<Color>) {
    // The white rounded fill is drawn first, then a 1.5.dp border in the current level colour,
    // then the padding, so the text sits inside both.
    Box(
        Modifier
            .background(Color.White, RoundedCornerShape(16.dp))
            .border(1.5.dp, level.value, RoundedCornerShape(16.dp))
            .padding(horizontal = 14.dp, vertical = if (compact) 6.dp else 10.dp)
    ) {
        Text(profile?.toString().orEmpty(), fontSize = if (compact) 13.sp else 15.sp, fontFamily = appFontFamily())
    }
}

/** The glow's layer: full when enabled, half faded otherwise, a little larger while selected. */
class MiloGlowLayer(private val isSelected: Boolean, private val isEnabled: Boolean) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.alpha = if (isEnabled) 1f else 0.5f
        layer.scaleX = if (isSelected) 1.1f else 1f
        // scaleY copies scaleX, so the glow grows evenly: 1.1 in both directions while selected.
        layer.scaleY = layer.scaleX
    }
}

/** The halo: a ring in the level colour, scaled, faded and lifted by the animated values. */
class MiloHaloDrawer(
    private val isHighlighted: Boolean,
    private val isCompact: Boolean,
    private val isSelected: Boolean,
    private val isInteractive: Boolean,
    private val isEnabled: Boolean,
    private val level: State<Color>,
    private val offsetState: State<Dp>,
    private val alphaState: State<Float>,
    private val scaleState: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        // The radius is 80% of half the smaller side, times scaleState; a 224 × 206 dp box at
        // scale 1 gives 206 / 2 × 0.8 = 82.4 dp.
        val radius = size.minDimension / 2f * 0.8f * scaleState.value
        // Alpha is clamped to 0..1 so any state value still gives a valid colour alpha. A positive
        // offset moves the ring up, because y grows downward. The stroke is 4.dp when highlighted
        // or selected, otherwise 2.dp.
        drawCircle(
            level.value.copy(alpha = alphaState.value.coerceIn(0f, 1f)),
            radius,
            center.copy(y = center.y - offsetState.value.toPx()),
            style = Stroke(if (isHighlighted || isSelected) 4.dp.toPx() else 2.dp.toPx()),
        )
    }
}

/** The face's layer: the animated scale and alpha, with the given shadow. */
class MiloTransformLayer(
    private val cornerRadius: Float,
    private val elevation: Float,
    private val strokeWidth: Float,
    private val scaleState: State<Float>,
    private val alphaState: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.scaleX = scaleState.value
        layer.scaleY = scaleState.value
        // Clamped for the same reason as the halo: the layer alpha must stay within 0..1.
        layer.alpha = alphaState.value.coerceIn(0f, 1f)
        // shadowElevation and the corner radius below are raw pixel values, not dp.
        layer.shadowElevation = elevation
        layer.shape = RoundedCornerShape(cornerRadius)
    }
}

/** The face: a round head in its colours with an outline, two eyes that blink and look about, and a mouth that opens. */
class MiloFaceDrawer(
    private val isEnabled: Boolean,
    private val variant: Int,
    private val faceColor: Color,
    private val faceShadeColor: Color,
    private val mood: MiloMood,
    private val isSelected: Boolean,
    private val eyeColor: Color,
    private val label: String,
    private val pupilColor: Color,
    private val eyeShineColor: Color,
    private val backgroundColor: Color,
    private val mouthColor: Color,
    private val cheekColor: Color,
    private val browColor: Color,
    private val outlineColor: Color,
    private val sparkleColor: Color,
    private val accentColor: Color,
    private val lineWidth: Float,
    private val isHighlighted: Boolean,
    private val isCompact: Boolean,
    private val highlightColor: Color,
    private val shadowColor: Color,
    private val pulseState: State<Float>,
    private val blinkState: State<Float>,
    private val lookXState: State<Float>,
    private val lookYState: State<Float>,
    private val mouthState: State<Float>,
    private val bounceState: State<Float>,
    private val sparkleState: State<Float>,
    private val waveState: State<Float>,
    private val glowState: State<Float>,
    private val eyeScale: Float,
    private val level: State<Color>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val r = size.minDimension / 2f
        // bounceState lifts the whole face by that many pixels; a value of 0 leaves it centred.
        val c = center.copy(y = center.y - bounceState.value)
        drawCircle(faceColor, r, c)
        // The outline is drawn after the fill, so the stroke sits on top of the face edge.
        drawCircle(outlineColor, r, c, style = Stroke(lineWidth))
        // Eye height shrinks with blink: 0 gives full height, 0.5 gives half, and 0.9 or more
        // stops at a tenth, so a closed eye stays a thin slit. With r = 90 and eyeScale 1, an open
        // eye is 19.8 × 23.4 px.
        val eye = Size(r * 0.22f * eyeScale, r * 0.26f * eyeScale * (1f - blinkState.value).coerceIn(0.1f, 1f))
        // The two eyes mirror each other at 35% of r either side of the centre and sit 15% of r
        // above it.
        for (dx in listOf(-0.35f, 0.35f)) {
            val e = Offset(c.x + dx * r, c.y - 0.15f * r)
            drawOval(eyeColor, Offset(e.x - eye.width / 2, e.y - eye.height / 2), eye)
            // The pupil radius is a quarter of the eye width. Each look unit shifts the pupil by a
            // quarter of the eye's size, and the look values are not clamped.
            drawCircle(pupilColor, eye.width / 4, Offset(e.x + lookXState.value * eye.width / 4, e.y + lookYState.value * eye.height / 4))
        }
        // Mouth height grows from 8% to 33% of r as mouthState goes from 0 to 1 (clamped); with r
        // = 90 that is 7.2 to 29.7 px, and the width is 45 px.
        val mouth = Size(r * 0.5f, r * (0.08f + 0.25f * mouthState.value.coerceIn(0f, 1f)))
        // The mouth is centred 35% of r below the bounced face centre.
        drawOval(mouthColor, Offset(c.x - mouth.width / 2, c.y + 0.35f * r - mouth.height / 2), mouth)
    }
}
