/*
 * Callback that passes the captured string to a Function1 and then sets the captured state to
 * false; every kind does the same thing, so kind never changes the result.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetStateAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String value;
    public final k1.z0_2 state;

    public ResetStateAction(Function1 function1, String str, k1.z0_2 mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.value = str;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is reset only after the callback returns; if the callback throws, the
                // state keeps its value.
                this.callback.invoke(this.value);
                this.state.setValue(false);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                this.state.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
