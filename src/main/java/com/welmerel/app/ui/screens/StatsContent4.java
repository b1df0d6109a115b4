/*
 * Function2 used as a restart block. invoke takes the Composer from its first argument and calls
 * StatItem again with the captured label, value and enabled flag. It forwards the stored flags
 * with bit 1 set.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeHelpers;
import app.coroutines2.Composer;

/**
 * Restarts StatItem with the String label it carries (mode 0).
 */
public final class StatsContent4 implements Function2 {

    public final int mode;
    public final Object argument;
    public final int value;
    public final boolean enabled;
    public final int flags;

    public StatsContent4(
            int value,
            int flags,
            String label,
            boolean enabled) {
        // This constructor always picks mode 0, so invoke takes its only case; any other mode
        // would return Unit without composing.
        this.mode = 0;
        this.argument = label;
        this.value = value;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                String label = (String) this.argument;
                Composer composer = (Composer) obj;
                // Bit 1 is ORed in, so stored flags of 6 become 7.
                int updateChangedFlags = ComposeHelpers.updateChangedFlags(this.flags | 1);
                StatsScreenKt.StatItem(label, this.value, this.enabled, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
