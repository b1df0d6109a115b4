/*
 * Wraps a ShadowingViewModel with a fixed mode. Mode 0 calls resetResult and any other mode calls
 * stopRecording(true). Invoke returns zp.f0_2.a after that single call.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.ShadowingViewModel;

public final class ShadowingViewModelAction implements pq.a_2 {
    public final int mode;
    public final ShadowingViewModel viewModel;

    public ShadowingViewModelAction(ShadowingViewModel shadowingViewModel, int i) {
        this.mode = i;
        this.viewModel = shadowingViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        zp.f0_2 unit = zp.f0_2.a;
        ShadowingViewModel shadowingViewModel = this.viewModel;
        switch (i) {
            case 0:
                shadowingViewModel.resetResult();
                return unit;
            default:
                // The argument true is fixed here, so no mode of this action calls stopRecording
                // with false.
                shadowingViewModel.stopRecording(true);
                return unit;
        }
    }
}
