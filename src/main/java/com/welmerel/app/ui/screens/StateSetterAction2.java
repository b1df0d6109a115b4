/*
 * Writes one fixed value into a shared state each time it is invoked and returns zp.f0_2.a.
 * caseIndex alone picks the value, which may be a Boolean, an Integer, an empty string or null.
 */
package com.welmerel.app.ui.screens;

public final class StateSetterAction2 implements pq.a_2 {
    /**
     * The only input to the choice; the state is untyped here, so booleans, integers, strings and
     * null all pass through the same field.
     */
    public final int caseIndex;
    public final k1.z0_2 state;

    public StateSetterAction2(k1.z0_2 mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        zp.f0_2 unit = zp.f0_2.a;
        k1.z0_2 mutableState = this.state;
        switch (this.caseIndex) {
            // Indexes 0, 1, 4 and 6 write false and 2, 3, 5 and 7 write true; each of 0 through 7
            // first reads StatsScreenKt.DEFAULT_INDEX into a local.
            case 0: {
                int statsIndex = StatsScreenKt.DEFAULT_INDEX;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                int statsIndex = StatsScreenKt.DEFAULT_INDEX;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                int statsIndex = StatsScreenKt.DEFAULT_INDEX;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 3: {
                int statsIndex = StatsScreenKt.DEFAULT_INDEX;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 4: {
                int statsIndex = StatsScreenKt.DEFAULT_INDEX;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 5: {
                int statsIndex = StatsScreenKt.DEFAULT_INDEX;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 6: {
                int statsIndex = StatsScreenKt.DEFAULT_INDEX;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 7: {
                int statsIndex = StatsScreenKt.DEFAULT_INDEX;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            // Indexes 8 and 17 clear the state to null instead of writing a Boolean.
            case 8:
                mutableState.setValue(null);
                return unit;
            // Indexes 9, 16 and 18 write false and 10 writes true.
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            // Case n in this run writes n minus 11, so 11 writes 0 and 14 writes 3.
            case 11:
                mutableState.setValue(0);
                return unit;
            case 12:
                mutableState.setValue(1);
                return unit;
            case 13:
                mutableState.setValue(2);
                return unit;
            case 14:
                mutableState.setValue(3);
                return unit;
            // Indexes 15 and 19 write an empty string.
            case 15: {
                mutableState.setValue("");
                return unit;
            }
            case 16: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 17: {
                mutableState.setValue(null);
                return unit;
            }
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState.setValue("");
                return unit;
            // Reached for 20 and above and for negative indexes, which all write false.
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
