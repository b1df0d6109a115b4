/*
 * Restart lambda that re-runs ShadowingLessonCard. invoke casts its first argument to the Composer
 * and ignores the second. It passes the five captured card values along with changed flags derived
 * from 1. It keeps no state beyond those final fields, so each call redraws the same card.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeHelpers;
import app.coroutines2.Composer;

public final class ShadowingLessonsContent implements Function2 {

    public final int index;
    public final String title;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * The trailing int is not stored anywhere.
     */
    public ShadowingLessonsContent(int index, String title, boolean selected, boolean enabled, Function0 onClick, int i) {
        this.index = index;
        this.title = title;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updateChangedFlags = ComposeHelpers.updateChangedFlags(1);
        ShadowingLessonsScreenKt.ShadowingLessonCard(this.index, this.title, this.selected, this.enabled, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
