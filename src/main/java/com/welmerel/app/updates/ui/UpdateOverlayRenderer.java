/*
 * Adapts the settings card into a three-argument lambda. When invoked, it casts the second
 * argument to app.coroutines2.f0_2, converts it with stubrt.B.c, and passes it to
 * UpdatesScreenKt.UpdateSettingsCard together with the stored enabled flag, checked flag, both
 * callbacks and 0 as the last value.
 */
package com.welmerel.app.updates.ui;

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
        f0_2 composer = (f0_2)object2;
        // The settings rows (auto update, mobile data) are UpdateSettingsCard's, which holds them inline.
        UpdatesScreenKt.UpdateSettingsCard(enabled, onChange, checked, onToggle, stubrt.B.c(composer), 0);
        return zp.f0_2.a;
    }
}
