/*
 * Captures the arguments of an IconLabel call and replays it when invoked with a composer and an
 * Integer, setting the lowest bit of the stored change flags before passing them on.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import functions.Callback2;
import runtime.ComposeHelpers;
import runtime.UiComposer;

public final class InteractiveConversationLambda implements Callback2 {
    public final String $text;
    public final int $iconRes;
    public final boolean $active;
    public final int $changed;
    public final int $defaults;

    /**
     * Parameter order differs from field order: the three ints come first and the text and flag
     * last, so callers must match this signature exactly.
     */
    public InteractiveConversationLambda(int iconRes, int changed, int defaults, String text, boolean active) {
        this.$text = text;
        this.$iconRes = iconRes;
        this.$active = active;
        this.$changed = changed;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UiComposer composer = (UiComposer) o;
        ((Integer) o1).getClass();
        int i = ComposeHelpers.updateChangedFlags($changed | 1);
        InteractiveConversationScreenKt.IconLabel($text, $iconRes, this.$active, composer, i, $defaults);
        return Unit.INSTANCE;
    }
}
