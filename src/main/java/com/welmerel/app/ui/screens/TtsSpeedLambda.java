/*
 * Applies a chosen speech speed: invoke stores $index in the speed state, passes the same value to
 * TtsHelper.setSpeed, then sets $tts to false.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.shared.tts.TtsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.ReadableFloatState;
import runtime.WritableFloatState;
import runtime.WritableState;

public final class TtsSpeedLambda implements Function0 {
    public final float $index;
    public final ReadableFloatState $items;
    public final TtsHelper $speed;
    public final WritableState $tts;

    public TtsSpeedLambda(float f, TtsHelper ttsHelper, ReadableFloatState floatState, WritableState writableState) {
        this.$index = f;
        this.$speed = ttsHelper;
        this.$items = floatState;
        this.$tts = writableState;
    }

    @Override
    public final Object invoke() {
        int screenFlag = LessonDetailScreenKt.screenFlag;
        // $items is declared as ReadableFloatState but must be a WritableFloatState, or the cast
        // throws ClassCastException.
        WritableFloatState speedState = (WritableFloatState) this.$items;
        speedState.setFloatValue(this.$index);
        this.$speed.setSpeed(this.$index);
        // $tts is cleared only after both speed updates have run.
        this.$tts.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
