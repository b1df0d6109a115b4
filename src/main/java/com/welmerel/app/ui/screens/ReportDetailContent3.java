/*
 * Composable lambda that redraws one report attachment. It calls
 * ReportDetailScreenKt.MediaAttachment with the URL, name, modifier, image flag, height, MIME type
 * and defaults captured at construction.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import functions.Function2;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import ui.Modifier;

public final class ReportDetailContent3 implements Function2 {
    public final String attachmentUrl;
    public final String attachmentName;
    public final Modifier modifier;
    public final boolean isImage;
    public final float height;
    public final String mimeType;
    public final int defaults;

    public ReportDetailContent3(String str, String str2, Modifier modifier, boolean z, float f, String str3, int i, int i2) {
        this.attachmentUrl = str;
        this.attachmentName = str2;
        this.modifier = modifier;
        this.isImage = z;
        this.height = f;
        this.mimeType = str3;
        // Forwarded as the last argument of MediaAttachment.
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Change flags come from the constant 385 through updateChangedFlags rather than from the
        // incoming mask, so each call passes the same flags.
        int changedFlags = ComposerKt.updateChangedFlags(385);
        ReportDetailScreenKt.MediaAttachment(this.attachmentUrl, this.attachmentName, this.modifier, this.isImage,
                this.height, this.mimeType, $composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
