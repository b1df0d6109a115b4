/*
 * Wraps a Boolean-taking callback so that one call routes the value to one of two handlers held in
 * the fields, and returns Unit as the Kotlin Function1 contract needs.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// A true value only fires onTrue; a false value is stored in the state and passed to onChange.
public final class BooleanChangeHandler implements Function1 {

    /**
     * Read only by invoke, where mode 0 and any other value run the same steps.
     */
    public final int mode;
    public final Function0 onTrue;
    public final Function1 onChange;
    public final k1.z0_2 state;

    public BooleanChangeHandler(Function0 onTrue, Function1 onChange, k1.z0_2 state, int mode) {
        this.mode = mode;
        this.onTrue = onTrue;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        if (mode == 0) {
            // The cast throws ClassCastException for a non-Boolean argument, and unboxing throws
            // NullPointerException on null.
            Boolean bool = (Boolean) obj;
            if (bool.booleanValue()) {
                this.onTrue.invoke();
            } else {
                // The state is written before onChange runs, and a true value reaches neither the
                // state nor onChange.
                this.state.setValue(bool);
                this.onChange.invoke(bool);
            }
            return Unit.INSTANCE;
        }
        Boolean bool2 = (Boolean) obj;
        if (bool2.booleanValue()) {
            this.onTrue.invoke();
        } else {
            this.state.setValue(bool2);
            this.onChange.invoke(bool2);
        }
        return Unit.INSTANCE;
    }
}
