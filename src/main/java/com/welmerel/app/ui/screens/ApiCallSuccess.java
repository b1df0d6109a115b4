package com.welmerel.app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The one kind StatusCard builds (23): the progress bar's stop indicator. It captures nothing, so it has no colour to
 * draw a stop with: it draws nothing.
 */
public final class ApiCallSuccess implements Function1<Object, Unit> {

    public final int kind;

    public ApiCallSuccess(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
