/*
 * Defers a call to InteractiveCallScreenKt.showLabelChip: the constructor captures the chip's
 * arguments and invoke forwards them with the composer it receives.
 */
package com.welmerel.app.ui.screens;

import icons.ContentDescriptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeContext;
import runtime.ComposeSupport;

public final class InteractiveCallLambda2 implements Function2 {
    public final long $callback;
    public final String $enabledState;
    public final ContentDescriptor $icon;
    public final float $isLoading;
    public final boolean $isOnline;
    public final Function0 $label;
    public final int $lessonId;
    public final int $$default$onStop;
    public final long $startTime;
    public final long $stats;

    /**
     * The three long parameters go to $callback, $startTime and $stats in that order, which is
     * also the order invoke passes them. i2 becomes $lessonId and i3 becomes $$default$onStop.
     */
    public InteractiveCallLambda2(ContentDescriptor descriptor, String str, long j, long j2, long j3, float f, boolean z, Function0 function0, int i2, int i3) {
        this.$icon = descriptor;
        this.$enabledState = str;
        this.$callback = j;
        this.$startTime = j2;
        this.$stats = j3;
        this.$isLoading = f;
        this.$isOnline = z;
        this.$label = function0;
        this.$lessonId = i2;
        this.$$default$onStop = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // The flags are $lessonId with its lowest bit set, so 6 becomes 7 and an odd value such as
        // 7 is unchanged. $$default$onStop is passed through untouched as the last argument.
        int updateChangedFlags = ComposeSupport.updateChangedFlags(this.$lessonId | 1);
        InteractiveCallScreenKt.showLabelChip(this.$icon, this.$enabledState, this.$callback, this.$startTime, this.$stats, this.$isLoading, this.$isOnline, this.$label, composer, updateChangedFlags, this.$$default$onStop);
        return Unit.INSTANCE;
    }
}
