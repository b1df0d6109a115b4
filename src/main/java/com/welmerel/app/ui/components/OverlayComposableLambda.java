package com.welmerel.app.ui.components;

import callbacks.SizeModifiers;
import core.Unit;
import functions.Function0;
import functions.Function2;
import functions.Function3;
import app.ui.compose2.ButtonKt;
import app.coroutines2.Composer;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * One callback, three ways to show it: variant 0 is a full-width button, 1 is a text button, and
 * any other value is the warning banner.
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
            case 0:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // When the low two bits of changed equal 2, the composer may skip, and
                    // skipToGroupEnd keeps the earlier button.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier modifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                        // The button label comes from a shared composable singleton, not from this
                        // class.
                        Function2 content = ComposableSingletons$AppUpdateOverlayKt.buttonContent();
                        ButtonKt.button(action, modifier, false, null, null, content, composer, 1572912, 60);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Function3 content = ComposableSingletons$DeletionReasonDialogKt.textButtonContent();
                        ButtonKt.textButton(action, null, false, null, null, null, content, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // Unlike the other branches, the banner gets the incoming changed value
                    // directly and has no skip check here.
                    ProGraceWarningBannerKt.ProGraceWarningBanner(action, composer, changed);
                    return unit;
                }
        }
    }
}
