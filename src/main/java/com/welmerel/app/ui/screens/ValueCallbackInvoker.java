/*
 * Callback that passes the captured string to a Function1 only when a condition on isActive holds,
 * and isActive is fixed at construction. Kinds 0 and 1 call it when isActive is false; every other
 * kind calls it when isActive is true.
 */
package com.welmerel.app.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ValueCallbackInvoker implements Function0 {
    public final int kind;
    public final boolean isActive;
    public final Function1 callback;
    public final String value;

    public ValueCallbackInvoker(boolean z, Function1 function1, String str, int i) {
        this.kind = i;
        this.isActive = z;
        this.callback = function1;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (!this.isActive) {
                    this.callback.invoke(this.value);
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.isActive) {
                    this.callback.invoke(this.value);
                }
                return Unit.INSTANCE;
            default:
                // For example, kind 2 with isActive true invokes the callback, while kind 0 with
                // the same flag does nothing.
                if (this.isActive) {
                    this.callback.invoke(this.value);
                }
                return Unit.INSTANCE;
        }
    }
}
