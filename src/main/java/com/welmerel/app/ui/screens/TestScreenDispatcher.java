/*
 * Re-invokes one of four test screens with the navigation controller, MainViewModel, two ids and a
 * view model captured at construction. Mode 0 calls FluencyTestScreen, mode 1 calls McqTestScreen,
 * mode 2 calls ShadowingScreen, and any other value calls WordTestScreen. Each branch casts the
 * stored view model to the type its screen takes.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.FluencyTestViewModel;
import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.app.viewmodel.McqTestViewModel;
import com.welmerel.app.viewmodel.ShadowingViewModel;
import com.welmerel.app.viewmodel.WordTestViewModel;

public final class TestScreenDispatcher implements pq.d_2 {
    // selects which test screen is re-invoked
    public final int mode;
    public final o8.l navController;
    public final MainViewModel mainViewModel;
    public final int firstId;
    public final int secondId;
    /**
     * Stored as the base ViewModel type, so it must be the subclass the mode expects or the cast
     * in invoke throws ClassCastException. For example, mode 1 with a ShadowingViewModel fails.
     */
    public final androidx.lifecycle.ViewModel viewModel;
    public final int changed;

    public TestScreenDispatcher(o8.l navController, MainViewModel mainViewModel, int i, int i2, androidx.lifecycle.ViewModel viewModel, int i3, int i4) {
        this.mode = i4;
        this.navController = navController;
        this.mainViewModel = mainViewModel;
        this.firstId = i;
        this.secondId = i2;
        this.viewModel = viewModel;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                FluencyTestViewModel fluencyTestViewModel = (FluencyTestViewModel) this.viewModel;
                k1.f0_2 composer = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                // changed is ORed with 1 before k1.f_2.J in every branch, so 4 becomes 5, while 5
                // stays 5.
                int flags = k1.f_2.J(this.changed | 1);
                FluencyTestScreenKt.FluencyTestScreen(this.navController, this.mainViewModel, this.firstId, this.secondId, fluencyTestViewModel, composer, flags);
                return zp.f0_2.a;
            case 1:
                McqTestViewModel mcqTestViewModel = (McqTestViewModel) this.viewModel;
                k1.f0_2 composer2 = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                int flags2 = k1.f_2.J(this.changed | 1);
                McqTestScreenKt.McqTestScreen(this.navController, this.mainViewModel, this.firstId, this.secondId, mcqTestViewModel, composer2, flags2);
                return zp.f0_2.a;
            case 2:
                ShadowingViewModel shadowingViewModel = (ShadowingViewModel) this.viewModel;
                k1.f0_2 composer3 = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                int flags3 = k1.f_2.J(this.changed | 1);
                // Only ShadowingScreen takes an extra trailing argument, fixed here at 0.
                ShadowingScreenKt.ShadowingScreen(this.navController, this.mainViewModel, this.firstId, this.secondId, shadowingViewModel, composer3, flags3, 0);
                return zp.f0_2.a;
            // Any mode other than 0, 1 or 2, including negatives, ends up here and requires a
            // WordTestViewModel.
            default:
                WordTestViewModel wordTestViewModel = (WordTestViewModel) this.viewModel;
                k1.f0_2 composer4 = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                int flags4 = k1.f_2.J(this.changed | 1);
                WordTestScreenKt.WordTestScreen(this.navController, this.mainViewModel, this.firstId, this.secondId, wordTestViewModel, composer4, flags4);
                return zp.f0_2.a;
        }
    }
}
