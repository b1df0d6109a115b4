/*
 * Wraps a no-argument callback that hands the captured scope, picture, context and file name to
 * br.h0_2.C, together with a newly built CertificatesScreenKt dialog object, and then returns
 * Unit. The two constructors take the same four values in different orders, and that order alone
 * fixes kind. Kind then picks which of two dialog object classes is built.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;
import android.graphics.Picture;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CertificateExportAction implements Function0 {
    public final int kind;
    public final br.e0_2 scope;
    public final Picture picture;
    public final Context context;
    public final String fileName;

    public CertificateExportAction(br.e0_2 scope, Picture picture, Context context, String fileName) {
        this.kind = 0;
        this.scope = scope;
        this.picture = picture;
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        String fileName = this.fileName;
        Picture picture = this.picture;
        br.e0_2 scope = this.scope;
        switch (i) {
            case 0:
                int i2 = CertificatesScreenKt.CertificateCardIndex;
                br.h0_2.C(scope, null, new CertificatesScreenKt$CertificateViewDialog$3$2$5$2$1$1$1(context, picture, null, fileName), 3);
                return unit;
            default:
                int i3 = CertificatesScreenKt.CertificateCardIndex;
                br.h0_2.C(scope, null, new CertificatesScreenKt$CertificateViewDialog$3$2$5$2$2$1$1(context, picture, null, fileName), 3);
                return unit;
        }
    }

    /**
     * Putting fileName before context is what selects kind 1, so callers must use this order to
     * get the second dialog class.
     */
    public CertificateExportAction(br.e0_2 scope, Picture picture, String fileName, Context context) {
        this.kind = 1;
        this.scope = scope;
        this.picture = picture;
        this.fileName = fileName;
        this.context = context;
    }
}
