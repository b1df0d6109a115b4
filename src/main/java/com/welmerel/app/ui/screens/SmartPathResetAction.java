/*
 * Zero-argument callback that empties three y1.s_2 lists of pending questions, applied answers and
 * validated sections, then hands the captured code and re-evaluation flag to the
 * SmartPathViewModel.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.SmartPathViewModel;

public final class SmartPathResetAction implements pq.a_2 {
    public final int kind;
    public final y1.s_2 $appliedAnswers;
    public final String $code;
    public final boolean $isReEvaluation;
    public final y1.s_2 $pendingQuestions;
    public final y1.s_2 $validatedSections;
    public final SmartPathViewModel $viewModel;

    public SmartPathResetAction(y1.s_2 snapshotStateList, y1.s_2 snapshotStateList2, y1.s_2 snapshotStateList3,
            SmartPathViewModel smartPathViewModel, String str, boolean z, int i) {
        // Kind 0 selects reEvaluate; every other value, negative ones included, selects
        // onSectionClick.
        this.kind = i;
        this.$pendingQuestions = snapshotStateList;
        this.$appliedAnswers = snapshotStateList2;
        this.$validatedSections = snapshotStateList3;
        this.$viewModel = smartPathViewModel;
        this.$code = str;
        this.$isReEvaluation = z;
    }

    @Override
    public final Object invoke() {
        // Kind 0 ends with reEvaluate and any other kind with onSectionClick. Both
        // receive the same code and re-evaluation flag after the same clears.
        switch (this.kind) {
            case 0:
                // Clearing comes before the view model call, so all three lists are already empty
                // while reEvaluate runs; a list left out here would keep its entries into that
                // call.
                this.$pendingQuestions.clear();
                this.$appliedAnswers.clear();
                this.$validatedSections.clear();
                this.$viewModel.reEvaluate(this.$code, this.$isReEvaluation);
                break;
            default:
                // The same order holds here: the lists are emptied before onSectionClick is
                // called.
                this.$pendingQuestions.clear();
                this.$appliedAnswers.clear();
                this.$validatedSections.clear();
                this.$viewModel.onSectionClick(this.$code, this.$isReEvaluation);
                break;
        }
        return zp.f0_2.a;
    }
}
