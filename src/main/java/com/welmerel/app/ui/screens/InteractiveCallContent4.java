/*
 * Holds the arguments for InteractiveCallScreenKt.CallControls and passes them to it each time it
 * is invoked with a composer, so the controls can be drawn again later with the same values.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InteractiveCallContent4 implements Function2 {
    public final String title;

    public InteractiveCallContent4(String title, boolean enabled, boolean muted, long duration, Function0 onAction, n2.f_2 callState, String subtitle, int flags, int sp) {
        this.title = title;
        this.enabled = enabled;
        this.muted = muted;
        this.duration = duration;
        this.onAction = onAction;
        this.callState = callState;
        this.subtitle = subtitle;
        this.flags = flags;
        this.sp = sp;
    }
    public final boolean enabled;
    public final boolean muted;
    public final long duration;
    public final Function0 onAction;
    public final n2.f_2 callState;
    public final String subtitle;
    public final int flags;
    public final int sp;

    @Override
    public final Object invoke(Object p0, Object flags) {
        k1.f0_2 $composer = (k1.f0_2) p0;
        // The second invoke argument is ignored. The stored flags field is used instead, with its
        // lowest bit set before k1.f_2.J, so flags 6 becomes 7 and 7 stays 7.
        InteractiveCallScreenKt.CallControls(this.title, this.enabled, this.muted, this.duration, this.onAction, this.callState, this.subtitle, $composer, k1.f_2.J(this.flags | 1), this.sp);
        return Unit.INSTANCE;
    }
}
