/*
 * Wraps a sentence selection as a no-argument callback: invoking it passes the stored index to
 * ShadowingViewModel.selectSentence and returns the shared unit value.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.ShadowingViewModel;

/**
 * Every variant calls selectSentence with the stored index unchanged. No range check is done here.
 */
public final class ShadowingIndexLambda implements pq.a_2 {
    public final int variant;
    public final ShadowingViewModel viewModel;
    public final int index;

    /**
     * The index comes second and the variant third; swapping them selects the wrong sentence.
     */
    public ShadowingIndexLambda(ShadowingViewModel shadowingViewModel, int i, int i2) {
        variant = i2;
        viewModel = shadowingViewModel;
        index = i;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                viewModel.selectSentence(index);
                break;
            default:
                viewModel.selectSentence(index);
                break;
        }
        return zp.f0_2.a;
    }
}
