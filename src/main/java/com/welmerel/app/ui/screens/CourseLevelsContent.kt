package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.tts.TtsHelper
import com.welmerel.shared.video.VideoSceneComposer

// Shared LazyColumn body of the course level screens: one entry per level, then a footer item.
internal fun <T> LazyListScope.CourseLevelsContent(
        levels: List<T>,
        levelItem: @Composable LazyItemScope.(T) -> Unit,
        footer: @Composable LazyItemScope.() -> Unit
) {
    items(levels, itemContent = levelItem)

    item(content = footer)
}

// Seeks the video to a position and speaks the narration segment that covers it.
internal fun videoSeekHandler(
        model: MainViewModel,
        durationMs: Long,
        segmentStarts: LongArray,
        tts: TtsHelper,
        timeline: VideoSceneComposer.VideoTimeline,
        isPlaying: MutableState<Boolean>,
        hasSeeked: MutableState<Boolean>,
        position: MutableLongState
): (Long) -> Unit = { target ->
    model.onVideoSeek()
    val clamped = target.coerceIn(0L, (durationMs - 1L).coerceAtLeast(0L))
    // Binary search for the first segment that starts after the clamped position.
    var high = segmentStarts.size - 1
    var next = -1
    var low = 0
    while (low <= high) {
        val mid = (low + high) / 2
        if (segmentStarts[mid] > clamped) {
            high = mid - 1
            // Any start past the position is a candidate. The search keeps looking left for an
            // earlier one.
            next = mid
            continue
        }
        low = mid + 1
    }
    val index = when {
        // The covering segment is the one before the first later start. Starts 0, 4000, 9000 at
        // position 5000 give next 2, so segment 1 plays. A position before the first start gives
        // next 0 and falls back to segment 0.
        next > 0 -> next - 1
        // No start lies past the position, so the last segment covers it.
        next < 0 -> (segmentStarts.size - 1).coerceAtLeast(0)
        else -> 0
    }
    isPlaying.value = false
    hasSeeked.value = true
    position.longValue = clamped
    tts.speak(timeline.segments[index].text)
}
