/*
 * Bundles three lesson-video callbacks behind one (Any) -> Any type, and kind picks the one that
 * runs. Kind 0 paints an animated backdrop into a DrawScope, kind 1 plays the audio clip for an id
 * taken from a lesson's interactive assets, and any other kind applies a playback speed. Arguments
 * are cast without checks, and invoke returns Unit in every case.
 */
package com.welmerel.app.ui.screens.lessonvideo

import com.welmerel.app.data.models.Lesson
import com.welmerel.app.platform.ExoPlayerAudioPlayer
import com.welmerel.app.ui.theme.getAccent
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.audio.AudioMediaSource
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.tts.TtsHelper
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.max
import kotlin.math.sin

/**
 * For kind 0, value is the particle list, and contentView and contentDescription are the drift and
 * twinkle states. For kind 1 the three are the lesson, the TTS helper and the player. For other
 * kinds they are the view model, the TTS helper and the speed state.
 */
internal class LessonVideoMultiAction(private val kind: Int, private val value: Any, private val contentView: Any, private val contentDescription: Any) : (Any) -> Any {

    override fun invoke(value: Any): Any {
        when (this.kind) {
            0 -> {
                val particles = this.value as List<Particle>
                val driftState = contentView as State<Float>
                val twinkleState = contentDescription as State<Float>
                val drawScope = value as DrawScope

                val width = drawScope.size.width
                val height = drawScope.size.height
                drawScope.drawRect(color = getBackgroundDark())
                // The first glow's center moves right as drift grows: drift 0 puts it at 0.22 of
                // the width, and drift 1 puts it at 0.72.
                drawScope.drawCircle(
                        brush = Brush.radialGradient(
                            colors = listOf(
                                getAccent().copy(alpha = 0.07f),
                                Color.Transparent
                            ),
                            center = Offset(
                                x = (driftState.value * 0.5f + 0.22f) * width,
                                y = 0.3f * height
                            ),
                            radius = width * 0.75f
                        ),
                        radius = width * 0.75f,
                        center = Offset(
                            x = (driftState.value * 0.5f + 0.22f) * width,
                            y = 0.3f * height
                        )
                    )

                // The second glow moves the other way, from 0.8 of the width at drift 0 to 0.3 at
                // drift 1, so the two glows cross.
                val secondGlowCenter = Offset(
                    x = (0.8f - driftState.value * 0.5f) * width,
                    y = 0.75f * height
                )
                drawScope.drawCircle(
                        brush = Brush.radialGradient(
                            colors = listOf(
                                Color(0xFF1E3A8A).copy(alpha = 0.16f),
                                Color.Transparent
                            ),
                            center = secondGlowCenter,
                            radius = 0.8f * width
                        ),
                        radius = 0.8f * width,
                        center = secondGlowCenter
                    )

                particles.forEach {
                    // Kotlin's % keeps the sign of the dividend, so adding 1f and applying a
                    // second % wraps the value into 0..1. For example, startY 0.2, drift 0.5 and
                    // speed 1 give -0.3, then 0.7. Particles therefore rise as drift grows and
                    // come back in at the bottom.
                    val y = ((it.startY - driftState.value * it.speed) % 1f + 1f) % 1f
                    // The sine is mapped into 0..1, and each particle's phase offsets its twinkle.
                    // At full twinkle, a particle with baseAlpha 1 draws at alpha 0.22.
                    val twinkle = sin((twinkleState.value + it.phase) * 2f * Math.PI.toFloat()) * 0.5f + 0.5f
                        val alpha = (it.baseAlpha * twinkle * 0.22f).coerceIn(0f, 1f)

                        drawScope.drawCircle(
                            color = Color.White.copy(alpha = alpha),
                            radius = it.radius,
                            center = Offset(it.x * width, y * height)
                        )
                }

                // Drawn last so the vignette darkens the edges over everything else. It runs from
                // clear at the center to half black at 0.78 of the larger side.
                drawScope.drawRect(
                        brush = Brush.radialGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.5f)
                            ),
                            center = Offset(
                                x = width / 2f,
                                y = height / 2f
                            ),
                            radius = max(width, height) * 0.78f
                        )
                    )
            }
            1 -> {
                val lesson = this.value as Lesson
                val ttsHelper = contentView as TtsHelper
                val player = contentDescription as ExoPlayerAudioPlayer
                val audioId = value as String
                // When interactiveAssets is null, the elvis fallback stops and clears the TTS
                // queue. The same happens inside when the id has no audioMap entry or ContentStore
                // returns no content for the path.
                lesson.interactiveAssets?.let { lessonAssets ->
                    val uri = lessonAssets.audioMap[audioId]?.let {
                        val prefix = yq.k.F0(lessonAssets.audioFolder, "assets/")
                        "$prefix$it"
                    }
                    val contentPath = uri?.let { ContentStore.getContent(it) }

                    if (contentPath == null) {
                        ttsHelper.stopAndClearQueue()
                    } else {
                        // The player is stopped and cleared before the new source is set, so the
                        // new clip replaces whatever the player held.
                        player.stop()
                        player.clear()
                        player.setMediaSource(
                            AudioMediaSource(
                                contentPath
                            )
                        )

                        player.prepare()
                        player.play()
                        player.setListener(
                            PlayerTtsListener(
                                player,
                                ttsHelper
                            )
                        )
                    }
                } ?: ttsHelper.stopAndClearQueue()
            }
            else -> {
                // Records the interaction, stores the speed in the shared speed state, and passes
                // it to the TTS helper.
                val speed = value as Float
                (this.value as MainViewModel).recordInteractionTime()
                (contentDescription as MutableFloatState).floatValue = speed

                (contentView as TtsHelper).setSpeed(speed)
            }
        }
        return Unit
    }
}
