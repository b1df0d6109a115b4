/*
 * Builds a lookup from Lifecycle.Event ordinal to the values 1 through 4 for start, stop, resume
 * and pause; every other event maps to 0.
 */
package app.ui.compose;

import androidx.lifecycle.Lifecycle;

/** Maps lifecycle event ordinals to the branches of a switch over {@link Lifecycle.Event}. */
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        // Each assignment has its own try, so an event constant absent from the runtime Lifecycle
        // library only leaves its slot at 0 instead of failing class initialization.
        try {
            is[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
