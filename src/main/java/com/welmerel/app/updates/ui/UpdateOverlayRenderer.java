package com.welmerel.app.updates.ui;

import callbacks.b0_2;

import app.coroutines2.f0_2;

import kotlin.jvm.functions.Function1;

public final class UpdateOverlayRenderer implements pq.e_2 {
    public final boolean enabled;
    public final Function1 onChange;
    public final boolean checked;
    public final Function1 onToggle;

    public UpdateOverlayRenderer(boolean enabled, Function1 onChange, boolean checked, Function1 onToggle) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.checked = checked;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        b0_2 cardScope = (b0_2)object;
        f0_2 composer = (f0_2)object2;
        // The third argument is passed unchanged as the last CohesiveUpdateCard parameter. The
        // other renderers pass a fixed J value there instead.
        int cardModifierV = ((Integer)object3).intValue();

        UpdatesScreenKt.CohesiveUpdateCard(enabled, onChange, checked, onToggle, cardScope, composer, cardModifierV);
        return zp.f0_2.a;
    }
}
