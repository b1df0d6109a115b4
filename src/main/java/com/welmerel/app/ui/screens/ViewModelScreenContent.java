/*
 * Emits a card whose content is a ScreenLambda6 carrying all ten captured values, or calls V when
 * the S gate declines. The card modifier is built from 1.0 and 16, its colors come from a fixed
 * long passed through h1.u_2.r, and its shape from n0.e_2.b(28).
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.MainViewModel;

public final class ViewModelScreenContent implements pq.d_2 {
    public final MainViewModel $viewModel;
    public final k1.z0_2 $state;
    public final k1.q2_2 $tab;
    public final k1.z0_2 $selectedTabIndex;
    public final k1.q2_2 $itemsInitial;
    public final k1.z0_2 $expandedCategories;
    public final pq.a_2 $onBack;
    public final b3.s2_2 $uiState;
    public final f2.k $padding;
    public final pq.a_2 $onDismissErrorDialog;

    /**
     * Constructor parameters are stored and forwarded in the order ScreenLambda6 takes them, so a
     * new value must go in at the same position in both. Field names differ from parameter names;
     * for example, animationHolder is kept as $padding.
     */
    public ViewModelScreenContent(f2.k animationHolder, b3.s2_2 stateHolder, MainViewModel mainViewModel, pq.a_2 function0, k1.z0_2 intState2, k1.z0_2 mutableState, k1.z0_2 mutableState2, k1.z0_2 binaryListState, k1.z0_2 mutableState3, pq.a_2 function02) {
        this.$padding = animationHolder;
        this.$uiState = stateHolder;
        this.$viewModel = mainViewModel;
        this.$onBack = function0;
        this.$tab = intState2;
        this.$state = mutableState;
        this.$expandedCategories = mutableState2;
        this.$itemsInitial = binaryListState;
        this.$selectedTabIndex = mutableState3;
        this.$onDismissErrorDialog = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            a2.r_2 cardModifier = f0.d_2.C(f0.j2_2.f(a2.o_2.a, 1.0f), 16);
            h1.j0_2 cardColors = h1.u_2.r(h2.c0_2.d(4281084972L), 0L, composer, 6, 14);
            h1.u_2.c(cardModifier, n0.e_2.b(28), cardColors, null, null, u1.e_2.e(2129725114, new ScreenLambda6(this.$padding, this.$uiState, this.$viewModel, this.$onBack, this.$tab, this.$state, this.$expandedCategories, this.$itemsInitial, this.$selectedTabIndex, this.$onDismissErrorDialog), composer), composer, 196614, 24);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }
}
