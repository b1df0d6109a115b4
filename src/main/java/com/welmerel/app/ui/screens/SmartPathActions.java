/*
 * Wraps a single SmartPathViewModel call in a parameterless action, with the call fixed by the
 * mode given at construction.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.SmartPathViewModel;

public final class SmartPathActions implements pq.a_2 {
    public final int mode;
    public final SmartPathViewModel viewModel;

    /**
     * Arguments come in the order view model, then mode, which is the reverse of the field
     * declarations.
     */
    public SmartPathActions(SmartPathViewModel smartPathViewModel, int i) {
        this.mode = i;
        this.viewModel = smartPathViewModel;
    }

    // Runs the view model action selected by mode.
    @Override
    public final Object invoke() {
        // Modes 1 to 4 and 7 all call returnToSectionSelection, so five different values have the
        // same effect. Mode 0 calls showSectionSelection, and modes 5 and 6 call advanceQuestion
        // and goToPreviousQuestion.
        switch (this.mode) {
            case 0:
                this.viewModel.showSectionSelection();
                return zp.f0_2.a;
            case 1:
                this.viewModel.returnToSectionSelection();
                return zp.f0_2.a;
            case 2:
                this.viewModel.returnToSectionSelection();
                return zp.f0_2.a;
            case 3:
                this.viewModel.returnToSectionSelection();
                return zp.f0_2.a;
            case 4:
                this.viewModel.returnToSectionSelection();
                return zp.f0_2.a;
            case 5:
                this.viewModel.advanceQuestion();
                return zp.f0_2.a;
            case 6:
                this.viewModel.goToPreviousQuestion();
                return zp.f0_2.a;
            case 7:
                this.viewModel.returnToSectionSelection();
                return zp.f0_2.a;
            // Every other value, including 8 and any negative number, calls loadTopicTranslations.
            default:
                this.viewModel.loadTopicTranslations();
                return zp.f0_2.a;

        }
    }
}
