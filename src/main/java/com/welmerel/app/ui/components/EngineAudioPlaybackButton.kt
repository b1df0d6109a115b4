/*
 * Shows a text button that plays or stops a recorded audio file, using a MediaPlayer kept in
 * remembered state. On every path, isPlaying and the player reference change together. A tap first
 * releases the current player, then starts a new one only if nothing was playing. Finishing
 * playback or leaving composition also releases the player and clears both values, so the icon
 * goes back to play.
 */
package com.welmerel.app.ui.components

import android.media.MediaPlayer
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.ui.theme.Primary
import java.io.File

/**
 * Plays back the engine's recording [audioFile] and stops it on a second tap; shows nothing when
 * there is no such file. At most one player is held, and it is released when the button leaves.
 */
@Composable
fun EngineAudioPlaybackButton(audioFile: File?, modifier: Modifier, label: String?) {
    // This check runs on every recomposition. If the file disappears, the button and its
    // DisposableEffect leave composition, which releases the player.
    if (audioFile == null || !audioFile.exists()) return
    val isPlaying = remember { mutableStateOf(false) }
    val player = remember { mutableStateOf<MediaPlayer?>(null) }
    // The effect is keyed on audioFile, so switching to another file disposes of the effect and
    // releases the old file's player.
    DisposableEffect(audioFile) {
        onDispose {
            player.value?.release()
            player.value = null
            isPlaying.value = false
        }
    }
    // isPlaying is read before it is cleared, so the same tap decides between stopping and
    // starting again.
    TextButton(
        onClick = {
            val wasPlaying = isPlaying.value
            player.value?.run { if (wasPlaying) stop(); release() }
            player.value = null
            isPlaying.value = false
            if (!wasPlaying) {
                val next = MediaPlayer()
                try {
                    next.setDataSource(audioFile.absolutePath)
                    // On completion the player releases itself and resets the state, so a later
                    // tap starts fresh with nothing to stop.
                    next.setOnCompletionListener { it.release(); player.value = null; isPlaying.value = false }
                    // prepare is synchronous, so the tap handler waits until the file is ready to
                    // play.
                    next.prepare()
                    next.start()
                    // The player is stored only after start succeeds, so a failure leaves the
                    // state cleared.
                    player.value = next
                    isPlaying.value = true
                } catch (e: Exception) {
                    // If setting the source, preparing or starting fails, the player that never
                    // started is released. The button stays in its play state and no error is
                    // shown.
                    next.release()
                }
            }
        },
        modifier = modifier,
    ) {
        Icon(if (isPlaying.value) Icons.Filled.Stop else Icons.Filled.PlayArrow, contentDescription = null, tint = Primary, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(6.dp))
        Text(label ?: "استمع إلى تسجيلك", color = Primary, fontSize = 14.sp, fontFamily = ArabicFontFamily)
    }
}
