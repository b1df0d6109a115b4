/*
 * Callback for changes in TTS speaking state, tied to one timeline element. Each call copies the
 * reported flag into speakingState and clears playingState when speech stops. If speech has
 * stopped, the helper reports no current segment (-1), and the active index still equals this
 * handler's index, it marks the element finished. It then moves the shared position to the
 * captured position.
 */
package com.welmerel.app.ui.screens.lessonvideo;

import com.welmerel.shared.tts.TtsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.MutableLongState;
import app.coroutines2.MutableState;
import runtime.SnapshotMutableLongState;
import runtime.State;

public final class TtsCompletionHandler implements Function1 {

    public final TtsHelper tts;
    public final int index;
    public final long position;
    public final MutableState speakingState;
    public final MutableState playingState;
    public final MutableState activeIndexState;
    public final MutableState finishedState;
    public final MutableLongState positionState;

    public TtsCompletionHandler(
            TtsHelper tts,
            int index,
            long position,
            MutableState speakingState,
            MutableState playingState,
            MutableState activeIndexState,
            MutableState finishedState,
            MutableLongState positionState) {
        this.tts = tts;
        this.index = index;
        this.position = position;
        this.speakingState = speakingState;
        this.playingState = playingState;
        this.activeIndexState = activeIndexState;
        this.finishedState = finishedState;
        this.positionState = positionState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; a null fails when it is unboxed on the next
        // line.
        Boolean speaking = (Boolean) obj;
        boolean isSpeaking = speaking;
        this.speakingState.setValue(speaking);
        if (!isSpeaking) {
            this.playingState.setValue(Boolean.FALSE);
        }
        if (!isSpeaking && this.tts.getCurrentSegmentId() == -1) {
            State activeIndex = this.activeIndexState;
            if ((Integer) activeIndex.getValue() != null) {
                Integer value = (Integer) activeIndex.getValue();
                // Example: with index 3, active index 3, segment -1 and speaking false, finished
                // becomes true and the position becomes the captured value. With active index 2 or
                // null, only playing is cleared.
                if (value != null && value.intValue() == this.index) {
                    this.finishedState.setValue(Boolean.TRUE);
                    ((SnapshotMutableLongState) this.positionState).setLongValue(this.position);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
