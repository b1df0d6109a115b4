/*
 * Renders the install-permission content for an update state: it casts the captured subject to
 * RequiresInstallPermission and passes the two sizes and the converted content function along. The
 * composer comes from the first invoke argument, and the changed flag is always the constant 1.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.updates.ApkUpdateManager;
import com.welmerel.app.updates.ui.UpdatesScreenKt;

/**
 * Calls InstallPermissionContent with the subject as its state and the content as its grant
 * action, whatever the variant.
 */
public final class ScreenDispatchLambda2 implements pq.d_2 {

    public final int variant;
    public final Object subject;
    public final float firstSize;
    public final float secondSize;
    public final zp.f_2 content;

    public ScreenDispatchLambda2(Object obj, float f, float f2, zp.f_2 function, int i, int i2) {
        this.variant = i2;
        this.subject = obj;
        this.firstSize = f;
        this.secondSize = f2;
        this.content = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The switch has only a default branch, so every variant takes the same path.
        switch (this.variant) {
            default:
                // If the subject is any other UpdateState, the cast throws ClassCastException.
                UpdatesScreenKt.InstallPermissionContent((ApkUpdateManager.UpdateState.RequiresInstallPermission) this.subject, this.firstSize, this.secondSize, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.content), (k1.f0_2) obj, k1.f_2.J(1));
                return zp.f0_2.a;
        }
    }
}
