package com.welmerel.app.ui.components;

import callbacks.SizeModifiers;
import kotlin.Unit;
import functions.Function0;
import functions.Function2;
import functions.Function3;
import app.ui.compose2.ButtonKt;
import app.coroutines2.Composer;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Shows the payment warning banner with the callback as its action, whatever the variant.
 */
public final class OverlayComposableLambda implements Function2 {
    public final int variant;
    public final Function0 action;

    public OverlayComposableLambda(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            default:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // The banner gets the incoming changed value directly and has no skip check
                    // here; its modifier is the default.
                    ProGraceWarningBannerKt.ProGraceWarningBanner((kotlin.jvm.functions.Function0) stubrt.B.fn(action), stubrt.B.m(null), composer, changed, 2);
                    return unit;
                }
        }
    }
}
