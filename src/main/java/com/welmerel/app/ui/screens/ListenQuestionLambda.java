/*
 * Renders parts of one ListenQuestion, chosen by kind. Kinds 0 and 2 draw only the question text,
 * 0 at size 17 with line height 24, 2 at size 13. Kind 1 builds a layout that holds kind 2 above a
 * row with an icon in the success colour and kind 3, which draws the option at the correct index
 * in the same colour. Kind 1 creates new instances of this class for kinds 2 and 3, so one
 * question object is shared by the whole tree.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import com.welmerel.app.viewmodel.ListenQuestion;

public final class ListenQuestionLambda implements pq.d_2 {
    // Selects which part of the question view this lambda renders.
    public final int kind;
    /**
     * Read on every invoke, never replaced; kinds 1, 2 and 3 all draw from this same instance.
     */
    public final ListenQuestion question;

    public ListenQuestionLambda(ListenQuestion question, int kind) {
        this.kind = kind;
        this.question = question;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Copied into a local before the switch; the field itself never changes.
        int kind = this.kind;
        k1.f0_2 composer = (k1.f0_2) composerArg;
        // Unlike the other lambdas in this package, changed is kept here because every branch uses
        // its low two bits to decide whether to draw or call composer.V().
        int intValue = ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                // Large centered question text
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Size 17 and line height 24 go through td.b_2.q; the text colour is h2.v_2.f,
                    // and w3.k(3) is passed only in this branch.
                    h1.da_2.b(this.question.getQuestion(), null, h2.v_2.f, td.b_2.q(17), null, p3.s_2.D,
                            Typography_androidKt.getAppFontFamily(), 0L, null, new w3.k(3), td.b_2.q(24), 0, false, 0, 0,
                            null, l3.n0_2.a((l3.n0_2) composer.j(h1.da_2.a), 0L, 0L, null, null, 0L, null, 0, 1, 0L,
                                    null, null, 16711679), composer, 1597824, 48, 127786);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            case 1:
                // Question text above a row with a check icon and the correct answer
                a3.q2_2 composerContext = composer.a;
                // The same test guards every branch: the body runs only when composer.S returns
                // true for the low bit and for whether the low two bits differ from 2.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    a2.o_2 modifier = a2.o_2.a;
                    a2.r_2 padding = f0.d_2.C(modifier, 12);
                    // Measure policy for the outer layout; the values set below are applied to the
                    // node opened by composer.f0().
                    f0.a0_2 measurePolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                    Integer hashCode = Long.hashCode(composer.T);
                    k1.m1_2 currentCompositionLocalMap = composer.l();
                    a2.r_2 materialize = a2.a_2.c(padding, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 composeNodeFactory = a3.h_2.b;
                    composer.f0();
                    // Depending on composer.S, either composer.k receives the node factory or
                    // composer.p0() is called; the row below repeats this same branch.
                    if (composer.S) {
                        composer.k(composeNodeFactory);
                    } else {
                        composer.p0();
                    }
                    a3.f_2 setMeasurePolicy = a3.h_2.f;
                    // The measure policy, local map, key hash, node apply and modifier are set in
                    // this order, and the row repeats the same sequence.
                    k1.f_2.H(measurePolicy, composer, setMeasurePolicy);
                    a3.f_2 setLocalMap = a3.h_2.e;
                    k1.f_2.H(currentCompositionLocalMap, composer, setLocalMap);
                    a3.f_2 setCompositeKeyHash = a3.h_2.g;
                    k1.f_2.H(hashCode, composer, setCompositeKeyHash);
                    a3.e_2 applyNode = a3.h_2.h;
                    k1.f_2.D(composer, applyNode);
                    a3.f_2 setModifier = a3.h_2.d;
                    k1.f_2.H(materialize, composer, setModifier);
                    k1.r2_2 providableLocal = b3.s1_2.n;
                    x3.m_2 layoutDirection = x3.m_2.Ltr;
                    ListenQuestion listenQuestion = this.question;
                    // The question text is drawn as a separate ListenQuestionLambda of kind 2
                    // under a left-to-right layout direction, with its own fixed key.
                    k1.f_2.a(providableLocal.a(layoutDirection), u1.e_2.e(1921887967, new ListenQuestionLambda(listenQuestion, 2), composer), composer, 56);
                    // A spacer of 4 sits between the question text and the answer row.
                    f0.d_2.h(f0.j2_2.h(modifier, 4), composer);
                    a2.h_2 alignment = a2.b_2.F;
                    f0.f2_2 rowMeasurePolicy = f0.e2_2.a(f0.j_2.a, alignment, composer, 48);
                    int rowHashCode = Long.hashCode(composer.T);
                    k1.m1_2 rowLocalMap = composer.l();
                    a2.r_2 rowMaterialized = a2.a_2.c(modifier, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(composeNodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(rowMeasurePolicy, composer, setMeasurePolicy);
                    k1.f_2.H(rowLocalMap, composer, setLocalMap);
                    // The call through the firebase_auth_api helper carries the row's key hash and
                    // apply step, which the outer layout set with two separate calls.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowHashCode, composer, setCompositeKeyHash, composer, applyNode);
                    k1.f_2.H(rowMaterialized, composer, setModifier);
                    n2.f_2 icon = com.bumptech.glide.f_2.l();
                    long successColor = ColorKt.getSuccess();
                    // The icon is 16 in size and uses the success colour, the same colour as the
                    // answer text it sits beside.
                    h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 16), successColor, composer, 432, 0);
                    // A spacer of 6 separates the icon from the answer text.
                    f0.d_2.h(f0.j2_2.r(modifier, 6), composer);
                    // The correct answer is a kind 3 lambda, also forced to left-to-right
                    // direction.
                    k1.f_2.a(providableLocal.a(layoutDirection), u1.e_2.e(1078613827, new ListenQuestionLambda(listenQuestion, 3), composer), composer, 56);
                    // One composer.p(true) follows for each of the two composer.f0() calls,
                    // closing the row first and then the outer layout; the two counts must stay
                    // equal.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            case 2:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Same text call as kind 0 but at size 13 with no line height or w3.k
                    // argument; kind 1 embeds this variant.
                    h1.da_2.b(this.question.getQuestion(), null, h2.v_2.f, td.b_2.q(13), null, p3.s_2.D,
                            Typography_androidKt.getAppFontFamily(), 0L, null, null, 0L, 0, false, 0, 0,
                            null, l3.n0_2.a((l3.n0_2) composer.j(h1.da_2.a), 0L, 0L, null, null, 0L, null, 0, 1, 0L,
                                    null, null, 16711679), composer, 1597824, 0, 130858);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            default:
                // Correct answer text
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // getCorrect() is used as an index into getOptions(), so it must lie between 0
                    // and size minus 1, or List.get throws IndexOutOfBoundsException; the element
                    // is cast to String.
                    ListenQuestion listenQuestion = this.question;
                    h1.da_2.b((String) listenQuestion.getOptions().get(listenQuestion.getCorrect()), null, ColorKt.getSuccess(),
                            td.b_2.q(13), null, p3.s_2.C, Typography_androidKt.getAppFontFamily(), 0L, null, null, 0L, 0,
                            false, 0, 0, null, l3.n0_2.a((l3.n0_2) composer.j(h1.da_2.a), 0L, 0L, null, null, 0L, null,
                                    0, 1, 0L, null, null, 16711679), composer, 1597440, 0, 130858);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
        }
    }
}
