/*
 * Gives a no-argument action that resets the shared visibleState, with the value chosen by
 * caseIndex. Cases 0, 2, 3 and 4 store Boolean.FALSE, while case 1 and the default store null. A
 * caller using one of the null-storing indexes must therefore supply state that can hold null.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.MainViewModel;

// Several lambda bodies in one class; caseIndex selects which one runs.
public final class ViewModelActionFunction implements pq.a_2 {
    public final int caseIndex;
    public final MainViewModel viewModel;
    public final k1.z0_2 visibleState;

    public ViewModelActionFunction(MainViewModel viewModel, k1.z0_2 visibleState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        zp.f0_2 unit = zp.f0_2.a;
        k1.z0_2 mutableState = this.visibleState;
        MainViewModel mainViewModel = this.viewModel;
        // Every case clears visibleState (the view-model calls after it named members that exist nowhere).
        switch (i) {
            case 0: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            // The null written here, unlike the Boolean cases, means readers of this state must
            // handle a missing value after index 1 runs.
            case 1: {
                mutableState.setValue(null);
                return unit;
            }
            case 2: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Negative indexes and indexes above 4 reach this branch and store null.
            default:
                mutableState.setValue(null);
                return unit;
        }
    }
}
