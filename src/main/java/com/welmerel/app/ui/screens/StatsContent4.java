package com.welmerel.app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeHelpers;
import app.coroutines2.Composer;

import widgets.StepperKt;

/**
 * One class serves two calls. Mode 0 carries a String label for StatItem, and mode 1 carries a
 * Function0 for StepperIcon. The argument must match the mode, or the cast in invoke throws
 * ClassCastException.
 */
public final class StatsContent4 implements Function2 {

    public final int mode;
    public final Object argument;
    public final int value;
    public final boolean enabled;
    public final int flags;

    /**
     * In mode 0, value is the displayed number and flags holds the changed flags.
     */
    public StatsContent4(
            int value,
            int flags,
            String label,
            boolean enabled) {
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
                int updateChangedFlags = ComposeHelpers.updateChangedFlags(this.flags | 1);
                StatsScreenKt.StatItem(label, this.value, this.enabled, composer, updateChangedFlags);
                break;
            }
            default: {
                Function0 onClick = (Function0) this.argument;
                Composer composer = (Composer) obj;
                int updateChangedFlags = ComposeHelpers.updateChangedFlags(this.value | 1);
                StepperKt.StepperIcon(this.enabled, onClick, composer, updateChangedFlags, this.flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * In mode 1 the roles swap: value holds the changed flags, and flags is passed as
     * StepperIcon's last argument.
     */
    public StatsContent4(boolean enabled, Function0 onClick, int value, int flags) {
        this.mode = 1;
        this.enabled = enabled;
        this.argument = onClick;
        this.value = value;
        this.flags = flags;
    }
}
