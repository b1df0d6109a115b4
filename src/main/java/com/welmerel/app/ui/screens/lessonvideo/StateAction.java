/*
 * Wraps one z0_2 state and, according to the mode fixed at construction, either writes true or
 * false into it or reads its value. The value read is returned directly, cast, wrapped in a new
 * object, or invoked first.
 */
package com.welmerel.app.ui.screens.lessonvideo;

import java.util.List;

import app.coroutines2.q2_2;
import app.coroutines2.z0_2;

import kotlin.jvm.functions.Function1;

import zp.f0_2;

public final class StateAction implements pq.a_2 {

    public final int mode;

    public final z0_2 state;

    public StateAction(z0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }
    @Override // pq.a_2
    public final Object invoke() {
        switch (this.mode) {
        case 0:
            this.state.setValue(Boolean.TRUE);
            return f0_2.a;
        case 1:
            this.state.setValue(Boolean.FALSE);
            return f0_2.a;
        case 2:
            // Modes 2 and 4 expect the state to hold a Function1 and wrap it in a new object on
            // every call.
            return new h0.h_2((Function1) this.state.getValue());
        case 3:
            return (y2.u_2) this.state.getValue();
	case 4:
	    return new i0.i_2((Function1) this.state.getValue());
	case 5:
	    // The stored value must itself be a pq.a_2; it is invoked and its result is cast.
	    return (j0.b0_2) ((pq.a_2) this.state.getValue()).invoke();
	case 6:
	    q2_2 listState = this.state;
            // Only this mode tolerates a null state, returning null; every other mode dereferences
            // it.
            return listState != null ? (List) listState.getValue() : null;
	case 7:
	    Boolean flag = (Boolean) this.state.getValue();
            // Unboxing a null stored value here throws NullPointerException.
            flag.booleanValue();
            return flag;
	case 8:
	    y2.u_2 required = (y2.u_2) this.state.getValue();
            // On a null value, e0.a_2.d is called with the message and then an exception is
            // thrown, so callers only ever receive a non-null y2.u_2.
            if (required == null) {
                e0.a_2.d("Required value was null.");
                throw new androidx.fragment.app.u_2(29, (byte) 0);
            }
            return required;
        default:
            y2.u_2 value = (y2.u_2) this.state.getValue();
            if (value == null) {
                e0.a_2.d("Required value was null.");
                throw new androidx.fragment.app.u_2(29, (byte) 0);
            }
            return value;
        }
    }
}
