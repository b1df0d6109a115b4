/*
 * Restart block that calls one of three background composables again, chosen by mode, with the
 * captured modifier and the Composer from invoke's first argument. VideoBackgroundKt creates it
 * with mode 0 for VideoBackground and mode 1 for VideoBackgroundPlaceholder. Any other mode falls
 * through to SectionBackground.
 */
package com.welmerel.app.ui.screens.lessonvideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.BackgroundsKt;

import runtime.ComposeHelpers;
import app.coroutines2.Composer;

import ui.Modifier;

public final class BackgroundSlot implements Function2 {
    public final int mode;
    public final Modifier modifier;

    /**
     * The changed argument is not stored; each branch builds its own flags instead.
     */
    public BackgroundSlot(int changed, int mode, Modifier modifier) {
        this.mode = mode;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0: {
                int updateChangedFlags = ComposeHelpers.updateChangedFlags(7);
                VideoBackgroundKt.VideoBackground(this.modifier, composer, updateChangedFlags);
                break;
            }
            case 1: {
                // Only the placeholder branch derives its flags from 1; the other two branches use
                // 7.
                int updateChangedFlags = ComposeHelpers.updateChangedFlags(1);
                VideoBackgroundKt.VideoBackgroundPlaceholder(this.modifier, composer, updateChangedFlags);
                break;
            }
            default: {
                int updateChangedFlags = ComposeHelpers.updateChangedFlags(7);
                BackgroundsKt.SectionBackground(this.modifier, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
