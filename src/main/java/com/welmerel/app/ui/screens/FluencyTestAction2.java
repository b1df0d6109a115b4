/*
 * Calls loadLevel on the bound FluencyTestViewModel with the stored level each time it is invoked;
 * all three variant branches do the same, so the variant never changes the result.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.FluencyTestViewModel;

public final class FluencyTestAction2 implements pq.a_2 {
    public final int variant;
    public final FluencyTestViewModel viewModel;
    public final int level;

    /**
     * Argument order differs from field order: the second int is the level and the third is the
     * variant, and swapping them still compiles.
     */
    public FluencyTestAction2(FluencyTestViewModel fluencyTestViewModel, int i, int i2) {
        this.variant = i2;
        this.viewModel = fluencyTestViewModel;
        this.level = i;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        int i2 = this.level;
        FluencyTestViewModel fluencyTestViewModel = this.viewModel;
        switch (i) {
            case 0:
                fluencyTestViewModel.loadLevel(i2);
                return zp.f0_2.a;
            case 1:
                fluencyTestViewModel.loadLevel(i2);
                return zp.f0_2.a;
            default:
                fluencyTestViewModel.loadLevel(i2);
                return zp.f0_2.a;
        }
    }
}
