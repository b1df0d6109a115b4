/*
 * Draws one short piece of text in one of many fixed layouts, chosen by the integer stored
 * alongside the text. invoke switches on that integer. Most branches call S on the composer with
 * bits taken from the changed flags. They then either build a text call with fixed colours, sizes
 * and modifiers, or call V and draw nothing. Some branches first open a box, column or row node
 * and close it with p(true) after its children. Variants 7, 9, 10 and 27 draw no text themselves:
 * each wraps a new instance of this class, with the same text and variant 8, 11, 12 or 28, inside
 * a call that also takes an Ltr or Rtl direction value.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.components.MarkdownTextKt;
import com.welmerel.app.ui.theme.AppTheme;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;

/**
 * Composable lambdas that render a single text value; {@link #variant} selects which one.
 */
public final class ScreenLambda3 implements pq.d_2 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 28 each have their own case; any other
     * value, including a negative one, falls to the default branch that draws ProSubscriptionItem.
     */
    public final int variant;
    /**
     * Drawn by every variant, either as it is or with a fixed prefix. Variant 6 adds quotes and
     * variant 16 may shorten it. The concat calls in variants 8, 11, 12 and 13 and the length call
     * in variant 16 throw NullPointerException on a null text, while variant 24 uses + and would
     * show "Level: null".
     */
    public final String text;

    /**
     * Takes the text first, then the variant. The nested instances built inside invoke use this
     * constructor to pass the same text on to a child variant.
     */
    public ScreenLambda3(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    /**
     * Used for variant 25. When S on the composer returns true, it opens a node using the policy
     * from f0.r_2.d and a modifier from f0.j2_2.f with fraction 1.0. It writes the policy, local
     * map, key hash and modifier into that node through k1.f_2, places the text inside and ends
     * the node with p(true). Otherwise it only calls V. Either way it returns zp.f0_2.a.
     */
    private final Object drawTitle(Object composerObj, Object changedObj) {
        k1.f0_2 composer = (k1.f0_2) composerObj;
        int changed = (Integer) changedObj;
        // Worked flags: changed 0 passes (0, true), 1 passes (1, true), 2 passes (0, false) and 3
        // passes (1, true). Only a value whose low two bits are exactly 2 sends false as the
        // second argument. Every guarded branch in this class builds the same pair.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.r_2 modifier = f0.j2_2.f(a2.o_2.a, 1.0F);
            y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.e, false);
            // Long.hashCode folds the 64-bit T into an int by XOR of its high and low halves. A T
            // of 5 gives 5, and a T of 2^32 gives 1.
            int compositeKeyHash = Long.hashCode(composer.T);
            k1.m1_2 localMap = composer.l();
            a2.r_2 materialized = a2.a_2.c(modifier, composer);
            a3.i_2.g.getClass();
            a3.g_2 nodeFactory = a3.h_2.b;
            composer.f0();
            // The field S on the composer picks the path. When it is true, k receives the node
            // factory from a3.h_2.b; otherwise p0 is called. Every node block in this class keeps
            // the same sequence: f0, then k or p0, then the writes, then the children, then
            // p(true).
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            // The targets come from fields f, e, g and d of a3.h_2, and the D call uses h. Every
            // node block here pairs them the same way: policy on f, local map on e, key hash on g
            // and materialized modifier on d.
            k1.f_2.H(boxPolicy, composer, a3.h_2.f);
            k1.f_2.H(localMap, composer, a3.h_2.e);
            k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materialized, composer, a3.h_2.d);
            // Text colour, font family and alignment value 3 are the only styling given here. The
            // other style slots pass 0L, null or 0.
            long textColor = ColorKt.getTextPrimary();
            p3.i_2 fontFamily = Typography_androidKt.getAppFontFamily();
            w3.k textAlign = new w3.k(3);
            h1.da_2.b(this.text, null, textColor, 0L, null, null, fontFamily, 0L, null, textAlign, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 260986);
            // Ends the node begun by f0 in this branch. The else path never opened a node, so it
            // has nothing to close.
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    /**
     * Used for variant 26. It builds exactly the same full-width node and text as drawTitle, so
     * variants 25 and 26 draw alike for the same text.
     */
    private final Object drawBody(Object composerObj, Object changedObj) {
        k1.f0_2 composer = (k1.f0_2) composerObj;
        int changed = (Integer) changedObj;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.r_2 modifier = f0.j2_2.f(a2.o_2.a, 1.0F);
            y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.e, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            k1.m1_2 localMap = composer.l();
            a2.r_2 materialized = a2.a_2.c(modifier, composer);
            a3.i_2.g.getClass();
            a3.g_2 nodeFactory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            k1.f_2.H(boxPolicy, composer, a3.h_2.f);
            k1.f_2.H(localMap, composer, a3.h_2.e);
            k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materialized, composer, a3.h_2.d);
            long textColor = ColorKt.getTextPrimary();
            p3.i_2 fontFamily = Typography_androidKt.getAppFontFamily();
            w3.k textAlign = new w3.k(3);
            h1.da_2.b(this.text, null, textColor, 0L, null, null, fontFamily, 0L, null, textAlign, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 260986);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    /**
     * Used for variant 28, which variant 27 passes inside an Ltr direction call. Unlike drawTitle,
     * it opens no node. The padding modifier from f0.d_2.C with 24 goes straight into the text
     * call, together with sizes built from 20 and 32, weight B and alignment value 3.
     */
    private final Object drawHeader(Object composerObj, Object changedObj) {
        k1.f0_2 composer = (k1.f0_2) composerObj;
        int changed = (Integer) changedObj;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.r_2 padding = f0.d_2.C(a2.o_2.a, 24);
            // The colour comes from h2.v_2.c applied to 0.9 and h2.v_2.f. Variants 5 and 23 use
            // that same base colour directly, without the 0.9 step.
            long textColor = h2.v_2.c(0.9F, h2.v_2.f);
            long fontSize = td.b_2.q(20);
            long lineHeight = td.b_2.q(32);
            p3.s_2 fontWeight = p3.s_2.B;
            w3.k textAlign = new w3.k(3);
            h1.da_2.b(text, padding, textColor, fontSize, null, fontWeight, null, 0L, null, textAlign, lineHeight, 0,
                    false, 0, 0, null, null, composer, 1597872, 48, 258984);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    /**
     * Dispatches on the variant field, read once into a local. composerObj must be a k1.f0_2 and
     * changedObj an Integer, or the casts throw ClassCastException. A null changedObj throws
     * NullPointerException when it is unboxed or when getClass is called on it. Every case returns
     * zp.f0_2.a.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        String text = this.text;
        // This is the starting modifier that branches pass to the padding, size and fill helpers,
        // and it is also what variant 0 materializes directly.
        a2.o_2 modifierCompanion = a2.o_2.a;
        boolean alwaysFalse = false;
        zp.f0_2 unit = zp.f0_2.a;
        switch (variant) {
            // Variant 0 opens a column with f0.y_2.a and draws two lines. The first is the text in
            // style h with weight F and the primary colour. The second is a fixed Arabic subtitle
            // in the secondary colour with style l. Both styles are read through j on the composer
            // with the same local, h1.pb_2.a.
            case 0:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 materialized = a2.a_2.c(modifierCompanion, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(columnPolicy, composer, a3.h_2.f);
                        k1.f_2.H(localMap, composer, a3.h_2.e);
                        k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(materialized, composer, a3.h_2.d);
                        k1.r2_2 typographyLocal = h1.pb_2.a;
                        l3.n0_2 titleStyle = ((h1.ob_2) composer.j(typographyLocal)).h;
                        long textColor = ColorKt.getTextPrimary();
                        p3.s_2 fontWeight = p3.s_2.F;
                        h1.da_2.b(this.text, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, titleStyle, composer, 1572864, 0, 131002);
                        l3.n0_2 subtitleStyle = ((h1.ob_2) composer.j(typographyLocal)).l;
                        h1.da_2.b("اختر درساً لتبدأ", null, ColorKt.getTextSecondary(), 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 6, 0, 131066);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variant 1 draws the text at size 9 with the app font, weight D, a fixed colour and
            // padding 7 by 2. It opens no node, so it has no p(true).
            case 1:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        p3.i_2 fontFamily = Typography_androidKt.getAppFontFamily();
                        long textColor = h2.c0_2.d(4293060848L);
                        long fontSize = td.b_2.q(9);
                        p3.s_2 fontWeight = p3.s_2.D;
                        a2.r_2 padding = f0.d_2.D(modifierCompanion, 7, 2);
                        h1.da_2.b(this.text, padding, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, null,
                                0L, 2, false, 1, 0, null, null, composer, 1597872, 24960, 241448);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variant 2 fills the width with fraction 1.0 and draws the text at size 13 in the
            // secondary text colour.
            case 2:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        long textColor = ColorKt.getTextSecondary();
                        long fontSize = td.b_2.q(13);
                        a2.r_2 fillWidth = f0.j2_2.f(modifierCompanion, 1.0F);
                        h1.da_2.b(this.text, fillWidth, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 24624, 0, 262120);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variant 3 draws the text with padding 12 by 6, the primary colour, size 14 and the
            // app font.
            case 3:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        a2.r_2 padding = f0.d_2.D(modifierCompanion, 12, 6);
                        long textColor = ColorKt.getTextPrimary();
                        long fontSize = td.b_2.q(14);
                        p3.i_2 fontFamily = Typography_androidKt.getAppFontFamily();
                        h1.da_2.b(this.text, padding, textColor, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 24624, 0, 261992);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variant 4 draws the text in the accent colour with padding 8 by 4, size 10 and
            // weight F.
            case 4:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        long textColor = ColorKt.getAccent();
                        a2.r_2 padding = f0.d_2.D(modifierCompanion, 8, 4);
                        long fontSize = td.b_2.q(10);
                        p3.s_2 fontWeight = p3.s_2.F;
                        h1.da_2.b(this.text, padding, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 1597488, 0, 262056);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variant 5 draws the text full width in colour h2.v_2.f, with weight D and size 16.
            case 5:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        long textColor = h2.v_2.f;
                        p3.s_2 fontWeight = p3.s_2.D;
                        long fontSize = td.b_2.q(16);
                        a2.r_2 fillWidth = f0.j2_2.f(modifierCompanion, 1.0F);
                        h1.da_2.b(this.text, fillWidth, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variant 6 draws a label made from a "You:" prefix, the text and a closing quote. It
            // is full width, uses alignment value 1 and sets its size with td.b_2.p, which takes
            // the 12.5 value; most other variants give whole sizes to q.
            case 6:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        String label = a0.m_2.k("You: \"", text, "\"");
                        long textColor = h2.c0_2.d(4284999929L);
                        p3.i_2 fontFamily = Typography_androidKt.getAppFontFamily();
                        long fontSize = td.b_2.p(12.5);
                        p3.s_2 fontWeight = p3.s_2.B;
                        h1.da_2.b(label, f0.j2_2.f(modifierCompanion, 1.0F), textColor, fontSize, null, fontWeight,
                                fontFamily, 0L, null, new w3.k(1), 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                                260904);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variant 7 opens a row with padding 10 by 7 and alignment F. Inside it goes an icon
            // from ok.q_2.J sized 14 with the icon tint, then f0.d_2.h with f0.j2_2.r and 6. Last
            // comes a new variant-8 instance with the same text, given to u1.e_2.e and run through
            // k1.f_2.a with the Ltr direction value.
            case 7:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        a2.r_2 padding = f0.d_2.D(modifierCompanion, 10, 7);
                        a2.h_2 verticalAlignment = a2.b_2.F;
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 materialized = a2.a_2.c(padding, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(rowPolicy, composer, a3.h_2.f);
                        k1.f_2.H(localMap, composer, a3.h_2.e);
                        k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(materialized, composer, a3.h_2.d);
                        n2.f_2 icon = ok.q_2.J();
                        long iconTint = ColorKt.getIconTint();
                        h1.g3_2.b(icon, null, f0.j2_2.n(modifierCompanion, 14), iconTint, composer, 432, 0);
                        f0.d_2.h(f0.j2_2.r(modifierCompanion, 6), composer);
                        // Each nested call in this class gives u1.e_2.e its own integer key;
                        // variants 7, 9, 10 and 27 use different ones. The new ScreenLambda3 is
                        // built every time this branch runs, so it always carries the current
                        // text.
                        k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr),
                                u1.e_2.e(1798983078, new ScreenLambda3(text, 8), composer), composer, 56);
                        // Closes the row only after the nested call, so the variant-8 text is part
                        // of the row.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variant 8 draws "Try saying: " plus the text, so "good morning" becomes "Try saying:
            // good morning". It uses an f0.l1_2 modifier built from 1.0 and true, alignment value
            // 1, size 12 and weight B. It is reached through variant 7.
            case 8:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        String label = "Try saying: ".concat(text);
                        long textColor = h2.c0_2.d(4290508752L);
                        p3.i_2 fontFamily = Typography_androidKt.getAppFontFamily();
                        long fontSize = td.b_2.q(12);
                        p3.s_2 fontWeight = p3.s_2.B;
                        if (!(1.0F > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }
                        h1.da_2.b(label, new f0.l1_2(1.0F, true), textColor, fontSize, null, fontWeight, fontFamily, 0L,
                                null, new w3.k(1), 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 260904);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variant 9 draws nothing itself. It runs variant 11 with the same text inside
            // k1.f_2.a given the Rtl direction value, the only branch here that passes Rtl.
            case 9:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        k1.f_2.a(b3.s1_2.n.a(x3.m_2.Rtl),
                                u1.e_2.e(588799428, new ScreenLambda3(text, 11), composer), composer, 56);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variant 10 follows the same pattern for variant 12, but passes the Ltr direction
            // value.
            case 10:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr),
                                u1.e_2.e(1534621425, new ScreenLambda3(text, 12), composer), composer, 56);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variant 11 puts a fixed symbol and a space before the text. It copies the style from
            // composer.j(h1.da_2.a) through l3.n0_2.a with 2 in one slot. It draws with padding 10
            // by 7, the guide font, alignment value 2, size 12, line height 17 and the accent
            // colour at 0.95.
            case 11:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        String label = "\ud83d\udca1 ".concat(text);
                        l3.n0_2 textStyle = l3.n0_2.a((l3.n0_2) composer.j(h1.da_2.a), 0L, 0L, null, null, 0L, null, 0,
                                2, 0L, null, null, 16711679);
                        long textColor = h2.v_2.c(0.95F, ColorKt.getAccent());
                        long fontSize = td.b_2.q(12);
                        a2.r_2 padding = f0.d_2.D(modifierCompanion, 10, 7);
                        long lineHeight = td.b_2.q(17);
                        h1.da_2.b(label, padding, textColor, fontSize, null, null, GuideMeScreenKt.getGuideFontFamily(),
                                0L, null, new w3.k(2), lineHeight, 0, false, 0, 0, null, textStyle, composer, 12607536,
                                48, 127848);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variant 12 puts a fixed symbol and "Try saying: " before the text. It draws in the
            // accent colour with weight B, the app font, padding 8 by 3 and alignment value 1.
            case 12:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        String label = "\u270d\ufe0f Try saying: ".concat(text);
                        long textColor = ColorKt.getAccent();
                        long fontSize = td.b_2.q(12);
                        p3.s_2 fontWeight = p3.s_2.B;
                        p3.i_2 fontFamily = Typography_androidKt.getAppFontFamily();
                        h1.da_2.b(label, f0.d_2.D(modifierCompanion, 8, 3), textColor, fontSize, null, fontWeight,
                                fontFamily, 0L, null, new w3.k(1), 0L, 0, false, 0, 0, null, null, composer, 1597488, 0,
                                260904);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variant 13 puts a fixed Arabic word and a space before the text. It draws with
            // weight D in the guide font and the primary colour, and opens no node.
            case 13:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        h1.da_2.b("فاتورة ".concat(text), null, ColorKt.getTextPrimary(), 0L, null, p3.s_2.D,
                                GuideMeScreenKt.getGuideFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 14155776, 0, 261946);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variant 14 draws the plain text with padding 14 by 10, size 13, line height 20, the
            // guide font and the primary colour.
            case 14:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        long textColor = ColorKt.getTextPrimary();
                        long fontSize = td.b_2.q(13);
                        long lineHeight = td.b_2.q(20);
                        p3.i_2 fontFamily = GuideMeScreenKt.getGuideFontFamily();
                        a2.r_2 padding = f0.d_2.D(modifierCompanion, 14, 10);
                        h1.da_2.b(this.text, padding, textColor, fontSize, null, null, fontFamily, 0L, null, null,
                                lineHeight, 0, false, 0, 0, null, null, composer, 12607536, 48, 259944);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variant 15 skips the S check and calls LessonDetailItem with the text. changedObj is
            // only checked by getClass, and the flags passed on come from k1.f_2.J(1), not from
            // changedObj.
            case 15:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    ((Integer) changedObj).getClass();
                    LessonDetailScreenKt.LessonDetailItem(text, composer, k1.f_2.J(1));
                    return unit;
                }
            // Variant 16 opens a row padded 12 by 8. It holds an icon from ek.m0_2.A sized 14 and
            // tinted with a fixed colour at 0.8, a spacer call with 6, and the text in weight B,
            // size 12.5 and the guide font. Only texts longer than 42 characters take the
            // shortened path: a 42-character text is drawn whole, while a 43-character one is cut.
            case 16:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        a2.r_2 padding = f0.d_2.D(modifierCompanion, 12, 8);
                        a2.h_2 verticalAlignment = a2.b_2.F;
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 materialized = a2.a_2.c(padding, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(rowPolicy, composer, a3.h_2.f);
                        k1.f_2.H(localMap, composer, a3.h_2.e);
                        k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(materialized, composer, a3.h_2.d);
                        n2.f_2 icon = ek.m0_2.A();
                        long iconTint = h2.v_2.c(0.8F, h2.c0_2.d(4289222135L));
                        h1.g3_2.b(icon, null, f0.j2_2.n(modifierCompanion, 14), iconTint, composer, 3504, 0);
                        f0.d_2.h(f0.j2_2.r(modifierCompanion, 6), composer);
                        // Long texts are cut to 42 characters and end with an ellipsis.
                        h1.da_2.b(text.length() > 42 ? a0.m_2.x(yq.k.b1(yq.k.X0(42, text)).toString(), "…") : text,
                                null, ColorKt.getTextPrimary(), td.b_2.p(12.5), null, p3.s_2.B,
                                GuideMeScreenKt.getGuideFontFamily(), 0L, null, null, 0L, 0, false, 1, 0, null, null,
                                composer, 14180352, 24576, 245546);
                        // Closes the row after the icon, the spacer and the text have all been
                        // placed in it.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variant 17 opens a column padded 16, then a row inside it. The row holds an accent
            // icon sized 20, a spacer call with 8 and a fixed Arabic heading in style h with
            // weight D. The first p(true) closes the row. A spacer built from f0.j2_2.h with 12
            // follows, then MarkdownText draws the text, and the second p(true) closes the column.
            case 17:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    a3.q2_2 applier = composer.a;
                    if (composer.S(forceFlag, shouldCompose)) {
                        a2.r_2 padding = f0.d_2.C(modifierCompanion, 16);
                        f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 materialized = a2.a_2.c(padding, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        // The four a3.h_2 targets and the D target are held in locals so the
                        // nested row can reuse them, along with the same node factory, for its own
                        // writes.
                        a3.f_2 setMeasurePolicy = a3.h_2.f;
                        k1.f_2.H(columnPolicy, composer, setMeasurePolicy);
                        a3.f_2 setLocalMap = a3.h_2.e;
                        k1.f_2.H(localMap, composer, setLocalMap);
                        Integer boxedHash = compositeKeyHash;
                        a3.f_2 setKeyHash = a3.h_2.g;
                        k1.f_2.H(boxedHash, composer, setKeyHash);
                        a3.e_2 applyKeyHash = a3.h_2.h;
                        k1.f_2.D(composer, applyKeyHash);
                        a3.f_2 setModifier = a3.h_2.d;
                        k1.f_2.H(materialized, composer, setModifier);
                        a2.h_2 verticalAlignment = a2.b_2.F;
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 rowLocalMap = composer.l();
                        a2.r_2 rowMaterialized = a2.a_2.c(modifierCompanion, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(rowPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(rowLocalMap, composer, setLocalMap);
                        // For the row, the key hash, the composer, the key-hash target and the D
                        // target go to one helper call. The column above made separate H and D
                        // calls for the same values.
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowKeyHash, composer, setKeyHash,
                                composer, applyKeyHash);
                        k1.f_2.H(rowMaterialized, composer, setModifier);
                        n2.f_2 icon = com.bumptech.glide.f_2.q();
                        long iconTint = ColorKt.getAccent();
                        h1.g3_2.b(icon, null, f0.j2_2.n(modifierCompanion, 20), iconTint, composer, 432, 0);
                        f0.d_2.h(f0.j2_2.r(modifierCompanion, 8), composer);
                        l3.n0_2 titleStyle = ((h1.ob_2) composer.j(h1.pb_2.a)).h;
                        h1.da_2.b("ملخص الدرس", null, ColorKt.getAccent(), 0L, null, p3.s_2.D,
                                GuideMeScreenKt.getGuideFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 14155782, 0, 130874);
                        composer.p(true);
                        // This spacer sits between the closed row and the markdown, inside the
                        // column.
                        f0.d_2.h(f0.j2_2.h(modifierCompanion, 12), composer);
                        AppTheme.INSTANCE.getClass();
                        // Font size and line height both come from the body size in
                        // AppTheme.getFontSizes. The line height is the number x3.o_2.d reads from
                        // that size, times 1.5, before td.b_2.z wraps it: a reading of 16 gives
                        // 24, and 14 gives 21.
                        long fontSize = AppTheme.getFontSizes(composer).getBody();
                        long lineHeight = td.b_2.z(x3.o_2.d(AppTheme.getFontSizes(composer).getBody()) * 1.5F,
                                4294967296L);
                        MarkdownTextKt.MarkdownText(this.text, null, 0L, null, null, null, null, null, null, null, null,
                                null, false, fontSize, lineHeight, null, 0, null, false, composer, 0, 0, 499710);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variant 18 draws the text full width in style f from the typography local, with the
            // primary colour, weight D and alignment value 3.
            case 18:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        l3.n0_2 textStyle = ((h1.ob_2) composer.j(h1.pb_2.a)).f;
                        long textColor = ColorKt.getTextPrimary();
                        p3.s_2 fontWeight = p3.s_2.D;
                        a2.r_2 fillWidth = f0.j2_2.f(modifierCompanion, 1.0F);
                        w3.k textAlign = new w3.k(3);
                        h1.da_2.b(this.text, fillWidth, textColor, 0L, null, fontWeight, null, 0L, null, textAlign, 0L,
                                0, false, 0, 0, null, textStyle, composer, 1572912, 0, 129976);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variants 19 to 22 all draw the plain text in style j from the typography local.
            // Variants 19 and 21 add the app font, while 20 and 22 pass no font, so 19 matches 21
            // and 20 matches 22 call for call.
            case 19:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        p3.i_2 fontFamily = Typography_androidKt.getAppFontFamily();
                        l3.n0_2 textStyle = ((h1.ob_2) composer.j(h1.pb_2.a)).j;
                        h1.da_2.b(this.text, null, 0L, 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                                null, textStyle, composer, 0, 0, 130942);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 20:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        l3.n0_2 textStyle = ((h1.ob_2) composer.j(h1.pb_2.a)).j;
                        h1.da_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                textStyle, composer, 0, 0, 131070);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 21:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        p3.i_2 fontFamily = Typography_androidKt.getAppFontFamily();
                        l3.n0_2 textStyle = ((h1.ob_2) composer.j(h1.pb_2.a)).j;
                        h1.da_2.b(this.text, null, 0L, 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                                null, textStyle, composer, 0, 0, 130942);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 22:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        l3.n0_2 textStyle = ((h1.ob_2) composer.j(h1.pb_2.a)).j;
                        h1.da_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                textStyle, composer, 0, 0, 131070);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variant 23 draws the text in colour h2.v_2.f with size 14, weight D, the app font
            // and alignment value 3. It passes 2 in the slot where variant 1 passes 1.
            case 23:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        long textColor = h2.v_2.f;
                        long fontSize = td.b_2.q(14);
                        p3.s_2 fontWeight = p3.s_2.D;
                        p3.i_2 fontFamily = Typography_androidKt.getAppFontFamily();
                        w3.k textAlign = new w3.k(3);
                        h1.da_2.b(this.text, null, textColor, fontSize, null, fontWeight, fontFamily, 0L, null,
                                textAlign, 0L, 0, false, 2, 0, null, null, composer, 1597824, 24576, 244522);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variant 24 opens a row padded 12. It holds an accent icon from ek.m0_2.D sized 16, a
            // spacer call with 8, and the text as "Level: " plus the text at size 12. After that
            // come an f0.l1_2 modifier built from 1.0 and true and a trailing icon from aa.x_2.m
            // in the secondary colour.
            case 24:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        a2.r_2 padding = f0.d_2.C(modifierCompanion, 12);
                        a2.h_2 verticalAlignment = a2.b_2.F;
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 materialized = a2.a_2.c(padding, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(rowPolicy, composer, a3.h_2.f);
                        k1.f_2.H(localMap, composer, a3.h_2.e);
                        k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(materialized, composer, a3.h_2.d);
                        n2.f_2 icon = ek.m0_2.D();
                        long iconTint = ColorKt.getAccent();
                        h1.g3_2.b(icon, null, f0.j2_2.n(modifierCompanion, 16), iconTint, composer, 432, 0);
                        f0.d_2.h(f0.j2_2.r(modifierCompanion, 8), composer);
                        // Here + is used instead of concat, so a text of "B1" becomes "Level: B1"
                        // and a null text becomes "Level: null" instead of throwing.
                        h1.da_2.b("Level: " + text, null, ColorKt.getTextPrimary(), td.b_2.q(12), null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                        if (!(1.0F > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }
                        f0.d_2.h(new f0.l1_2(1.0F, true), composer);
                        h1.g3_2.b(aa.x_2.m(), null, null, ColorKt.getTextSecondary(), composer, 48, 4);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variants 25 and 26 go to the two private methods, which draw the same full-width
            // node and text.
            case 25:
                return drawTitle(composerObj, changedObj);
            case 26:
                return drawBody(composerObj, changedObj);
            // Variant 27 passes a new variant-28 instance with the same text into the Ltr
            // direction call, under its own key.
            case 27:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr),
                                u1.e_2.e(-991185814, new ScreenLambda3(text, 28), composer), composer, 56);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 28:
                return drawHeader(composerObj, changedObj);
            // Any variant outside 0 to 28 reaches this branch. Like variant 15, it skips the S
            // check and calls ProSubscriptionItem with the text and k1.f_2.J(1).
            default:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObj;
                    ((Integer) changedObj).getClass();
                    ProSubscriptionSheetKt.ProSubscriptionItem(text, composer, k1.f_2.J(1));
                    return unit;
                }
        }
    }

    /**
     * Sets the same two fields as the two-argument constructor, from text and variant.
     */
    public ScreenLambda3(String text, int marker, int variant) {
        this.variant = variant;
        this.text = text;
    }
}
