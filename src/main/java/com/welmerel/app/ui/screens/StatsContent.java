/*
 * Draws goal selection UI for a captured goal, selection callback and dismiss callback by calling
 * StatsScreenKt's sheet or dialog with the given composer, and returns Unit. Three constructors
 * fix the variant. The one taking onSelect before onDismiss uses variant 3, the one taking
 * onDismiss first uses variant 1, and the one with a trailing byte takes the variant from its
 * fourth argument.
 */
package com.welmerel.app.ui.screens;

import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import kotlin.Unit;
import functions.Function0;
import functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * One class for three goal bodies. Variant 2 draws the dialog, while variants 1 and 3
 * restart the sheet and the dialog.
 */
public final class StatsContent implements Function2 {
    public final int variant;
    public final int goal;
    public final Function1 onSelect;
    public final Function0 onDismiss;

    /**
     * The last int is not stored; the variant is always 3, which invoke handles in its default
     * branch.
     */
    public StatsContent(int goal, Function1 onSelect, Function0 onDismiss, int i) {
        this.variant = 3;
        this.goal = goal;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Function0 function0 = this.onDismiss;
        Function1 function1 = this.onSelect;
        int i2 = this.goal;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The sheet receives a changed mask derived from 49 rather than 1. Its arguments
                // come in the order goal, mask, composer, select callback, dismiss callback.
                StatsScreenKt.GoalSelectionSheet(i2, ComposerKt.updateChangedFlags(49), composer2, function1, function0);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i9 = StatsScreenKt.DEFAULT_INDEX;
                // Only this branch checks the changed mask. When the composer may skip, the dialog
                // is not called and skipToGroupEnd keeps its earlier output; otherwise the dialog
                // is called with a mask of 0.
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    StatsScreenKt.GoalSelectionDialog(i2, 0, composer3, function1, function0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                StatsScreenKt.GoalSelectionDialog(i2, ComposerKt.updateChangedFlags(1), composer4, function1, function0);
                return unit;
        }
    }

    /**
     * The byte parameter only gives this constructor a signature distinct from the first one,
     * which has the same leading parameter types.
     */
    public StatsContent(int i, Function1 function1, Function0 function0, int i1, byte b) {
        this.variant = i1;
        this.goal = i;
        this.onSelect = function1;
        this.onDismiss = function0;
    }

    public StatsContent(int goal, Function0 onDismiss, Function1 onSelect, int i) {
        // Variant 1 routes invoke to GoalSelectionSheet, with the goal and both callbacks passed
        // as captured here.
        this.variant = 1;
        this.goal = goal;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }
}
