package com.welmerel.app.ui.components;

/**
 * Replays DeletionReasonDialog (mode 0) with the captured callbacks. content, context, scope and
 * state are read back with unchecked casts, so a constructor that stores them in other slots causes
 * a ClassCastException.
 */
public final class DialogSurfaceContent implements pq.d_2 {
    public final int mode;
    public final zp.f_2 content;
    public final pq.a_2 onDismiss;
    public final Object context;
    public final boolean showSheet;
    public final Object scope;
    public final Object state;

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.mode) {
            case 0: {
                pq.d_2 function2 = (pq.d_2) this.state;
                pq.a_2 function0 = (pq.a_2) this.content;
                pq.a_2 function02 = (pq.a_2) this.context;
                pq.a_2 function03 = (pq.a_2) this.scope;
                k1.f0_2 composer = (k1.f0_2) o1;
                ((Integer) o2).getClass();
                // Flags built from 1 are passed; o2's value is not looked at.
                int updateChangedFlags = k1.f_2.J(1);
                DeletionReasonDialogKt.DeletionReasonDialog(this.showSheet, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onDismiss), (kotlin.jvm.functions.Function2) stubrt.B.fn(function2), (kotlin.jvm.functions.Function0) stubrt.B.fn(function0),
                        (kotlin.jvm.functions.Function0) stubrt.B.fn(function02), (kotlin.jvm.functions.Function0) stubrt.B.fn(function03), composer, updateChangedFlags);
                break;
            }
        }
        return zp.f0_2.a;
    }

    /**
     * Mode 0: function2 goes in state, function02 in content, function03 in context, function04 in
     * scope. invoke reads them back in that order.
     */
    public DialogSurfaceContent(boolean flag, pq.a_2 function0, pq.d_2 function2, pq.a_2 function02,
            pq.a_2 function03, pq.a_2 function04, int i) {
        this.mode = 0;
        this.showSheet = flag;
        this.onDismiss = function0;
        this.state = function2;
        this.content = function02;
        this.context = function03;
        this.scope = function04;
    }
}
