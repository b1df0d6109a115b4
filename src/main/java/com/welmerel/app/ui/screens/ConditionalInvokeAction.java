/*
 * Action that runs one of two callbacks depending on a boolean fixed at construction, and returns
 * the zp.f0_2.a value either way. Kinds 0 and 1 behave the same and skip a null onTrue. Kind 2 and
 * every other kind, including negative ones, call onTrue directly, so they need it to be non-null.
 */
package com.welmerel.app.ui.screens;

public final class ConditionalInvokeAction implements pq.a_2 {
    public final int kind;
    public final boolean condition;
    public final pq.a_2 onTrue;
    public final pq.a_2 onFalse;

    public ConditionalInvokeAction(boolean condition, pq.a_2 onTrue, pq.a_2 onFalse, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        zp.f0_2 unit = zp.f0_2.a;
        pq.a_2 onFalse = this.onFalse;
        pq.a_2 onTrue = this.onTrue;
        boolean condition = this.condition;
        switch (kind) {
            case 0:
                {
                    int spacing = GuideMeScreenKt.ItemSpacing;
                    if (condition) {
                        if (onTrue != null) {
                            onTrue.invoke();
                        }
                    } else {
                        // No kind null-checks onFalse before calling it, so a false condition
                        // needs a non-null onFalse.
                        onFalse.invoke();
                    }
                    return unit;
                }
            case 1:
                {
                    int spacing = GuideMeScreenKt.ItemSpacing;
                    if (condition) {
                        if (onTrue != null) {
                            onTrue.invoke();
                        }
                    } else {
                        onFalse.invoke();
                    }
                    return unit;
                }
            case 2:
                if (condition) {
                    onTrue.invoke();
                } else {
                    onFalse.invoke();
                }
                return unit;
            default:
                // Any kind other than 0, 1 or 2 lands here and acts exactly like kind 2.
                if (condition) {
                    onTrue.invoke();
                } else {
                    onFalse.invoke();
                }
                return unit;
        }
    }
}
