/*
 * Builds the video controls bar shown inside an animated visibility block. It reads the
 * visibility, position and speed states and remembers one action each for skipping, seeking, play
 * control and speed change. It then hands these actions and the values to VideoControlsBar. The
 * actions receive the same state holders the bar reads from, such as positionState and speedState.
 */
package com.welmerel.app.ui.screens.lessonvideo

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welmerel.app.ui.components.ViewModelActionLambda
import com.welmerel.app.ui.screens.SceneTimelineAction
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.tts.TtsHelper
import com.welmerel.shared.video.VideoSceneComposer

internal class VideoControlsVisibilityContent(private val showControls: Boolean, private val positionMs: Long, private val viewModel: MainViewModel, private val ttsHelper: TtsHelper, private val timeline: VideoSceneComposer.VideoTimeline, private val segmentTimesMs: LongArray, private val showControlsState: MutableState<Boolean>, private val positionState: MutableLongState, private val speedState: MutableFloatState, private val playingState: MutableState<Boolean?>, private val timelineState: MutableState<Int?>, private val progressState: MutableState<Int?>) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) = composer.render {
        // Reading through delegation subscribes this content, so a change to any of these three
        // states recomposes the bar.
        val controlsVisible by showControlsState

        val position by positionState
        val currentSpeed by speedState

        // Each action is remembered against the objects it wraps, so it is rebuilt only when one
        // of them changes. The MutableState holders are passed in but are not keys.
        val skipAction = remember(
            viewModel,
            ttsHelper,
            timeline
        ) {
            ViewModelActionLambda(
                viewModel,
                ttsHelper,
                timeline,
                playingState,
                showControlsState
            )
        }

        // Unlike the other actions, this one is also keyed on positionMs and segmentTimesMs, so a
        // new position or a new segment array yields a new action.
        val seekAction = remember(
            viewModel,
            positionMs,
            segmentTimesMs,
            ttsHelper,
            timeline
        ) { SceneTimelineAction(
                viewModel,
                positionMs,
                segmentTimesMs,
                ttsHelper,
                timeline,
                timelineState,
                progressState,
                positionState
            ) }

        val playbackAction = remember(
            viewModel,
            ttsHelper,
            timeline
        ) {
            PlaybackControlAction(viewModel, ttsHelper, timeline, timelineState, positionState, 0)
        }

        val speedChangeAction = remember(
            viewModel,
            ttsHelper
        ) {
            // Kind 2 reaches the speed branch of LessonVideoMultiAction, which records the
            // interaction, writes speedState and sets the TTS speed.
            LessonVideoMultiAction(2, viewModel, ttsHelper, speedState)
        }

        VideoControlsBar(
            controlsVisible,
            showControls,
            position,
            positionMs,
            currentSpeed,
            skipAction,
            seekAction,
            playbackAction,
            speedChangeAction,
            f0.d_2.w(Modifier)
        )
    }
}
