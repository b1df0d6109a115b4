/*
 * Passes the text stored in a state value to a two-argument callback, with a mode string picked by
 * the variant: "write_own" for variant 0 and "correct_errors" for every other variant.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnswerSubmitAction implements Function0 {
    public final int variant;

    public AnswerSubmitAction(Function2 function2, k1.z0_2 mutableState, int i) {
        this.variant = i;
        this.onSubmit = function2;
        this.entryState = mutableState;
    }
    public final Function2 onSubmit;
    public final k1.z0_2 entryState;

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        k1.q2_2 mutableState = this.entryState;
        Function2 function2 = this.onSubmit;
        String it = "";
        switch (i) {
            case 0:
                // If the state holds null or its b field is null, the text stays the empty string,
                // so the callback never receives null; a non-String b throws ClassCastException.
                zp.n_2 e = (zp.n_2) mutableState.getValue();
                if (e != null) {
                    final String str2 = (String) e.b;
                    if (str2 != null) {
                        it = str2;
                    }
                }
                function2.invoke(it, "write_own");
                return unit;
            default:
                zp.n_2 e2 = (zp.n_2) mutableState.getValue();
                if (e2 != null) {
                    final String str3 = (String) e2.b;
                    if (str3 != null) {
                        it = str3;
                    }
                }
                function2.invoke(it, "correct_errors");
                return unit;
        }
    }
}
