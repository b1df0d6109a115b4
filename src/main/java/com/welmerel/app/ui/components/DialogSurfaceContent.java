package com.welmerel.app.ui.components;

import android.content.Context;

import com.welmerel.app.ui.theme.ColorKt;

import kotlin.jvm.functions.Function1;

/**
 * One class serving three composables, chosen by mode. content, context, scope and state hold
 * different types per mode, and invoke casts them unchecked. A constructor that stores them in
 * other slots causes a ClassCastException.
 */
public final class DialogSurfaceContent implements pq.d_2 {
    public final int mode;
    public final zp.f_2 content;
    public final pq.a_2 onDismiss;
    public final Object context;
    public final boolean showSheet;
    public final Object scope;
    public final Object state;

    /**
     * Mode 2: modifier goes in context, dialogSurfaceState in scope, insets in state.
     */
    public DialogSurfaceContent(u1.d_2 composableLambda, pq.a_2 function0, a2.r_2 modifier, boolean flag,
            h1.e4_2 dialogSurfaceState, f0.v1_2 insets, int i) {
        this.mode = 2;
        this.content = composableLambda;
        this.onDismiss = function0;
        this.context = modifier;
        this.showSheet = flag;
        this.scope = dialogSurfaceState;
        this.state = insets;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.mode) {
            case 0: {
                pq.d_2 function2 = (pq.d_2) this.state;
                pq.a_2 function0 = (pq.a_2) this.content;
                pq.a_2 function02 = (pq.a_2) this.context;
                pq.a_2 function03 = (pq.a_2) this.scope;
                k1.f0_2 composer = (k1.f0_2) o1;
                ((Integer) o2).getClass();
                // Mode 0 passes flags built from 1, while mode 2 passes flags built from 7.
                // Neither looks at o2's value.
                int updateChangedFlags = k1.f_2.J(1);
                DeletionReasonDialogKt.DeletionReasonDialog(this.showSheet, this.onDismiss, function2, function0,
                        function02, function03, composer, updateChangedFlags);
                break;
            }
            case 1: {
                Function1 onSelect = (Function1) this.content;
                Context context = (Context) this.context;
                na.f_2 magicScope = (na.f_2) this.scope;
                k1.z0_2 mutableState = (k1.z0_2) this.state;
                k1.f0_2 composer = (k1.f0_2) o1;
                int changed = (Integer) o2;
                // Only mode 1 can skip: when composer.S declines, composer.V() runs and the card
                // is not emitted.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Card sized by fractions 0.9 and 0.85 with corner value 28 on the surface
                    // color. Its body is a MagicSelectionCard holding the same captured values.
                    h1.u_2.c(f0.j2_2.c(f0.j2_2.f(a2.o_2.a, 0.9F), 0.85F), n0.e_2.b(28),
                            h1.u_2.r(ColorKt.getSurfaceColor(), 0L, composer, 0, 14), null, null,
                            u1.e_2.e(-100962258, new MagicSelectionCard(this.showSheet, onSelect, context, magicScope,
                                    this.onDismiss, mutableState), composer),
                            composer, 196614, 24);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            default: {
                u1.d_2 composableLambda = (u1.d_2) this.content;
                a2.r_2 modifier = (a2.r_2) this.context;
                h1.e4_2 dialogSurfaceState = (h1.e4_2) this.scope;
                f0.v1_2 insets = (f0.v1_2) this.state;
                k1.f0_2 composer = (k1.f0_2) o1;
                ((Integer) o2).getClass();
                int updateChangedFlags = k1.f_2.J(7);
                h1.o_2.b(composableLambda, this.onDismiss, modifier, this.showSheet, dialogSurfaceState, insets,
                        composer, updateChangedFlags);
                break;
            }
        }
        return zp.f0_2.a;
    }

    public DialogSurfaceContent(boolean flag, Function1 function1, Context context, na.f_2 magicScope,
            pq.a_2 function0, k1.z0_2 mutableState) {
        this.mode = 1;
        this.showSheet = flag;
        this.content = function1;
        this.context = context;
        this.scope = magicScope;
        this.onDismiss = function0;
        this.state = mutableState;
    }

    /**
     * Mode 0: function2 goes in state, function02 in content, function03 in context, function04 in
     * scope. invoke reads them back in that order.
     */
    public DialogSurfaceContent(boolean flag, pq.a_2 function0, pq.d_2 function2, pq.a_2 function02,
            pq.a_2 function03, pq.a_2 function04, int i) {
        this.mode = 0;
        this.showSheet = flag;
        this.onDismiss = function0;
        this.state = function2;
        this.content = function02;
        this.context = function03;
        this.scope = function04;
    }
}
