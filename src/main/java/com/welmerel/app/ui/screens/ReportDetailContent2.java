/*
 * Calls ReportDetailScreenKt.MessageBubble for a captured report message, sender flag and width
 * fraction, using the given composer, and returns Unit. Unlike the simpler callbacks here, it
 * keeps both the changed mask and the defaults mask received at construction.
 */
package com.welmerel.app.ui.screens;

import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import com.welmerel.app.data.models.ReportMessage;
import kotlin.Unit;
import functions.Function2;

public final class ReportDetailContent2 implements Function2 {
    public final ReportMessage message;
    public final boolean isFromUser;
    public final float widthFraction;
    public final int changed;
    public final int defaults;

    public ReportDetailContent2(ReportMessage reportMessage, boolean z, float f, int i, int i2) {
        this.message = reportMessage;
        this.isFromUser = z;
        this.widthFraction = f;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the stored changed mask, so 6 becomes 7 and 7 stays 7. The defaults
        // mask is passed on unchanged.
        ReportDetailScreenKt.MessageBubble(this.message, this.isFromUser, this.widthFraction, composer, ComposerKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
