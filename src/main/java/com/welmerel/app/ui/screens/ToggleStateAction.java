/*
 * One callback type for many fixed state updates, with classId choosing the update. Ids 0, 10, 11,
 * 12 and 25 to 27 negate a Boolean; 3 adds one to a number; 6 and 13 set null; 14, 15 and 16 set
 * 0, 1 and 2; 8, 19, 20 and any id above 28 or below 0 set TRUE; the remaining ids up to 28 set
 * FALSE.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Also implements pq.a_2, so an instance can be passed where that type is expected as well as
 * where a Function0 is.
 */
public final class ToggleStateAction implements Function0, pq.a_2 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final k1.z0_2 state;

    public ToggleStateAction(k1.z0_2 mutableState, int classId) {
        this.classId = classId;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        k1.z0_2 state = this.state;
        switch (classId) {
            case 0:
                // Negation unboxes the current value: a null state throws NullPointerException and
                // a non-Boolean throws ClassCastException.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3: {
                // Reads the value as a Number and writes an int, so a state holding 4 becomes 5;
                // at Integer.MAX_VALUE the sum wraps to Integer.MIN_VALUE.
                state.setValue(((Number) state.getValue()).intValue() + 1);
                return unit;
            }
            case 4: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 5: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 6:
                // Leaves the state null, so a later negating id on the same state would throw.
                state.setValue(null);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 11:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 12:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 13:
                state.setValue(null);
                return unit;
            case 14:
                // These three ids write ints, boxed as Integer, not Booleans.
                state.setValue(0);
                return unit;
            case 15:
                state.setValue(1);
                return unit;
            case 16:
                state.setValue(2);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 19: {
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 20: {
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 21: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 22:
                state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 26:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 27:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            // Covers ids 29 and above and all negative ids.
            default:
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
