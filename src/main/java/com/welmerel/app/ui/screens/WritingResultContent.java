/*
 * Draws a writing analysis response in one of two forms. Variant 0 builds an annotated string.
 * When the errors table is empty it holds one success message; otherwise, for each error in table
 * order, it holds the error text in the danger colour followed by its correction in parentheses in
 * the success colour. Any other variant shows getFinalCorrectedText as plain styled text. Both
 * forms draw only when S accepts the low bit of the changed value and whether its low two bits
 * differ from 2, and otherwise call V.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.repository.WritingAnalysisResponse;
import com.welmerel.app.data.repository.WritingError;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;

public final class WritingResultContent implements pq.d_2 {
    public final int variant;
    public final WritingAnalysisResponse response;

    public WritingResultContent(WritingAnalysisResponse response, int variant) {
        this.variant = variant;
        this.response = response;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                k1.f0_2 composer = (k1.f0_2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    l3.d_2 annotatedStringBuilder = new l3.d_2();
                    WritingAnalysisResponse writingAnalysisResponse = this.response;
                    if (writingAnalysisResponse.getErrorsTable().isEmpty()) {
                        // g returns an index that is later passed to e. The try/finally pairs each
                        // g call with one e call even if b throws.
                        int successStyle = annotatedStringBuilder.g(new l3.f0_2(ColorKt.getSuccess(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                        try {
                            annotatedStringBuilder.b("✨ نصك ممتاز جداً!");
                        } finally {
                            annotatedStringBuilder.e(successStyle);
                        }
                    } else {
                        // Each error adds two spans. For example, errors (a, A) and (b, B) yield
                        // "a (A) b (B) ", with a space on each side of every correction.
                        for (WritingError writingError : writingAnalysisResponse.getErrorsTable()) {
                            // The error span uses the danger colour twice: as its main colour, and
                            // again in a value derived from it with 0.1 through h2.v_2.c.
                            int errorStyle = annotatedStringBuilder.g(new l3.f0_2(ColorKt.getDanger(), 0L, null, null, null, null, null, 0L, null, null, null, h2.v_2.c(0.1F, ColorKt.getDanger()), null, null, 63486));
                            try {
                                annotatedStringBuilder.b(writingError.getError());
                            } finally {
                                annotatedStringBuilder.e(errorStyle);
                            }
                            int correctionStyle = annotatedStringBuilder.g(new l3.f0_2(ColorKt.getSuccess(), 0L, p3.s_2.D, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                            try {
                                annotatedStringBuilder.b(" (" + writingError.getCorrection() + ") ");
                            } finally {
                                annotatedStringBuilder.e(correctionStyle);
                            }
                        }
                    }
                    // h is called once, after every span is closed. The result is drawn with
                    // w3.k(1), and with 26 passed through td.b_2.q, the same two values the plain
                    // variant below uses.
                    l3.g_2 annotatedText = annotatedStringBuilder.h();
                    a2.r_2 modifier = f0.d_2.C(a2.o_2.a, 16);
                    long lineHeight = td.b_2.q(26);
                    h1.da_2.c(annotatedText, modifier, 0L, 0L, null, null, 0L, new w3.k(1), lineHeight, 0, false, 0, 0, null, null, null, composer, 48, 48, 521212);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            default: {
                k1.f0_2 composer2 = (k1.f0_2) first;
                int changed2 = (Integer) second;
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    // The corrected text carries no spans. Its colour, the 15 and 26 sizes passed
                    // through td.b_2.q, and the app font family apply to the whole string.
                    String cleanContent = this.response.getFinalCorrectedText();
                    long color = h2.v_2.f;
                    long fontSize = td.b_2.q(15);
                    long lineHeight2 = td.b_2.q(26);
                    h1.da_2.b(cleanContent, f0.j2_2.f(a2.o_2.a, 1.0F), color, fontSize, null, null, Typography_androidKt.getAppFontFamily(), 0L, null, new w3.k(1), lineHeight2, 0, false, 0, 0, null, null, composer2, 25008, 48, 258920);
                } else {
                    composer2.V();
                }
                return zp.f0_2.a;
            }
        }
    }
}
