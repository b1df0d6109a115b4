/*
 * Picks one of two texts based on the manifest size, turns it into an annotated string and draws
 * it with da_2.c in the Arabic font family and the gray text color. Drawing is skipped when the
 * composer check fails.
 */
package com.welmerel.app.updates.ui;

import com.welmerel.app.ui.components.MixedScriptTextKt;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import com.welmerel.app.updates.ApkDownloaderKt;
import com.welmerel.app.updates.UpdateManifest;

import app.ui.compose2.da_2;
import app.ui.compose2.u_2;

import app.coroutines2.z0_2;


import zp.f0_2;

/**
 * Renders the mobile-data notice built from the manifest; value must be an UpdateManifest, or the
 * cast throws ClassCastException.
 */
public final class UpdateComposable implements pq.d_2 {
    public final int kind;
    public final Object value;

    public UpdateComposable(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        f0_2 unit = f0_2.a;
        Object contentV = value;
        // The switch has only a default branch, so every kind value takes this path.
        switch (kind) {
            default:
                UpdateManifest manifest = (UpdateManifest) contentV;
                k1.f0_2 composer2 = (k1.f0_2) object;
                int i3 = ((Integer) object2).intValue();
                // i4 keeps the low two bits of the flags. S receives bit 0 and whether those bits
                // differ from 2: flags 3 gives bit 1 and true, while flags 2 gives bit 0 and
                // false.
                int i4 = i3 & 3;
                if (composer2.S(i3 & 1, i4 != 2)) {
                    // A positive size picks the text that places the formatted size between a
                    // fixed prefix and a suffix; for example, 5_242_880 bytes becomes "5.0". A
                    // zero or negative size picks the fixed text with no number, so "0.0" never
                    // appears.
                    String textV = manifest.getSizeBytes() > 0
                            ? a0.m_2.k("\u0623\u0646\u062a \u0639\u0644\u0649 \u0634\u0628\u0643\u0629 \u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u062c\u0648\u0627\u0644\u060c \u0648\u062d\u062c\u0645 \u0627\u0644\u062a\u062d\u062f\u064a\u062b ",
                            ApkDownloaderKt.formatSizeMb(manifest.getSizeBytes()),  " MB. \u0645\u062a\u0627\u0628\u0639\u0629 \u0627\u0644\u062a\u0646\u0632\u064a\u0644\u061f")
                            : "\u0623\u0646\u062a \u0639\u0644\u0649 \u0634\u0628\u0643\u0629 \u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u062c\u0648\u0627\u0644\u060c \u0648\u0642\u062f \u064a\u0633\u062a\u0647\u0644\u0643 \u0627\u0644\u062a\u0646\u0632\u064a\u0644 \u0643\u0645\u064a\u0629 \u0643\u0628\u064a\u0631\u0629 \u0645\u0646 \u0628\u0627\u0642\u062a\u0643. \u0645\u062a\u0627\u0628\u0639\u0629 \u0627\u0644\u062a\u0646\u0632\u064a\u0644\u061f";
                    l3.d_2 annotatedStringBuilder = new l3.d_2();
                    // The builder gets the text through appendMixedScript, and h() then
                    // produces the annotated string passed to da_2.c.
                    MixedScriptTextKt.appendMixedScript(annotatedStringBuilder, textV);
                    l3.g_2 annotatedString = annotatedStringBuilder.h();
                    p3.i_2 arabicFontFamily = Typography_androidKt.getArabicFontFamily();
                    da_2.c(annotatedString, null, ColorKt.getTextGray(), 0L, null, arabicFontFamily, 0L, null, td.b_2.q(22), 0, false, 0, 0, null, null, new l3.n0_2(0L, 0L, null, null, 0L, 0, 5, 0L, 16711679), composer2, 0, 48, 259962);
                    return unit;
                }
                // When S returns false, nothing is drawn and V is called instead, and the same
                // unit value is returned.
                composer2.V();
                return unit;
        }
    }
}
