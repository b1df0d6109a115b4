package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.MainViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Callback for a picked value: kind 0 (the goal-days selector) saves it as goalDays, kind 1 (the goal sheet) as the
 * daily goal minutes; both then close their dropdown or sheet.
 */
public final class DaySelectionHandler implements Function1 {
    public final MainViewModel $viewModel;
    public final int $$dirty;
    public final k1.z0_2 $isDayDropdownExpanded$delegate;

    public DaySelectionHandler(MainViewModel mainViewModel, k1.z0_2 mutableState, int i) {
        this.$viewModel = mainViewModel;
        this.$isDayDropdownExpanded$delegate = mutableState;
        this.$$dirty = i;
    }

    @Override
    public final Object invoke(Object obj) {
        zp.f0_2 unit = zp.f0_2.a;
        k1.z0_2 state = this.$isDayDropdownExpanded$delegate;
        Integer day = (Integer) obj;
        switch (this.$$dirty) {
            case 0:
                this.$viewModel.updateSettings(null, null, null, null, null, day);
                // The dropdown is closed after the update, and it is closed even when day is null.
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                {
                    this.$viewModel.updateSettings(null, null, day, null, null, null);
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
        }
    }
}
