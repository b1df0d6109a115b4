/*
 * Writes a fixed int into a shared state, classId 0 doing so only when the state is null and every
 * other id overwriting it. With the state at 3 and value 5, id 0 leaves 3 and the others set 5.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateIfNullAction implements Function0 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final int value;
    public final k1.z0_2 state;

    public SetStateIfNullAction(int value, k1.z0_2 mutableState, int classId) {
        this.classId = classId;
        this.value = value;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                k1.z0_2 mutableState = this.state;
                // The cast throws ClassCastException if the state holds a non-Integer; null passes
                // the test and triggers the write.
                if ((Integer) mutableState.getValue() == null) {
                    mutableState.setValue(this.value);
                }
                return Unit.INSTANCE;
            }
            default:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}
