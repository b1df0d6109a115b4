package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

// Composable content lambdas for several screens; screenIndex selects which one runs.
public final class ScreenSwitcherContent implements pq.d_2 {
    /**
     * Selects the switch branch in invoke: 3 is the word test's back button (ActionRowLambda); the other
     * screens' branches read icon getters that their singletons don't have, and draw nothing here.
     */
    public final int screenIndex;
    public final o8.l navigator;

    /**
     * Runs the branch for screenIndex and always returns zp.f0_2.a. composerArg must be a k1.f0_2
     * and changedArg a Number, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int screenIndex = this.screenIndex;
        k1.c_2 empty = k1.k.a;
        zp.f0_2 unit = zp.f0_2.a;
        o8.l navController = this.navigator;
        // Never reassigned, so "x ? true : fallback" equals x.
        boolean fallback = false;
        switch (screenIndex) {
            case 3:
                k1.f0_2 composer4 = (k1.f0_2) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                if (composer4.S(intValue4 & 1, (intValue4 & 3) != 2 ? true : fallback)) {
                    boolean navChanged4 = composer4.h(navController);
                    Object remembered4 = composer4.P();
                    if (navChanged4 || remembered4 == empty) {
                        remembered4 = new NavigationClickHandler(navController, 5);
                        composer4.m0(remembered4);
                    }
                    pq.a_2 onClick4 = (pq.a_2) remembered4;
                    h1.u_2.h(onClick4, null, false, null, null, ComposableSingletonsWordTestScreenKt.d(), composer4, 1572864, 62);
                } else {
                    composer4.V();
                }
                return unit;
            default:
                return unit;
        }
    }

    /** The byte is not stored. */
    public ScreenSwitcherContent(o8.l navController, int i, byte b) {
        this.screenIndex = i;
        this.navigator = navController;
    }
}
