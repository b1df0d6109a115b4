/*
 * Both mode branches run the same steps, so mode does not change behaviour. The action keeps no
 * state of its own. It writes only to the playing and position states captured from the caller,
 * and those states are shared with whoever else reads them.
 */
package com.welmerel.app.ui.screens.lessonvideo;

import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.shared.tts.TtsHelper;
import com.welmerel.shared.video.VideoSceneComposer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.MutableLongState;
import app.coroutines2.MutableState;
import runtime.SnapshotMutableLongState;

/**
 * Restart action used by both modes. It records interaction, stops playback, rewinds the position
 * to 0 and sends every timeline element to speakElements.
 */
public final class ResetLessonAction implements Function0 {
    public final int mode;
    public final MainViewModel viewModel;
    public final TtsHelper tts;
    public final VideoSceneComposer.VideoTimeline timeline;
    public final MutableState playingState;
    public final MutableLongState positionState;

    public ResetLessonAction(
            MainViewModel viewModel,
            TtsHelper tts,
            VideoSceneComposer.VideoTimeline timeline,
            MutableState playingState,
            MutableLongState positionState,
            int mode) {
        // Any mode value is accepted: 0 takes the first branch and every other value takes the
        // default branch, which is identical.
        this.mode = mode;
        this.viewModel = viewModel;
        this.tts = tts;
        this.timeline = timeline;
        this.playingState = playingState;
        this.positionState = positionState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                this.viewModel.recordInteractionTime();
                // Playing and position are reset before speakElements, so the state already reads
                // "stopped at 0" when the new speech starts.
                this.playingState.setValue(Boolean.FALSE);
                ((SnapshotMutableLongState) this.positionState).setLongValue(0L);
                // Elements are read from the timeline when the action runs, so the timeline
                // captured at construction decides what is spoken.
                List elements = this.timeline.getElements();
                this.tts.speakElements(elements);
                break;
            }
            default: {
                this.viewModel.recordInteractionTime();
                // The position state must be a SnapshotMutableLongState, or the cast on the next
                // line throws ClassCastException.
                this.playingState.setValue(Boolean.FALSE);
                ((SnapshotMutableLongState) this.positionState).setLongValue(0L);
                List elements = this.timeline.getElements();
                this.tts.speakElements(elements);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
