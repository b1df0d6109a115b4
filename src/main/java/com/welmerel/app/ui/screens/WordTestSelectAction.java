/*
 * No-argument callback that asks the WordTestViewModel to load the level given at construction.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.WordTestViewModel;
import kotlin.Unit;

public final class WordTestSelectAction implements pq.a_2 {
    public final int variant;
    public final WordTestViewModel viewModel;
    public final int level;

    /**
     * Arguments arrive as (view model, level, variant), so the level is the middle int and the
     * variant is the last.
     */
    public WordTestSelectAction(WordTestViewModel wordTestViewModel, int i, int i2) {
        this.variant = i2;
        this.viewModel = wordTestViewModel;
        this.level = i;
    }

    @Override
    public final Object invoke() {
        // All three branches call loadLevel with the same stored level, so the variant does not
        // change the call.
        switch (this.variant) {
            case 0:
                this.viewModel.loadLevel(this.level);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.loadLevel(this.level);
                return Unit.INSTANCE;
            default:
                this.viewModel.loadLevel(this.level);
                return Unit.INSTANCE;
        }
    }
}
