/*
 * Captures a TtsHelper, three ints and an opcode. invoke() forwards the ints in order either to
 * the word-range listener or to handleSegmentStart, then returns f0_2.a.
 */
package com.welmerel.shared.tts;

import kotlin.jvm.functions.Function3;

import zp.f0_2;

public final class TtsHelperRangeAction implements pq.a_2 {
    public final int opcode;
    public final TtsHelper helper;
    public final int intArg1;
    public final int intArg2;
    public final int intArg3;

    /**
     * The opcode comes last in the argument list but decides the target, and the three ints are
     * passed on unchanged and in the same order.
     */
    public TtsHelperRangeAction(TtsHelper helper, int intArg1, int intArg2, int intArg3, int opcode) {
        this.opcode = opcode;
        this.helper = helper;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
        this.intArg3 = intArg3;
    }

    @Override
    public final Object invoke() {
        // The opcode selects which TtsHelper callback receives the three values.
        switch (this.opcode) {
            case 0:
                // With no word-range listener set, opcode 0 does nothing beyond returning.
                Function3 wordRange = this.helper.getOnWordRangeListener();
                if (wordRange != null) wordRange.invoke(this.intArg1, this.intArg2, this.intArg3);
                return f0_2.a;
            default:
                this.helper.handleSegmentStart(this.intArg1, this.intArg2, this.intArg3);
                return f0_2.a;
        }
    }
}
