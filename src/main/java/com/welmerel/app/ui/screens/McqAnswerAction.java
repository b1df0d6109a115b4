/*
 * Wraps a McqTestViewModel and a level index into a no-argument callback; calling invoke asks the
 * view model to load the level at that index and then returns the shared zp.f0_2.a value.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.McqTestViewModel;

public final class McqAnswerAction implements pq.a_2 {
    public final int variant;
    public final McqTestViewModel viewModel;
    public final int index;

    /**
     * The constructor takes the view model first, but the variant is stored first; the switch in
     * invoke reads only variant.
     */
    public McqAnswerAction(McqTestViewModel mcqTestViewModel, int index, int variant) {
        this.variant = variant;
        this.viewModel = mcqTestViewModel;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.loadLevel(this.index);
                break;
            case 1:
                this.viewModel.loadLevel(this.index);
                break;
            default:
                this.viewModel.loadLevel(this.index);
                break;
        }
        return zp.f0_2.a;
    }
}
