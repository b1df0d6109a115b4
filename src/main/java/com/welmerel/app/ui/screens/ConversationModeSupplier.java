/*
 * Produces a value from a captured flag each time it is called. Variant 0 builds a new mutable
 * state holding the starting conversation mode on every call, so a caller that needs one shared
 * state must keep the first result.
 */
package com.welmerel.app.ui.screens;

import app.coroutines2.ComposerKt;
import functions.Function0;

public final class ConversationModeSupplier implements Function0 {
    public final int variant;
    public final boolean flag;

    public ConversationModeSupplier(boolean z, int i) {
        this.variant = i;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        boolean z = this.flag;
        switch (i) {
            case 0:
                int i2 = InteractiveConversationScreenKt.DEFAULT_STEP;
                // Example: a true flag gives a state starting at FREE_CHAT_TOPICS, and a false
                // flag gives one starting at LANDING.
                return ComposerKt.mutableStateOf(z ? ConversationMode.FREE_CHAT_TOPICS : ConversationMode.LANDING);
            default:
                // Any other variant returns the flag itself, boxed.
                return Boolean.valueOf(z);
        }
    }
}
