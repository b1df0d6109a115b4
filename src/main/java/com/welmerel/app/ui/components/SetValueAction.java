/*
 * A no-argument callback that stores its captured string into its captured state holder each time
 * it is invoked and returns zp.f0_2.a. Repeated calls write the same value again.
 */
package com.welmerel.app.ui.components;

/**
 * Every mode writes value into state.
 */
public final class SetValueAction implements pq.a_2 {
    public final int mode;
    public final String value;
    public final k1.z0_2 state;

    public SetValueAction(String str, k1.z0_2 mutableState, int mode) {
        this.mode = mode;
        this.value = str;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        zp.f0_2 unit = zp.f0_2.a;
        k1.z0_2 mutableState = this.state;
        String str = this.value;
        // Cases 0, 1 and default have identical bodies, so any int passed as mode gives the same
        // result.
        switch (i) {
            case 0: {
                mutableState.setValue(str);
                return unit;
            }
            case 1: {
                mutableState.setValue(str);
                return unit;
            }
            default: {
                mutableState.setValue(str);
                return unit;
            }
        }
    }
}
