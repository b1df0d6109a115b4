/*
 * Builds one button through h1.u_2.b whose colours derive from ColorKt.getDanger() and
 * h2.v_2.c(0.3F, ...) of it, with a corner shape from n0.e_2.b(10). Its click handler is a
 * DeletionReasonSubmit remembered across calls until one of its five inputs changes. Its label is
 * a ToggleContentLambda of kind 1 driven by loading, and enabled goes straight to the button.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.theme.ColorKt;

public final class DeletionDialogContent implements pq.d_2 {
    public final k1.z0_2 reasonState;
    public final boolean confirmFlag;
    public final DeletionGuidance guidance;
    public final k1.z0_2 detailsState;
    public final pq.d_2 onSubmit;
    public final boolean enabled;
    public final boolean loading;

    public DeletionDialogContent(k1.z0_2 reasonState, boolean confirmFlag, DeletionGuidance guidance, k1.z0_2 detailsState, pq.d_2 onSubmit, boolean enabled, boolean loading) {
        this.reasonState = reasonState;
        this.confirmFlag = confirmFlag;
        this.guidance = guidance;
        this.detailsState = detailsState;
        this.onSubmit = onSubmit;
        this.enabled = enabled;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        int intValue = (Integer) obj2;
        // The button is built only when S gets intValue & 1 and (intValue & 3) != 2 and returns
        // true; for intValue 2 that pair is (0, false).
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            f0.z1_2 buttonDefaults = h1.a0_2.a;
            h1.z_2 colors = h1.a0_2.a(ColorKt.getDanger(), 0L, h2.v_2.c(0.3F, ColorKt.getDanger()), 0L, composer, 10);
            n0.d_2 shape = n0.e_2.b(10);
            k1.z0_2 reasonState = this.reasonState;
            // The checks are combined with | rather than ||, so every f and g call runs on each
            // invocation and none is skipped by short-circuiting.
            boolean changed = composer.f(reasonState);
            boolean confirmFlag = this.confirmFlag;
            boolean changed2 = changed | composer.g(confirmFlag);
            DeletionGuidance guidance = this.guidance;
            boolean changed3 = changed2 | composer.f(guidance);
            k1.z0_2 detailsState = this.detailsState;
            boolean changed4 = changed3 | composer.f(detailsState);
            pq.d_2 onSubmit = this.onSubmit;
            boolean changed5 = changed4 | composer.f(onSubmit);
            Object remembered = composer.P();
            // Rebuild the click handler only when one of its inputs changed
            if (changed5 || remembered == k1.k.a) {
                // The constructor order is confirmFlag, guidance, onSubmit, reasonState,
                // detailsState, unlike the field order. enabled and loading are not captured, so
                // changing them never rebuilds the handler.
                DeletionReasonSubmit confirmAction = new DeletionReasonSubmit(confirmFlag, guidance, onSubmit, reasonState, detailsState);
                composer.m0(confirmAction);
                remembered = confirmAction;
            }
            pq.a_2 onClick = (pq.a_2) remembered;
            u1.d_2 label = u1.e_2.e(-674085491, new ToggleContentLambda(this.loading, 1), composer);
            // The remembered handler is the first argument and enabled the third; loading reaches
            // the button only through the label lambda.
            h1.u_2.b(onClick, null, this.enabled, shape, colors, null, null, null, label, composer, 805306368, 482);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }
}
