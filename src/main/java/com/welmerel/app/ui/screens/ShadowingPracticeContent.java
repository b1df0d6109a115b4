/*
 * Builds the shadowing-practice screen from a ShadowingState held in a state value, together with
 * a ShadowingViewModel. A non-zero variant draws an outer container in the dark background colour,
 * with a variant-0 copy of itself as its content that carries the same callback, sentence, state
 * and view model. Variant 0 has four parts: a header with the text "Shadowing Practice" and the
 * onBack callback, a card showing the sentence, a result area that appears while analysis runs or
 * once a result exists, and a bottom element whose colour and halo follow the recording flag. The
 * state is read again at each check, so each branch uses the value current at that point.
 */
package com.welmerel.app.ui.screens;

import androidx.compose.animation.core.RepeatMode;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import com.welmerel.app.viewmodel.ShadowingResult;
import com.welmerel.app.viewmodel.ShadowingState;
import com.welmerel.app.viewmodel.ShadowingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShadowingPracticeContent implements Function2 {
    /**
     * 0 selects the inner content. Any other value selects the outer wrapper, which creates the
     * variant-0 instance.
     */
    public final int variant;

    public ShadowingPracticeContent(Function0 function0, String sentence, k1.q2_2 state, ShadowingViewModel viewModel, int i) {
        this.variant = i;
        this.onBack = function0;
        this.sentence = sentence;
        this.state = state;
        this.viewModel = viewModel;
    }
    public final Function0 onBack;
    public final String sentence;
    /**
     * Every use reads it with getValue and casts the result to ShadowingState, so a value of
     * another type throws ClassCastException.
     */
    public final k1.q2_2 state;
    public final ShadowingViewModel viewModel;

    @Override
    public final Object invoke(Object p0, Object flags) {
        switch (this.variant) {
            case 0:

                final k1.f0_2 composerError = (k1.f0_2) p0;
                // Only the two lowest bits reach S: bit 0, and whether flags & 3 differs from 2.
                // For example, 2 gives (0, false) and 3 gives (1, true).
                int i = (Integer) flags;
                a3.q2_2 applier = composerError.a;
                if (composerError.S(i & 1, (i & 3) != 2)) {
                    final a2.r_2 arg1 = f0.j2_2.d(a2.o_2.a, 1.0f);
                    h2.v_2[] arr = new h2.v_2[2];
                    arr[0] = new h2.v_2(h2.c0_2.d(4279901230L));
                    arr[1] = new h2.v_2(ColorKt.getBackgroundDark());
                    // Radial gradient background centered at offset (0, 0)
                    final a2.r_2 modifierU = f0.d_2.w(f0.d_2.H(z.n_2.f(arg1, yi.d_2.v(td.e_2.E(arr), (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL, 2500.0f, 8), null, 6)));
                    // Each nested element below follows the same order. Compute its values, call
                    // f0, then call k with the shared node factory if the composer's S field is
                    // true or p0 if it is not. After that, bind those values under keys f, e, g, h
                    // and d of a3.h_2. Keep this order when adding elements.
                    f0.a0_2 boxMeasurePolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composerError, 0);
                    int i5 = Long.hashCode(composerError.T);
                    k1.m1_2 rowMeasurePolicy = composerError.l();
                    final a2.r_2 arg0 = a2.a_2.c(modifierU, composerError);
                    final a3.g_2 composeNodeFactory2 = a3.h_2.b;
                    composerError.f0();
                    if (composerError.S) {
                        composerError.k(composeNodeFactory2);
                    } else {
                        composerError.p0();
                    }
                    k1.f_2.H(boxMeasurePolicy, composerError, a3.h_2.f);
                    k1.f_2.H(rowMeasurePolicy, composerError, a3.h_2.e);
                    k1.f_2.H(Integer.valueOf(i5), composerError, a3.h_2.g);
                    k1.f_2.D(composerError, a3.h_2.h);
                    k1.f_2.H(arg0, composerError, a3.h_2.d);
                    final a2.r_2 arg2_1 = f0.d_2.D(f0.j2_2.f(a2.o_2.a, 1.0f), 20, 12);
                    final f0.f2_2 colPolicy = f0.e2_2.a(f0.j_2.g, a2.b_2.F, composerError, 54);
                    int i6 = Long.hashCode(composerError.T);
                    k1.m1_2 columnMeasurePolicy = composerError.l();
                    final a2.r_2 modifierC = a2.a_2.c(arg2_1, composerError);
                    composerError.f0();
                    if (composerError.S) {
                        composerError.k(composeNodeFactory2);
                    } else {
                        composerError.p0();
                    }
                    k1.f_2.H(colPolicy, composerError, a3.h_2.f);
                    k1.f_2.H(columnMeasurePolicy, composerError, a3.h_2.e);
                    // This helper takes the place of the separate H and D calls used for the first
                    // element, and uses the same keys g and h.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(i6, composerError, a3.h_2.g, composerError, a3.h_2.h);
                    k1.f_2.H(modifierC, composerError, a3.h_2.d);
                    h1.da_2.b("Shadowing Practice", null, h2.c0_2.d(4278252287L), td.b_2.q(18), null, p3.s_2.F, Typography_androidKt.getHonorSansFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composerError, 1597830, 0, 261930);
                    long j = h2.v_2.f;
                    final a2.r_2 modifierG = z.n_2.g(a2.o_2.a, h2.v_2.c(0.05f, j), n0.e_2.a);
                    // onBack is passed through unchanged, so the header runs whatever callback the
                    // outer variant received.
                    h1.u_2.h(this.onBack, modifierG, false, null, null, ComposableSingletons$NewsLearningScreenKt.getNewsLambda17(), composerError, 1572864, 60);
                    composerError.p(true);
                    if (!(1.0f > 0.0f)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    final a2.r_2 arg2_2 = f0.d_2.E(f0.j2_2.f(new f0.l1_2(1.0f, true), 1.0f), 20, 0, 2);
                    y2.o0_2 rowMeasurePolicy2 = f0.r_2.d(a2.b_2.a, false);
                    int i7 = Long.hashCode(composerError.T);
                    k1.m1_2 flowMeasurePolicy2 = composerError.l();
                    final a2.r_2 modifierC2 = a2.a_2.c(arg2_2, composerError);
                    composerError.f0();
                    if (composerError.S) {
                        composerError.k(composeNodeFactory2);
                    } else {
                        composerError.p0();
                    }
                    k1.f_2.H(rowMeasurePolicy2, composerError, a3.h_2.f);
                    k1.f_2.H(flowMeasurePolicy2, composerError, a3.h_2.e);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(i7, composerError, a3.h_2.g, composerError, a3.h_2.h);
                    k1.f_2.H(modifierC2, composerError, a3.h_2.d);
                    final a2.r_2 arg1_1 = z.n_2.v(f0.j2_2.d(a2.o_2.a, 1.0f), z.n_2.u(composerError), true);
                    f0.a0_2 boxMeasurePolicy5 = f0.y_2.a(f0.j_2.c, a2.b_2.H, composerError, 0);
                    int i8 = Long.hashCode(composerError.T);
                    k1.m1_2 containerPadding = composerError.l();
                    final a2.r_2 modifierC3 = a2.a_2.c(arg1_1, composerError);
                    composerError.f0();
                    if (composerError.S) {
                        composerError.k(composeNodeFactory2);
                    } else {
                        composerError.p0();
                    }
                    k1.f_2.H(boxMeasurePolicy5, composerError, a3.h_2.f);
                    k1.f_2.H(containerPadding, composerError, a3.h_2.e);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(i8, composerError, a3.h_2.g, composerError, a3.h_2.h);
                    k1.f_2.H(modifierC3, composerError, a3.h_2.d);
                    // The card content is a ScreenLambda3 built from the sentence with selector
                    // 27, wrapped by u1.e_2.e under a key that differs from every other e key in
                    // this file.
                    h1.q8.a(f0.j2_2.f(a2.o_2.a, 1.0f), n0.e_2.b(28), h2.v_2.c(0.04f, j), 0L, 0.0f, 0.0f, z.n_2.a(1.0f, h2.v_2.c(0.1f, j)), u1.e_2.e(1087910186, new ScreenLambda3(this.sentence, 27), composerError), composerError, 14156166, 56);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.q(a2.o_2.a, 20, composerError, composerError, true);
                    composerError.p(true);
                    // When analysis is not running and no result exists, only an empty group under
                    // another key is opened and closed.
                    if (((ShadowingState) this.state.getValue()).isAnalyzing() || ((ShadowingState) this.state.getValue()).getResult() != null) {
                        // Each conditional branch opens a group with b0 under its own integer key
                        // and closes it with p(false), so every path leaves the same nesting for
                        // the code that follows.
                        composerError.b0(-1491345894);
                        final a2.r_2 modifierA = w.a0_2.a(f0.d_2.D(f0.j2_2.f(a2.o_2.a, 1.0f), 20, 8), null, 3);
                        f0.a0_2 zoomWithFallbackRes = f0.y_2.a(f0.j_2.c, a2.b_2.I, composerError, 48);
                        int i9 = Long.hashCode(composerError.T);
                        k1.m1_2 scrollState = composerError.l();
                        a2.r_2 pageRowRtlFallbackModifier = a2.a_2.c(modifierA, composerError);
                        composerError.f0();
                        if (composerError.S) {
                            composerError.k(composeNodeFactory2);
                        } else {
                            composerError.p0();
                        }
                        k1.f_2.H(zoomWithFallbackRes, composerError, a3.h_2.f);
                        k1.f_2.H(scrollState, composerError, a3.h_2.e);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(i9, composerError, a3.h_2.g, composerError, a3.h_2.h);
                        k1.f_2.H(pageRowRtlFallbackModifier, composerError, a3.h_2.d);
                        // The card with getNewsLambda18 content appears only while isAnalyzing is
                        // true. If analysis runs while an older result is still set, both cards
                        // appear.
                        if (((ShadowingState) this.state.getValue()).isAnalyzing()) {
                            composerError.b0(222217562);
                            h1.q8.a(null, n0.e_2.b(16), h2.c0_2.d(4280163886L), 0L, 0.0f, 0.0f, com.google.android.gms.internal.firebase_auth_api.m1_2.n(0.3f, 1.0f, 4278252287L), ComposableSingletons$NewsLearningScreenKt.getNewsLambda18(), composerError, 14156160, 57);
                        } else {
                            composerError.b0(157953694);
                        }
                        composerError.p(false);
                        // The result is read once into a local, so the null check and the
                        // ShadowingResultContent built from it see the same object.
                        ShadowingResult result = ((ShadowingState) this.state.getValue()).getResult();
                        if (result == null) {
                            composerError.b0(223293881);
                            composerError.p(false);
                        } else {
                            composerError.b0(223293882);
                            h1.q8.a(f0.j2_2.f(a2.o_2.a, 1.0f), n0.e_2.b(32), h2.v_2.c(0.95f, h2.c0_2.d(4280163886L)), 0L, 0.0f, 0.0f, com.google.android.gms.internal.firebase_auth_api.m1_2.n(0.2f, 1.5f, 4278252287L), u1.e_2.e(-1562205223, new ShadowingResultContent(result, 0), composerError), composerError, 14156166, 56);
                            composerError.p(false);
                        }
                        composerError.p(true);
                        composerError.p(false);
                    } else {
                        composerError.b0(-1555325585);
                        composerError.p(false);
                    }
                    y2.o0_2 rowMeasurePolicy3 = f0.r_2.d(a2.b_2.e, false);
                    int i10 = Long.hashCode(composerError.T);
                    k1.m1_2 flowMeasurePolicy3 = composerError.l();
                    final a2.r_2 pageRowRtlFallbackModifier2 = a2.a_2.c(f0.d_2.G(f0.j2_2.f(a2.o_2.a, 1.0f), 0.0f, 10, 0.0f, 20, 5), composerError);
                    composerError.f0();
                    if (composerError.S) {
                        composerError.k(composeNodeFactory2);
                    } else {
                        composerError.p0();
                    }
                    k1.f_2.H(rowMeasurePolicy3, composerError, a3.h_2.f);
                    k1.f_2.H(flowMeasurePolicy3, composerError, a3.h_2.e);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(i10, composerError, a3.h_2.g, composerError, a3.h_2.h);
                    k1.f_2.H(pageRowRtlFallbackModifier2, composerError, a3.h_2.d);
                    if (((ShadowingState) this.state.getValue()).isRecording()) {
                        composerError.b0(333898573);
                        // Pulsing halo behind the record button while recording
                        x.d0_2 scaleAnim = x.d_2.h(x.d_2.t("pulse", composerError, 0), 1.0f, 1.8f, x.d_2.r(x.d_2.x(800, 6, null), RepeatMode.Reverse, 4), "scale", composerError, 29112, 0);
                        a2.r_2 haloModifier = f0.j2_2.n(a2.o_2.a, 100);
                        // The animated value is read once and applied to both axes through
                        // e2.h_2.j. The animation receives the bounds 1.0f and 1.8f with
                        // RepeatMode.Reverse, so it runs back and forth between them.
                        float scale = ((Number) scaleAnim.d.getValue()).floatValue();
                        f0.r_2.a(z.n_2.g(e2.h_2.j(haloModifier, scale, scale), h2.v_2.c(0.15f, h2.c0_2.d(4294919236L)), n0.e_2.a), composerError, 0);
                    } else {
                        composerError.b0(264593330);
                    }
                    composerError.p(false);
                    // isRecording is read again here instead of reusing the earlier check, and it
                    // picks one of two colour constants for the element below.
                    final long value = ((ShadowingState) this.state.getValue()).isRecording() ? h2.c0_2.d(4294919236L) : h2.c0_2.d(4278252287L);
                    long jB = h2.v_2.b;
                    a2.r_2 Waveform48 = f0.j2_2.n(a2.o_2.a, 75);
                    final h1.v2_2 v2_2Var = new h1.v2_2(12, j1.v_2.d, j1.v_2.b, j1.v_2.c);
                    boolean zF = composerError.f(this.state);
                    ShadowingViewModel shadowingViewModel = this.viewModel;
                    // Using | instead of || means both f and h are called every time, whatever the
                    // first one returns.
                    boolean z = zF | composerError.h(shadowingViewModel);
                    Object mutableStateBooleanState = composerError.P();
                    // A new DispatchingAction with selector 16 is built only if either check is
                    // true or P returns the k1.k.a sentinel, and that new object is then handed to
                    // m0. Otherwise the object returned by P is passed on unchanged.
                    if (z || mutableStateBooleanState == k1.k.a) {
                        mutableStateBooleanState = new DispatchingAction(16, shadowingViewModel, this.state);
                        composerError.m0(mutableStateBooleanState);
                    }
                    // The element's content is a ScreenContent with selector 7 built over the same
                    // state holder.
                    h1.d3.a((Function0) mutableStateBooleanState, Waveform48, n0.e_2.a, value, jB, v2_2Var, u1.e_2.e(1860059538, new ScreenContent(7, this.state), composerError), composerError, 12607536, 64);
                    composerError.p(true);
                    composerError.p(true);
                } else {
                    // This branch runs when S returns false: V is called and no part of the screen
                    // is emitted in this pass.
                    composerError.V();
                }

                return Unit.INSTANCE;

            default:

                final k1.f0_2 composerError2 = (k1.f0_2) p0;
                int i11 = (Integer) flags;
                if (composerError2.S(i11 & 1, (i11 & 3) != 2)) {
                    final a2.r_2 arg3 = f0.j2_2.d(a2.o_2.a, 1.0f);
                    // Each invocation creates a new variant-0 instance with the same four values
                    // and passes it through u1.e_2.e as the content of h1.q8.a, using the dark
                    // background colour.
                    h1.q8.a(arg3, null, ColorKt.getBackgroundDark(), 0L, 0.0f, 0.0f, null, u1.e_2.e(-76167523, new ShadowingPracticeContent(this.onBack, this.sentence, this.state, this.viewModel, 0), composerError2), composerError2, 12582918, 122);
                } else {
                    composerError2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
