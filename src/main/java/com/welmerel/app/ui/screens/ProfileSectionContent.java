/*
 * Calls ProfileScreenKt.SpeedSlider with a captured slider value, change callback and two colours,
 * using the given composer and a changed mask derived from 1, and returns Unit. The last
 * constructor argument is not stored.
 */
package com.welmerel.app.ui.screens;

import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import kotlin.Unit;
import functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ProfileSectionContent implements Function2 {
    public final float value;
    public final Function1 onValueChange;
    public final long primaryColor;
    public final long secondaryColor;

    public ProfileSectionContent(float f, Function1 function1, long j, long j2, int i) {
        this.value = f;
        this.onValueChange = function1;
        this.primaryColor = j;
        this.secondaryColor = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = ComposerKt.updateChangedFlags(1);
        // The slider receives the value captured at construction. Because the field is final, a
        // different value reaches it only through a new instance.
        ProfileScreenKt.SpeedSlider(this.value, this.onValueChange, this.primaryColor, this.secondaryColor, composer, i);
        return Unit.INSTANCE;
    }
}
