/*
 * A no-argument action that calls onToggle with the negation of the enabled value captured at
 * construction, then returns zp.f0_2.a. Both kind branches perform the same call.
 */
package com.welmerel.app.ui.screens;

import kotlin.jvm.functions.Function1;

public final class ToggleCallbackAction implements pq.a_2 {
    public final int kind;
    public final Function1 onToggle;
    public final boolean enabled;

    public ToggleCallbackAction(Function1 onToggle, boolean enabled, int kind) {
        this.kind = kind;
        this.onToggle = onToggle;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // enabled never changes, so every call sends the same value; for example, enabled
                // = true always sends false.
                this.onToggle.invoke(Boolean.valueOf(!this.enabled));
                break;
            default:
                this.onToggle.invoke(Boolean.valueOf(!this.enabled));
                break;
        }
        return zp.f0_2.a;
    }
}
