/*
 * Two callbacks that call back into ListenTestScreenKt with the captured state, passage and
 * viewModel: id 1 calls PassageCard, and any other id calls PassageSection. In both, the second
 * argument is only cast to Integer and checked with getClass, so null throws NullPointerException.
 * The flags are built from k1.f_2.J(1) on every call.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.ListenPassage;
import com.welmerel.app.viewmodel.ListenTestState;
import com.welmerel.app.viewmodel.ListenTestViewModel;

public final class ListenTestLambdas implements pq.d_2 {
    // Selects which of the merged lambda bodies runs in invoke().
    public final int id;
    public final ListenTestState state;
    public final ListenPassage passage;
    public final ListenTestViewModel viewModel;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 1:
                {
                    k1.f0_2 composer = (k1.f0_2) first;
                    ((Integer) second).getClass();
                    int changedFlags = k1.f_2.J(1);
                    ListenTestScreenKt.PassageCard(this.state, passage, viewModel, composer, changedFlags);
                    break;
                }
            default:
                {
                    k1.f0_2 composer = (k1.f0_2) first;
                    ((Integer) second).getClass();
                    int changedFlags = k1.f_2.J(1);
                    ListenTestScreenKt.PassageSection(this.state, passage, viewModel, composer, changedFlags);
                    break;
                }
        }
        return zp.f0_2.a;
    }

    /**
     * id picks the body, so only 1 selects PassageCard.
     */
    public ListenTestLambdas(ListenTestState state, ListenPassage passage, ListenTestViewModel model, int changed, int id) {
        this.id = id;
        this.state = state;
        this.passage = passage;
        viewModel = model;
    }
}
