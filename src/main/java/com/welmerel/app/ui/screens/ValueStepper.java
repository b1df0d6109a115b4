/*
 * Click action that reports a stepped value: mode 0 passes value minus 2 to onValueChange, and any
 * other mode passes value plus 2, each boxed as a Float with no bounds applied.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueStepper implements Function0 {

    public final int mode;
    public final Function1 onValueChange;
    public final float value;

    public ValueStepper(Function1 onValueChange, float value, int mode) {
        this.mode = mode;
        this.onValueChange = onValueChange;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Example: a value of 10.0 gives 8.0 here and 12.0 in the default branch.
                this.onValueChange.invoke(Float.valueOf(this.value - 2));
                break;
            default:
                this.onValueChange.invoke(Float.valueOf(this.value + 2));
                break;
        }
        return Unit.INSTANCE;
    }
}
