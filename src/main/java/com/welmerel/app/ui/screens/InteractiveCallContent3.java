/*
 * Hands a fixed snapshot of call status to InteractiveCallScreenKt.showMiloStatus. The constructor
 * captures the mode, the active, listening, speaking and thinking flags, the mood and the accent
 * colour, and invoke passes them on unchanged with the given composer.
 */
package com.welmerel.app.ui.screens;

import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import kotlin.Unit;
import functions.Function2;

public final class InteractiveCallContent3 implements Function2 {
    public final InteractiveCallMode mode;
    public final boolean isActive;
    public final boolean isListening;
    public final boolean isSpeaking;
    public final boolean isThinking;
    public final MiloMood mood;
    public final long accentColor;

    /**
     * The trailing int parameter is accepted, but no field stores it, so it has no effect on
     * invoke.
     */
    public InteractiveCallContent3(InteractiveCallMode interactiveCallMode, boolean z, boolean z2, boolean z3, boolean z4, MiloMood miloMood, long j, int i) {
        this.mode = interactiveCallMode;
        this.isActive = z;
        this.isListening = z2;
        this.isSpeaking = z3;
        this.isThinking = z4;
        this.mood = miloMood;
        this.accentColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask passed on is derived from the constant 1, not from the Integer
        // argument, which is only unboxed.
        int i = ComposerKt.updateChangedFlags(1);
        InteractiveCallScreenKt.showMiloStatus(this.mode, this.isActive, this.isListening, this.isSpeaking, this.isThinking, this.mood, this.accentColor, composer, i);
        return Unit.INSTANCE;
    }
}
