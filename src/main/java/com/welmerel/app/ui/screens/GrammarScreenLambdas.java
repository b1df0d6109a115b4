/*
 * Two callbacks in one class: id 0 rebuilds a WordAnalysisCard for a WordAnalysis, and id 1 draws
 * a progress bar coloured from a GrammarLevelInfo. Each constructor fixes the id, and they are
 * told apart by argument order: int first gives id 1, WordAnalysis first gives id 0. captured is
 * stored as Object and cast back in invoke, so its type must match the id or a ClassCastException
 * follows.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.shared.data.grammar.WordAnalysis;

import kotlin.jvm.functions.Function1;

public final class GrammarScreenLambdas implements pq.d_2 {
    // Selects which of the merged lambda bodies runs in invoke().
    public final int id;
    /**
     * Under id 0 this holds flags that are ORed with 1; under id 1 it is the progress value.
     */
    public final int number;
    public final boolean highlighted;
    public final Object captured;

    public GrammarScreenLambdas(int number, boolean highlighted, GrammarLevelInfo captured) {
        id = 1;
        this.number = number;
        this.highlighted = highlighted;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 0:
                {
                    WordAnalysis analysis = (WordAnalysis) this.captured;
                    k1.f0_2 composer = (k1.f0_2) first;
                    ((Integer) second).intValue();
                    // Setting the low bit before k1.f_2.J means that number = 4 is passed through
                    // as 5.
                    int changedFlags = k1.f_2.J(this.number | 1);
                    // The callback given for the third parameter does nothing and returns Unit.
                    GrammarAnalyzerScreenKt.WordAnalysisCard(analysis, highlighted, (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> kotlin.Unit.INSTANCE, composer, changedFlags);
                    break;
                }
            case 1:
                {
                    GrammarLevelInfo level = (GrammarLevelInfo) this.captured;
                    k1.f0_2 composer = (k1.f0_2) first;
                    int changed = (Integer) second;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        int progress = this.number;
                        // A new ProgressFractionLambda(progress, 100, 0) is built and handed to
                        // composer.m0 only when composer.d(progress) is true or composer.P()
                        // returns k1.k.a. Otherwise the object from composer.P() is reused.
                        boolean progressChanged = composer.d(progress);
                        Object progressLambda = composer.P();
                        k1.c_2 emptySlot = k1.k.a;
                        if (progressChanged || progressLambda == emptySlot) {
                            progressLambda = new com.welmerel.app.ui.components.ProgressFractionLambda(progress, 100, 0);
                            composer.m0(progressLambda);
                        }
                        pq.a_2 progressProvider = (pq.a_2) progressLambda;
                        // With the literal 1.0F, this condition is false and g0.a_2.a is never
                        // reached; the same 1.0F is the weight given to f0.l1_2.
                        if (!(1.0F > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }
                        a2.r_2 barModifier = f0.j2_2.h(new f0.l1_2(1.0F, true), 6);
                        // A highlighted bar uses the level colour; otherwise TextSecondary goes
                        // through h2.v_2.c with 0.2F. The track colour always derives from the
                        // level colour.
                        long barColor = highlighted ? level.getColor() : h2.v_2.c(0.2F, ColorKt.getTextSecondary());
                        long trackColor = h2.v_2.c(0.1F, level.getColor());
                        float gapSize = 0;
                        Object drawStopIndicator = composer.P();
                        // Built only when the slot holds k1.k.a; it ignores its argument and
                        // returns Unit.
                        if (drawStopIndicator == emptySlot) {
                            drawStopIndicator = (Function1<Object, kotlin.Unit>) scope -> kotlin.Unit.INSTANCE;
                            composer.m0(drawStopIndicator);
                        }
                        h1.n6_2.c(progressProvider, barModifier, barColor, trackColor, 1, gapSize,
                                (Function1) drawStopIndicator, composer, 1769472, 0);
                    } else {
                        composer.V();
                    }
                    return zp.f0_2.a;
                }
        }
        // Reached by case 0 after its break and by any id other than 0 or 1.
        return zp.f0_2.a;
    }

    public GrammarScreenLambdas(WordAnalysis captured, boolean highlighted, int number) {
        id = 0;
        this.captured = captured;
        this.highlighted = highlighted;
        this.number = number;
    }
}
