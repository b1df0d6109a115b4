/*
 * Renders one of four test-screen bodies, chosen by variant, from a shared k1.z0_2 state holder, a
 * TtsHelper and a sample index. Every body follows the same path: the skip check, a padded node
 * opened with f0(), a tinted surface with a header lambda, a spacer, and a content lambda run with
 * x3.m_2.Ltr supplied through k1.f_2.a. In case 1 and the default, extra content follows, then a
 * full-width button whose action is a cached KeyTemplates built from state and ttsHelper. Case 1
 * reads the state value as McqTestState and lists the current question's options, while the
 * default reads it as WordTestState and shows the current word's meaning. Each body closes its
 * node with composer.p(true) and returns zp.f0_2.a.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.McqQuestion;
import com.welmerel.app.viewmodel.McqTestState;
import com.welmerel.app.viewmodel.PronTestWord;
import com.welmerel.app.viewmodel.WordTestState;
import com.welmerel.shared.tts.TtsHelper;

import java.util.List;

public final class TestScreensContentLambda implements pq.d_2 {
    /**
     * Fed to TestProgressLabel in cases 0 and 1 and in the default, and to ScreenContentLambda30
     * in case 2; invoke never reads it directly.
     */
    public final int sampleIndex;
    /**
     * Its value must be an McqTestState when variant is 1 and a WordTestState on the default path,
     * since those paths cast getValue() without checking. Cases 0 and 2 only pass the holder on.
     */
    public final k1.z0_2 state;
    public final TtsHelper ttsHelper;
    // Selects which test screen body this lambda renders.
    public final int variant;

    /**
     * composerArg must be a k1.f0_2 and changedArg a non-null Integer, or the casts fail before
     * anything is emitted.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0, 1 and 2 have cases; any other value, such as 3, runs the word-meaning body after
        // the switch.
        switch (this.variant) {
            case 0: {
                zp.f0_2 unit = zp.f0_2.a;
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                // Whether the low two bits of changed differ from 2 is passed to S. For example,
                // changed = 2 passes false and changed = 3 passes true. If S returns false, V()
                // ends the pass with nothing emitted.
                boolean shouldCompose = composer.S(changed & 1, (changed & 3) != 2);
                if (!shouldCompose) {
                    composer.V();
                    return unit;
                }
                a2.r_2 columnModifier = f0.d_2.C(a2.o_2.a, 24);
                a2.g_2 alignment = a2.b_2.I;
                f0.a0_2 measurePolicy = f0.y_2.a(f0.j_2.c, alignment, composer, 48);
                int compositeKeyHash = Long.hashCode(composer.T);
                k1.m1_2 compositionLocalMap = composer.l();
                a2.r_2 materializedModifier = a2.a_2.c(columnModifier, composer);
                a3.i_2.g.getClass();
                a3.g_2 composeUiNode = a3.h_2.b;
                composer.f0();
                // The node opened by f0() stays open until composer.p(true) at the end of the
                // case. S chooses between k with the node factory and p0(), and both paths set the
                // same five properties.
                if (composer.S) {
                    composer.k(composeUiNode);
                } else {
                    composer.p0();
                }
                k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                k1.f_2.H(compositionLocalMap, composer, a3.h_2.e);
                k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                k1.f_2.D(composer, a3.h_2.h);
                k1.f_2.H(materializedModifier, composer, a3.h_2.d);
                long surfaceColor = h2.v_2.c(0.1f, ColorKt.getPrimary());
                // The header gets TestProgressLabel with code 0. Case 1 and the default use codes
                // 1 and 2, and case 2 uses ScreenContentLambda30 instead.
                h1.q8.a(null, n0.e_2.b(12), surfaceColor, 0L, 0.0f, 0.0f, null, u1.e_2.e(-11892155, new TestProgressLabel(this.sampleIndex, this.state, 0), composer), composer, 12582912, 121);
                float spacing = 16;
                f0.d_2.h(f0.j2_2.h(a2.o_2.a, spacing), composer);
                u1.d_2 composableLambda = u1.e_2.e(-208434304, new ScreenContentLambda27(this.state, 2), composer);
                // The content lambda is keyed by a fixed int in u1.e_2.e and receives the state
                // holder with code 2.
                k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr), composableLambda, composer, 56);
                f0.d_2.h(f0.j2_2.h(a2.o_2.a, 20), composer);
                f0.z1_2 shapeDefaults = h1.a0_2.a;
                h1.z_2 buttonColors = h1.a0_2.a(h2.v_2.c(0.1f, ColorKt.getPrimary()), 0L, 0L, 0L, composer, 14);
                // spacing (16) sets both the spacer height above and this button's corner size.
                n0.d_2 shape = n0.e_2.b(spacing);
                a2.r_2 buttonModifier = f0.j2_2.f(a2.o_2.a, 1.0f);
                // The non-short-circuit | makes both f and h run on every pass, so each records
                // its input even when the other already reports a change.
                boolean inputsChanged = composer.f(this.state) | composer.h(this.ttsHelper);
                Object onClick = composer.P();
                if (inputsChanged || onClick == k1.k.a) {
                    // Created and stored with m0 only when state or ttsHelper changed or the slot
                    // holds the k1.k.a marker; otherwise the cached action from P() is reused. The
                    // other bodies pass codes 2, 3 and 4 instead of 0.
                    onClick = new KeyTemplates(this.state, this.ttsHelper, 0);
                    composer.m0(onClick);
                }
                pq.a_2 onClickAction = (pq.a_2) onClick;
                ComposableSingletons$McqTestScreenKt.INSTANCE.getClass();
                kotlin.jvm.functions.Function3 buttonContent = ComposableSingletons$McqTestScreenKt.getMcqTestContent2();
                // All four bodies share the getMcqTestContent2 button content, so the button
                // content is the same whichever variant runs.
                h1.u_2.b(onClickAction, buttonModifier, false, shape, buttonColors, null, null, null, buttonContent, composer, 805306416, 484);
                composer.p(true);
                return unit;
            }
            case 1: {
                zp.f0_2 unit = zp.f0_2.a;
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = composer.S(changed & 1, (changed & 3) != 2);
                if (!shouldCompose) {
                    composer.V();
                    return unit;
                }
                a2.r_2 columnModifier = f0.d_2.C(a2.o_2.a, 24);
                a2.g_2 alignment = a2.b_2.I;
                f0.a0_2 measurePolicy = f0.y_2.a(f0.j_2.c, alignment, composer, 48);
                int compositeKeyHash = Long.hashCode(composer.T);
                k1.m1_2 compositionLocalMap = composer.l();
                a2.r_2 materializedModifier = a2.a_2.c(columnModifier, composer);
                a3.i_2.g.getClass();
                a3.g_2 composeUiNode = a3.h_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(composeUiNode);
                } else {
                    composer.p0();
                }
                k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                k1.f_2.H(compositionLocalMap, composer, a3.h_2.e);
                k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                k1.f_2.D(composer, a3.h_2.h);
                k1.f_2.H(materializedModifier, composer, a3.h_2.d);
                long surfaceColor = h2.v_2.c(0.1f, ColorKt.getPrimary());
                // cornerRadius (12) is reused for every option surface below.
                float cornerRadius = 12;
                h1.q8.a(null, n0.e_2.b(cornerRadius), surfaceColor, 0L, 0.0f, 0.0f, null, u1.e_2.e(486125566, new TestProgressLabel(this.sampleIndex, this.state, 1), composer), composer, 12582912, 121);
                float spacing = 14;
                f0.d_2.h(f0.j2_2.h(a2.o_2.a, spacing), composer);
                // A fixed string literal, drawn with GuideMeScreenKt's font family and p3.s_2.D at
                // size 15.
                h1.da_2.b("\u0627\u0642\u0631\u0623 \u0627\u0644\u062c\u0645\u0644\u0629 \u0643\u0627\u0645\u0644\u0629 \u0645\u0639 \u0627\u0644\u062e\u064a\u0627\u0631 \u0627\u0644\u0635\u062d\u064a\u062d", null, ColorKt.getTextLight(), td.b_2.q(15), null, p3.s_2.D, GuideMeScreenKt.getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180358, 0, 261930);
                f0.d_2.h(f0.j2_2.h(a2.o_2.a, spacing), composer);
                u1.d_2 composableLambda = u1.e_2.e(-1314491975, new ScreenContentLambda27(this.state, 18), composer);
                k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr), composableLambda, composer, 56);
                f0.d_2.h(f0.j2_2.h(a2.o_2.a, spacing), composer);
                // This is an unchecked cast, so a state value of any other type throws
                // ClassCastException here. A null current question and a null option list both
                // lead to the empty group.
                McqQuestion mcqQuestion = ((McqTestState) this.state.getValue()).getCurrentQuestion();
                List options;
                if (mcqQuestion == null) {
                    options = null;
                } else {
                    options = mcqQuestion.getOptions();
                }
                // Each branch opens its own keyed group with b0, and both are closed by the single
                // p(false) after the if, so every path must open exactly one.
                if (options == null) {
                    composer.b0(1742250858);
                } else {
                    composer.b0(1742250859);
                    int index = 0;
                    for (Object option : options) {
                        int nextIndex = index + 1;
                        // Index overflow guard
                        if (index < 0) {
                            td.e_2.L();
                            throw null;
                        }
                        // Each option must be a String; any other element type throws
                        // ClassCastException.
                        String optionText = (String) option;
                        a2.r_2 optionModifier = f0.d_2.E(f0.j2_2.f(a2.o_2.a, 1.0f), 0.0f, 4, 1);
                        long optionColor = h2.v_2.c(0.04f, h2.v_2.f);
                        // One surface per option, carrying its zero-based index and text with all
                        // three boolean flags false. An empty list opens the group but draws
                        // nothing.
                        h1.q8.a(optionModifier, n0.e_2.b(cornerRadius), optionColor, 0L, 0.0f, 0.0f, null, u1.e_2.e(-610167881, new ChoiceOptionContent(index, optionText, false, false, false), composer), composer, 12583302, 120);
                        index = nextIndex;
                    }
                }
                composer.p(false);
                float buttonSpacing = 16;
                f0.d_2.h(f0.j2_2.h(a2.o_2.a, buttonSpacing), composer);
                f0.z1_2 shapeDefaults = h1.a0_2.a;
                h1.z_2 buttonColors = h1.a0_2.a(h2.v_2.c(0.1f, ColorKt.getPrimary()), 0L, 0L, 0L, composer, 14);
                // buttonSpacing (16) also sets the button's corner size.
                n0.d_2 shape = n0.e_2.b(buttonSpacing);
                a2.r_2 buttonModifier = f0.j2_2.f(a2.o_2.a, 1.0f);
                boolean inputsChanged = composer.f(this.state) | composer.h(this.ttsHelper);
                Object onClick = composer.P();
                if (inputsChanged || onClick == k1.k.a) {
                    onClick = new KeyTemplates(this.state, this.ttsHelper, 2);
                    composer.m0(onClick);
                }
                pq.a_2 onClickAction = (pq.a_2) onClick;
                ComposableSingletons$McqTestScreenKt.INSTANCE.getClass();
                kotlin.jvm.functions.Function3 buttonContent = ComposableSingletons$McqTestScreenKt.getMcqTestContent2();
                h1.u_2.b(onClickAction, buttonModifier, false, shape, buttonColors, null, null, null, buttonContent, composer, 0x30000030, 484);
                composer.p(true);
                return unit;
            }
            case 2: {
                zp.f0_2 unit = zp.f0_2.a;
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = composer.S(changed & 1, (changed & 3) != 2);
                if (!shouldCompose) {
                    composer.V();
                    return unit;
                }
                float padding = 24;
                a2.r_2 columnModifier = f0.d_2.C(a2.o_2.a, padding);
                a2.g_2 alignment = a2.b_2.I;
                f0.a0_2 measurePolicy = f0.y_2.a(f0.j_2.c, alignment, composer, 48);
                int compositeKeyHash = Long.hashCode(composer.T);
                k1.m1_2 compositionLocalMap = composer.l();
                a2.r_2 materializedModifier = a2.a_2.c(columnModifier, composer);
                a3.i_2.g.getClass();
                a3.g_2 composeUiNode = a3.h_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(composeUiNode);
                } else {
                    composer.p0();
                }
                k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                k1.f_2.H(compositionLocalMap, composer, a3.h_2.e);
                k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                k1.f_2.D(composer, a3.h_2.h);
                k1.f_2.H(materializedModifier, composer, a3.h_2.d);
                long surfaceColor = h2.v_2.c(0.1f, ColorKt.getPrimary());
                // The header here is ScreenContentLambda30, built from sampleIndex and 9 rather
                // than TestProgressLabel, so this body's header does not take the state holder.
                h1.q8.a(null, n0.e_2.b(12), surfaceColor, 0L, 0.0f, 0.0f, null, u1.e_2.e(1228435263, new ScreenContentLambda30(this.sampleIndex, 9, (byte) 0), composer), composer, 12582912, 121);
                float spacing = 16;
                f0.d_2.h(f0.j2_2.h(a2.o_2.a, spacing), composer);
                u1.d_2 composableLambda = u1.e_2.e(-474105670, new ScreenContentLambda35(this.state, 3), composer);
                k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr), composableLambda, composer, 56);
                // padding (24) also sets this spacer, where the other bodies use 20 or 16.
                f0.d_2.h(f0.j2_2.h(a2.o_2.a, padding), composer);
                f0.z1_2 shapeDefaults = h1.a0_2.a;
                h1.z_2 buttonColors = h1.a0_2.a(h2.v_2.c(0.1f, ColorKt.getPrimary()), 0L, 0L, 0L, composer, 14);
                n0.d_2 shape = n0.e_2.b(spacing);
                a2.r_2 buttonModifier = f0.j2_2.f(a2.o_2.a, 1.0f);
                // Same change check as the other bodies with the calls in reverse order; both
                // still run because of the non-short-circuit |.
                boolean inputsChanged = composer.h(this.ttsHelper) | composer.f(this.state);
                Object onClick = composer.P();
                if (inputsChanged || onClick == k1.k.a) {
                    // ttsHelper comes before state here, unlike the other cases' KeyTemplates
                    // calls.
                    onClick = new KeyTemplates(this.ttsHelper, this.state, 3);
                    composer.m0(onClick);
                }
                pq.a_2 onClickAction = (pq.a_2) onClick;
                ComposableSingletons$McqTestScreenKt.INSTANCE.getClass();
                kotlin.jvm.functions.Function3 buttonContent = ComposableSingletons$McqTestScreenKt.getMcqTestContent2();
                h1.u_2.b(onClickAction, buttonModifier, false, shape, buttonColors, null, null, null, buttonContent, composer, 0x30000030, 484);
                composer.p(true);
                return unit;
            }
        }
        zp.f0_2 unit = zp.f0_2.a;
        k1.f0_2 composer = (k1.f0_2) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = composer.S(changed & 1, (changed & 3) != 2);
        if (!shouldCompose) {
            composer.V();
            return unit;
        }
        a2.r_2 columnModifier = f0.d_2.C(a2.o_2.a, 24);
        a2.g_2 alignment = a2.b_2.I;
        f0.a0_2 measurePolicy = f0.y_2.a(f0.j_2.c, alignment, composer, 48);
        int compositeKeyHash = Long.hashCode(composer.T);
        k1.m1_2 compositionLocalMap = composer.l();
        a2.r_2 materializedModifier = a2.a_2.c(columnModifier, composer);
        a3.i_2.g.getClass();
        a3.g_2 composeUiNode = a3.h_2.b;
        composer.f0();
        if (composer.S) {
            composer.k(composeUiNode);
        } else {
            composer.p0();
        }
        k1.f_2.H(measurePolicy, composer, a3.h_2.f);
        k1.f_2.H(compositionLocalMap, composer, a3.h_2.e);
        k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
        k1.f_2.D(composer, a3.h_2.h);
        k1.f_2.H(materializedModifier, composer, a3.h_2.d);
        long surfaceColor = h2.v_2.c(0.1f, ColorKt.getPrimary());
        h1.q8.a(null, n0.e_2.b(12), surfaceColor, 0L, 0.0f, 0.0f, null, u1.e_2.e(-422518563, new TestProgressLabel(this.sampleIndex, this.state, 2), composer), composer, 12582912, 121);
        float spacing = 16;
        f0.d_2.h(f0.j2_2.h(a2.o_2.a, spacing), composer);
        u1.d_2 composableLambda = u1.e_2.e(1521844546, new ScreenContentLambda35(this.state, 14), composer);
        k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr), composableLambda, composer, 56);
        // This is an unchecked cast to WordTestState. A null current word and a null meaning both
        // give the empty group.
        PronTestWord pronTestWord = ((WordTestState) this.state.getValue()).getCurrentWord();
        String meaning = pronTestWord == null ? null : pronTestWord.getMeaning();
        if (meaning == null) {
            composer.b0(-432790524);
        } else {
            composer.b0(-432790523);
            w3.k textAlignment = new w3.k(3);
            // The meaning is drawn at size 15 with alignment w3.k(3) and GuideMeScreenKt's font
            // family.
            h1.da_2.b(meaning, null, com.google.android.gms.internal.firebase_auth_api.m1_2.g(a2.o_2.a, 8, composer), td.b_2.q(15), null, null, GuideMeScreenKt.getArabicFontFamily(), 0L, null, textAlignment, 0L, 0, false, 0, 0, null, null, composer, 12607488, 0, 260970);
        }
        // Closes whichever keyed group the branch above opened.
        composer.p(false);
        f0.d_2.h(f0.j2_2.h(a2.o_2.a, 20), composer);
        f0.z1_2 shapeDefaults = h1.a0_2.a;
        h1.z_2 buttonColors = h1.a0_2.a(h2.v_2.c(0.1f, ColorKt.getPrimary()), 0L, 0L, 0L, composer, 14);
        n0.d_2 shape = n0.e_2.b(spacing);
        a2.r_2 buttonModifier = f0.j2_2.f(a2.o_2.a, 1.0f);
        boolean inputsChanged = composer.f(this.state) | composer.h(this.ttsHelper);
        Object onClick = composer.P();
        if (inputsChanged || onClick == k1.k.a) {
            // Code 4, with the same cached-slot rule as case 0.
            onClick = new KeyTemplates(this.state, this.ttsHelper, 4);
            composer.m0(onClick);
        }
        pq.a_2 onClickAction = (pq.a_2) onClick;
        ComposableSingletons$McqTestScreenKt.INSTANCE.getClass();
        kotlin.jvm.functions.Function3 buttonContent = ComposableSingletons$McqTestScreenKt.getMcqTestContent2();
        h1.u_2.b(onClickAction, buttonModifier, false, shape, buttonColors, null, null, null, buttonContent, composer, 0x30000030, 484);
        composer.p(true);
        return unit;
    }

    /**
     * This form always selects case 2 and takes ttsHelper first.
     */
    public TestScreensContentLambda(TtsHelper ttsHelper, k1.z0_2 state, int sampleIndex) {
        this.variant = 2;
        this.ttsHelper = ttsHelper;
        this.state = state;
        this.sampleIndex = sampleIndex;
    }

    /**
     * variant comes from the last parameter; values outside 0 to 2 select the default body.
     */
    public TestScreensContentLambda(k1.z0_2 state, TtsHelper ttsHelper, int sampleIndex, int variant) {
        this.variant = variant;
        this.state = state;
        this.ttsHelper = ttsHelper;
        this.sampleIndex = sampleIndex;
    }
}
