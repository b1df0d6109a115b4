/*
 * Adds the stored item to a shared selection for variant 0, or removes it for any other variant,
 * then passes onChanged the value y1.q_2.f(selection).c.
 */
package com.welmerel.app.ui.screens;

import kotlin.jvm.functions.Function1;

public final class ToggleSelectionAction implements pq.a_2 {
    public final int variant;
    public final y1.p_2 selection;
    public final String item;
    public final Function1 onChanged;

    public ToggleSelectionAction(y1.p_2 selection, String str, Function1 function1, int i) {
        this.variant = i;
        this.selection = selection;
        this.item = str;
        this.onChanged = function1;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Function1 function1 = this.onChanged;
        y1.p_2 selection = this.selection;
        switch (i) {
            case 0:
                String str = this.item;
                // The add or remove happens before y1.q_2.f reads the selection, so onChanged
                // receives the state read after the change.
                selection.add(str);
                function1.invoke(y1.q_2.f(selection).c);
                return zp.f0_2.a;
            default:
                String str2 = this.item;
                selection.remove(str2);
                function1.invoke(y1.q_2.f(selection).c);
                return zp.f0_2.a;
        }
    }
}
