/*
 * Renders the explanation of a ListeningQuestion as one text element. The explanation goes through
 * a word-matching regex and a ScreenAnimationLambda, and is then styled from the value the
 * composer returns for h1.pb_2.a. The two branches of invoke are identical except for the argument
 * given to ScreenAnimationLambda: variant 0 uses 10, and every other variant value uses 11. A null
 * question, a null explanation and an empty explanation all end as the empty string, and in that
 * case the regex is not built.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.models.ListeningQuestion;
import com.welmerel.app.ui.theme.ColorKt;

public final class ListeningQuestionText implements pq.d_2 {
    public final int variant;
    public final ListeningQuestion $question;

    public ListeningQuestionText(ListeningQuestion listeningQuestion, int i) {
        this.variant = i;
        this.$question = listeningQuestion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i2 = 16711679;
        switch (i) {
            case 0:
                k1.f0_2 composer = (k1.f0_2) obj;
                int intValue = (Integer) obj2;
                // The text is emitted only when S accepts the low bit of the flags together with
                // the test that the low two bits are not 2; otherwise V is called and nothing else
                // in the branch runs.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ListeningQuestion listeningQuestion = this.$question;
                    String fallback = "";
                    String explanation;
                    if (listeningQuestion == null || (explanation = listeningQuestion.getExplanation()) == null) {
                        explanation = "";
                    }
                    // Passes each word token, with its surrounding quotes and punctuation, through the transform
                    String formatted = explanation.length() != 0
                            ? new yq.i_2("([\"'\u201c\u2018(\\[{\\u00AB]*[a-zA-Z0-9]+(?:[\\s\\-'][a-zA-Z0-9]+)*[?!.,:;\u061f\u060c\u061b]*[\"'\u201d\u2019\\)\\]\\}\\u00BB]*)")
                            .g(explanation, new ScreenAnimationLambda(10)) : fallback;
                    l3.n0_2 style = l3.n0_2.a(((h1.ob_2) composer.j(h1.pb_2.a)).k, 0L, 0L, null, null, 0L, null, 0, 3, 0L, null, null, i2);
                    // The styled text uses ColorKt.getTextBody, the GuideMeScreenKt font family
                    // and w3.k(3), with a modifier chain built from 16 and 1.0.
                    h1.da_2.b(formatted, f0.j2_2.f(f0.d_2.C(a2.o_2.a, 16), 1.0f), ColorKt.getTextBody(), 0L, null, null, GuideMeScreenKt.getFontFamily(), 0L, null, new w3.k(3), 0L, 0, false, 0, 0, null, style, composer, 12582960, 0, 129912);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            default:
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ListeningQuestion listeningQuestion2 = this.$question;
                    String fallback2 = "";
                    String explanation2;
                    if (listeningQuestion2 == null || (explanation2 = listeningQuestion2.getExplanation()) == null) {
                        explanation2 = "";
                    }
                    // Words joined by a space, hyphen or apostrophe form a single match, so the
                    // text He said, "yes!" yields two matches: He said, and "yes!".
                    String formatted2 = explanation2.length() != 0
                            ? new yq.i_2("([\"'\u201c\u2018(\\[{\\u00AB]*[a-zA-Z0-9]+(?:[\\s\\-'][a-zA-Z0-9]+)*[?!.,:;\u061f\u060c\u061b]*[\"'\u201d\u2019\\)\\]\\}\\u00BB]*)")
                            .g(explanation2, new ScreenAnimationLambda(11)) : fallback2;
                    l3.n0_2 style2 = l3.n0_2.a(((h1.ob_2) composer2.j(h1.pb_2.a)).k, 0L, 0L, null, null, 0L, null, 0, 3, 0L, null, null, i2);
                    h1.da_2.b(formatted2, f0.j2_2.f(f0.d_2.C(a2.o_2.a, 16), 1.0f), ColorKt.getTextBody(), 0L, null, null, GuideMeScreenKt.getFontFamily(), 0L, null, new w3.k(3), 0L, 0, false, 0, 0, null, style2, composer2, 12582960, 0, 129912);
                } else {
                    composer2.V();
                }
                return zp.f0_2.a;
        }
    }
}
