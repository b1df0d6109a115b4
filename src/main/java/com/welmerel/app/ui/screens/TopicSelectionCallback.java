/*
 * Reads the current values of two state holders and passes both to the onConfirm callback when
 * invoked. Variant 0 casts the first value to CallTopicOption and any other variant casts it to
 * String; the second value is a String in both. The casts happen only at call time, so a state
 * holding another type throws ClassCastException when the action runs, not at construction.
 */
package com.welmerel.app.ui.screens;

public final class TopicSelectionCallback implements pq.a_2 {
    public final int variant;
    public final pq.d_2 onConfirm;
    public final k1.z0_2 firstState;
    public final k1.z0_2 secondState;

    public TopicSelectionCallback(pq.d_2 onConfirm, k1.z0_2 firstState, k1.z0_2 secondState, int variant) {
        this.variant = variant;
        this.onConfirm = onConfirm;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        zp.f0_2 unit = zp.f0_2.a;
        k1.q2_2 secondState = this.secondState;
        k1.q2_2 firstState = this.firstState;
        pq.d_2 onConfirm = this.onConfirm;
        switch (this.variant) {
            case 0: {
                onConfirm.invoke((CallTopicOption) firstState.getValue(), (String) secondState.getValue());
                return unit;
            }
            default: {
                int defaultStep = InteractiveConversationScreenKt.DEFAULT_STEP;
                onConfirm.invoke((String) firstState.getValue(), (String) secondState.getValue());
                return unit;
            }
        }
    }
}
