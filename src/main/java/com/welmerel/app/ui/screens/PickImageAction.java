package com.welmerel.app.ui.screens;

import app.ui.DismissHandler;
import kotlin.Unit;
import functions.Function0;

public final class PickImageAction implements Function0 {
    public final int variant;
    public final DismissHandler launcher;

    public PickImageAction(DismissHandler dismissHandler, int i) {
        this.variant = i;
        this.launcher = dismissHandler;
    }

    @Override
    public final Object invoke() {
        // Every variant makes the same launch call, so the variant value does not change what
        // happens.
        switch (this.variant) {
            case 0:
                this.launcher.launch("image/*");
                return Unit.INSTANCE;
            case 1:
                this.launcher.launch("image/*");
                return Unit.INSTANCE;
            default:
                this.launcher.launch("image/*");
                return Unit.INSTANCE;
        }
    }
}
