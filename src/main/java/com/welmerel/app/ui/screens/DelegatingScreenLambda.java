/*
 * Holds six captured arguments and two int flags, and when invoked forwards them to one of four
 * composable calls chosen by variant. Variant 0 calls CertificateScreen, 1 calls td.e_2.a, 2 calls
 * h1.u_2.c, and every other value goes to oa.t_2.a. The composer arrives as the first invoke
 * argument, and the second is ignored.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.MainViewModel;

import kotlin.jvm.functions.Function1;

public final class DelegatingScreenLambda implements pq.d_2 {

    public final int variant;
    public final Object secondArg;
    public final Object firstArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final int changed;
    public final int defaults;

    public DelegatingScreenLambda(gb.a_2 source, String label, a2.r_2 modifier, Function1 function1, a2.d_2 alignment, y2.i_2 scaling, int changed, int defaults) {
        // The typed constructor always selects variant 1. It stores source in secondArg and label
        // in firstArg because case 1 passes secondArg first and firstArg second.
        this.variant = 1;
        this.secondArg = source;
        this.firstArg = label;
        this.thirdArg = modifier;
        this.fourthArg = function1;
        this.fifthArg = alignment;
        this.sixthArg = scaling;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The variant is not checked, so any value other than 0, 1 or 2 takes the default branch.
        switch (this.variant) {
            case 0:
                // In cases 0 and 2, defaults is passed through as is. In cases 1 and default, it
                // goes through J like changed does.
                CertificatesScreenKt.CertificateScreen((String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (MainViewModel) this.fourthArg, (o8.l) this.fifthArg, (pq.a_2) this.sixthArg, (k1.f0_2) obj, k1.f_2.J(this.changed | 1), this.defaults);
                return zp.f0_2.a;
            case 1:
                td.e_2.a((gb.a_2) this.secondArg, (String) this.firstArg, (a2.r_2) this.thirdArg, (Function1) this.fourthArg, (a2.d_2) this.fifthArg, (y2.i_2) this.sixthArg, (k1.f0_2) obj, k1.f_2.J(this.changed | 1), k1.f_2.J(this.defaults));
                return zp.f0_2.a;
            case 2:
                h1.u_2.c((a2.r_2) this.firstArg, (h2.r0_2) this.secondArg, (h1.j0_2) this.thirdArg, (h1.k0_2) this.fourthArg, (z.u_2) this.fifthArg, (pq.e_2) this.sixthArg, (k1.f0_2) obj, k1.f_2.J(this.changed | 1), this.defaults);
                return zp.f0_2.a;
            default:
                oa.t_2.a((oa.l) this.firstArg, (a2.r_2) this.secondArg, (Function1) this.thirdArg, (Function1) this.fourthArg, (a2.d_2) this.fifthArg, (y2.i_2) this.sixthArg, (k1.f0_2) obj, k1.f_2.J(this.changed | 1), k1.f_2.J(this.defaults));
                return zp.f0_2.a;
        }
    }

    /**
     * The general constructor takes the variant last, after the two flag ints, and stores the six
     * objects in order. The casts in invoke must match the types placed here, or they throw
     * ClassCastException.
     */
    public DelegatingScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2, int i3) {
        this.variant = i3;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.fifthArg = obj5;
        this.sixthArg = obj6;
        this.changed = i;
        this.defaults = i2;
    }
}
