/*
 * Decides between calling navigation.d() and changing one of two boolean states, based on those
 * states and on whether text is null. Which constructor ran fixes mode (0 for the first, 1 for the
 * second), and mode selects one of two decision tables in invoke that differ only when firstState
 * is true.
 */
package com.welmerel.app.ui.screens;

public final class ButtonClickAction implements pq.a_2 {
    public final int mode;
    public final String text;
    public final o8.l navigation;
    public final k1.z0_2 firstState;
    public final k1.z0_2 secondState;

    /**
     * Sets mode 0. The parameter order is navigation, then text, which is the reverse of the
     * second constructor, so the argument types at the call site pick the mode.
     */
    public ButtonClickAction(o8.l nav, String text, k1.z0_2 hasShown, k1.z0_2 showEdit) {
        this.mode = 0;
        this.navigation = nav;
        this.text = text;
        this.firstState = hasShown;
        this.secondState = showEdit;
    }

    /**
     * Sets mode 1 and stores the same four values as the first constructor. Only the branch taken
     * in invoke changes.
     */
    public ButtonClickAction(String str, o8.l navController, k1.z0_2 mutableState, k1.z0_2 mutableState2) {
        this.mode = 1;
        this.text = str;
        this.navigation = navController;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    };

    // Back handling: closes an open state first, otherwise navigates back.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // In mode 0, a true firstState always calls navigation.d(), whatever text holds.
                if (((Boolean)this.firstState.getValue()).booleanValue()) {
                    this.navigation.d();
                } else if (((Boolean)this.secondState.getValue()).booleanValue()) {
                    if (this.text != null) {
                        this.secondState.setValue(Boolean.FALSE);
                    } else {
                        this.navigation.d();
                    }
                } else if (this.text != null) {
                    this.firstState.setValue(Boolean.TRUE);
                } else {
                    this.navigation.d();
                }
                return zp.f0_2.a;
            default:
                // Mode 1 differs only here. With firstState true, a non-null text calls d(), while
                // a null text clears firstState.
                if (((Boolean)this.firstState.getValue()).booleanValue()) {
                    if (this.text != null) {
                        this.navigation.d();
                    } else {
                        this.firstState.setValue(Boolean.FALSE);
                    }
                } else if (((Boolean)this.secondState.getValue()).booleanValue()) {
                    if (this.text != null) {
                        this.secondState.setValue(Boolean.FALSE);
                    } else {
                        this.navigation.d();
                    }
                } else if (this.text != null) {
                    this.firstState.setValue(Boolean.TRUE);
                } else {
                    this.navigation.d();
                }
                return zp.f0_2.a;
        }
    }
}
