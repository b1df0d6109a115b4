/*
 * Lifecycle observer that re-reads the pro subscription status on each ON_RESUME event and writes
 * the Boolean from isProActive into the shared state holder. Anything reading that holder then
 * sees the value as of the last resume. Other lifecycle events leave the state untouched.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResumeStateObserver implements LifecycleEventObserver {
    public final k1.z0_2 proStatus;
    public final Context context;

    public ResumeStateObserver(Context context, k1.z0_2 proStatus) {
        this.proStatus = proStatus;
        this.context = context;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // reading the constant makes sure the file class is initialized
        int spacing = ProSubscriptionSheetKt.PRO_SHEET_VERSION;
        if (event == Lifecycle.Event.ON_RESUME) {
            Boolean active = ProSubscriptionSheetKt.isProActive(this.context);
            this.proStatus.setValue(active);
        }
    }
}
