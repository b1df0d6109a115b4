/*
 * Renders parts of the updates screen through a two-argument lambda whose behaviour depends on
 * kind. Kind 1 calls UpdatesScreen. The default kind lays out the title content through h1.s_2.b
 * and follows it with a u_2.g call. Kind 0 fills the back-icon slot with a remembered
 * UpdateActionHandler that calls d on the controller. The two-argument constructor only yields
 * kind 1, so every other kind comes from the byte-marked constructor.
 */
package com.welmerel.app.updates.ui;

import com.welmerel.app.ui.theme.ColorKt;

import callbacks.a0_2;
import callbacks.y_2;

import h1.lb_2;
import h1.u_2;

import h2.c0_2;
import h2.n0_2;
import h2.v_2;

import app.coroutines2.m1_2;

import zp.f0_2;

public final class UpdateScreenContent implements pq.d_2 {
    public final int kind;
    public final o8.l controller;

    // Always the screen entry kind; the overload with a byte sets the kind it is given.
    public UpdateScreenContent(o8.l controller, int kind) {
        this.kind = 1;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        f0_2 unit = f0_2.a;
        o8.l controller = this.controller;
        switch (kind) {
            case 0:
                k1.f0_2 composer = (k1.f0_2) object;
                int i = ((Integer) object2).intValue();
                int i2 = i & 3;
                if (composer.S(i & 1, i2 != 2)) {
                    // The handler is taken from the composer's remembered slot and is rebuilt only
                    // when h returns true or the slot still holds k1.k.a. In both rebuild cases
                    // the new handler is stored back with m0.
                    boolean changed = composer.h(controller);
                    Object rememberValueV = composer.P();

                    if (changed || rememberValueV == k1.k.a) {
                        // Kind 1 makes UpdateActionHandler cast its target to o8.l and call d on
                        // it.
                        rememberValueV = new UpdateActionHandler(controller, 1);
                        composer.m0(rememberValueV);
                    }

                    pq.a_2 contentV = (pq.a_2) rememberValueV;
                    u_2.h(contentV, null, false, null, null, UpdatesScreenKt.getUpdatesBackIcon(), composer, 1572864, 62);
                    return unit;
                }
                composer.V();
                return unit;
            // Only the runtime type of the second argument is checked here. UpdatesScreen receives
            // k1.f_2.J(1) rather than the incoming flags.
            case 1:
                k1.f0_2 composer2 = (k1.f0_2) object;
                ((Integer) object2).getClass();
                UpdatesScreenKt.UpdatesScreen(controller, composer2, k1.f_2.J(1));
                return unit;
            default:
                k1.f0_2 composer3 = (k1.f0_2) object;
                int i3 = ((Integer) object2).intValue();
                int i4 = i3 & 3;
                if (composer3.S(i3 & 1, i4 != 2)) {
                    long colorValue = ColorKt.getBackgroundDark();
                    n0_2 shape = c0_2.b;
                    a2.r_2 modifierV = z.n_2.g(a2.o_2.a, colorValue, shape);
                    a0_2 policy = y_2.a(f0.j_2.c, a2.b_2.H, composer3, 0);
                    int hashCode = Long.hashCode(composer3.T);
                    m1_2 compositionLocalsV = composer3.l();
                    a2.r_2 labell = a2.a_2.c(modifierV, composer3);
                    a3.i_2.g.getClass();
                    a3.g_2 flxhFactoryV = a3.h_2.b;
                    composer3.f0();

                    // k receives flxhFactoryV when the composer's S field is true, and p0 runs
                    // otherwise. Both paths then continue to the same H and D calls.
                    if (composer3.S) {
                        composer3.k(flxhFactoryV);
                    } else {
                        composer3.p0();
                    }

                    k1.f_2.H(policy, composer3, a3.h_2.f);
                    k1.f_2.H(compositionLocalsV, composer3, a3.h_2.e);
                    k1.f_2.H(hashCode, composer3, a3.h_2.g);
                    k1.f_2.D(composer3, a3.h_2.h);
                    k1.f_2.H(labell, composer3, a3.h_2.d);

                    Object summary = UpdatesScreenKt.getUpdatesTitle();
                    // The byte constructor is needed here because the two-argument constructor
                    // forces kind 1, which would call UpdatesScreen in place of the back-icon
                    // content.
                    u1.d_2 lambdaV = u1.e_2.e(-1068902062, new UpdateScreenContent(controller, 0, (byte)0), composer3);
                    float myIntForScaffoldDefault = lb_2.a;

                    h1.s_2.b(summary, null, lambdaV, null, 0.0F, null, lb_2.b(ColorKt.getBackgroundDark(), composer3), composer3, 390, 186);

                    float paramColorV = 0.06F;
                    long lineColorV = v_2.c(paramColorV, v_2.f);
                    u_2.g(null, 0.0F, lineColorV, composer3, 384, 3);
                    composer3.p(true);
                    return unit;
                }
                // When S returns false, V is called and no layout is emitted.
                composer3.V();
                return unit;
        }
    }

    public UpdateScreenContent(o8.l controller, int kind, byte marker) {
        this.kind = kind;
        this.controller = controller;
    }

}
