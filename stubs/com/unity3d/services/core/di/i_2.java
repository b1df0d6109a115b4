package com.unity3d.services.core.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged class of capture-less lambdas (R8 put it in this package). Kind 6 = the empty click handler the
 * decompiled cards pass where a click must do nothing (AppUpdateDialogContent names it noOpClick); other kinds
 * are not read by built code.
 */
public final class i_2 implements Function0<Object> {
    public final int kind;

    public i_2(int kind) { this.kind = kind; }

    @Override public Object invoke() {
        if (kind != 6) throw new UnsupportedOperationException("lambda kind " + kind);
        return Unit.INSTANCE;
    }
}
