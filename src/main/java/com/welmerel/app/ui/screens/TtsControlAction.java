/*
 * Runs one step command on a TtsHelper when invoked. Action 0 moves to the previous item, and any
 * other value, negative ones included, advances to the next.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.shared.tts.TtsHelper;

import kotlin.Unit;
import functions.Function0;

public final class TtsControlAction implements Function0 {

    public final int action;

    public final TtsHelper ttsHelper;

    /**
     * The helper comes first and the action second, which is the reverse of the field order.
     */
    public TtsControlAction(TtsHelper ttsHelper, int action) {
        this.action = action;
        this.ttsHelper = ttsHelper;
    }

    @Override
    public final Object invoke() {
        int actionLocal = this.action;
        Unit dummyUnit = Unit.INSTANCE;
        TtsHelper helper = this.ttsHelper;
        switch (actionLocal) {
            case 0: {
                helper.moveToPrevious();
                return dummyUnit;
            }
            default: {
                helper.advanceToNext();
                return dummyUnit;
            }
        }
    }
}
