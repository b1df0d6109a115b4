/*
 * Holds a test item card's arguments so that a two-argument lambda can redraw it by calling
 * TestItemCard with the composer it is given.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PronTestScreenInvoker implements Function2 {

    public final int flags;
    public final String word;
    public final String pronunciation;
    public final String translation;
    public final boolean isPlaying;
    public final boolean isEnabled;
    public final Function0 onBack;
    public final int changedBits;

    public PronTestScreenInvoker(int flags, String word, String pronunciation, String translation, boolean isPlaying,
            boolean isEnabled, Function0 onBack, int changedBits) {
        this.flags = flags;
        this.word = word;
        this.pronunciation = pronunciation;
        this.translation = translation;
        this.isPlaying = isPlaying;
        this.isEnabled = isEnabled;
        this.onBack = onBack;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        k1.f0_2 composer = (k1.f0_2) arg1;
        ((Integer) arg2).getClass();
        // Bit 0 is set before k1.f_2.J runs; for example, changedBits 4 becomes 5 as J's input.
        int updatedChangedBits = k1.f_2.J(changedBits | 1);
        // Arguments follow TestItemCard's parameter order, with the composer and the computed bits
        // last.
        PronTestItemsScreensKt.TestItemCard(flags, word, this.pronunciation, translation, isPlaying, isEnabled, onBack, composer, updatedChangedBits);
        return Unit.INSTANCE;
    }
}
