/*
 * Builds one of several two-text layouts, or hands off to another screen function, each time
 * invoke runs with a composer and a boxed int of flags. The caseIndex fixed at construction picks
 * the branch, so one instance always takes the same path. Cases 0, 1, 4, 5 and 6 first check the
 * flags. They then build a node between composer.f0() and composer.p(true), store its settings
 * under a3.h_2 keys in a fixed order, and emit the title and subtitle inside it. Cases 5 and 6
 * hand the subtitle to a nested lambda run under x3.m_2.Ltr instead of emitting it directly.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.screens.GuideMeScreenKt;
import com.welmerel.app.ui.screens.InteractiveCallScreenKt;
import com.welmerel.app.ui.screens.ScreenLambda3;
import com.welmerel.app.ui.screens.ScreenTextContent;
import com.welmerel.app.ui.screens.WritingAssistantScreenKt;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import app.ui.compose2.da_2;

/**
 * One class serves six layouts. caseIndex picks the layout, and every branch reads the same
 * title, subtitle and color. Every branch returns zp.f0_2.a.
 */
public final class ScreenContentLambda implements pq.d_2 {
    public final int caseIndex;
    public final String title;
    /**
     * Packed color. Which text receives it depends on the case: the title in 0, 5 and 6, the
     * subtitle in 1 and 4. In case 2 and the default it is passed on to the delegate.
     */
    public final long color;
    public final String subtitle;

    /**
     * Takes color before subtitle; every constructor ends with the same four fields set.
     */
    public ScreenContentLambda(String title, long color, String subtitle, int caseIndex) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.color = color;
        this.subtitle = subtitle;
    }

    public ScreenContentLambda(String title, String subtitle, long color, int caseIndex) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
    }

    public ScreenContentLambda(String title, String subtitle, long color, int overloadTag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Copied to a local for the nested lambdas built in cases 5 and 6, the only places it is
        // used.
        String subtitleText = this.subtitle;
        a2.o_2 modifierCompanion = a2.o_2.a;
        zp.f0_2 unit = zp.f0_2.a;
        // Values 0 to 2 and 4 to 6 each pick a fixed layout. Any other value, including a negative one, falls
        // through to the default branch.
        switch (this.caseIndex) {
            case 0:
                k1.f0_2 composer = (k1.f0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The flags are reduced to their low bit and to whether their two low bits equal
                // 2. Flags 2 pass 0 and false; flags 3 pass 1 and true. When S returns false, the
                // branch calls V() and emits nothing.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    a2.r_2 modifierCompanionRow = f0.d_2.E(modifierCompanion, 0.0f, 5, 1);
                    a2.g_2 center = a2.b_2.I;
                    // The builder gets f0.j_2.c, the center alignment and 48; cases 1, 5 and 6
                    // call it with the same arguments.
                    f0.a0_2 measurePolicy = f0.y_2.a(f0.j_2.c, center, composer, 48);
                    // Hash of the composer's T field, stored on the node below under key a3.h_2.g.
                    int hash = Long.hashCode(composer.T);
                    k1.m1_2 compositionLocalMap = composer.l();
                    a2.r_2 modifier2 = a2.a_2.c(modifierCompanionRow, composer);
                    // Throws NullPointerException if a3.i_2.g is null; nothing is read from it.
                    a3.i_2.g.getClass();
                    a3.g_2 composeNodeFactory = a3.h_2.b;
                    composer.f0();
                    // When the composer's S field is set, the node is made from the a3.h_2.b
                    // factory through k; otherwise p0 is called.
                    if (composer.S) {
                        composer.k(composeNodeFactory);
                    } else {
                        composer.p0();
                    }
                    // Measure policy, local map, hash and modifier are stored under keys f, e, g
                    // and d, with D run on key h between them; every layout branch repeats this
                    // order.
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                    k1.f_2.H(compositionLocalMap, composer, a3.h_2.e);
                    k1.f_2.H(hash, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(modifier2, composer, a3.h_2.d);
                    // Title takes this.color and td.b_2.p(11.5). The subtitle below takes
                    // h2.v_2.c(0.7f, h2.v_2.f) and 8.5, so in this case its color does not depend
                    // on this.color.
                    da_2.b(this.title, null, this.color, td.b_2.p(11.5d), null, p3.s_2.F, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                    da_2.b(this.subtitle, null, h2.v_2.c(0.7f, h2.v_2.f), td.b_2.p(8.5d), null, p3.s_2.B, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    // Ends the node begun at f0(); case 0 emits nothing after the two texts.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same flag check as case 0, skipping to V() when it fails.
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    a2.g_2 center2 = a2.b_2.I;
                    a2.r_2 modifierCompanionPadding = f0.d_2.D(modifierCompanion, 8, 4);
                    f0.a0_2 measurePolicy2 = f0.y_2.a(f0.j_2.c, center2, composer2, 48);
                    int hash2 = Long.hashCode(composer2.T);
                    k1.m1_2 compositionLocalMap2 = composer2.l();
                    a2.r_2 modifier2Padding = a2.a_2.c(modifierCompanionPadding, composer2);
                    a3.i_2.g.getClass();
                    a3.g_2 composeNodeFactory2 = a3.h_2.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(composeNodeFactory2);
                    } else {
                        composer2.p0();
                    }
                    k1.f_2.H(measurePolicy2, composer2, a3.h_2.f);
                    k1.f_2.H(compositionLocalMap2, composer2, a3.h_2.e);
                    k1.f_2.H(hash2, composer2, a3.h_2.g);
                    k1.f_2.D(composer2, a3.h_2.h);
                    k1.f_2.H(modifier2Padding, composer2, a3.h_2.d);
                    // Colors swap relative to case 0: the title uses ColorKt.getTextGray() at
                    // q(9), and the subtitle takes this.color at q(12) with p3.s_2.F.
                    da_2.b(this.title, null, ColorKt.getTextGray(), td.b_2.q(9), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 262122);
                    da_2.b(this.subtitle, null, this.color, td.b_2.q(12), null, p3.s_2.F, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597440, 0, 262058);
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return unit;
            case 2:
                k1.f0_2 composer3 = (k1.f0_2) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only unboxed, which throws if they are null. A fixed 433
                // goes through k1.f_2.J instead of them.
                ProAccessGateKt.infoChip(this.title, this.subtitle, this.color, composer3, k1.f_2.J(433));
                return unit;
            case 4:
                k1.f0_2 composer5 = (k1.f0_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer5.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    a2.h_2 start2 = a2.b_2.F;
                    a2.r_2 modifierCompanionPadding2 = f0.d_2.D(modifierCompanion, 8, 3);
                    // Uses f0.e2_2.a with f0.j_2.a and the start alignment, not the f0.y_2.a
                    // builder of the other layout cases.
                    f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, start2, composer5, 48);
                    int hash3 = Long.hashCode(composer5.T);
                    k1.m1_2 compositionLocalMap3 = composer5.l();
                    a2.r_2 modifier2Padding2 = a2.a_2.c(modifierCompanionPadding2, composer5);
                    a3.i_2.g.getClass();
                    a3.g_2 composeNodeFactory3 = a3.h_2.b;
                    composer5.f0();
                    if (composer5.S) {
                        composer5.k(composeNodeFactory3);
                    } else {
                        composer5.p0();
                    }
                    k1.f_2.H(rowPolicy, composer5, a3.h_2.f);
                    k1.f_2.H(compositionLocalMap3, composer5, a3.h_2.e);
                    k1.f_2.H(hash3, composer5, a3.h_2.g);
                    k1.f_2.D(composer5, a3.h_2.h);
                    k1.f_2.H(modifier2Padding2, composer5, a3.h_2.d);
                    // Title in gray with Typography_androidKt's Arabic family; the subtitle below
                    // uses this.color with the HonorSans family.
                    da_2.b(this.title, null, ColorKt.getTextGray(), td.b_2.p(10.5d), null, null, Typography_androidKt.getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 24576, 0, 261994);
                    // Between the texts, f0.d_2.h takes a modifier from f0.j2_2.r with 4; cases 5
                    // and 6 use f0.j2_2.h there instead.
                    f0.d_2.h(f0.j2_2.r(modifierCompanion, 4), composer5);
                    da_2.b(this.subtitle, null, this.color, td.b_2.p(10.5d), null, p3.s_2.D, Typography_androidKt.getHonorSansFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 1597440, 0, 261930);
                    composer5.p(true);
                } else {
                    composer5.V();
                }
                return unit;
            case 5:
                k1.f0_2 composer6 = (k1.f0_2) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer6.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    a2.r_2 modifierCompanionPadding3 = f0.d_2.D(modifierCompanion, 12, 10);
                    a2.g_2 center3 = a2.b_2.I;
                    f0.a0_2 measurePolicy3 = f0.y_2.a(f0.j_2.c, center3, composer6, 48);
                    int hash4 = Long.hashCode(composer6.T);
                    k1.m1_2 compositionLocalMap4 = composer6.l();
                    a2.r_2 modifier2Padding3 = a2.a_2.c(modifierCompanionPadding3, composer6);
                    a3.i_2.g.getClass();
                    a3.g_2 composeNodeFactory4 = a3.h_2.b;
                    composer6.f0();
                    if (composer6.S) {
                        composer6.k(composeNodeFactory4);
                    } else {
                        composer6.p0();
                    }
                    k1.f_2.H(measurePolicy3, composer6, a3.h_2.f);
                    k1.f_2.H(compositionLocalMap4, composer6, a3.h_2.e);
                    k1.f_2.H(hash4, composer6, a3.h_2.g);
                    k1.f_2.D(composer6, a3.h_2.h);
                    k1.f_2.H(modifier2Padding3, composer6, a3.h_2.d);
                    // Title uses this.color at q(11) with GuideMeScreenKt's Arabic family, not the
                    // Typography_androidKt one used in case 4.
                    da_2.b(this.title, null, this.color, td.b_2.q(11), null, p3.s_2.D, GuideMeScreenKt.getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 14180352, 0, 261930);
                    // After this call the subtitle is not emitted directly. It goes to
                    // ScreenLambda3 with tag 23, wrapped by u1.e_2.e under a fixed key, and
                    // k1.f_2.a runs that with x3.m_2.Ltr provided through b3.s1_2.n; the lambda
                    // gets no color.
                    f0.d_2.h(f0.j2_2.h(modifierCompanion, 4), composer6);
                    // Subtitle is always laid out left-to-right
                    k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr), u1.e_2.e(-1415615324, new ScreenLambda3(subtitleText, 23), composer6), composer6, 56);
                    // b0 with a fixed key, then p(false), run before p(true) ends the node; the
                    // key differs from case 6's.
                    composer6.b0(-897509182);
                    composer6.p(false);
                    composer6.p(true);
                } else {
                    composer6.V();
                }
                return unit;
            case 6:
                k1.f0_2 composer7 = (k1.f0_2) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer7.S(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Matches case 5 in padding (12, 10), builder and title styling.
                    a2.r_2 modifierCompanionPadding5 = f0.d_2.D(modifierCompanion, 12, 10);
                    a2.g_2 center4 = a2.b_2.I;
                    f0.a0_2 measurePolicy4 = f0.y_2.a(f0.j_2.c, center4, composer7, 48);
                    int hash5 = Long.hashCode(composer7.T);
                    k1.m1_2 compositionLocalMap5 = composer7.l();
                    a2.r_2 modifier2Padding4 = a2.a_2.c(modifierCompanionPadding5, composer7);
                    a3.i_2.g.getClass();
                    a3.g_2 composeNodeFactory5 = a3.h_2.b;
                    composer7.f0();
                    if (composer7.S) {
                        composer7.k(composeNodeFactory5);
                    } else {
                        composer7.p0();
                    }
                    k1.f_2.H(measurePolicy4, composer7, a3.h_2.f);
                    k1.f_2.H(compositionLocalMap5, composer7, a3.h_2.e);
                    k1.f_2.H(hash5, composer7, a3.h_2.g);
                    k1.f_2.D(composer7, a3.h_2.h);
                    k1.f_2.H(modifier2Padding4, composer7, a3.h_2.d);
                    da_2.b(this.title, null, this.color, td.b_2.q(11), null, p3.s_2.D, GuideMeScreenKt.getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 14180352, 0, 261930);
                    // Differs from case 5 only in the nested lambda, ScreenTextContent with tag
                    // 21, and the two fixed keys.
                    f0.d_2.h(f0.j2_2.h(modifierCompanion, 4), composer7);
                    // Subtitle is always laid out left-to-right
                    k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr), u1.e_2.e(-978754465, new ScreenTextContent(subtitleText, 21), composer7), composer7, 56);
                    // Same closing order as case 5: b0, then p(false), then p(true).
                    composer7.b0(-1853776409);
                    composer7.p(false);
                    composer7.p(true);
                } else {
                    composer7.V();
                }
                return unit;
            default:
                k1.f0_2 composer8 = (k1.f0_2) obj;
                ((Integer) obj2).getClass();
                // Like case 2, ignores the incoming flags after unboxing them and passes a fixed 7
                // through k1.f_2.J to LabeledValue.
                WritingAssistantScreenKt.LabeledValue(this.title, this.subtitle, this.color, composer8, k1.f_2.J(7));
                return unit;
        }
    }
}
