/*
 * Sets the wrapped z0_2 state's value to null each time it is invoked and returns f0_2.a. Kind 0
 * and every other kind run identical branches, so the stored kind has no effect on the result.
 */
package com.welmerel.app.updates.ui;

import app.coroutines2.z0_2;

import zp.f0_2;

// Clears the held state value.
public final class ResetStateAction implements pq.a_2 {
    public final int kind;
    public final z0_2 state;

    public ResetStateAction(z0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        f0_2 unit = f0_2.a;
        z0_2 state = this.state;
        switch (kind) {
            case 0:
                state.setValue(null);
                return unit;
            default:
                state.setValue(null);
                return unit;
        }
    }
}
