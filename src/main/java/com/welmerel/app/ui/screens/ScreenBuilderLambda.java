/*
 * Two-argument composable lambda, called with a composer and an int of flags, that casts its
 * captured payload and extra according to the variant and draws one of: SentenceChipsContent in a
 * container, a bar from h1.n6_2.c fed by a question list and pager state, a stats panel, a
 * leaderboard row, a row of selectable titles, a grammar structure card, a phoneme error panel, or
 * writing analysis results. Variants 0, 1, 4 and 5 emit content only when composer.S(flags & 1,
 * (flags & 3) != 2) is true and call V() otherwise; the rest forward straight to another screen
 * function with k1.f_2.J(1). Each branch returns the shared unit value.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;

import com.welmerel.app.data.models.SentenceItem;
import com.welmerel.app.data.repository.WritingAnalysisResponse;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.shared.data.models.GrammarStructure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ScreenBuilderLambda implements pq.d_2 {
    public final int variant;
    /**
     * The casts in invoke fix each variant's payload and extra types, so a caller that pairs a
     * variant with other types fails with ClassCastException.
     */
    public final Object payload;
    public final Object extra;

    public ScreenBuilderLambda(int variant, Object payload, Object extra) {
        this.variant = variant;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        k1.c_2 composerEmptyType = k1.k.a;
        a2.o_2 modifierCompanion = a2.o_2.a;
        int i = 0;
        zp.f0_2 unit = zp.f0_2.a;
        Object extraValue = this.extra;
        Object payloadValue = this.payload;
        switch (variant) {
            case 0: {
                SentenceItem sentence = (SentenceItem) payloadValue;
                k1.z0_2 isRtl = (k1.z0_2) extraValue;
                k1.f0_2 composable = (k1.f0_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                int screenConstant = SentenceLearningScreenKt.zero;
                // i is still 0 here, so the second argument reduces to (flags & 3) != 2, the same
                // test the other flag-checking variants use.
                if (composable.S(flags & 1, (flags & 3) != 2 ? true : i != 0)) {
                    // SentenceChipsContent, built from the sentence and the isRtl state, is passed
                    // as the content of f0.d_2.b.
                    f0.d_2.b(f0.j2_2.f(modifierCompanion, 1.0f), f0.j_2.e, f0.j_2.j(10), null, 0, 0,
                            u1.e_2.e(-1350830502, new SentenceChipsContent(sentence, isRtl), composable), composable, 1573302, 56);
                } else {
                    composable.V();
                }
                return unit;
            }
            case 1: {
                ArrayList questions = (ArrayList) payloadValue;
                k0.z_2 pagerState = (k0.z_2) extraValue;
                k1.f0_2 composable2 = (k1.f0_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                int screenConstant = SentenceLearningScreenKt.zero;
                if (composable2.S(1 & flags, (flags & 3) != 2)) {
                    // The stored action is rebuilt when h() reports the question list or f()
                    // reports the pager state as changed, or when P() still returns the k1.k.a
                    // marker; otherwise the earlier DispatchingAction is reused.
                    boolean inputsChanged = composable2.h(questions) | composable2.f(pagerState);
                    Object endAction = composable2.P();
                    if (inputsChanged || endAction == composerEmptyType) {
                        endAction = new DispatchingAction(25, questions, pagerState);
                        composable2.m0(endAction);
                    }
                    pq.a_2 onProgress = (pq.a_2) endAction;
                    a2.r_2 modifier2 = f0.j2_2.h(f0.j2_2.f(modifierCompanion, 1.0f), 4);
                    long primary = ColorKt.getPrimary();
                    // The second colour is derived from the primary colour with the factor 0.1f
                    // through h2.v_2.c.
                    long backgroundColor = h2.v_2.c(0.1f, ColorKt.getPrimary());
                    float gapSize = 0;
                    Object onValueRequired = composable2.P();
                    // This callback depends on no input, so it is built only while P() returns the
                    // marker and reused on every later call.
                    if (onValueRequired == composerEmptyType) {
                        onValueRequired = new ScreenActionLambda2(10);
                        composable2.m0(onValueRequired);
                    }
                    h1.n6_2.c(onProgress, modifier2, primary, backgroundColor, 1, gapSize, (Function1) onValueRequired, composable2, 1769520, 0);
                } else {
                    composable2.V();
                }
                return unit;
            }
            case 2: {
                Map stats = (Map) payloadValue;
                Map data = (Map) extraValue;
                k1.f0_2 composable3 = (k1.f0_2) composerObject;
                ((Integer) flagsObject).intValue();
                SmartPathScreenKt.StatsPanel(stats, data, composable3, k1.f_2.J(1));
                return unit;
            }
            case 3: {
                LeaderboardEntry entry = (LeaderboardEntry) payloadValue;
                pq.a_2 currentUserEntry = (pq.a_2) extraValue;
                k1.f0_2 dialogViewModel = (k1.f0_2) composerObject;
                ((Integer) flagsObject).intValue();
                StatsScreenKt.LeaderboardRow(entry, currentUserEntry, dialogViewModel, k1.f_2.J(1));
                return unit;
            }
            case 4: {
                List titles = (List) payloadValue;
                k1.x0_2 selectedIndex = (k1.x0_2) extraValue;
                k1.f0_2 composable4 = (k1.f0_2) composerObject;
                int flags = (Integer) flagsObject;
                int defaultIndex = StatsScreenKt.DEFAULT_INDEX;
                if (composable4.S(flags & 1, (flags & 3) != 2)) {
                    // Walks the titles with a running index i, which starts from the 0 set at the
                    // top of invoke.
                    for (Object element : titles) {
                        int index = i + 1;
                        // i turns negative only after wrapping past Integer.MAX_VALUE items; that
                        // path calls td.e_2.L() and then throws.
                        if (i < 0) {
                            td.e_2.L();
                            throw null;
                        }
                        String title = (String) element;
                        // A title is selected when selectedIndex.h() equals its index; with h() at
                        // 2 only the third title is marked.
                        boolean cb2 = ((k1.f1_2) selectedIndex).h() == i;
                        boolean isCommitted = composable4.d(i);
                        Object clickHandler2 = composable4.P();
                        // The click handler is rebuilt when d(i) reports true or no object is
                        // stored yet; ScreenActionLambda5 keeps the index and the selectedIndex
                        // state.
                        if (isCommitted || clickHandler2 == composerEmptyType) {
                            clickHandler2 = new ScreenActionLambda5(i, selectedIndex);
                            composable4.m0(clickHandler2);
                        }
                        h1.a9_2.b(cb2, (pq.a_2) clickHandler2, null, false, u1.e_2.e(-1717458736, new ScreenComposableLambda(title, i, selectedIndex, 5), composable4), 0L, 0L, composable4, 24576);
                        i = index;
                    }
                } else {
                    composable4.V();
                }
                return unit;
            }
            case 5: {
                GrammarStructure item = (GrammarStructure) payloadValue;
                Function1 onAction = (Function1) extraValue;
                k1.f0_2 composable5 = (k1.f0_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                if (composable5.S(flags & 1, (flags & 3) != 2)) {
                    a2.r_2 mod = f0.d_2.C(modifierCompanion, 16);
                    f0.a0_2 policy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composable5, 0);
                    int hashCode = Long.hashCode(composable5.T);
                    k1.m1_2 localMap = composable5.l();
                    a2.r_2 modifier3 = a2.a_2.c(mod, composable5);
                    a3.i_2.g.getClass();
                    a3.g_2 dragEvent = a3.h_2.b;
                    // Everything emitted below sits between this f0() and the closing p(true) at
                    // the end of the branch, so the later k1.f_2.a and spacer calls must stay
                    // between them.
                    composable5.f0();
                    if (composable5.S) {
                        composable5.k(dragEvent);
                    } else {
                        composable5.p0();
                    }
                    // The four H calls and the D call feed the policy, the l() map, the hashed T
                    // value and the modifier into the a3.h_2 slots f, e, g, h and d, in that
                    // order, after the k()/p0() choice.
                    k1.f_2.H(policy, composable5, a3.h_2.f);
                    k1.f_2.H(localMap, composable5, a3.h_2.e);
                    k1.f_2.H(hashCode, composable5, a3.h_2.g);
                    k1.f_2.D(composable5, a3.h_2.h);
                    k1.f_2.H(modifier3, composable5, a3.h_2.d);
                    // Content follows in order: the item's first GrammarStructureContent under
                    // Rtl, a spacer of 12, the split focus parts under Ltr, a spacer of 8, and the
                    // second GrammarStructureContent under Rtl again.
                    k1.f_2.a(b3.s1_2.n.a(x3.m_2.Rtl), u1.e_2.e(-189210412, new GrammarStructureContent(item, 0), composable5), composable5, 56);
                    f0.d_2.h(f0.j2_2.h(modifierCompanion, 12), composable5);
                    // Splits the focus text on "/" and keeps the non-empty trimmed parts.
                    Iterable textParts = (Iterable) yq.k.L0(item.getFocus(), new String[]{"/"}, 6);
                    ArrayList parts = new ArrayList(aq.q_2.P(textParts, 10));
                    for (Object part : textParts) {
                        parts.add(yq.k.Z0((String) part).toString());
                    }
                    // For a focus of "a / b //c" the split gives "a ", " b ", "" and "c", trimming
                    // gives "a", "b", "" and "c", and this filter keeps "a", "b" and "c".
                    ArrayList result = new ArrayList();
                    for (Object part : parts) {
                        if (((String) part).length() > 0) {
                            result.add(part);
                        }
                    }
                    k1.r2_2 layoutDirectionLocal = b3.s1_2.n;
                    // The filtered parts, the item and onAction go to ScreenComposableLambda2,
                    // drawn under x3.m_2.Ltr.
                    k1.f_2.a(layoutDirectionLocal.a(x3.m_2.Ltr), u1.e_2.e(235945085, new ScreenComposableLambda2(onAction, item, result), composable5), composable5, 56);
                    f0.d_2.h(f0.j2_2.h(modifierCompanion, 8), composable5);
                    k1.f_2.a(layoutDirectionLocal.a(x3.m_2.Rtl), u1.e_2.e(1946595932, new GrammarStructureContent(item, 1), composable5), composable5, 56);
                    composable5.p(true);
                } else {
                    composable5.V();
                }
                return unit;
            }
            case 6: {
                String text = (String) payloadValue;
                List phonemes = (List) extraValue;
                k1.f0_2 keyboardUtils = (k1.f0_2) composerObject;
                ((Integer) flagsObject).intValue();
                WordTestScreenKt.PhonemeErrorPanel(text, phonemes, modifierCompanion, keyboardUtils, k1.f_2.J(1));
                return unit;
            }
            default: {
                // The default branch handles every variant outside 0 to 6 and expects a
                // WritingAnalysisResponse and a Context.
                WritingAnalysisResponse analysis = (WritingAnalysisResponse) payloadValue;
                Context context = (Context) extraValue;
                k1.f0_2 composable6 = (k1.f0_2) composerObject;
                ((Integer) flagsObject).intValue();
                int stopLoading = k1.f_2.J(1);
                WritingAssistantScreenKt.AnalysisResults(analysis, context, composable6, stopLoading);
                return unit;
            }
        }
    }

    /**
     * Stores the same three fields as the other constructor but takes the variant last; the third
     * argument is not stored.
     */
    public ScreenBuilderLambda(Object payload, Object extra, int unusedFlag, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.extra = extra;
    }
}
