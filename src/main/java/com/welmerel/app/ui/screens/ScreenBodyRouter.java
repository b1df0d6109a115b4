/*
 * Holds the arguments for NewsLearningScreenKt.ModeButton: modifier, label, icon descriptor,
 * colour, click callback and changed mask. For variant 0, invoke calls it with the incoming
 * composer; every variant returns Unit. The seven-argument constructor takes the variant from its
 * last argument, while the six-argument one takes the icon before the label and always sets
 * variant 1.
 */
package com.welmerel.app.ui.screens;

import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import kotlin.Unit;
import functions.Function0;
import functions.Function2;
import ui.Modifier;
import vector.ContentDescriptor;

/**
 * Restart lambda of ModeButton (variant 0); the other variants' buttons exist nowhere and draw
 * nothing.
 */
public final class ScreenBodyRouter implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String label;
    public final ContentDescriptor icon;
    public final long color;
    public final Function0 onClick;
    public final int changed;

    /**
     * The int before the last is the changed mask, and the last int is the variant.
     */
    public ScreenBodyRouter(Modifier modifier, String str, ContentDescriptor contentDescriptor, long j, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.label = str;
        this.icon = contentDescriptor;
        this.color = j;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Modifier modifier = this.modifier;
        ContentDescriptor contentDescriptor = this.icon;
        long j = this.color;
        Function0 function0 = this.onClick;
        String str = this.label;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The icon is passed as its real field, and the callback, after stubrt.B.fn, is
                // cast to the kotlin.jvm Function0 type. Bit 1 is ORed into the stored changed
                // mask, so a mask of 4 becomes 5.
                NewsLearningScreenKt.ModeButton(modifier, str, contentDescriptor.real, j, (kotlin.jvm.functions.Function0) stubrt.B.fn(function0), composer, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    public ScreenBodyRouter(Modifier modifier, ContentDescriptor contentDescriptor, String str, long j, Function0 function0, int i) {
        // With variant 1, the switch in invoke matches no case, so ModeButton is never called for
        // instances built here.
        this.variant = 1;
        this.modifier = modifier;
        this.icon = contentDescriptor;
        this.label = str;
        this.color = j;
        this.onClick = function0;
        this.changed = i;
    }
}
