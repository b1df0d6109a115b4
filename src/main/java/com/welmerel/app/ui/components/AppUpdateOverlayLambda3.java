/*
 * Holds the arguments of an update-content call and replays them: invoke casts its first argument
 * to a Composer, ignores the second, and passes the six captured values to UpdateContent,
 * returning Unit.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.utils.AppUpdateInfo;

import kotlin.Unit;
import functions.Function0;
import functions.Function2;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;

public final class AppUpdateOverlayLambda3 implements Function2 {
    public final AppUpdateInfo info;
    public final String title;
    public final String message;
    public final long color;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public AppUpdateOverlayLambda3(AppUpdateInfo info, String title, String message, long color, Function0 onConfirm, Function0 onDismiss, int flags) {
        this.info = info;
        this.title = title;
        this.message = message;
        this.color = color;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The changed mask comes from a fixed constant, not from the incoming second argument, so
        // every replay sends the same mask whatever its caller reports.
        int flags = ComposerKt.updateChangedFlags(49);
        AppUpdateOverlayKt.UpdateContent(info, title, this.message, color, (kotlin.jvm.functions.Function0) stubrt.B.fn(onConfirm), (kotlin.jvm.functions.Function0) stubrt.B.fn(onDismiss), composer, flags);
        return Unit.INSTANCE;
    }
}
