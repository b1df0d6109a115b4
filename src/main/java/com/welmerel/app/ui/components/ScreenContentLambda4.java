/*
 * Holds content for one of eight branches, chosen by kind, together with a color and two untyped
 * slots, payload and extra. invoke casts the slots to the types its branch needs, so a mismatch
 * throws ClassCastException only when the content is invoked, not when it is constructed. Kinds 0,
 * 2, 4, 5, 6 and every unmatched kind delegate straight to another function with a fixed flag
 * constant. Kinds 1 and 3 emit their own layout through the open, set and close sequence on the
 * composer.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.screens.GrammarAnalyzerScreenKt;
import com.welmerel.app.ui.screens.ListeningLessonA2ScreenKt;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import com.welmerel.shared.audio.AudioPlayerPort;
import com.welmerel.shared.data.grammar.WordAnalysis;

import app.ui.compose2.da_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda shared by several screens; kind selects the content that is rendered.
public final class ScreenContentLambda4 implements Function2 {
    /**
     * Kind 7 and any other value outside 0 to 6 fall into the default branch, which reads payload
     * as z0.j_2 and extra as a2.r_2.
     */
    public final int kind;
    public final long color;
    public final Object payload;
    public final Object extra;

    /**
     * Fills the slots the default branch reads. None of the constructors keeps changedFlags; each
     * branch passes its own constant to k1.f_2.J instead.
     */
    public ScreenContentLambda4(z0.j_2 descriptor, a2.r_2 modifier, long color, int changedFlags) {
        this.kind = 7;
        this.payload = descriptor;
        this.extra = modifier;
        this.color = color;
    }

    /**
     * Kind 6: payload is the j1.d1 and extra the content lambda, both handed with color to
     * h1.v3_2.c.
     */
    public ScreenContentLambda4(long color, j1.d1 descriptor, Function2 content, int changedFlags) {
        this.kind = 6;
        this.color = color;
        this.payload = descriptor;
        this.extra = content;
    }

    /**
     * Takes kind from its caller, so it serves kinds 0, 2, 4 and 5. Those branches read payload
     * and extra as, in order: String and Function0, String and a2.r_2, AudioPlayerPort and
     * Function1, or f1.j_2 and a2.r_2.
     */
    public ScreenContentLambda4(Object message, long color, Object onRetry, int changedFlags, int i) {
        this.kind = i;
        this.payload = message;
        this.color = color;
        this.extra = onRetry;
    }

    /**
     * Kind 3: the tag is drawn in color, above the analysed word and its translation or meaning.
     */
    public ScreenContentLambda4(String tag, long color, WordAnalysis analysis) {
        this.kind = 3;
        this.payload = tag;
        this.color = color;
        this.extra = analysis;
    }

    /**
     * Kind 1: email appears in the banner's text column, and state is handed to the click action
     * that the branch remembers.
     */
    public ScreenContentLambda4(long color, String email, k1.z0_2 state) {
        this.kind = 1;
        this.color = color;
        this.payload = email;
        this.extra = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Used by the kind 1 and kind 3 layouts as the base on which padding, size and spacer
        // modifiers are built.
        a2.o_2 modifierCompanion = a2.o_2.a;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                String msg = (String) this.payload;
                Function0 onRetry = (Function0) this.extra;
                k1.f0_2 composer = (k1.f0_2) p1;
                ((Integer) p2).intValue();
                // The delegating branches pass the fixed values 385, 55, 49 and 1 to k1.f_2.J. The
                // Integer from p2 is only unboxed, so a null second argument throws
                // NullPointerException.
                int changed = k1.f_2.J(385);
                AsrEngineDownloadBannerKt.BannerContent(msg, this.color, onRetry, composer, changed);
                return unit;
            }
            case 1: {
                String email = (String) this.payload;
                k1.z0_2 state = (k1.z0_2) this.extra;
                k1.f0_2 composer = (k1.f0_2) p1;
                int int1 = (Integer) p2;
                // Worked example: flags 2 make shouldCompose false and int2 0, so only
                // composer.V() runs. Flags 1 or 3 make shouldCompose true and int2 1.
                boolean shouldCompose = (int1 & 0x3) != 2;
                int int2 = int1 & 0x1;
                a3.q2_2 applier = composer.a;
                if (composer.S(int2, shouldCompose)) {
                    a2.h_2 verticalAlignment = a2.b_2.F;
                    a2.r_2 paddedModifier = f0.d_2.D(modifierCompanion, 12, 8);
                    f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    k1.m1_2 rowLocals = composer.l();
                    a2.r_2 rowModifier = a2.a_2.c(paddedModifier, composer);
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    a3.f_2 setPolicy = a3.h_2.f;
                    k1.f_2.H(rowPolicy, composer, setPolicy);
                    a3.f_2 setLocals = a3.h_2.e;
                    k1.f_2.H(rowLocals, composer, setLocals);
                    Integer rowHashKey = rowHash;
                    a3.f_2 setHash = a3.h_2.g;
                    k1.f_2.H(rowHashKey, composer, setHash);
                    a3.e_2 updateHash = a3.h_2.h;
                    k1.f_2.D(composer, updateHash);
                    a3.f_2 setModifier = a3.h_2.d;
                    k1.f_2.H(rowModifier, composer, setModifier);
                    // The icon from rm.o_2.s() is drawn at size 22 and tinted with this.color. A
                    // 10-unit element then separates it from the weighted column.
                    h1.g3_2.b(rm.o_2.s(), null, f0.j2_2.n(modifierCompanion, 22), this.color, composer, 3504, 0);
                    f0.d_2.h(f0.j2_2.r(modifierCompanion, 10), composer);
                    if (!(1.0F > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    f0.l1_2 weight = new f0.l1_2(1.0F, true);
                    f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    k1.m1_2 columnLocals = composer.l();
                    a2.r_2 columnModifier = a2.a_2.c(weight, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(columnPolicy, composer, setPolicy);
                    k1.f_2.H(columnLocals, composer, setLocals);
                    // Receives the column hash with setHash and updateHash, the pair the row
                    // applies in two separate calls.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnHash, composer, setHash, composer,
                            updateHash);
                    k1.f_2.H(columnModifier, composer, setModifier);
                    // Three texts stack in the column: a fixed string at size 13, the email at
                    // size 12 and a fixed string at size 11. The email call passes 1 in a slot the
                    // other two leave at 0.
                    da_2.b("\u0628\u0631\u064a\u062f\u0643 \u0627\u0644\u0645\u0633\u062c\u064e\u0651\u0644 \u063a\u064a\u0631 \u0635\u062d\u064a\u062d",
                            null, ColorKt.getTextLight(), td.b_2.q(13), null, p3.s_2.D, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 1597446, 0, 262058);
                    da_2.b(email, null, ColorKt.getTextGray(), td.b_2.q(12), null, null, null, 0L, null, null, 0L, 0,
                            false, 1, 0, null, null, composer, 24576, 24576, 245738);
                    da_2.b("\u0644\u0646 \u064a\u0635\u0644\u0643 \u0623\u064a \u0628\u0631\u064a\u062f \u0645\u0646\u0651\u0627 \u0639\u0644\u064a\u0647 \u2014 \u0627\u0636\u063a\u0637 \u0644\u062a\u063a\u064a\u064a\u0631\u0647",
                            null, ColorKt.getTextGray(), td.b_2.q(11), null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 24582, 0, 262122);
                    // Closes the column, so the button below becomes the last child of the row.
                    composer.p(true);
                    // Remembered click action, created once per composition slot.
                    Object remembered = composer.P();
                    // composer.P() returns k1.k.a when nothing is stored yet. Only then is a kind
                    // 0 StateActionLambda over state created and stored with m0, so later
                    // invocations reuse that instance whatever state holds.
                    if (remembered == k1.k.a) {
                        remembered = new StateActionLambda(state, 0);
                        composer.m0(remembered);
                    }
                    Function0 onChangeClick = (Function0) remembered;
                    a2.r_2 buttonModifier = f0.j2_2.n(modifierCompanion, 28);
                    // The button receives the remembered action, a 28-unit modifier and its
                    // content from ComposableSingletons$EmailBounceBannerKt.
                    h1.u_2.h(onChangeClick, buttonModifier, false, null, null,
                            ComposableSingletons$EmailBounceBannerKt.getButtonContent(), composer, 1572918, 60);
                    // Closes the row opened at the start of this branch.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                String label = (String) this.payload;
                a2.r_2 modifier = (a2.r_2) this.extra;
                k1.f0_2 composer = (k1.f0_2) p1;
                ((Integer) p2).intValue();
                int changed = k1.f_2.J(55);
                ProAccessGateKt.ProGateBadge(label, this.color, modifier, composer, changed);
                return unit;
            }
            case 3: {
                String tag = (String) this.payload;
                WordAnalysis analysis = (WordAnalysis) this.extra;
                k1.f0_2 composer = (k1.f0_2) p1;
                int int1 = (Integer) p2;
                int screenFlags = GrammarAnalyzerScreenKt.stableFlags;
                // This is the same flag test as in kind 1, written inline: flags 2 go to
                // composer.V(), while flags 1 or 3 compose.
                if (composer.S(int1 & 1, (int1 & 3) != 2)) {
                    a2.r_2 paddedModifier = f0.d_2.C(modifierCompanion, 16);
                    a2.g_2 horizontalAlignment = a2.b_2.I;
                    f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, horizontalAlignment, composer, 48);
                    int columnHash = Long.hashCode(composer.T);
                    k1.m1_2 columnLocals = composer.l();
                    a2.r_2 columnModifier = a2.a_2.c(paddedModifier, composer);
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(columnPolicy, composer, a3.h_2.f);
                    k1.f_2.H(columnLocals, composer, a3.h_2.e);
                    // Unlike the other layouts, the hash goes straight to H as an int, and each
                    // setter is read from a3.h_2 at its call.
                    k1.f_2.H(columnHash, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(columnModifier, composer, a3.h_2.d);
                    long tagSize = td.b_2.q(11);
                    p3.s_2 tagWeight = p3.s_2.D;
                    da_2.b(tag, null, this.color, tagSize, null, tagWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 1597440, 0, 262058);
                    // j2_2.h elements of 10 and then 4 units space the tag, word and detail apart,
                    // where the row layouts use j2_2.r.
                    f0.d_2.h(f0.j2_2.h(modifierCompanion, 10), composer);
                    String word = analysis.getWord();
                    long wordColor = h2.v_2.f;
                    p3.s_2 wordWeight = p3.s_2.F;
                    // The word is drawn at size 18 in weight p3.s_2.F with the display font
                    // family, and passes 1 in the same slot where the kind 1 email passes 1.
                    da_2.b(word, null, wordColor, td.b_2.q(18), null, wordWeight,
                            Typography_androidKt.getDisplayFontFamily(), 0L, null, null, 0L, 0, false, 1, 0, null,
                            null, composer, 1597824, 24576, 245546);
                    f0.d_2.h(f0.j2_2.h(modifierCompanion, 4), composer);
                    String detail = analysis.getTranslation();
                    // Detail falls back in order: translation, then meaning, then the empty
                    // string. For example, a null translation with a set meaning shows the
                    // meaning, and both null shows an empty line instead of throwing.
                    if (detail == null) {
                        detail = analysis.getMeaning();
                        if (detail == null) {
                            detail = "";
                        }
                    }
                    da_2.b(detail, null, ColorKt.getTextGray(), td.b_2.q(10), null, null, null, 0L, null,
                            new w3.k(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261098);
                    // Closes the single column; kind 3 has no row around it.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 4: {
                AudioPlayerPort player = (AudioPlayerPort) this.payload;
                Function1 loopStart = (Function1) this.extra;
                k1.f0_2 composer = (k1.f0_2) p1;
                ((Integer) p2).intValue();
                int changed = k1.f_2.J(385);
                // The player, color and loopStart function go to AudioSeekBar with J(385).
                ListeningLessonA2ScreenKt.AudioSeekBar(player, this.color, loopStart, composer, changed);
                return unit;
            }
            case 5: {
                f1.j_2 imageBitmap = (f1.j_2) this.payload;
                a2.r_2 modifier = (a2.r_2) this.extra;
                k1.f0_2 composer = (k1.f0_2) p1;
                ((Integer) p2).intValue();
                int changed = k1.f_2.J(385);
                // f1.e_2.a receives the image, color and modifier in that order, with J(385).
                f1.e_2.a(imageBitmap, this.color, modifier, composer, changed);
                return unit;
            }
            case 6: {
                j1.d1 path = (j1.d1) this.payload;
                Function2 content = (Function2) this.extra;
                k1.f0_2 composer = (k1.f0_2) p1;
                ((Integer) p2).intValue();
                int changed = k1.f_2.J(49);
                // Here color comes before path, reversing the order in which the kind 6
                // constructor takes color and descriptor.
                h1.v3_2.c(this.color, path, content, composer, changed);
                return unit;
            }
            default: {
                // Reached for kind 7 from the descriptor constructor, and for any unmatched kind
                // from the general constructor.
                z0.j_2 painter = (z0.j_2) this.payload;
                a2.r_2 modifier = (a2.r_2) this.extra;
                k1.f0_2 composer = (k1.f0_2) p1;
                ((Integer) p2).intValue();
                int changed = k1.f_2.J(1);
                o0.a_2.a(painter, modifier, this.color, composer, changed);
                return unit;
            }
        }
    }
}
