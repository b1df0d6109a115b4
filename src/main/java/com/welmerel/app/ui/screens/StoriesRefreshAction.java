/*
 * Zero-argument callback on a StoriesViewModel: kind 0 calls toggleShowingSaved and every other
 * kind calls refreshStories; invoke returns zp.f0_2.a.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.StoriesViewModel;

public final class StoriesRefreshAction implements pq.a_2 {
    public final int kind;
    public final StoriesViewModel $viewModel;

    public StoriesRefreshAction(StoriesViewModel storiesViewModel, int i) {
        this.kind = i;
        this.$viewModel = storiesViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$viewModel.toggleShowingSaved();
                break;
            // Kind 1 and the default branch behave identically.
            case 1:
                this.$viewModel.refreshStories();
                break;
            default:
                this.$viewModel.refreshStories();
                break;
        }
        return zp.f0_2.a;
    }
}
