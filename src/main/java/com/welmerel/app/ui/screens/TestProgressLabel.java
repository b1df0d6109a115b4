/*
 * Composition callback that draws a one-line progress label for one of three tests, reading the
 * current test state from the shared holder each time it runs. Each branch builds its text from a
 * number, a total and fixed text pieces. It then draws that text with the primary colour, weight
 * p3.s_2.D, the Arabic font family and the same modifier built from 12 and 6. fallbackNumber
 * replaces a missing current item's id, and the word test always uses it.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.FluencyTestState;
import com.welmerel.app.viewmodel.McqQuestion;
import com.welmerel.app.viewmodel.McqTestState;
import com.welmerel.app.viewmodel.PronTestPassage;
import com.welmerel.app.viewmodel.WordTestState;

public final class TestProgressLabel implements pq.d_2 {
    // 0 fluency test, 1 multiple-choice test, otherwise word test
    public final int kind;
    public final int fallbackNumber;
    /**
     * Read through getValue() and cast to the state type of the kind (FluencyTestState,
     * McqTestState or WordTestState), so the holder's value must match kind.
     */
    public final k1.z0_2 state;

    public TestProgressLabel(int fallbackNumber, k1.z0_2 state, int kind) {
        this.kind = kind;
        this.fallbackNumber = fallbackNumber;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    // With changed = 2 this calls S(0, false), and with 3 it calls S(1, true); if
                    // S returns false only V() runs and no label is drawn.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        k1.q2_2 state = this.state;
                        PronTestPassage currentPassage = ((FluencyTestState) state.getValue()).getCurrentPassage();
                        // The number falls back when getCurrentPassage() is null; for example,
                        // passage id 4 with 10 passages passes 4 and 10 to a0.m_2.d together with
                        // the two text pieces.
                        String label = a0.m_2.d(currentPassage != null ? currentPassage.getId() : this.fallbackNumber,
                                "\u0627\u0644\u0646\u0635 \u0631\u0642\u0645 ",
                                ((FluencyTestState) state.getValue()).getPassages().size(), " \u0645\u0646 ");
                        long color = ColorKt.getPrimary();
                        // The fluency and word labels use size 13, while the multiple-choice label
                        // uses 12.
                        long fontSize = td.b_2.q(13);
                        p3.s_2 fontWeight = p3.s_2.D;
                        // The integer arguments after composer are fixed and repeated in all three
                        // branches, so change them together to keep the labels matching.
                        h1.da_2.b(label, f0.d_2.D(a2.o_2.a, 12, 6), color, fontSize, null, fontWeight,
                                GuideMeScreenKt.getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 14180400, 0, 261928);
                    } else {
                        composer.V();
                    }
                    return zp.f0_2.a;
                }
            case 1:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        k1.q2_2 state = this.state;
                        McqQuestion currentQuestion = ((McqTestState) state.getValue()).getCurrentQuestion();
                        int number = currentQuestion != null ? currentQuestion.getId() : this.fallbackNumber;
                        int total = ((McqTestState) state.getValue()).getQuestions().size();
                        // The state is read again for each getter, and the score is appended after
                        // the number and total; for example, 3 correct of 5 answered ends the
                        // label with 3/5.
                        int correctCount = ((McqTestState) state.getValue()).getCorrectCount();
                        int totalAnswered = ((McqTestState) state.getValue()).getTotalAnswered();
                        String label = qn.l.r(number, total, "\u0627\u0644\u0639\u0628\u0627\u0631\u0629 ",
                                " \u0645\u0646 ", "  \u2022  \u0635\u062d\u064a\u062d: ").append(correctCount)
                                .append("/").append(totalAnswered).toString();
                        long color = ColorKt.getPrimary();
                        long fontSize = td.b_2.q(12);
                        p3.s_2 fontWeight = p3.s_2.D;
                        h1.da_2.b(label, f0.d_2.D(a2.o_2.a, 12, 6), color, fontSize, null, fontWeight,
                                GuideMeScreenKt.getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 14180400, 0, 261928);
                    } else {
                        composer.V();
                    }
                    return zp.f0_2.a;
                }
            default:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Only the total comes from state here and the number shown is always
                        // fallbackNumber; for example, 2 with 8 words passes 2 and 8 to a0.m_2.d.
                        int total = ((WordTestState) this.state.getValue()).getWords().size();
                        String label = a0.m_2.d(this.fallbackNumber,
                                "\u0627\u0644\u0643\u0644\u0645\u0629 \u0631\u0642\u0645 ", total, " \u0645\u0646 ");
                        long color = ColorKt.getPrimary();
                        long fontSize = td.b_2.q(13);
                        p3.s_2 fontWeight = p3.s_2.D;
                        h1.da_2.b(label, f0.d_2.D(a2.o_2.a, 12, 6), color, fontSize, null, fontWeight,
                                GuideMeScreenKt.getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 14180400, 0, 261928);
                    } else {
                        composer.V();
                    }
                    return zp.f0_2.a;
                }
        }
    }
}
