package com.welmerel.app.ui.screens.lessonvideo

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.ui.theme.PrimaryGold
import com.welmerel.app.ui.theme.TextLight
import com.welmerel.app.ui.theme.TextMuted
import com.welmerel.app.ui.theme.arabicFontFamily
import com.welmerel.shared.video.VideoScene
import kotlin.math.PI
import kotlin.math.sin
import kotlin.random.Random

/**
 * 26 drifting, twinkling points of light behind the video. The seed is fixed, so the layout is the
 * same every time; drift cycles over 26 s and twinkle over 3.4 s, both reversing.
 */
@Composable
fun VideoBackground(modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition(label = "videoBg")
    val drift by transition.animateFloat(0f, 1f, infiniteRepeatable(tween(26000, easing = LinearEasing), RepeatMode.Reverse), label = "drift")
    val twinkle by transition.animateFloat(0f, 1f, infiniteRepeatable(tween(3400, easing = LinearEasing), RepeatMode.Reverse), label = "twinkle")
    // x, startY, radius, speed, base alpha, phase
    val particles = remember {
        val random = Random(2026)
        List(26) { FloatArray(6).also { p ->
            p[0] = random.nextFloat(); p[1] = random.nextFloat(); p[2] = random.nextFloat() * 2.4f + 1.2f
            p[3] = random.nextFloat() * 0.08f + 0.04f; p[4] = random.nextFloat() * 0.5f + 0.25f; p[5] = random.nextFloat()
        } }
    }
    Canvas(modifier.fillMaxSize()) {
        for (p in particles) {
            val y = ((p[1] - drift * p[3] * 10f) % 1f + 1f) % 1f
            val alpha = p[4] * (0.6f + 0.4f * sin(2f * PI.toFloat() * (twinkle + p[5])))
            drawCircle(PrimaryGold.copy(alpha = alpha.coerceIn(0f, 1f)), p[2].dp.toPx(), Offset(p[0] * size.width, y * size.height))
        }
    }
}

/** Darkens the background from the top and bottom so the scene and the controls stay readable. */
@Composable
fun VideoBackgroundOverlay(modifier: Modifier?) {
    Box(
        (modifier ?: Modifier).fillMaxSize().background(
            Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.55f), Color.Transparent, Color.Black.copy(alpha = 0.65f)))
        )
    )
}

/** The current scene, cross-faded when it changes; the active segment drives its highlight. */
@Composable
fun VideoSceneView(scene: VideoScene, lastSegmentIdByElement: Map<Int, Int>, activeSegmentId: Int?) {
    Crossfade(targetState = scene, label = "scene") { shown ->
        SceneContent(shown, activeSegmentId, lastSegmentIdByElement)
    }
}

/** Back arrow, the lesson's name and which scene is showing. */
@Composable
fun VideoTopBar(lesson: Lesson, scene: VideoScene?, onBack: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.4f)).padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "عودة", tint = TextLight) }
        Column(modifier = Modifier.weight(1f)) {
            Text(lesson.nameAr ?: lesson.name, color = TextLight, fontFamily = arabicFontFamily, maxLines = 1, overflow = TextOverflow.Ellipsis)
            scene?.let { Text("المشهد ${it.index + 1}", color = TextMuted, fontSize = 11.sp, fontFamily = arabicFontFamily) }
        }
    }
}

/** Play/pause, the position slider (seeks when released), the times and the playback speed. */
@Composable
fun VideoControls(
    isLoading: Boolean,
    isPlaying: Boolean,
    elapsedMs: Long,
    totalDurationMs: Long,
    speed: Float,
    onPlayPause: () -> Unit,
    onSeek: (Long) -> Unit,
    onSpeedChange: (Float) -> Unit
) {
    var dragging by remember { mutableStateOf<Float?>(null) }
    var speedMenu by remember { mutableStateOf(false) }
    val total = totalDurationMs.coerceAtLeast(1L)
    Column(modifier = Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.45f)).padding(12.dp)) {
        Slider(
            value = dragging ?: (elapsedMs.toFloat() / total).coerceIn(0f, 1f),
            onValueChange = { dragging = it },
            onValueChangeFinished = { dragging?.let { onSeek((it * total).toLong()) }; dragging = null },
            colors = SliderDefaults.colors(thumbColor = PrimaryGold, activeTrackColor = PrimaryGold)
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("${formatMs(elapsedMs)} / ${formatMs(totalDurationMs)}", color = TextMuted, fontSize = 12.sp, modifier = Modifier.weight(1f))
            Box {
                TextButton(onClick = { speedMenu = true }) { Text("${speed}x", color = TextLight) }
                DropdownMenu(expanded = speedMenu, onDismissRequest = { speedMenu = false }) {
                    listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f).forEach { option ->
                        DropdownMenuItem(text = { Text("${option}x") }, onClick = { onSpeedChange(option); speedMenu = false })
                    }
                }
            }
            IconButton(onClick = onPlayPause) {
                if (isLoading) CircularProgressIndicator(color = PrimaryGold, modifier = Modifier.size(24.dp))
                else Icon(if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = null, tint = PrimaryGold)
            }
        }
    }
}

/** m:ss; a negative time shows 0:00. */
private fun formatMs(ms: Long): String {
    val seconds = (ms.coerceAtLeast(0L) / 1000).toInt()
    return "%d:%02d".format(seconds / 60, seconds % 60)
}
