/*
 * Zero-argument callback that passes the captured selection's two values to
 * MainViewModel.updateReminderTime and then sets the captured boolean state to false. Both switch
 * branches run the same two steps, so the variant does not change the result.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.MainViewModel;

public final class ModelActionLambda implements pq.a_2 {
    public final int variant;
    public final MainViewModel viewModel;
    public final h1.ab_2 selection;
    public final k1.z0_2 errorState;

    public ModelActionLambda(int variant, MainViewModel viewModel, h1.ab_2 selection, k1.z0_2 errorState) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.selection = selection;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        zp.f0_2 unit = zp.f0_2.a;
        k1.z0_2 errorState = this.errorState;
        h1.ab_2 selection = this.selection;
        MainViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                // b() is passed first and a() second, and the state is cleared only after the view
                // model call returns.
                viewModel.updateReminderTime(selection.b(), selection.a());
                errorState.setValue(Boolean.FALSE);
                return unit;
            default: {
                int defaultSelectedIndex = StatsScreenKt.DEFAULT_INDEX;
                viewModel.updateReminderTime(selection.b(), selection.a());
                errorState.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
