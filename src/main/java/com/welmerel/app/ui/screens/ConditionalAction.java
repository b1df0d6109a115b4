/*
 * Wraps a boolean and a no-argument callback as a pq.a_2 whose invoke() runs the callback only
 * when the boolean is true and then returns the shared zp.f0_2.a value.
 */
package com.welmerel.app.ui.screens;

public final class ConditionalAction implements pq.a_2 {
    /**
     * Chooses a switch case in invoke(). Every case behaves the same, including the default that
     * catches values outside 0 to 11, so any int is accepted.
     */
    public final int variant;
    public final boolean $condition;
    /**
     * Called at most once per invoke(). A null action throws NullPointerException only when
     * $condition is true, since it is dereferenced only then.
     */
    public final pq.a_2 $action;

    /**
     * The variant comes last. The condition and action are stored as given and, being final, stay
     * fixed for the object's life.
     */
    public ConditionalAction(boolean z, pq.a_2 function0, int variant) {
        this.variant = variant;
        this.$condition = z;
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        zp.f0_2 unit = zp.f0_2.a;
        pq.a_2 action = this.$action;
        boolean condition = this.$condition;
        // With $condition false every branch returns at once: for example, variant 3 with false
        // gives back the unit value without touching $action.
        switch (variant) {
            case 0:
                if (condition) {
                    action.invoke();
                }
                return unit;
            case 1:
                if (condition) {
                    action.invoke();
                }
                return unit;
            case 2:
                if (condition) {
                    action.invoke();
                }
                return unit;
            case 3:
                {
                    if (condition) {
                        action.invoke();
                    }
                    return unit;
                }
            case 4:
                {
                    if (condition) {
                        action.invoke();
                    }
                    return unit;
                }
            case 5:
                if (condition) {
                    action.invoke();
                }
                return unit;
            case 6:
                if (condition) {
                    action.invoke();
                }
                return unit;
            case 7:
                {
                    if (condition) {
                        action.invoke();
                    }
                    return unit;
                }
            case 8:
                if (condition) {
                    action.invoke();
                }
                return unit;
            case 9:
                if (condition) {
                    action.invoke();
                }
                return unit;
            case 10:
                if (condition) {
                    action.invoke();
                }
                return unit;
            case 11:
                if (condition) {
                    action.invoke();
                }
                return unit;
            default:
                if (condition) {
                    action.invoke();
                }
                return unit;
        }
    }
}
