/*
 * Applies one fixed change to a shared integer state each time it is invoked, chosen by the
 * variant set at construction, and returns Unit. The captured state is cast to IntState on every
 * call, so any other IntState2 implementation ends in a ClassCastException when invoke runs.
 */
package com.welmerel.app.ui.screens;

import app.coroutines2.IntState;
import app.coroutines2.IntState2;
import kotlin.Unit;
import functions.Function0;

public final class PronunciationCounterAction implements Function0 {
    public final int variant;
    public final IntState2 counter;

    public PronunciationCounterAction(int i, IntState2 intState2) {
        this.variant = i;
        this.counter = intState2;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        IntState2 intState2 = this.counter;
        switch (i) {
            case 0:
                // Variant 0 is a floored decrement: 3 becomes 2, while 0 stays 0 because the check
                // fails.
                IntState intState = (IntState) intState2;
                if (intState.getIntValue() > 0) {
                    intState.setIntValue(intState.getIntValue() - 1);
                }
                return unit;
            case 1:
                ((IntState) intState2).setIntValue(0);
                return unit;
            case 2:
                IntState intState3 = (IntState) intState2;
                // Unlike variant 0, this decrement has no lower bound, so 0 becomes -1.
                intState3.setIntValue(intState3.getIntValue() - 1);
                return unit;
            case 3:
                IntState intState4 = (IntState) intState2;
                // Variants 3, 4 and 5 each add one; for example, 2 becomes 3.
                intState4.setIntValue(intState4.getIntValue() + 1);
                return unit;
            case 4:
                int i5 = SentenceLearningScreenKt.zero;
                IntState intState5 = (IntState) intState2;
                intState5.setIntValue(intState5.getIntValue() + 1);
                return unit;
            case 5:
                IntState intState6 = (IntState) intState2;
                intState6.setIntValue(intState6.getIntValue() + 1);
                return unit;
            case 6:
                ((IntState) intState2).setIntValue(0);
                return unit;
            default:
                ((IntState) intState2).setIntValue(1);
                return unit;
        }
    }
}
