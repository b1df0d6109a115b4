/*
 * Defers one TtsHelper callback behind invoke(). The opcode chosen at construction picks which
 * listener or helper method runs, and invoke always returns f0_2.a once it finishes.
 */
package com.welmerel.shared.tts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import zp.f0_2;

public final class TtsHelperAction implements pq.a_2 {
    public final int opcode;
    public final TtsHelper helper;

    public TtsHelperAction(TtsHelper helper, int opcode) {
        this.opcode = opcode;
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        int i = this.opcode;
        TtsHelper helper = this.helper;
        // The state listener is read once, before the switch, so cases 0, 1, 2, 5 and 6 and the
        // default all use this snapshot. Each of them checks it for null and skips it when absent.
        Function1 state = helper.getOnStateChangeListener();
        // The opcode selects which TtsHelper callback runs.
        switch (i) {
            // Reports false to the state listener and then passes -1 to the highlight listener,
            // and either one is skipped when null.
            case 0:
                if (state != null) state.invoke(false);
                Function1 highlight = helper.getOnHighlightListener();
                if (highlight != null) highlight.invoke(-1);
                break;
            case 1:
            case 2:
            case 5:
            case 6:
                // The state listener hears true; TtsHelper has this callback in four places.
                if (state != null) state.invoke(true);
                break;
            case 3:
                Function0 initComplete = helper.getOnInitComplete();
                if (initComplete != null) initComplete.invoke();
                break;
            case 4:
                if (helper.isReady() && !helper.getEngine().isReleased()) helper.selectVoices();
                break;
            case 7:
                helper.notifyPreviewDone();
                break;
            // Opcodes of 8 and above, or negative ones, report false as case 0 does but leave the
            // highlight listener untouched.
            default:
                if (state != null) state.invoke(false);
                break;
        }
        return f0_2.a;
    }
}
