package com.welmerel.app.ui.components;

// Shows the PRO access gate for a locked feature, using the given nav controller or the fallback one.
public final class ProFeatureGateContent implements pq.d_2 {
    // Selects which feature the gate describes.
    public final int variant;
    public final o8.l navController;
    public final o8.l fallbackNavController;
    public final k1.z0_2 visibleState;

    public ProFeatureGateContent(o8.l navController, o8.l fallbackNavController, k1.z0_2 visibleState, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.fallbackNavController = fallbackNavController;
        this.visibleState = visibleState;
    }

    /**
     * Variant 0 and every other value show the same gate. They differ only in title, message and
     * the StateResetAction code, which is 4 or 6.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                k1.f0_2 composer = (k1.f0_2) p0;
                int flags = ((Integer) p1).intValue();
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    o8.w_2 navController = this.navController;
                    // A null navController falls back to fallbackNavController, and the chosen one
                    // is passed to ProAccessGate.
                    if (navController == null) {
                        navController = this.fallbackNavController;
                    }
                    o8.w_2 gateNavController = navController;
                    Object onDismiss = composer.P();
                    // The dismiss action is built from visibleState only when P returns the k1.k.a
                    // sentinel; otherwise the value read back is reused. m0 is called only on the
                    // build path.
                    if (onDismiss == k1.k.a) {
                        onDismiss = new StateResetAction(this.visibleState, 4);
                        composer.m0(onDismiss);
                    }
                    // 3504 is passed unchanged as the flags argument of ProAccessGate.
                    ProAccessGateKt.ProAccessGate(gateNavController, "جلب المعاني بالذكاء الاصطناعي", "جلب المعاني الذكية للكلمات بالذكاء الاصطناعي متاح باشتراك WordNest PRO.", (kotlin.jvm.functions.Function0) stubrt.B.fn(onDismiss), composer, 3504);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            default:
                k1.f0_2 composer2 = (k1.f0_2) p0;
                int flags2 = ((Integer) p1).intValue();
                if (composer2.S(flags2 & 1, (flags2 & 3) != 2)) {
                    o8.w_2 navController2 = this.navController;
                    if (navController2 == null) {
                        navController2 = this.fallbackNavController;
                    }
                    o8.w_2 gateNavController2 = navController2;
                    Object onDismiss2 = composer2.P();
                    if (onDismiss2 == k1.k.a) {
                        onDismiss2 = new StateResetAction(this.visibleState, 6);
                        composer2.m0(onDismiss2);
                    }
                    ProAccessGateKt.ProAccessGate(gateNavController2, "المترجم الفوري", "ميزة المترجم الفوري للشاشة والتطبيقات متاحة باشتراك WordNest PRO.", (kotlin.jvm.functions.Function0) stubrt.B.fn(onDismiss2), composer2, 3504);
                } else {
                    composer2.V();
                }
                return zp.f0_2.a;
        }
    }
}
