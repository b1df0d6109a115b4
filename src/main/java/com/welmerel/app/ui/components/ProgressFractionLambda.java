package com.welmerel.app.ui.components;

import app.ui.compose2.bb_2;

/**
 * Yields a ratio of the two ints for kind 0 and a new bb_2 for any other kind.
 */
public final class ProgressFractionLambda implements pq.a_2 {
    public final int $done;
    public final int $fraction;
    public final int kind;

    public ProgressFractionLambda(int done, int fraction, int kind) {
        this.kind = kind;
        this.$done = done;
        this.$fraction = fraction;
    }

    @Override
    public final Object invoke() {
        switch (kind) {

            case 0:
                // This is float division: for example, 3 and 4 give 0.75 before rq.a_2.o. A zero
                // $fraction yields Infinity or NaN, not an exception.
                return rq.a_2.o((float) this.$done / this.$fraction, 0.0F, 1.0F);

            default:
                return new bb_2(this.$done, this.$fraction, false);
        }
    }
}
