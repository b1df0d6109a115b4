/*
 * Reads the current value of a state holder and returns it as a boxed float; both switch branches
 * read it the same way, so kind does not change the result.
 */
package com.welmerel.app.ui.screens;

public final class StatsFloatProvider implements pq.a_2 {

    public final k1.q2_2 state;
    
    public final int kind;

    public StatsFloatProvider(int kind, k1.q2_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        k1.q2_2 state = this.state;

        float floatValue;

        switch (kind) {
            case 0:
                int defaultVal = StatsScreenKt.DEFAULT_INDEX;
                // The state must hold a Number or the cast throws ClassCastException; an Integer
                // 3, for example, returns 3.0f.
                floatValue = ((Number) state.getValue()).floatValue();
                break;
            default:
                int fallbackVal = StatsScreenKt.DEFAULT_INDEX;
                floatValue = ((Number) state.getValue()).floatValue();
                break;
        }
        return floatValue;
    }
}
