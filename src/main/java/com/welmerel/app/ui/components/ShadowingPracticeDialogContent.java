/*
 * Renders the shadowing-practice dialog as a three-level composable lambda, with the level chosen
 * by `variant`. Variant 0 provides right-to-left layout and nests variant 1. Variant 1 draws a
 * dimmed full-size box holding a sheet that is full width and 0.8 of the height, which hosts
 * variant 2. Variant 2 lays out a column with three parts: a header with a close button wired to
 * `onDismiss`, a weighted middle section, and a bottom area with a status line and a record
 * button. The middle section shows the sentence card, an optional analysis section and an optional
 * error box. The observed `state` is read again at each decision point, and the record click
 * handler is rebuilt only when state, view model, context or launcher change.
 */
package com.welmerel.app.ui.components;

import android.content.Context;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import com.welmerel.app.viewmodel.ShadowingState;
import com.welmerel.app.viewmodel.ShadowingViewModel;
import com.welmerel.shared.tts.TtsHelper;

import app.ui.compose2.da_2;
import app.ui.compose2.ob_2;
import app.ui.compose2.pb_2;
import app.ui.compose2.q8;

public final class ShadowingPracticeDialogContent implements pq.d_2 {
    /**
     * 0 is the right-to-left wrapper, 1 the scrim and sheet, and any other value the sheet body;
     * each level builds the next with the same captured values.
     */
    public final int variant;
    public final pq.a_2 onDismiss;
    public final ShadowingViewModel viewModel;
    public final TtsHelper ttsHelper;
    public final String sentence;
    /**
     * Read as a `ShadowingState` whenever the analyzing, result, error, recording or
     * recording-word values are needed.
     */
    public final k1.q2_2 state;
    public final Context context;
    /**
     * Only passed on to `ShadowingRecordAction` together with `viewModel`, `context` and `state`.
     */
    public final d.l launcher;

    public ShadowingPracticeDialogContent(pq.a_2 onDismiss, ShadowingViewModel shadowingViewModel, TtsHelper ttsHelper, String str, k1.q2_2 observableState, Context context, d.l launcher, int i) {
        this.variant = i;
        this.onDismiss = onDismiss;
        this.viewModel = shadowingViewModel;
        this.ttsHelper = ttsHelper;
        this.sentence = str;
        this.state = observableState;
        this.context = context;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns `zp.f0_2.a`; the first two only build the next level.
        switch (this.variant) {
            case 0:
                k1.f0_2 composer = (k1.f0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Force right-to-left layout for the Arabic UI
                    k1.f_2.a(b3.s1_2.n.a(x3.m_2.Rtl), u1.e_2.e(1064475761, new ShadowingPracticeDialogContent(this.onDismiss, this.viewModel, this.ttsHelper, this.sentence, this.state, this.context, this.launcher, 1), composer), composer, 56);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            case 1:
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    a2.o_2 modifierCompanion = a2.o_2.a;
                    // Dimmed full-screen scrim with the sheet aligned inside it
                    a2.r_2 modifierBackground = z.n_2.g(f0.j2_2.d(modifierCompanion, 1.0F), h2.v_2.c(0.6F, h2.v_2.b), h2.c0_2.b);
                    // From here on, each layout node follows the same sequence: take the hash from
                    // `T`, the local map and the materialized modifier; call `f0`; call `k` with
                    // the node factory when the composer's `S` flag is true, otherwise `p0`; then
                    // apply the five setters in order.
                    y2.o0_2 boxMeasurePolicy = f0.r_2.d(a2.b_2.C, false);
                    int hashCode = Long.hashCode(composer2.T);
                    k1.m1_2 localMap = composer2.l();
                    a2.r_2 materialized = a2.a_2.c(modifierBackground, composer2);
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.p0();
                    }
                    k1.f_2.H(boxMeasurePolicy, composer2, a3.h_2.f);
                    k1.f_2.H(localMap, composer2, a3.h_2.e);
                    k1.f_2.H(hashCode, composer2, a3.h_2.g);
                    k1.f_2.D(composer2, a3.h_2.h);
                    k1.f_2.H(materialized, composer2, a3.h_2.d);
                    // The sheet is full width and 0.8 of the available height; the first two
                    // corner arguments are 32 and the last two are 0.
                    a2.r_2 sheetModifier = f0.j2_2.c(f0.j2_2.f(modifierCompanion, 1.0F), 0.8F);
                    float cornerRadius = 32;
                    // The sheet colour is a fixed constant rather than a theme colour, and its
                    // content is variant 2 of this class.
                    q8.a(sheetModifier, n0.e_2.d(cornerRadius, cornerRadius, 0.0F, 0.0F, 12), h2.c0_2.d(4278915618L), 0L, 0.0F, 0.0F, null, u1.e_2.e(1252614000, new ShadowingPracticeDialogContent(this.onDismiss, this.viewModel, this.ttsHelper, this.sentence, this.state, this.context, this.launcher, 2), composer2), composer2, 12583302, 120);
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return zp.f0_2.a;
            default:
                k1.f0_2 composer3 = (k1.f0_2) obj;
                int intValue3 = (Integer) obj2;
                // Uses the same test as the other levels, with the flag bits split into named
                // locals.
                boolean notSkipping = (intValue3 & 3) != 2;
                int changedBit = intValue3 & 1;
                if (composer3.S(changedBit, notSkipping)) {
                    a2.o_2 companion = a2.o_2.a;
                    a2.r_2 fillMaxSize = f0.j2_2.d(companion, 1.0F);
                    // The value 24 is used both as the padding around the body and as the gap
                    // after the sentence card.
                    float f = 24;
                    a2.r_2 modifierPadding = f0.d_2.w(f0.d_2.C(fillMaxSize, f));
                    f0.e_2 top = f0.j_2.c;
                    f0.a0_2 columnPolicy = f0.y_2.a(top, a2.b_2.H, composer3, 0);
                    int hashCode2 = Long.hashCode(composer3.T);
                    k1.m1_2 localMap2 = composer3.l();
                    a2.r_2 materialized2 = a2.a_2.c(modifierPadding, composer3);
                    a3.g_2 nodeFactory2 = a3.h_2.b;
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(nodeFactory2);
                    } else {
                        composer3.p0();
                    }
                    a3.f_2 setMeasurePolicy = a3.h_2.f;
                    k1.f_2.H(columnPolicy, composer3, setMeasurePolicy);
                    a3.f_2 setLocalMap = a3.h_2.e;
                    k1.f_2.H(localMap2, composer3, setLocalMap);
                    Integer boxedHash = hashCode2;
                    a3.f_2 setHash = a3.h_2.g;
                    k1.f_2.H(boxedHash, composer3, setHash);
                    a3.e_2 setBlock = a3.h_2.h;
                    k1.f_2.D(composer3, setBlock);
                    a3.f_2 setModifier = a3.h_2.d;
                    k1.f_2.H(materialized2, composer3, setModifier);

                    // Header row: icon and title on one side, close button on the other
                    a2.r_2 rowModifier = f0.j2_2.f(companion, 1.0F);
                    // Space-between places the icon-and-title row at one edge of the header and
                    // the close button at the other.
                    f0.f_2 spaceBetween = f0.j_2.g;
                    a2.h_2 centerVertically = a2.b_2.F;
                    f0.f2_2 rowPolicy = f0.e2_2.a(spaceBetween, centerVertically, composer3, 54);
                    int hashCode3 = Long.hashCode(composer3.T);
                    k1.m1_2 localMap3 = composer3.l();
                    a2.r_2 materialized3 = a2.a_2.c(rowModifier, composer3);
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(nodeFactory2);
                    } else {
                        composer3.p0();
                    }
                    k1.f_2.H(rowPolicy, composer3, setMeasurePolicy);
                    k1.f_2.H(localMap3, composer3, setLocalMap);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(hashCode3, composer3, setHash, composer3, setBlock);
                    k1.f_2.H(materialized3, composer3, setModifier);
                    f0.f2_2 titleRowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer3, 48);
                    int hashCode4 = Long.hashCode(composer3.T);
                    k1.m1_2 localMap4 = composer3.l();
                    a2.r_2 materialized4 = a2.a_2.c(companion, composer3);
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(nodeFactory2);
                    } else {
                        composer3.p0();
                    }
                    k1.f_2.H(titleRowPolicy, composer3, setMeasurePolicy);
                    k1.f_2.H(localMap4, composer3, setLocalMap);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(hashCode4, composer3, setHash, composer3, setBlock);
                    k1.f_2.H(materialized4, composer3, setModifier);
                    long iconBackground = h2.v_2.c(0.1F, ColorKt.getPrimary());
                    // The value 12 is used for the icon box corners, the gap after the icon and
                    // the error box corners.
                    float smallRadius = 12;
                    a2.r_2 iconBoxModifier = f0.d_2.C(z.n_2.g(companion, iconBackground, n0.e_2.b(smallRadius)), 8);
                    y2.o0_2 iconBoxPolicy = f0.r_2.d(a2.b_2.a, false);
                    int hashCode5 = Long.hashCode(composer3.T);
                    k1.m1_2 localMap5 = composer3.l();
                    a2.r_2 materialized5 = a2.a_2.c(iconBoxModifier, composer3);
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(nodeFactory2);
                    } else {
                        composer3.p0();
                    }
                    k1.f_2.H(iconBoxPolicy, composer3, setMeasurePolicy);
                    k1.f_2.H(localMap5, composer3, setLocalMap);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(hashCode5, composer3, setHash, composer3, setBlock);
                    k1.f_2.H(materialized5, composer3, setModifier);
                    n2.f_2 icon = ss.a_2.u();
                    long primary = ColorKt.getPrimary();
                    // The icon is 20 in size and tinted with the primary colour over a 0.1-alpha
                    // primary background.
                    h1.g3_2.b(icon, null, f0.j2_2.n(companion, 20), primary, composer3, 432, 0);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.A(companion, smallRadius, composer3, composer3, true);
                    l3.n0_2 titleStyle = ((ob_2) composer3.j(pb_2.a)).g;
                    // The title uses the Arabic font family and the style read from `pb_2.a`.
                    da_2.b("تدريب النطق الذكي", null, ColorKt.getTextLight(), 0L, null, p3.s_2.D, Typography_androidKt.getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer3, 1572870, 0, 130874);
                    composer3.p(true);
                    n0.d_2 circleShape = n0.e_2.a;
                    long closeColor = h2.v_2.c(0.05F, h2.v_2.f);
                    a2.r_2 closeModifier = f0.j2_2.n(companion, 36);
                    pq.d_2 closeContent = ComposableSingletons$ShadowingPracticeDialogKt.getShadowingPracticeDialogHeaderContent();
                    // The close button calls `onDismiss` directly; it is 36 in size and circular,
                    // with a 0.05-alpha fill, and its icon comes from
                    // `ComposableSingletons$ShadowingPracticeDialogKt`.
                    q8.c(this.onDismiss, closeModifier, false, circleShape, closeColor, 0L, 0.0F, 0.0F, null, null, closeContent, composer3, 24624, 996);
                    composer3.p(true);
                    // Adds a 32-high gap between the header and the middle section.
                    f0.d_2.h(f0.j2_2.h(companion, 32), composer3);
                    // The weight here is the constant 1.0, so this check passes and the message is
                    // not raised.
                    if (!(1.0F > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }

                    // Scrollable middle section taking the remaining height
                    a2.r_2 modifierWeight = z.n_2.v(new f0.l1_2(1.0F, true), z.n_2.u(composer3), true);
                    a2.g_2 centerHorizontally = a2.b_2.I;
                    f0.a0_2 contentPolicy = f0.y_2.a(top, centerHorizontally, composer3, 48);
                    int hashCode6 = Long.hashCode(composer3.T);
                    k1.m1_2 localMap6 = composer3.l();
                    a2.r_2 materialized6 = a2.a_2.c(modifierWeight, composer3);
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(nodeFactory2);
                    } else {
                        composer3.p0();
                    }
                    k1.f_2.H(contentPolicy, composer3, setMeasurePolicy);
                    k1.f_2.H(localMap6, composer3, setLocalMap);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(hashCode6, composer3, setHash, composer3, setBlock);
                    k1.f_2.H(materialized6, composer3, setModifier);
                    a2.r_2 cardModifier = f0.j2_2.f(companion, 1.0F);
                    long cardColor = ColorKt.getBackgroundCard();
                    n0.d_2 cardShape = n0.e_2.b(28);
                    float borderWidth = 1;
                    TtsHelper tts = this.ttsHelper;
                    // The card gets `sentence` and `ttsHelper` through `ShadowingSentenceContent`,
                    // with a border of width 1 and 0.2 alpha.
                    q8.a(cardModifier, cardShape, cardColor, 0L, 0.0F, 0.0F, com.google.android.gms.internal.firebase_auth_api.m1_2.m(0.2F, borderWidth), u1.e_2.e(1589893175, new ShadowingSentenceContent(this.sentence, tts), composer3), composer3, 12582918, 56);
                    f0.d_2.h(f0.j2_2.h(companion, f), composer3);
                    k1.q2_2 state = this.state;
                    boolean analyzing = ((ShadowingState) state.getValue()).isAnalyzing();
                    ShadowingViewModel viewModel = this.viewModel;
                    // The analysis section is drawn only while analyzing or once a result exists.
                    // For example, analyzing false with a null result shows nothing, while
                    // analyzing false with a non-null result shows it. Each case opens its own
                    // `b0` key.
                    if (!analyzing && ((ShadowingState) state.getValue()).getResult() == null) {
                        composer3.b0(411446726);
                    } else {
                        composer3.b0(420431642);
                        // Gets the current state snapshot, the view model and the TTS helper, with
                        // `TtsHelper.$stable` shifted left by 6 as its flag word.
                        ShadowingPracticeDialogKt.ShadowingPracticeDialog((ShadowingState) state.getValue(), viewModel, tts, composer3, TtsHelper.$stable << 6);
                    }
                    composer3.p(false);
                    String error = ((ShadowingState) state.getValue()).getError();
                    // A null error opens and immediately closes an empty group. Otherwise a
                    // 16-high gap and a danger-tinted box with the error text are added.
                    if (error == null) {
                        composer3.b0(420684911);
                        composer3.p(false);
                    } else {
                        composer3.b0(420684912);
                        f0.d_2.h(f0.j2_2.h(companion, 16), composer3);
                        long errorBackground = h2.v_2.c(0.1F, ColorKt.getDanger());
                        q8.a(null, n0.e_2.b(smallRadius), errorBackground, 0L, 0.0F, 0.0F, z.n_2.a(borderWidth, h2.v_2.c(0.2F, ColorKt.getDanger())), u1.e_2.e(211559139, new TextContentLambda(error, 12), composer3), composer3, 12582912, 57);
                        composer3.p(false);
                    }
                    composer3.p(true);

                    // Bottom section: recording hint and record button
                    a2.r_2 modifierFillMaxWidth3 = f0.j2_2.f(companion, 1.0F);
                    float f2 = 16;
                    a2.r_2 modifierPadding3 = f0.d_2.E(modifierFillMaxWidth3, 0.0F, f2, 1);
                    f0.a0_2 bottomPolicy = f0.y_2.a(top, centerHorizontally, composer3, 48);
                    int hashCode7 = Long.hashCode(composer3.T);
                    k1.m1_2 localMap7 = composer3.l();
                    a2.r_2 materialized7 = a2.a_2.c(modifierPadding3, composer3);
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(nodeFactory2);
                    } else {
                        composer3.p0();
                    }
                    k1.f_2.H(bottomPolicy, composer3, setMeasurePolicy);
                    k1.f_2.H(localMap7, composer3, setLocalMap);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(hashCode7, composer3, setHash, composer3, setBlock);
                    k1.f_2.H(materialized7, composer3, setModifier);
                    // Is true only when recording with a null recording word. Recording with a
                    // word set selects the second message, and not recording selects the third
                    // message whatever the word is.
                    boolean recordingSentence = ((ShadowingState) state.getValue()).isRecording() && ((ShadowingState) state.getValue()).getRecordingWord() == null;
                    String str2 = recordingSentence
                            ? "جاري تسجيل الجملة... تحدث الآن"
                            : ((ShadowingState) state.getValue()).isRecording() && ((ShadowingState) state.getValue()).getRecordingWord() != null
                            ? "جاري تسجيل كلمة منفردة..."
                            : "اضغط للبدء بتسجيل الجملة كاملة";
                    // The danger colour is used only while a whole sentence is recording;
                    // recording a single word keeps the gray text colour.
                    da_2.b(str2, null, recordingSentence ? ColorKt.getDanger() : ColorKt.getTextGray(), td.b_2.q(14), null, null, Typography_androidKt.getArabicFontFamily(), 0L, null, new w3.k(3), 0L, 0, false, 0, 0, null, null, composer3, 24576, 0, 260970);
                    f0.d_2.h(f0.j2_2.h(companion, f2), composer3);
                    boolean recording = ((ShadowingState) state.getValue()).isRecording();
                    // The checks are joined with the non-short-circuit `|`, so every comparison
                    // runs even after one has already reported a change.
                    boolean changed = composer3.f(state) | composer3.h(viewModel);
                    Context context = this.context;
                    changed = changed | composer3.h(context);
                    d.l launcher = this.launcher;
                    changed = changed | composer3.h(launcher);
                    Object remembered = composer3.P();
                    // The handler is rebuilt when any input changed or when nothing is stored yet,
                    // which the empty marker `k1.k.a` signals. The new handler is stored with
                    // `m0`, so unchanged passes reuse the same object.
                    if (changed || remembered == k1.k.a) {
                        ShadowingRecordAction onRecordClick = new ShadowingRecordAction(viewModel, context, launcher, state);
                        composer3.m0(onRecordClick);
                        remembered = onRecordClick;
                    }
                    // The button gets the current recording flag and the stored handler, so it
                    // reflects the same state snapshot as the status text above it.
                    ShadowingPracticeDialogKt.RecordButton(recording, (kotlin.jvm.functions.Function0) stubrt.B.fn(remembered), composer3, 0);
                    composer3.p(true);
                    composer3.p(true);
                } else {
                    composer3.V();
                }
                return zp.f0_2.a;
        }
    }
}
