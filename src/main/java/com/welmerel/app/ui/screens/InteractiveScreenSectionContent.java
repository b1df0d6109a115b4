/*
 * Feeds a text string and a dark flag into one of fifteen call sequences picked by caseIndex,
 * which is fixed at construction: cases 0 to 13, plus a default that catches every other value.
 * Most branches pass this.text to h1.da_2.b, with colors from ColorKt picked by the dark flag,
 * sizes from td.b_2 and fonts from Typography_androidKt. Cases 1, 2, 4 and 8 first open a
 * container with the same fixed call sequence and end it with p(true). Case 4 nests a new instance
 * with caseIndex 5 that takes its own text and dark values. Cases 9 and 13 hand both values to
 * DiagnosticLabel and DayLabel.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.AppTheme;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import com.welmerel.shared.parsers.MarkdownParser;

/**
 * The two-argument invoke is the only entry point, and all three fields are final, so a given
 * instance always takes the same branch with the same text.
 */
public final class InteractiveScreenSectionContent implements pq.d_2 {
    /**
     * Every branch reads this value. Cases 5, 10 and 11 first run it through
     * MarkdownParser.applyDirectionMarks, and case 8 prefixes it with "Mode: ".
     */
    public final String text;
    /**
     * Most branches use it to choose between two values; in case 0, for example, true gives
     * ColorKt.getBackgroundDark() and false gives ColorKt.getTextLight(). Case 4 only hands it to
     * the nested instance, and case 5 never reads it.
     */
    public final boolean dark;
    /**
     * Selects the switch branch in invoke. Values outside 0 to 13 fall to the default branch, and
     * case 4 creates an instance with the value 5.
     */
    public final int caseIndex;

    /**
     * Stores the three values as given; the other two constructors assign the same fields from a
     * different argument order.
     */
    public InteractiveScreenSectionContent(String text, boolean dark, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.dark = dark;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // In every branch p1 must be a k1.f0_2 and p2 a non-null Integer; otherwise the cast or
        // unboxing throws ClassCastException or NullPointerException. Every branch returns
        // zp.f0_2.a.
        switch (this.caseIndex) {
            case 0: {
                k1.f0_2 $composer = (k1.f0_2) p1;
                int $changed = ((Integer) p2).intValue();
                // The second argument is false only when the low two bits of $changed equal 2; for
                // example, $changed = 6 gives 6 & 3 = 2. When the call returns false, V() runs
                // instead and no text call is made. Every branch except 9 and 13 repeats this
                // guard.
                if ($composer.S($changed & 1, (3 & $changed) != 2)) {
                    long speakingColor = this.dark ? ColorKt.getBackgroundDark() : ColorKt.getTextLight();
                    p3.i_2 arabicFont = Typography_androidKt.getArabicFontFamily();
                    // Size 13 goes through td.b_2.q as an int, while cases 1 and 2 pass 12.5 to
                    // td.b_2.p as a double.
                    long arabicSize = td.b_2.q(13);
                    p3.s_2 bold = p3.s_2.D;
                    a2.r_2 fillMod = f0.d_2.E(a2.o_2.a, 0.0F, 9, 1);
                    w3.k justify = new w3.k(3);
                    // Passes the text with fillMod, the chosen color, size 13, weight p3.s_2.D,
                    // the Arabic font family and w3.k(3); the other text branches use the same
                    // argument layout and vary only these slots and the trailing int constants.
                    h1.da_2.b(this.text, fillMod, speakingColor, arabicSize, null, bold, arabicFont, 0L, null, justify, 0L, 0, false, 0, 0, null, null, $composer, 1597488, 0, 260904);
                } else {
                    $composer.V();
                }
                return zp.f0_2.a;
            }
            case 1: {
                k1.f0_2 $composer = (k1.f0_2) p1;
                int $changed = ((Integer) p2).intValue();
                if ($composer.S($changed & 1, (3 & $changed) != 2)) {
                    // Cases 1, 2, 4 and 8 open a container with this same sequence: a policy from
                    // f0.e2_2.a with a2.b_2.F, a key hash, the local map from l(), the
                    // materialized modifier and the a3.h_2.b factory.
                    a2.r_2 boxMod = f0.d_2.D(a2.o_2.a, 14, 7);
                    a2.h_2 bottomRight = a2.b_2.F;
                    f0.f2_2 policy = f0.e2_2.a(f0.j_2.a, bottomRight, $composer, 48);
                    // Long.hashCode folds the 64-bit value to an int by XOR of its high and low
                    // halves; for example, 0x100000002L gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode($composer.T);
                    k1.m1_2 localMap = $composer.l();
                    a2.r_2 materialized = a2.a_2.c(boxMod, $composer);
                    a3.i_2.g.getClass();
                    a3.g_2 factory = a3.h_2.b;
                    // Each f0() here is followed on the same path by exactly one p(true) at the
                    // end of the branch, so keep that pairing when adding content.
                    $composer.f0();
                    // The S field decides between k(factory) and p0(), and only one of the two
                    // runs.
                    if ($composer.S) {
                        $composer.k(factory);
                    } else {
                        $composer.p0();
                    }
                    // The five k1.f_2 calls hand policy, localMap, compositeKeyHash and
                    // materialized to separate a3.h_2 slots, and D takes slot h. Content calls
                    // come after these and before p(true).
                    k1.f_2.H(policy, $composer, a3.h_2.f);
                    k1.f_2.H(localMap, $composer, a3.h_2.e);
                    k1.f_2.H(compositeKeyHash, $composer, a3.h_2.g);
                    k1.f_2.D($composer, a3.h_2.h);
                    k1.f_2.H(materialized, $composer, a3.h_2.d);
                    // Light mode uses the primary color for this element and dark mode uses
                    // background-dark.
                    long dotColor = this.dark ? ColorKt.getBackgroundDark() : ColorKt.getPrimary();
                    MiloInteractiveAvatarKt.showParticles(dotColor, f0.j2_2.n(a2.o_2.a, 16), $composer, 48);
                    // A 6-unit f0.j2_2.r spacer separates the leading element from the label, as
                    // in case 2.
                    f0.d_2.h(f0.j2_2.r(a2.o_2.a, 6), $composer);
                    long gray = this.dark ? ColorKt.getBackgroundDark() : ColorKt.getTextGray();
                    p3.i_2 rubik = Typography_androidKt.getArabicFontFamily();
                    // 12.5 goes through td.b_2.p, the double form, unlike the integer sizes passed
                    // to q in other branches.
                    long labelSize = td.b_2.p(12.5d);
                    // Dark mode uses weight D, the same weight case 0 calls bold; light mode uses
                    // B.
                    p3.s_2 labelWeight = this.dark ? p3.s_2.D : p3.s_2.B;
                    h1.da_2.b(this.text, null, gray, labelSize, null, labelWeight, rubik, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24576, 0, 261930);
                    $composer.p(true);
                } else {
                    $composer.V();
                }
                return zp.f0_2.a;
            }
            case 2: {
                k1.f0_2 $composer = (k1.f0_2) p1;
                int $changed = ((Integer) p2).intValue();
                if ($composer.S($changed & 1, (3 & $changed) != 2)) {
                    a2.r_2 boxMod = f0.d_2.D(a2.o_2.a, 14, 7);
                    a2.h_2 bottomRight = a2.b_2.F;
                    f0.f2_2 policy = f0.e2_2.a(f0.j_2.a, bottomRight, $composer, 48);
                    int compositeKeyHash = Long.hashCode($composer.T);
                    k1.m1_2 localMap = $composer.l();
                    a2.r_2 materialized = a2.a_2.c(boxMod, $composer);
                    a3.i_2.g.getClass();
                    a3.g_2 factory = a3.h_2.b;
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(factory);
                    } else {
                        $composer.p0();
                    }
                    k1.f_2.H(policy, $composer, a3.h_2.f);
                    k1.f_2.H(localMap, $composer, a3.h_2.e);
                    k1.f_2.H(compositeKeyHash, $composer, a3.h_2.g);
                    k1.f_2.D($composer, a3.h_2.h);
                    k1.f_2.H(materialized, $composer, a3.h_2.d);
                    // This call is the only difference from case 1: an h1.g3_2.b call with
                    // hu.g_2.H() and size 15 replaces showParticles, colored background-dark in
                    // dark mode and text-gray in light mode.
                    h1.g3_2.b(hu.g_2.H(), null, f0.j2_2.n(a2.o_2.a, 15), this.dark ? ColorKt.getBackgroundDark() : ColorKt.getTextGray(), $composer, 432, 0);
                    f0.d_2.h(f0.j2_2.r(a2.o_2.a, 6), $composer);
                    long gray = this.dark ? ColorKt.getBackgroundDark() : ColorKt.getTextGray();
                    p3.i_2 rubik = Typography_androidKt.getArabicFontFamily();
                    long labelSize = td.b_2.p(12.5d);
                    p3.s_2 labelWeight = this.dark ? p3.s_2.D : p3.s_2.B;
                    h1.da_2.b(this.text, null, gray, labelSize, null, labelWeight, rubik, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24576, 0, 261930);
                    $composer.p(true);
                } else {
                    $composer.V();
                }
                return zp.f0_2.a;
            }
            case 3: {
                k1.f0_2 $composer = (k1.f0_2) p1;
                int $changed = ((Integer) p2).intValue();
                if ($composer.S($changed & 1, (3 & $changed) != 2)) {
                    // Dark mode fixes the size at 13; light mode reads labelFontSize from
                    // AppTheme's dimensions through the composer, so the light value follows the
                    // theme.
                    long labelFontSize;
                    if (this.dark) {
                        // Each b0 key is paired with one p(false). In the light branch, labelFontSize
                        // reads from the composer, so that call must stay between b0 and p(false).
                        $composer.b0(-1605382782);
                        $composer.p(false);
                        labelFontSize = td.b_2.q(13);
                    } else {
                        $composer.b0(-1605382002);
                        AppTheme.INSTANCE.getClass();
                        labelFontSize = AppTheme.getAppDimensions($composer).labelFontSize();
                        $composer.p(false);
                    }
                    p3.s_2 labelWeight = p3.s_2.D;
                    // Vertical padding is 0 in dark mode and 4 in light mode.
                    float vPadDp = this.dark ? 0 : 4;
                    a2.r_2 labelMod = f0.d_2.E(a2.o_2.a, 0.0F, vPadDp, 1);
                    // Color is passed as 0L and font as null here, unlike most branches, which set
                    // both explicitly.
                    h1.da_2.b(this.text, labelMod, 0L, labelFontSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1572864, 0, 262060);
                } else {
                    $composer.V();
                }
                return zp.f0_2.a;
            }
            case 4: {
                k1.f0_2 $composer = (k1.f0_2) p1;
                int $changed = ((Integer) p2).intValue();
                if ($composer.S($changed & 1, (3 & $changed) != 2)) {
                    // The value 12 is used twice: as the container padding and as the width of the
                    // spacer after the icon.
                    float padding = 12;
                    a2.r_2 container = f0.d_2.C(a2.o_2.a, padding);
                    a2.h_2 bottomRight = a2.b_2.F;
                    f0.f2_2 policy = f0.e2_2.a(f0.j_2.a, bottomRight, $composer, 48);
                    int compositeKeyHash = Long.hashCode($composer.T);
                    k1.m1_2 localMap = $composer.l();
                    a2.r_2 materialized = a2.a_2.c(container, $composer);
                    a3.i_2.g.getClass();
                    a3.g_2 factory = a3.h_2.b;
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(factory);
                    } else {
                        $composer.p0();
                    }
                    k1.f_2.H(policy, $composer, a3.h_2.f);
                    k1.f_2.H(localMap, $composer, a3.h_2.e);
                    k1.f_2.H(compositeKeyHash, $composer, a3.h_2.g);
                    k1.f_2.D($composer, a3.h_2.h);
                    k1.f_2.H(materialized, $composer, a3.h_2.d);
                    // The icon is always ColorKt.getPrimary(), whatever the dark flag.
                    h1.g3_2.b(cf.a_2.l(), null, f0.j2_2.n(a2.o_2.a, 20), ColorKt.getPrimary(), $composer, 432, 0);
                    f0.d_2.h(f0.j2_2.r(a2.o_2.a, padding), $composer);
                    x3.m_2 rtl = x3.m_2.Rtl;
                    // Supplies x3.m_2.Rtl through b3.s1_2.n.a and runs a nested instance with
                    // caseIndex 5, wrapped by u1.e_2.e under the fixed key -1044056796, so case
                    // 5's body runs under that Rtl value.
                    k1.f_2.a(b3.s1_2.n.a(rtl), u1.e_2.e(-1044056796, new InteractiveScreenSectionContent(this.text, this.dark, 5), $composer), $composer, 56);
                    $composer.p(true);
                } else {
                    $composer.V();
                }
                return zp.f0_2.a;
            }
            case 5: {
                k1.f0_2 $composer = (k1.f0_2) p1;
                int $changed = ((Integer) p2).intValue();
                if ($composer.S($changed & 1, (3 & $changed) != 2)) {
                    MarkdownParser.INSTANCE.getClass();
                    // Direction marks are applied before the text call, as in cases 10 and 11.
                    String formatted = MarkdownParser.INSTANCE.applyDirectionMarks(this.text);
                    // Color and size ignore the dark flag: text-light at size 16, with 24 passed
                    // after the alignment argument.
                    long uiTextColor = ColorKt.getTextLight();
                    long bodySize = td.b_2.q(16);
                    // the layout weight must be positive
                    if (!(1.0F > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The weight element f0.l1_2(1.0F, true) goes in the modifier argument
                    // position, which other branches fill with padding.
                    f0.l1_2 detectEl = new f0.l1_2(1.0F, true);
                    long lineH = td.b_2.q(24);
                    // This branch uses alignment 2, where cases 0 and 11 and the default use 3.
                    w3.k arabicLeftElem = new w3.k(2);
                    h1.da_2.b(formatted, detectEl, uiTextColor, bodySize, null, null, null, 0L, null, arabicLeftElem, lineH, 0, false, 0, 0, null, null, $composer, 0, 48, 259048);
                } else {
                    $composer.V();
                }
                return zp.f0_2.a;
            }
            case 6: {
                k1.f0_2 $composer = (k1.f0_2) p1;
                int $changed = ((Integer) p2).intValue();
                if ($composer.S($changed & 1, (3 & $changed) != 2)) {
                    // The style is field j of the object read by $composer.j(h1.pb_2.a), and size
                    // is left at 0L. Color is h2.v_2.f in dark mode and h2.v_2.l in light mode.
                    l3.n0_2 tipTextStyle = ((h1.ob_2) $composer.j(h1.pb_2.a)).j;
                    long tipColor = this.dark ? h2.v_2.f : h2.v_2.l;
                    h1.da_2.b(this.text, null, tipColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tipTextStyle, $composer, 0, 0, 131066);
                } else {
                    $composer.V();
                }
                return zp.f0_2.a;
            }
            case 7: {
                k1.f0_2 $composer = (k1.f0_2) p1;
                int $changed = ((Integer) p2).intValue();
                if ($composer.S($changed & 1, (3 & $changed) != 2)) {
                    // Same body as case 6 apart from local names, so editing one branch does not
                    // change the other.
                    l3.n0_2 bodyTextStyle = ((h1.ob_2) $composer.j(h1.pb_2.a)).j;
                    long bodyTextColor = this.dark ? h2.v_2.f : h2.v_2.l;
                    h1.da_2.b(this.text, null, bodyTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyTextStyle, $composer, 0, 0, 131066);
                } else {
                    $composer.V();
                }
                return zp.f0_2.a;
            }
            case 8: {
                k1.f0_2 $composer = (k1.f0_2) p1;
                int $changed = ((Integer) p2).intValue();
                if ($composer.S($changed & 1, (3 & $changed) != 2)) {
                    a2.r_2 rowMod = f0.d_2.C(a2.o_2.a, 12);
                    a2.h_2 bottomRight = a2.b_2.F;
                    f0.f2_2 policy = f0.e2_2.a(f0.j_2.a, bottomRight, $composer, 48);
                    int compositeKeyHash = Long.hashCode($composer.T);
                    k1.m1_2 localMap = $composer.l();
                    a2.r_2 materialized = a2.a_2.c(rowMod, $composer);
                    a3.i_2.g.getClass();
                    a3.g_2 factory = a3.h_2.b;
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(factory);
                    } else {
                        $composer.p0();
                    }
                    k1.f_2.H(policy, $composer, a3.h_2.f);
                    k1.f_2.H(localMap, $composer, a3.h_2.e);
                    k1.f_2.H(compositeKeyHash, $composer, a3.h_2.g);
                    k1.f_2.D($composer, a3.h_2.h);
                    k1.f_2.H(materialized, $composer, a3.h_2.d);
                    // The leading icon is primary in dark mode and gray in light mode, at size 16,
                    // followed by an 8-unit spacer.
                    h1.g3_2.b(a.a_2.w(), null, f0.j2_2.n(a2.o_2.a, 16), this.dark ? ColorKt.getPrimary() : ColorKt.getTextGray(), $composer, 432, 0);
                    f0.d_2.h(f0.j2_2.r(a2.o_2.a, 8), $composer);
                    // Uses plain string concatenation, so "Quiz" gives "Mode: Quiz" and a null
                    // text gives "Mode: null".
                    String modeLabel = "Mode: " + this.text;
                    long modeTextColor = this.dark ? ColorKt.getTextLight() : ColorKt.getTextGray();
                    long modeTextSize = td.b_2.q(12);
                    h1.da_2.b(modeLabel, null, modeTextColor, modeTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24576, 0, 262122);
                    // the layout weight must be positive
                    if (!(1.0F > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The weight spacer sits between the mode label and the trailing aa.x_2.m()
                    // icon, which is always text-gray.
                    f0.d_2.h(new f0.l1_2(1.0F, true), $composer);
                    h1.g3_2.b(aa.x_2.m(), null, null, ColorKt.getTextGray(), $composer, 48, 4);
                    $composer.p(true);
                } else {
                    $composer.V();
                }
                return zp.f0_2.a;
            }
            case 9: {
                k1.f0_2 $composer = (k1.f0_2) p1;
                ((Integer) p2).getClass();
                // Hands text and dark to DiagnosticLabel with k1.f_2.J(7) as the last argument.
                PronunciationDiagnosticScreenKt.DiagnosticLabel(this.text, this.dark, $composer, k1.f_2.J(7));
                return zp.f0_2.a;
            }
            case 10: {
                k1.f0_2 $composer = (k1.f0_2) p1;
                int $changed = ((Integer) p2).intValue();
                if ($composer.S(1 & $changed, (3 & $changed) != 2)) {
                    MarkdownParser.INSTANCE.getClass();
                    String diagFormatted = MarkdownParser.INSTANCE.applyDirectionMarks(this.text);
                    // Builds a style from field h of the same object the other branches read,
                    // passing 5 at one position and the constant 16711679 last.
                    l3.n0_2 diagMetadataStyle = l3.n0_2.a(((h1.ob_2) $composer.j(h1.pb_2.a)).h, 0L, 0L, null, null, 0L, null, 0, 5, 0L, null, null, 16711679);
                    long diagTextColor = ColorKt.getTextLight();
                    // Fraction 1.0F goes through f0.j2_2.f, then padding 20 through f0.d_2.C.
                    a2.r_2 diagPadding = f0.d_2.C(f0.j2_2.f(a2.o_2.a, 1.0F), 20);
                    // Alignment is 3 in dark mode and 5 in light mode; for example, dark = false
                    // gives new w3.k(5).
                    int diagJustify = this.dark ? 3 : 5;
                    w3.k stageAlignment = new w3.k(diagJustify);
                    h1.da_2.b(diagFormatted, diagPadding, diagTextColor, 0L, null, null, null, 0L, null, stageAlignment, 0L, 0, false, 0, 0, null, diagMetadataStyle, $composer, 48, 0, 130040);
                } else {
                    $composer.V();
                }
                return zp.f0_2.a;
            }
            case 11: {
                k1.f0_2 $composer = (k1.f0_2) p1;
                int $changed = ((Integer) p2).intValue();
                if ($composer.S(1 & $changed, (3 & $changed) != 2)) {
                    MarkdownParser.INSTANCE.getClass();
                    String previewFormatted = MarkdownParser.INSTANCE.applyDirectionMarks(this.text);
                    a2.r_2 suggestionPadding = f0.d_2.C(f0.j2_2.f(a2.o_2.a, 1.0F), 16);
                    // suggestionBg fills the argument position that other branches use for text
                    // color: background-dark in dark mode, text-light otherwise.
                    long suggestionBg = this.dark ? ColorKt.getBackgroundDark() : ColorKt.getTextLight();
                    l3.n0_2 messageTextStyle = ((h1.ob_2) $composer.j(h1.pb_2.a)).j;
                    w3.k suggestionAlign = new w3.k(3);
                    h1.da_2.b(previewFormatted, suggestionPadding, suggestionBg, 0L, null, null, null, 0L, null, suggestionAlign, 0L, 0, false, 0, 0, null, messageTextStyle, $composer, 48, 0, 130040);
                } else {
                    $composer.V();
                }
                return zp.f0_2.a;
            }
            case 12: {
                k1.f0_2 $composer = (k1.f0_2) p1;
                int $changed = ((Integer) p2).intValue();
                if ($composer.S($changed & 1, (3 & $changed) != 2)) {
                    // Padding 20 and 8 go through f0.d_2.D, with size 12 and weight D. Color is
                    // background-dark in dark mode and text-light in light mode.
                    a2.r_2 errorPadding = f0.d_2.D(a2.o_2.a, 20, 8);
                    long warnTextColor = this.dark ? ColorKt.getBackgroundDark() : ColorKt.getTextLight();
                    long warnFontSize = td.b_2.q(12);
                    p3.s_2 warnWeightBold = p3.s_2.D;
                    h1.da_2.b(this.text, errorPadding, warnTextColor, warnFontSize, null, warnWeightBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597488, 0, 262056);
                } else {
                    $composer.V();
                }
                return zp.f0_2.a;
            }
            case 13: {
                k1.f0_2 $composer = (k1.f0_2) p1;
                ((Integer) p2).getClass();
                // Same delegation pattern as case 9, but to DayLabel with k1.f_2.J(1).
                StatsScreenKt.DayLabel(this.text, this.dark, $composer, k1.f_2.J(1));
                return zp.f0_2.a;
            }
            // Catches every caseIndex outside 0 to 13, including negative values.
            default: {
                k1.f0_2 $composer = (k1.f0_2) p1;
                int $changed = ((Integer) p2).intValue();
                if ($composer.S($changed & 1, (3 & $changed) != 2)) {
                    int labelVPad = 10;
                    a2.r_2 labelMod = f0.d_2.E(a2.o_2.a, 0.0F, labelVPad, 1);
                    // Dark mode pairs primary with weight D, and light mode pairs text-gray with
                    // weight B. Both use size 11 and 10 units of vertical padding.
                    long labelColor = this.dark ? ColorKt.getPrimary() : ColorKt.getTextGray();
                    long labelSize = td.b_2.q(11);
                    p3.s_2 labelWeight = this.dark ? p3.s_2.D : p3.s_2.B;
                    w3.k labelAlign = new w3.k(3);
                    h1.da_2.b(this.text, labelMod, labelColor, labelSize, null, labelWeight, null, 0L, null, labelAlign, 0L, 0, false, 0, 0, null, null, $composer, 24624, 0, 261032);
                } else {
                    $composer.V();
                }
                return zp.f0_2.a;
            }
        }
    }

    /**
     * Assigns the same three fields from this argument order: caseIndex second, text third, dark
     * fourth.
     */
    public InteractiveScreenSectionContent(int i, int caseIndex, String str, boolean z) {
        this.caseIndex = caseIndex;
        this.text = str;
        this.dark = z;
    }

    /**
     * Assigns the same three fields, taking dark first, text second and caseIndex last.
     */
    public InteractiveScreenSectionContent(boolean z, String str, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dark = z;
        this.text = str;
    }
}
