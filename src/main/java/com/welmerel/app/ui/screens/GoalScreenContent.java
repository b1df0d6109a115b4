/*
 * Builds a goal-days card in two layers. Kind 0 draws a full-width card with a fixed shape and
 * color, and that card's body is a new GoalScreenContent with kind 1, which draws
 * GoalDaysSelector. The day count is read from progressState on each run. The two callbacks are
 * read back with P and written with m0, so they are rebuilt only under the conditions checked
 * below.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.models.UserProgress;
import com.welmerel.app.ui.components.GoalComponentsKt;
import com.welmerel.app.viewmodel.MainViewModel;

import kotlin.jvm.functions.Function1;

public final class GoalScreenContent implements pq.d_2 {
    /**
     * 0 draws the card; any other value draws the selector.
     */
    public final int kind;
    public final MainViewModel viewModel;
    public final k1.z0_2 progressState;
    public final k1.z0_2 selectedState;

    public GoalScreenContent(MainViewModel mainViewModel, k1.z0_2 mutableState, k1.z0_2 mutableState2, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
        this.progressState = mutableState;
        this.selectedState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
            {
                k1.f0_2 composer = (k1.f0_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    n0.d_2 shape = n0.e_2.b(28);
                    long color = h2.c0_2.d(4279639603L);
                    // Card whose body is this same class with kind 1
                    h1.q8.a(f0.j2_2.f(a2.o_2.a, 1.0F), shape, color, 0L, 0.0F, 0.0F, null,
                            u1.e_2.e(1962498727, new GoalScreenContent(this.viewModel, this.progressState, this.selectedState, 1), composer), composer, 12583302, 120);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            default:
            {
                k1.f0_2 composer = (k1.f0_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Read from the current value of progressState every time this branch runs, so
                    // a new UserProgress gives a new day count.
                    int days = ((UserProgress) this.progressState.getValue()).getGoalDays();
                    MainViewModel mainViewModel = this.viewModel;
                    boolean changed2 = composer.h(mainViewModel);
                    Object nextSlot = composer.P();
                    k1.z0_2 mutableState = this.selectedState;
                    k1.c_2 empty = k1.k.a;
                    // The DaySelectionHandler is rebuilt when h reports the view model as changed,
                    // or when the slot holds k1.k.a (held in empty). Otherwise the stored handler
                    // is reused.
                    if (changed2 || nextSlot == empty) {
                        nextSlot = new DaySelectionHandler(mainViewModel, mutableState, 0);
                        composer.m0(nextSlot);
                    }
                    Function1 onDayClick = (Function1) nextSlot;
                    Object nextSlot2 = composer.P();
                    // This action captures only selectedState, so it is built only when the slot
                    // is empty and never because the view model changed.
                    if (nextSlot2 == empty) {
                        nextSlot2 = new ToggleStateAction(mutableState, 24);
                        composer.m0(nextSlot2);
                    }
                    // The stored toggle is passed through stubrt.B.fn and cast to Function0 before
                    // it reaches the selector.
                    GoalComponentsKt.GoalDaysSelector(days, onDayClick, (kotlin.jvm.functions.Function0) stubrt.B.fn(nextSlot2), composer, 384);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
        }
    }
}
