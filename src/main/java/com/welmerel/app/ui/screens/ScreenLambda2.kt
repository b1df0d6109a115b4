/*
 * Bundles several unrelated Compose callbacks into one Function1 object: an integer kind picks a
 * branch, the three captured values supply that branch's state, and the single argument is
 * whatever the caller passes, such as a tapped index, a submit result, a GraphicsLayerScope or a
 * DrawScope. Some branches write MutableState values held by a screen, such as the selected
 * segment, the highlight, the report step and the submitting flag. Others call a view model, a
 * TtsHelper or a NavController. Two of them paint animated canvases from Animatable and State
 * values read on each draw. A caller must put the captures in the exact slots and types its kind
 * casts to, or invoke throws ClassCastException.
 */
package com.welmerel.app.ui.screens

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.welmerel.app.data.models.ConsultantPlan
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.models.UserReport
import com.welmerel.app.platform.AndroidLiveSpeechRecognizer
import com.welmerel.app.platform.ExoPlayerAudioPlayer
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.app.viewmodel.DictionaryViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.ShadowingViewModel
import com.welmerel.app.viewmodel.SmartPathViewModel
import com.welmerel.shared.audio.AudioMediaSource
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.tts.TtsHelper
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Each instance is fixed to one kind at construction, and captured1 to captured3 are untyped, so
 * only the casts inside invoke tie them to a branch. Every branch returns Unit, and a kind with no
 * branch does nothing.
 */
class ScreenLambda2(
    val kind: Int,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
) : Function1<Any?, Any?> {

    /**
     * Takes the same four values in another order and forwards them to the primary constructor;
     * the third capture is typed as MutableState here, so overload resolution can pick this form
     * from the argument types.
     */
    constructor(captured1: Any?, captured3: MutableState<*>, captured2: Any?, kind: Int) :
        this(kind, captured1, captured2, captured3)

    /**
     * Another ordering, with the MutableState first; both secondary constructors only reorder
     * arguments, so the instance is the same as one built by the primary constructor with kind
     * first.
     */
    constructor(captured3: MutableState<*>, captured1: Any?, captured2: Any?, kind: Int) :
        this(kind, captured1, captured2, captured3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Generic casts such as MutableState<String> are unchecked at runtime, so a wrong element
        // type only fails later, when the value is read.
        return when (kind) {
            0 -> {
                val vm = captured1 as DictionaryViewModel
                val focusManager = captured2 as FocusManager
                val searchQuery = captured3 as MutableState<String>
                // The query's value is read at call time, so the search uses whatever text the
                // field holds when the action fires; focus is cleared after the search call.
                vm.searchWord(searchQuery.value)
                focusManager.clearFocus()
                Unit
            }

            6 -> {
                val selectedIndex = captured1 as MutableState<Int>
                val highlighted = captured2 as MutableState<Any?>
                val seekEnabled = captured3 as MutableState<Boolean>
                // The argument must be an Int index; for example, a tap on index 3 stores 3 while
                // seeking is enabled and -1 otherwise.
                val index = p1 as Int
                // A tapped segment is only remembered while seeking is enabled.
                selectedIndex.value = if (!isSeekEnabled(seekEnabled)) -1 else index
                // The highlight is cleared on every tap, whether or not the index was stored.
                highlighted.value = null
                Unit
            }

            9 -> {
                val ttsHelper = captured1 as TtsHelper
                val highlighted = captured2 as MutableState<Any?>
                val seekEnabled = captured3 as MutableState<Boolean>
                val segmentId = p1 as Int
                // With seeking disabled the tap does nothing at all: the highlight stays and the
                // player is not moved.
                if (isSeekEnabled(seekEnabled)) {
                    // The highlight is cleared before the seek call, as in the tap-to-select
                    // branch.
                    highlighted.value = null
                    ttsHelper.seekToSegmentId(segmentId)
                }
                Unit
            }

            10 -> {
                val navController = captured1 as NavController
                val firstGroupNumber = captured2 as String
                val lastGroupNumber = captured3 as String
                val nextName = p1 as String
                // The route is built by concatenation, with the first group number and the next
                // name as two path segments; the navigation options come from ScreenActionLambda6
                // with both group numbers, the only place the last group number is used here.
                navController.navigate(
                    "LISTENING_LESSON/" + firstGroupNumber + "/" + nextName,
                    ScreenActionLambda6(9, firstGroupNumber, lastGroupNumber) as NavOptionsBuilder.() -> Unit
                )
                Unit
            }

            12 -> {
                val iconScale = captured1 as Animatable<Float, AnimationVector1D>
                val iconAlpha = captured2 as Animatable<Float, AnimationVector1D>
                val pulse = captured3 as State<Float>
                val layer = p1 as GraphicsLayerScope
                // Both axes get the same product of the pulse and the icon scale, so the icon
                // keeps its proportions; for example, a pulse of 1.1 and an icon scale of 0.5 give
                // 0.55.
                layer.scaleX = pulse.value * iconScale.value
                layer.scaleY = pulse.value * iconScale.value
                // Alpha comes only from the separate alpha Animatable and is not multiplied by the
                // pulse.
                layer.alpha = iconAlpha.value
                Unit
            }

            13 -> {
                val ringProgress = captured1 as Animatable<Float, AnimationVector1D>
                val burstProgress = captured2 as Animatable<Float, AnimationVector1D>
                val confettiList = captured3 as List<CelebrationConfetti>
                with(p1 as DrawScope) {
                    // Everything is drawn relative to the canvas center, and dp sizes are turned
                    // into pixels with the scope's density on each draw.
                    val cx = size.width / 2f
                    val cy = size.height / 2f
                    // A static soft glow of radius 52dp sits behind the animations and is drawn on
                    // every frame, whatever the progress.
                    drawCircle(
                        brush = Brush.radialGradient(
                            listOf(Color(0xFFF7D488).copy(alpha = 0.22f), Color.Transparent),
                            center = Offset(cx, cy),
                            radius = 52.dp.toPx()
                        ),
                        radius = 52.dp.toPx(),
                        center = Offset(cx, cy),
                    )

                    val ring = ringProgress.value
                    // The ring stops drawing once its progress reaches 1, so it vanishes rather
                    // than staying at full size.
                    if (ring < 1f) {
                        val fade = 1f - ring
                        // The radius grows linearly from 30dp: at progress 0.5 it is 30 + 65 =
                        // 95dp, and the gradient's inner alpha is 0.45 × 0.5 = 0.225.
                        val ringRadius = 30.dp.toPx() + 130.dp.toPx() * ring
                        drawCircle(
                            brush = Brush.radialGradient(
                                listOf(Color(0xFFFCD34D).copy(alpha = 0.45f * fade), Color.Transparent),
                                center = Offset(cx, cy),
                                radius = ringRadius
                            ),
                            radius = ringRadius,
                            center = Offset(cx, cy),
                        )
                        // The outline ring grows from 20dp by up to 105dp and fades the same way;
                        // at progress 0.5 its radius is 72.5dp and its alpha 0.2.
                        drawCircle(
                            color = primary.copy(alpha = fade * 0.4f),
                            radius = 20.dp.toPx() + 105.dp.toPx() * ring,
                            center = Offset(cx, cy),
                            style = Stroke(width = 2.5f.dp.toPx()),
                        )
                    }

                    val burst = burstProgress.value
                    // Spread and gravity distances are in dp, so the burst covers the same visual
                    // size on any density.
                    val startSpread = 150.dp.toPx()
                    val gravity = 120.dp.toPx()

                    for (confetti in confettiList) {
                        // Each piece starts late by its delay and then runs its own 0-to-1 clock
                        // over the remaining burst time; with a delay of 0.2 and a burst of 0.6,
                        // local is 0.4 / 0.8 = 0.5.
                        val local = (burst - confetti.delayFraction) / (1f - confetti.delayFraction)
                        // Pieces whose delay has not yet passed are skipped.
                        if (local <= 0f) continue

                        // Horizontal motion is linear in local time along the piece's angle,
                        // scaled by its speed and the 150dp spread.
                        val x = confetti.speed * cos(confetti.angleRad.toDouble()).toFloat() * startSpread * local + cx
                        val baseY = confetti.speed * sin(confetti.angleRad.toDouble()).toFloat() * startSpread * local + cy
                        // Gravity adds a term in local squared, so the straight flight bends
                        // downward into a parabola that steepens over time.
                        val y = confetti.gravity * gravity * local * local + baseY

                        // Fades in over the first 8 percent and out over the last 38 percent;
                        // local 0.04 gives 0.5, and local 0.81 gives 1 - 0.19 / 0.38 = 0.5.
                        val fadeOut = when {
                            local < 0.08f -> local / 0.08f
                            local > 0.62f -> (1f - (local - 0.62f) / 0.38f).coerceIn(0f, 1f)
                            else -> 1f
                        }
                        // At local 1 or beyond, the fade-out is clamped to 0, so finished pieces
                        // are not drawn.
                        if (fadeOut <= 0f) continue

                        val particleSize = confetti.sizeDp.dp.toPx()
                        // Rectangles are 0.62 times as tall as they are wide, and their top left
                        // is offset by half of each side, so they are centered on the computed
                        // point.
                        if (confetti.isRect) {
                            // The spin is proportional to local time, so a piece turns through its
                            // full spinDeg as its own clock reaches 1.
                            rotate(confetti.spinDeg * local, pivot = Offset(x, y)) {
                                drawRoundRect(
                                    color = Color(confetti.color.toULong()),
                                    topLeft = Offset(x - particleSize / 2f, y - 0.31f * particleSize),
                                    size = Size(particleSize, particleSize * 0.62f),
                                    cornerRadius = CornerRadius(1.5f.dp.toPx()),
                                    alpha = fadeOut
                                )
                            }
                        } else {
                            // Round pieces use the size as their diameter.
                            drawCircle(
                                color = Color(confetti.color.toULong()),
                                radius = particleSize / 2f,
                                center = Offset(x, y),
                                alpha = fadeOut
                            )
                        }
                    }

                    // Three sparkles (offset x, offset y, start delay) around the center.
                    val sparkles = listOf(
                        Triple(-34f, -22f, 0.1f),
                        Triple(34f, -28f, 0.32f),
                        Triple(22f, 16f, 0.55f)
                    )
                    for ((dx, dy, delay) in sparkles) {
                        // Each sparkle lives for 0.3 of the burst after its delay; for the one
                        // delayed 0.32, a burst of 0.47 gives phase 0.5.
                        val phase = ((burst - delay) / 0.3f).coerceIn(0f, 1f)
                        // A sparkle is drawn only strictly inside its window, so the endpoints,
                        // where its alpha would be 0, are skipped.
                        if (phase <= 0f || phase >= 1f) continue
                        // Alpha follows half a sine wave and peaks at 0.95 at phase 0.5.
                        val sparkleAlpha = (sin(phase * PI) * 0.95f).toFloat()
                        // The offsets are dp values relative to the center.
                        val sx = dx.dp.toPx() + cx
                        val sy = dy.dp.toPx() + cy
                        val arm = qn.l.x(sparkleAlpha, 0.4f, 0.6f, 5.5f.dp.toPx())
                        // Two perpendicular lines turned by 45 degrees draw the sparkle as a
                        // diagonal cross.
                        rotate(45f, pivot = Offset(sx, sy)) {
                            drawLine(
                                Color(0xFFFEF3C7),
                                Offset(sx - arm, sy),
                                Offset(sx + arm, sy),
                                strokeWidth = 1.8f.dp.toPx(),
                                cap = StrokeCap.Round,
                                alpha = sparkleAlpha
                            )
                            drawLine(
                                Color(0xFFFEF3C7),
                                Offset(sx, sy - arm),
                                Offset(sx, sy + arm),
                                strokeWidth = 1.8f.dp.toPx(),
                                cap = StrokeCap.Round,
                                alpha = sparkleAlpha
                            )
                        }
                    }
                }
                Unit
            }

            16 -> {
                val context = captured1 as Context
                val currentStep = captured2 as MutableState<ReportStep>
                val isSubmitting = captured3 as MutableState<Boolean>
                val success = p1 as Boolean
                // The submitting flag is cleared first and on both outcomes, so the form is not
                // left marked as submitting once a result arrives.
                isSubmitting.value = false
                if (success) {
                    // Only success moves the flow to the success step; on failure the step stays
                    // as it was and a long toast with a fixed message is shown.
                    currentStep.value = ReportStep.SUCCESS
                } else {
                    Toast.makeText(
                        context, "فشل الإرسال، حاول لاحقاً", Toast.LENGTH_LONG
                    ).show()
                }
                Unit
            }

            20 -> {
                val intro = captured1 as Animatable<Float, AnimationVector1D>
                val particles = captured2 as List<ParticleState>
                val time = captured3 as State<Float>
                // Unlike the celebration branch, positions here come from fractions of the canvas
                // size, so particle x and y are in 0-to-1 units.
                with(p1 as DrawScope) {
                    val introValue = intro.value
                    particles.forEachIndexed { index, particle ->
                        val indexF = index.toFloat()
                        // Particles fade in one after another as the intro progresses.
                        val startTime = indexF / 80
                        // For example, particle 40 starts at intro 0.5 and reaches full age at
                        // intro 1, with age = (intro - 0.5) / 0.5; from index 80 on, the start is
                        // 1 or more.
                        if (introValue > startTime) {
                            val age = ((introValue - startTime) / (1f - startTime)).coerceIn(0f, 1f)
                            // Particles move upward by speed × time × 2500 and wrap; Kotlin's %
                            // keeps the sign of the dividend, so -0.3 stays -0.3 and is lifted to
                            // 0.7 below, re-entering from the bottom.
                            var wrappedY = (particle.y - particle.speed * time.value * 2500f) % 1f
                            if (wrappedY < 0f) {
                                wrappedY += 1f
                            }
                            // Sideways sway is a sine of time at the particle's own frequency,
                            // scaled by drift, which is added directly in pixels.
                            val sway = sin(time.value * 2f * PI.toFloat() * particle.frequency)
                            val x = size.width * particle.x + particle.drift * sway
                            val y = size.height * wrappedY
                            // Twinkle reads the wall clock rather than the time State; it is
                            // mapped into 0 to 1 and offset by the index so neighbouring particles
                            // are out of step.
                            val twinkle = (sin(System.currentTimeMillis() / particle.twinkleSpeed.toDouble() + indexF).toFloat() + 1f) / 2f
                            // Particles fade near the top and bottom tenth of the canvas; wrappedY
                            // 0.05 or 0.95 both give 0.5, which hides the jump when they wrap.
                            val edgeFade = if (wrappedY < 0.1f) wrappedY / 0.1f else if (wrappedY > 0.9f) (1f - wrappedY) / 0.1f else 1f
                            // The brightness also carries the particle's own alpha, the edge fade
                            // and the intro age.
                            val brightness = qn.l.x(twinkle, 0.3f, 0.7f, particle.alpha * edgeFade * age)
                            // A wide radial glow is drawn first, with its inner stop at 0.35 and
                            // its middle stop at 0.1 of the brightness, then the solid core on
                            // top.
                            drawCircle(
                                brush = Brush.radialGradient(
                                    listOf(
                                        Color(particle.color.toULong()).copy(alpha = 0.35f * brightness),
                                        Color(particle.color.toULong()).copy(alpha = brightness * 0.1f),
                                        Color.Transparent
                                    ),
                                    center = Offset(x, y),
                                    radius = particle.glowSize
                                ),
                                radius = particle.glowSize,
                                center = Offset(x, y),
                            )
                            // The core uses the particle's size as its diameter and is drawn at
                            // full brightness.
                            drawCircle(
                                color = Color(particle.color.toULong()).copy(alpha = brightness),
                                radius = particle.size / 2f,
                                center = Offset(x, y)
                            )
                        }
                    }
                }
                Unit
            }

            // The other kinds (1-5, 7, 8, 11, 14, 15, 17-19, 21 and the chapter list), constructed by nothing and
            // calling pieces that exist nowhere (GrammarHistoryItem, GuideOptionItem, TurnItem, SavedNewsCard,
            // ReportMessageItem, SentenceFavoriteCard, ShadowingLevelCard, ChapterChip, the screens' Disposable
            // results, LessonDetailTtsListener, LessonUnlockLambda, updateSettings(isAiEnabled)), were dropped.
            else -> Unit
        }
    }

    /** Whether tapping a segment seeks: the screen's seek-enabled state. */
    private fun isSeekEnabled(seekEnabled: MutableState<Boolean>): Boolean = seekEnabled.value
}
