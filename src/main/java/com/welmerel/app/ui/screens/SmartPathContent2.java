/*
 * Supplies composable content for the smart path screen, chosen by screenIndex. Index 0 draws a
 * top bar from the shared uiState, and it is skipped while that state is Intro. The bar's nested
 * slot is a new SmartPathContent2 built from the same uiState and viewModel with index 1. Index 1,
 * and any other value that is not 0, runs the default branch, which draws the back button. That
 * button's click handler is a DispatchingAction over the viewModel and the state.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.SmartPathViewModel;

public final class SmartPathContent2 implements pq.d_2 {
    public final int screenIndex;
    public final k1.z0_2 uiState;
    public final SmartPathViewModel viewModel;

    public SmartPathContent2(k1.z0_2 mutableState, SmartPathViewModel smartPathViewModel, int i) {
        this.screenIndex = i;
        this.uiState = mutableState;
        this.viewModel = smartPathViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue;
        int screenIndex = this.screenIndex;
        zp.f0_2 unit = zp.f0_2.a;
        boolean fallback = false;
        SmartPathViewModel smartPathViewModel = this.viewModel;
        k1.z0_2 mutableState = this.uiState;
        switch (screenIndex) {
            case 0:
                k1.f0_2 composer = (k1.f0_2) composerArg;
                intValue = ((Number) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The top bar is hidden while the intro state is shown.
                    if (((SmartPathViewModel.UIState) mutableState.getValue()) instanceof SmartPathViewModel.UIState.Intro) {
                        // Each branch opens with its own integer key, and the single p(false)
                        // after the if closes whichever branch ran.
                        composer.b0(-263382388);
                    } else {
                        composer.b0(-257399698);
                        float appBarDefault = h1.lb_2.a;
                        // Index 1 makes the nested instance take the default branch, so the bar's
                        // slot holds the back button.
                        h1.s_2.b(SmartPathScreenKt.getSmartPathTitle(), null, u1.e_2.e(-1736294421, new SmartPathContent2(mutableState, smartPathViewModel, 1), composer), null, 0.0F, null, h1.lb_2.b(ColorKt.getBackgroundDark(), composer), composer, 390, 186);
                    }
                    composer.p(false);
                    break;
                } else {
                    composer.V();
                    break;
                }
            default:
                k1.f0_2 composer2 = (k1.f0_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                // fallback is never reassigned, so this argument reduces to (intValue2 & 3) != 2.
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2 ? true : fallback)) {
                    // The non-short-circuit | makes both f and h run on every pass. The remembered
                    // handler is rebuilt when either input reports a change or when the slot still
                    // holds k1.k.a.
                    boolean inputsChanged = composer2.f(mutableState) | composer2.h(smartPathViewModel);
                    Object remembered = composer2.P();
                    if (inputsChanged || remembered == k1.k.a) {
                        remembered = new DispatchingAction(29, smartPathViewModel, mutableState);
                        composer2.m0(remembered);
                    }
                    pq.a_2 onClick = (pq.a_2) remembered;
                    h1.u_2.h(onClick, null, false, null, null, SmartPathScreenKt.getSmartPathBackIcon(), composer2, 1572864, 62);
                    break;
                } else {
                    composer2.V();
                    break;
                }
        }
        // Every branch breaks here, so the result is always unit.
        return unit;
    }
}
