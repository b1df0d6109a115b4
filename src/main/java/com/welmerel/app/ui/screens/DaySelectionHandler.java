package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.MainViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Callback for a picked day. It passes the day to updateSettings as the daily goal and then closes the day
 * dropdown.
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
        // Both branches make the same calls in the same order, so $$dirty does not change the
        // result.
        switch (this.$$dirty) {
            case 0:
                this.$viewModel.updateSettings(null, null, day, null, null);
                // The dropdown is closed after the update, and it is closed even when day is null.
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                {
                    this.$viewModel.updateSettings(null, null, day, null, null);
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
        }
    }
}
