package com.welmerel.app.ui.screens;

import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import app.ui.compose2.SurfaceComposable;
import callbacks.SizeModifiers;
import common.Unit;
import functions.Function0;
import functions.Function2;
import graphics.ColorFactory;
import kotlin.jvm.functions.Function1;
import lambdas.ComposableLambdaFactory;
import shape.CornerShape;
import shape.RoundedShapes;
import ui.ModifierCompanion;

/**
 * One class for four goal bodies. Variant 0 wraps variant 2 in a surface, while variants 1 and 3
 * restart the sheet and the dialog.
 */
public final class StatsContent implements Function2 {
    public final int variant;
    public final int goal;
    public final Function1 onSelect;
    public final Function0 onDismiss;

    /**
     * This constructor always selects variant 3, which restarts GoalSelectionDialog.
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
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i3 = StatsScreenKt.DEFAULT_INDEX;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    CornerShape shape = RoundedShapes.rounded(28);
                    long color = ColorFactory.color(4279639603L);
                    // Full-width surface with 28 dp corners. Its content is a new instance at
                    // variant 2 carrying the same goal and callbacks.
                    SurfaceComposable.surface(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), shape, color, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.rememberComposableLambda(1218154436, new StatsContent(this.goal, this.onSelect, this.onDismiss, 2, (byte) 0), composer), composer, 12583302, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // 49 is 0b110001: the force bit plus bits 4 and 5.
                StatsScreenKt.GoalSelectionSheet(i2, ComposerKt.updateChangedFlags(49), composer2, function1, function0);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i9 = StatsScreenKt.DEFAULT_INDEX;
                // Variant 2 calls the dialog with changed flags of 0.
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
     * The byte argument only distinguishes this constructor, which takes the variant explicitly.
     */
    public StatsContent(int i, Function1 function1, Function0 function0, int i1, byte b) {
        this.variant = i1;
        this.goal = i;
        this.onSelect = function1;
        this.onDismiss = function0;
    }

    /**
     * This constructor always selects variant 1 (the sheet) and takes onDismiss before onSelect.
     */
    public StatsContent(int goal, Function0 onDismiss, Function1 onSelect, int i) {
        this.variant = 1;
        this.goal = goal;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }
}
