/*
 * Forwards a stored item list and a stored two-argument callback to attemptList on each invoke,
 * and both variant branches make the same call.
 */
package com.welmerel.app.ui.screens;

import java.util.List;

public final class PronunciationDiagnosticContent implements pq.d_2 {
    public final int variant;
    public final List items;
    public final pq.d_2 content;

    public PronunciationDiagnosticContent(List list, pq.d_2 function2, int i, int i2) {
        this.variant = i2;
        this.items = list;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        k1.f0_2 composer = (k1.f0_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The value given to k1.f_2.J is the constant 7, independent of any field. The
                // content goes through stubrt.B.fn and a Function2 cast, which throws
                // ClassCastException if the result is not a Function2.
                int changedFlags = k1.f_2.J(7);
                PronunciationDiagnosticScreenKt.attemptList(this.items, (kotlin.jvm.functions.Function2) stubrt.B.fn(this.content), composer, changedFlags);
                return zp.f0_2.a;
            default:
                int changedFlags2 = k1.f_2.J(7);
                PronunciationDiagnosticScreenKt.attemptList(this.items, (kotlin.jvm.functions.Function2) stubrt.B.fn(this.content), composer, changedFlags2);
                return zp.f0_2.a;
        }
    }
}
