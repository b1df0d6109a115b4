/*
 * Draws either an access gate or intro content for the same navController and onBack pair. Kind 0
 * shows ProAccessGateKt.ProAccessGate with fixed title and description strings when composer.S
 * accepts the changed-flag bits, and calls V otherwise. Any other kind calls
 * SmartPathScreenKt.IntroContent with flags from J(1) and ignores the second argument.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.components.ProAccessGateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SmartPathGateContent implements Function2 {
    public final int kind;
    public final o8.l navController;
    public final Function0 onBack;

    /**
     * The three-argument constructor always yields kind 1, the intro content, whatever int is
     * passed; the two-argument one yields kind 0.
     */
    public SmartPathGateContent(o8.l navController, Function0 function0, int i) {
        this.kind = 1;
        this.navController = navController;
        this.onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        o8.l navController = this.navController;
        Function0 function0 = this.onBack;
        switch (i) {
            case 0:
                k1.f0_2 composer = (k1.f0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ProAccessGateKt.ProAccessGate(navController, "المسار الذكي بالذكاء الاصطناعي", "اختبارات المسار الذكي وتحليلها متاحة باشتراك WordNest PRO.", function0, composer, 432);
                    break;
                } else {
                    composer.V();
                    break;
                }
            default:
                k1.f0_2 composer2 = (k1.f0_2) obj;
                SmartPathScreenKt.IntroContent(navController, function0, composer2, k1.f_2.J(1));
                break;
        }
        return unit;
    }

    public SmartPathGateContent(o8.l navController, Function0 function0) {
        this.kind = 0;
        this.navController = navController;
        this.onBack = function0;
    }
}
