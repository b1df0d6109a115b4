/*
 * Replays either a ProExpiryWarningBanner call or a ContentScreenScope call against a given
 * composer. The two constructors fill the same untyped fields with different types, and mode
 * decides which call, and so which casts, invoke applies.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.shared.billing.ProEntitlementStatus;

import java.util.List;

public final class SwitchingBannerLambda implements pq.d_2 {
    public final pq.a_2 $onClick;
    public final Object payload;
    /**
     * items holds a List from the first constructor or a pq.a_2 from the second. $modifier
     * likewise holds a MainViewModel or an a2.r_2.
     */
    public final Object items;
    public final Object $modifier;
    public final int $$changed;
    public final int $$default;
    public final int mode;


    /**
     * Always sets mode 3, which invoke sends to the default branch and ContentScreenScope.
     */
    public SwitchingBannerLambda(String payload, List items, MainViewModel viewModel, pq.a_2 function0, int i, int i2) {
        mode = 3;
        this.payload = payload;
        this.items = items;
        this.$modifier = viewModel;
        this.$onClick = function0;



        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * The caller chooses mode, and only 0, 1 and 2 reach ProExpiryWarningBanner. Any other value
     * sends these fields to the default branch, whose cast of a ProEntitlementStatus payload to
     * String throws ClassCastException.
     */
    public SwitchingBannerLambda(ProEntitlementStatus payload, pq.a_2 onClick, pq.a_2 items, a2.r_2 $modifier, int $$changed, int $$default, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.$onClick = onClick;

        this.items = items;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Modes 0, 1 and 2 make the same call. Every branch sets the low bit of $$changed for
        // k1.f_2.J and passes $$default last.
        switch (mode) {
            case 0 -> {
                k1.f0_2 composer2 = (k1.f0_2) composer;
                ((Integer) num).intValue();
                int iUpdateChangedFlags = k1.f_2.J(this.$$changed | 1);
                // $onClick becomes the second argument and items the third, each through
                // stubrt.B.fn and a Function0 cast.
                ProExpiryWarningBannerKt.ProExpiryWarningBanner((ProEntitlementStatus) this.payload, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.$onClick), (kotlin.jvm.functions.Function0) stubrt.B.fn(this.items), (a2.r_2) this.$modifier, composer2, iUpdateChangedFlags, this.$$default);
                return zp.f0_2.a;
            }
            case 1 -> {
                k1.f0_2 composer2 = (k1.f0_2) composer;
                ((Integer) num).intValue();
                int iUpdateChangedFlags = k1.f_2.J(this.$$changed | 1);
                ProExpiryWarningBannerKt.ProExpiryWarningBanner((ProEntitlementStatus) this.payload, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.$onClick), (kotlin.jvm.functions.Function0) stubrt.B.fn(this.items), (a2.r_2) this.$modifier, composer2, iUpdateChangedFlags, this.$$default);
                return zp.f0_2.a;
            }
            case 2 -> {
                k1.f0_2 composer2 = (k1.f0_2) composer;
                ((Integer) num).intValue();
                int iUpdateChangedFlags = k1.f_2.J(this.$$changed | 1);
                ProExpiryWarningBannerKt.ProExpiryWarningBanner((ProEntitlementStatus) this.payload, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.$onClick), (kotlin.jvm.functions.Function0) stubrt.B.fn(this.items), (a2.r_2) this.$modifier, composer2, iUpdateChangedFlags, this.$$default);
                return zp.f0_2.a;
            }
            default -> {
                k1.f0_2 composer2 = (k1.f0_2) composer;
                ((Integer) num).intValue();
                int iUpdateChangedFlags = k1.f_2.J(this.$$changed | 1);
                // Here $onClick is the fourth argument, after payload as a String, items as a List
                // and $modifier as a MainViewModel.
                ContentScreenScopeKt.ContentScreenScope((String) this.payload, (List) this.items, (MainViewModel) this.$modifier, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.$onClick), composer2, iUpdateChangedFlags, this.$$default);
                return zp.f0_2.a;
            }
        }
    }
}
