/*
 * Action that either writes into a state holder or passes an answer to the listening test view
 * model, steered by kind and the clear flag. The four-argument constructor takes any kind and a
 * state holder; the three-argument one fixes kind 2 and takes a view model.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.ListenTestViewModel;

public final class ResetTestAction implements pq.a_2 {
    // 0 and 1 write into a state holder, 2 answers on the view model
    public final int kind;
    public final boolean clear;
    public final int value;
    public final Object target;

    public ResetTestAction(boolean clear, int value, k1.z0_2 target, int kind) {
        this.kind = kind;
        this.clear = clear;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        zp.f0_2 unit = zp.f0_2.a;
        int value = this.value;
        Object target = this.target;
        boolean clear = this.clear;
        switch (kind) {
            case 0:
                {
                    k1.z0_2 state = (k1.z0_2) target;
                    state.setValue(clear ? null : a0.m_2.c(value, "T_"));
                    return unit;
                }
            case 1:
                {
                    k1.z0_2 state = (k1.z0_2) target;
                    // For example, value 3 stores 3, while clear stores -1 whatever value holds.
                    state.setValue(clear ? -1 : value);
                    return unit;
                }
            default:
                {
                    ListenTestViewModel listenTestViewModel = (ListenTestViewModel) target;
                    // With clear set, kind 2 does nothing; answer is called only when clear is
                    // false.
                    if (!clear) {
                        listenTestViewModel.answer(value);
                    }
                    return unit;
                }
        }
    }

    public ResetTestAction(boolean clear, ListenTestViewModel target, int value) {
        kind = 2;
        this.clear = clear;
        this.target = target;
        this.value = value;
    }
}
