/*
 * Renders one of thirty fixed pieces of the Pro access gate UI, chosen by index, when invoked with
 * a composer and an Integer of changed bits. Indices 0 to 3 draw inline content: a styled text
 * label, a row holding a quiz option and a small icon, a tinted icon, and a box holding an icon.
 * Indices 4 to 28, and every other value, forward to a no-argument composable in ProAccessGateKt
 * or MarkdownTextKt and ignore the Integer. Every path returns zp.f0_2.a.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.R;

import app.ui.compose2.da_2;

public final class ProAccessGateContent2 implements pq.d_2 {
    /**
     * Selects the branch of invoke. Any value outside 0 to 28, negative values included, renders
     * PlainDemoCard.
     */
    public final int index;

    public ProAccessGateContent2(int i) {
        this.index = i;
    }

    /**
     * In the four drawing cases, composer.S receives changed & 1 and whether changed & 3 differs
     * from 2. A changed of 2 gives false as the second argument, and 0, 1 or 3 give true. When S
     * returns false, the case calls composer.V() and draws nothing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        a2.o_2 modifierCompanion = a2.o_2.a;
        zp.f0_2 unit = zp.f0_2.a;
        switch (this.index) {
            case 0:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        String str = dt.a_2.J(R.string.pd_208, composer);
                        long color = h2.c0_2.d(4294959234L);
                        long fontSize = td.b_2.q(11);
                        p3.s_2 medium = p3.s_2.D;
                        // The label text is looked up from R.string.pd_208 through dt.a_2.J with
                        // the composer. It is padded with 10 and 4 and set in weight p3.s_2.D at
                        // size 11.
                        da_2.b(str, f0.d_2.D(modifierCompanion, 10, 4), color, fontSize, null, medium, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        a2.r_2 rowModifier = f0.d_2.D(modifierCompanion, 8, 5);
                        a2.h_2 centerVertically = a2.b_2.F;
                        f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48);
                        // Long.hashCode folds the 64-bit composer.T into the int that the hash
                        // setter below takes.
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 currentCompositionLocalMap = composer.l();
                        a2.r_2 composed = a2.a_2.c(rowModifier, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 composeNodeFactory = a3.h_2.b;
                        // Opens the row node. composer.k creates it from the factory when
                        // composer.S is true, and p0() is called otherwise. The five k1.f_2
                        // setters that follow must come after this step and before p(true).
                        composer.f0();
                        if (composer.S) {
                            composer.k(composeNodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                        k1.f_2.H(currentCompositionLocalMap, composer, a3.h_2.e);
                        k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(composed, composer, a3.h_2.d);
                        // The row's leading content is the quiz option's text, and it is
                        // followed by an icon of size 13 with a fixed tint.
                        k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr),
                                u1.e_2.e(-429902537, (pq.d_2) (c, ch) -> { ProAccessGateKt.ProQuizOption("B) Making global communication easier", (k1.f0_2) c, k1.f_2.J(1)); return unit; }, composer), composer, 56);
                        // The icon vector comes from com.bumptech.glide.f_2.l(). It is sized 13
                        // through f0.j2_2.n and tinted with a fixed colour.
                        n2.f_2 icon = com.bumptech.glide.f_2.l();
                        long tint = h2.c0_2.d(4278249078L);
                        h1.g3_2.b(icon, null, f0.j2_2.n(modifierCompanion, 13), tint, composer, 3504, 0);
                        // Matches the f0() above. Every drawing case that opens a node closes it
                        // this same way before returning.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        n2.f_2 icon = mh.b_2.m();
                        // The tint comes from h2.v_2.c applied to 0.85 and the shared warning
                        // amber from ProExpiryWarningBannerKt, and the icon is sized 17.
                        long tint = h2.v_2.c(0.85F, ProExpiryWarningBannerKt.getWarningAmber());
                        h1.g3_2.b(icon, null, f0.j2_2.n(modifierCompanion, 17), tint, composer, 3504, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The box measure policy uses alignment a2.b_2.e with false. The box then
                        // follows the same open, set and close order as case 1.
                        y2.o0_2 boxMeasurePolicy = f0.r_2.d(a2.b_2.e, false);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 currentCompositionLocalMap = composer.l();
                        a2.r_2 composed = a2.a_2.c(modifierCompanion, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 composeNodeFactory = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(composeNodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(boxMeasurePolicy, composer, a3.h_2.f);
                        k1.f_2.H(currentCompositionLocalMap, composer, a3.h_2.e);
                        k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(composed, composer, a3.h_2.d);
                        n2.f_2 icon = mh.b_2.m();
                        // Unlike case 2, the tint here is the fixed h2.v_2.f and the icon is sized
                        // 18.
                        long tint = h2.v_2.f;
                        h1.g3_2.b(icon, null, f0.j2_2.n(modifierCompanion, 18), tint, composer, 3504, 0);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4:
                // From here on, each case draws a whole composable defined elsewhere and passes
                // J(1) as its changed value instead of obj2.
                MarkdownTextKt.MarkdownTextPreview((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 5:
                ProAccessGateKt.ProPlanSection((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 6:
                ProAccessGateKt.ProGrammarSection((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 7:
                ProAccessGateKt.DictionarySection((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 8:
                ProAccessGateKt.ProAccessBenefitCard((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 9:
                ProAccessGateKt.SmartPathDemoCard((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 10:
                ProAccessGateKt.AccentDemoCard((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 11:
                ProAccessGateKt.ProAccessHeader((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 12:
                ProAccessGateKt.SdictBanner((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 13:
                ProAccessGateKt.ProAccessFeatureList((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 14:
                ProAccessGateKt.ProAccessFooter((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 15:
                ProAccessGateKt.ProAccessFeatureRow((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 16:
                ProAccessGateKt.ProGateBanner((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 17:
                ProAccessGateKt.ProAccessNotice((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 18:
                ProAccessGateKt.ProAccessBadgeRow((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 19:
                ProAccessGateKt.ProAccessTagRow((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 20:
                ProAccessGateKt.GrammarStep2Content((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 21:
                ProAccessGateKt.ProAccessPromoCard((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 22:
                ProAccessGateKt.SdictSection2((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 23:
                ProAccessGateKt.VoiceWaveIndicator((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 24:
                ProAccessGateKt.ProGateButton((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 25:
                ProAccessGateKt.ProGateCard((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 26:
                ProAccessGateKt.GlowDemoCard((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 27:
                ProAccessGateKt.WaveDemoCard((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            case 28:
                ProAccessGateKt.ProAccessDemoPanel((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
            default:
                // Reached for index 29 and for any other value not listed above.
                ProAccessGateKt.PlainDemoCard((k1.f0_2) obj, k1.f_2.J(1));
                return unit;
        }
    }

    /**
     * Ignores its first argument and keeps only i2, so new ProAccessGateContent2(7, 3) renders
     * index 3.
     */
    public ProAccessGateContent2(int i, int i2) {
        this.index = i2;
    }
}
