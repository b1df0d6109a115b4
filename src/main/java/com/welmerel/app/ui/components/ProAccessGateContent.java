package com.welmerel.app.ui.components;

import com.welmerel.app.R;
import com.welmerel.app.ui.theme.ColorKt;

import app.ui.compose2.da_2;

/**
 * Composable lambda bodies used by the pro access gate; {@link #lambdaId} selects which body runs.
 */
public final class ProAccessGateContent implements pq.d_2 {
    public final int lambdaId;

    /**
     * lambdaId is final, so an instance always runs the same body. The value is not checked here;
     * invoke sends unknown ids to lightRedLabel.
     */
    public ProAccessGateContent(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    private final Object letterDraftContent(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        // The body runs only when composer.S returns true. The first argument is bit 0 of changed.
        // The second is false only when the low two bits are exactly binary 10. For example,
        // changed = 6 gives 6 & 3 = 2, so false is passed with bit 0 clear; changed = 7 gives 3,
        // so true is passed with bit 0 set.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.o_2 modifier = a2.o_2.a;
            f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
            // Long.hashCode folds the 64-bit value into an int by XORing the high half with the
            // low half. For example, 4294967298 (two to the 32nd plus 2) gives 1 ^ 2 = 3. Distinct
            // values can fold to the same int.
            int keyHash = Long.hashCode(composer.T);
            k1.m1_2 locals = composer.l();
            a2.r_2 materialized = a2.a_2.c(modifier, composer);
            a3.g_2 factory = a3.h_2.b;
            composer.f0();
            // This S is a boolean field, separate from the S(int, boolean) method called above. It
            // alone decides between k(factory) and p0(); both paths go on to the same setup calls.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            // These five calls run in the same order, with the same a3.h_2 fields, in every body
            // of this class that opens a node with f0(). New bodies should keep that order.
            k1.f_2.H(columnPolicy, composer, a3.h_2.f);
            k1.f_2.H(locals, composer, a3.h_2.e);
            k1.f_2.H(keyHash, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materialized, composer, a3.h_2.d);
            // The wording keeps "write" and "for interview" exactly as the left-hand side of
            // correctionRowWrite and correctionRowInterview shows them. letterGreetingText carries
            // the right-hand forms. Change these strings together.
            da_2.b("Dear Mr. Smith,\nI am write to thank you for interview yesterday and to learn about the role.",
                    null, h2.v_2.f, td.b_2.p(12.5), null, p3.s_2.B, null, 0L, null, null, td.b_2.q(19), 0,
                    false, 0, 0, null, null, composer, 1597830, 48, 260010);
            // The color wraps the literal 4289956095L, the same value used for the fourth chip and
            // for purpleIconLabelRow's tint.
            da_2.b("...and to reiterate my strong enthusiasm for joining your team.", null,
                    h2.v_2.c(0.85F,
                    com.google.android.gms.internal.firebase_auth_api.m1_2.h(modifier, 4, composer, 4289956095L)),
                    td.b_2.p(12.5), null, p3.s_2.f, null, 0L, null, null, td.b_2.q(19), 0, false, 0, 0,
                    null, null, composer, 1597830, 48, 260010);
            // Pairs with the single f0() call above. The else branch never calls f0(), so it needs
            // no p(true).
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object skillScoresCard(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        // Extracted to locals only in this body. The values equal the inline expressions the other
        // bodies pass to composer.S.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        a3.q2_2 applier = composer.a;
        if (composer.S(forceFlag, shouldCompose)) {
            a2.o_2 modifier = a2.o_2.a;
            a2.r_2 padding = f0.d_2.C(modifier, 10);
            f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            k1.m1_2 locals = composer.l();
            a2.r_2 materialized = a2.a_2.c(padding, composer);
            a3.g_2 factory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            // The a3.h_2 fields are held in locals because the nested row below passes the same
            // ones again. Both levels must use the same field for each step.
            a3.f_2 setPolicy = a3.h_2.f;
            k1.f_2.H(columnPolicy, composer, setPolicy);
            a3.f_2 setLocals = a3.h_2.e;
            k1.f_2.H(locals, composer, setLocals);
            // Autoboxed to Integer here. The other bodies pass the int straight to H.
            Integer boxedKeyHash = keyHash;
            a3.f_2 setKeyHash = a3.h_2.g;
            k1.f_2.H(boxedKeyHash, composer, setKeyHash);
            a3.e_2 applyKeyHash = a3.h_2.h;
            k1.f_2.D(composer, applyKeyHash);
            a3.f_2 setModifier = a3.h_2.d;
            k1.f_2.H(materialized, composer, setModifier);
            da_2.b(dt.a_2.J(R.string.pd_80, composer), null, h2.v_2.c(0.7F, h2.v_2.f), td.b_2.p(10.5), null,
                    p3.s_2.B, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            // spacing feeds both the row's outer modifier and the gap argument between chips, so
            // one change moves both.
            float spacing = 6;
            a2.r_2 rowModifier = com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifier, spacing, composer,
                    modifier, 1.0F);
            f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.j(spacing), a2.b_2.E, composer, 6);
            // Read again after the column's f0(). Reusing keyHash here would pass the value that
            // was read before the column was opened.
            int rowKeyHash = Long.hashCode(composer.T);
            k1.m1_2 rowLocals = composer.l();
            a2.r_2 rowMaterialized = a2.a_2.c(rowModifier, composer);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            k1.f_2.H(rowPolicy, composer, setPolicy);
            k1.f_2.H(rowLocals, composer, setLocals);
            // The row's key hash goes through m1_2.p with the same setKeyHash and applyKeyHash the
            // column used above, not through separate H and D calls.
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowKeyHash, composer, setKeyHash, composer,
                    applyKeyHash);
            k1.f_2.H(rowMaterialized, composer, setModifier);
            String firstLabel = dt.a_2.J(R.string.pd_19, composer);
            long firstColor = h2.c0_2.d(4278249078L);
            f0.h2_2 rowScope = f0.h2_2.a;
            // All four chips get the identical rowScope.a(modifier, 1.0F, true) argument and the
            // same 432; only the label, percentage and color differ. The percentages are fixed
            // strings and are not computed from any score.
            ProAccessGateKt.ProAccessLabelChip(firstLabel, "98%", firstColor, rowScope.a(modifier, 1.0F, true),
                    composer, 432);
            ProAccessGateKt.ProAccessLabelChip(dt.a_2.J(R.string.pd_81, composer), "94%", h2.c0_2.d(4278248959L),
                    rowScope.a(modifier, 1.0F, true), composer, 432);
            ProAccessGateKt.ProAccessLabelChip(dt.a_2.J(R.string.pd_82, composer), "96%", h2.c0_2.d(4294948864L),
                    rowScope.a(modifier, 1.0F, true), composer, 432);
            ProAccessGateKt.ProAccessLabelChip(dt.a_2.J(R.string.pd_83, composer), "96%", h2.c0_2.d(4289956095L),
                    rowScope.a(modifier, 1.0F, true), composer, 432);
            // The first p(true) pairs with the row's f0() and the second with the column's. Each
            // f0() in this method needs exactly one p(true), and the inner one must come first.
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object grayIconCaption(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.o_2 modifier = a2.o_2.a;
            a2.r_2 padding = f0.d_2.E(modifier, 0.0F, 9, 1);
            f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.e, a2.b_2.F, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            k1.m1_2 locals = composer.l();
            a2.r_2 materialized = a2.a_2.c(padding, composer);
            a3.g_2 factory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            k1.f_2.H(rowPolicy, composer, a3.h_2.f);
            k1.f_2.H(locals, composer, a3.h_2.e);
            k1.f_2.H(keyHash, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materialized, composer, a3.h_2.d);
            n2.f_2 icon = td.e_2.s();
            // tint colors both the icon and the caption text, so they change together.
            long tint = h2.v_2.b;
            h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 14), tint, composer, 3504, 0);
            f0.d_2.h(f0.j2_2.r(modifier, 6), composer);
            da_2.b(dt.a_2.J(R.string.pd_84, composer), null, tint, td.b_2.p(11.5), null, p3.s_2.F, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object centeredGrayCaption(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // Takes its color from the shared theme getter ColorKt.getTextGray() rather than from
            // a literal like the other bodies.
            da_2.b(dt.a_2.J(R.string.pd_12, composer), null, ColorKt.getTextGray(), td.b_2.q(11), null, null, null, 0L,
                    null, new w3.k(2), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261098);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object amberIconTitle(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.o_2 modifier = a2.o_2.a;
            a2.r_2 padding = f0.d_2.E(modifier, 0.0F, 9, 1);
            f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.e, a2.b_2.F, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            k1.m1_2 locals = composer.l();
            a2.r_2 materialized = a2.a_2.c(padding, composer);
            a3.g_2 factory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            k1.f_2.H(rowPolicy, composer, a3.h_2.f);
            k1.f_2.H(locals, composer, a3.h_2.e);
            k1.f_2.H(keyHash, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materialized, composer, a3.h_2.d);
            n2.f_2 icon = com.bumptech.glide.e_2.x();
            // Here tint colors only the icon. The caption below uses h2.v_2.f.
            long tint = h2.c0_2.d(4294948864L);
            h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 14), tint, composer, 3504, 0);
            f0.d_2.h(f0.j2_2.r(modifier, 6), composer);
            da_2.b(dt.a_2.J(R.string.pd_85, composer), null, h2.v_2.f, td.b_2.p(11.5), null, p3.s_2.D, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object lightBlueLabel(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            String label = dt.a_2.J(R.string.pd_91, composer);
            // The same literal colors the label in cyanIconLabelRow and the text of
            // formalQuoteText. Keep them in step if one changes.
            long color = h2.c0_2.d(4286634239L);
            long fontSize = td.b_2.q(11);
            p3.s_2 fontWeight = p3.s_2.D;
            da_2.b(label, f0.d_2.D(a2.o_2.a, 8, 3), color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597872, 0, 262056);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object answerHint(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            long color = h2.v_2.c(0.6F, h2.v_2.f);
            long fontSize = td.b_2.p(10.5);
            // "A) knew" is a literal, not a resource lookup. It is not tied in code to the blank
            // in fillInBlankText, so keeping them in step is manual.
            da_2.b("A) knew", f0.d_2.D(a2.o_2.a, 8, 4), color, fontSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 25014, 0, 262120);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object cyanIconLabelRow(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // spacing drives both the padding and the icon-to-label gap, so the two stay equal.
            float spacing = 4;
            a2.o_2 modifier = a2.o_2.a;
            a2.r_2 padding = f0.d_2.D(modifier, 8, spacing);
            a2.h_2 verticalAlignment = a2.b_2.F;
            f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            k1.m1_2 locals = composer.l();
            a2.r_2 materialized = a2.a_2.c(padding, composer);
            a3.g_2 factory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            k1.f_2.H(rowPolicy, composer, a3.h_2.f);
            k1.f_2.H(locals, composer, a3.h_2.e);
            k1.f_2.H(keyHash, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materialized, composer, a3.h_2.d);
            n2.f_2 icon = com.bumptech.glide.d_2.x();
            long tint = h2.c0_2.d(4278248959L);
            h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 13), tint, composer, 3504, 0);
            f0.d_2.h(f0.j2_2.r(modifier, spacing), composer);
            da_2.b(dt.a_2.J(R.string.pd_92, composer), null, h2.c0_2.d(4286634239L), td.b_2.q(11), null, p3.s_2.D,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Any lambdaId outside 0 to 28, negative values included, falls to the default and renders
        // lightRedLabel, so a new body needs its own case added before the default. o1 must be the
        // composer and o2 an Integer. A wrong type throws ClassCastException. A null o2 throws
        // NullPointerException wherever it is unboxed into a private body's int parameter.
        switch (this.lambdaId) {
            case 0:
                {
                    k1.f0_2 composer = (k1.f0_2) o1;
                    // Cases 0, 2, 10 and 18 delegate to static functions on
                    // ComposableSingletons$ProAccessGateKt. Those take the Integer first and the
                    // composer second, the reverse of the private bodies in this class.
                    ComposableSingletons$ProAccessGateKt.ProAccessGateNotice((Integer) o2, composer);
                    return zp.f0_2.a;
                }
            case 1:
                return letterDraftContent((k1.f0_2) o1, (Integer) o2);
            case 2:
                {
                    k1.f0_2 composer = (k1.f0_2) o1;
                    ComposableSingletons$ProAccessGateKt.ProAccessGateHeader((Integer) o2, composer);
                    return zp.f0_2.a;
                }
            case 3:
                return purpleIconLabelRow((k1.f0_2) o1, (Integer) o2);
            case 4:
                return redIconLabelRow((k1.f0_2) o1, (Integer) o2);
            case 5:
                return amberLabel((k1.f0_2) o1, (Integer) o2);
            case 6:
                return greenLabel((k1.f0_2) o1, (Integer) o2);
            case 7:
                return letterGreetingText((k1.f0_2) o1, (Integer) o2);
            case 8:
                return correctionRowWrite((k1.f0_2) o1, (Integer) o2);
            case 9:
                return correctionRowInterview((k1.f0_2) o1, (Integer) o2);
            case 10:
                {
                    k1.f0_2 composer = (k1.f0_2) o1;
                    ComposableSingletons$ProAccessGateKt.ProAccessGateFooter((Integer) o2, composer);
                    return zp.f0_2.a;
                }
            case 11:
                return greenIconLabelRow((k1.f0_2) o1, (Integer) o2);
            case 12:
                return restaurantGreetingText((k1.f0_2) o1, (Integer) o2);
            case 13:
                return amberIconLabelRow((k1.f0_2) o1, (Integer) o2);
            case 14:
                return nativeScoreLabel((k1.f0_2) o1, (Integer) o2);
            case 15:
                return informalQuoteText((k1.f0_2) o1, (Integer) o2);
            case 16:
                return fillInBlankText((k1.f0_2) o1, (Integer) o2);
            case 17:
                return formalQuoteText((k1.f0_2) o1, (Integer) o2);
            case 18:
                {
                    k1.f0_2 composer = (k1.f0_2) o1;
                    ComposableSingletons$ProAccessGateKt.ProAccessGateBadge((Integer) o2, composer);
                    return zp.f0_2.a;
                }
            case 19:
                return amberIconCaptionRow((k1.f0_2) o1, (Integer) o2);
            case 20:
                return scoreRow((k1.f0_2) o1, (Integer) o2);
            case 21:
                return xpRewardLabel((k1.f0_2) o1, (Integer) o2);
            case 22:
                return skillScoresCard((k1.f0_2) o1, (Integer) o2);
            case 23:
                return grayIconCaption((k1.f0_2) o1, (Integer) o2);
            case 24:
                return centeredGrayCaption((k1.f0_2) o1, (Integer) o2);
            case 25:
                return amberIconTitle((k1.f0_2) o1, (Integer) o2);
            case 26:
                return lightBlueLabel((k1.f0_2) o1, (Integer) o2);
            case 27:
                return answerHint((k1.f0_2) o1, (Integer) o2);
            case 28:
                return cyanIconLabelRow((k1.f0_2) o1, (Integer) o2);
            default:
                return lightRedLabel((k1.f0_2) o1, (Integer) o2);
        }
    }

    private final Object purpleIconLabelRow(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.o_2 modifier = a2.o_2.a;
            // spacing sets both the second padding argument and the spacer width between icon and
            // label. Changing it moves both.
            float spacing = 6;
            a2.r_2 padding = f0.d_2.D(modifier, 8, spacing);
            a2.h_2 verticalAlignment = a2.b_2.F;
            f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            k1.m1_2 locals = composer.l();
            a2.r_2 materialized = a2.a_2.c(padding, composer);
            a3.g_2 factory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            k1.f_2.H(rowPolicy, composer, a3.h_2.f);
            k1.f_2.H(locals, composer, a3.h_2.e);
            k1.f_2.H(keyHash, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materialized, composer, a3.h_2.d);
            n2.f_2 icon = com.bumptech.glide.c_2.t();
            // The tint literal matches the fourth chip in skillScoresCard and the second text of
            // letterDraftContent.
            long tint = h2.c0_2.d(4289956095L);
            h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 14), tint, composer, 3504, 0);
            f0.d_2.h(f0.j2_2.r(modifier, spacing), composer);
            da_2.b(dt.a_2.J(R.string.pd_69, composer), null, h2.c0_2.d(4291937513L), td.b_2.q(10), null, p3.s_2.B,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object redIconLabelRow(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.o_2 modifier = a2.o_2.a;
            // As in purpleIconLabelRow, spacing drives both the padding and the icon-to-label gap.
            float spacing = 4;
            a2.r_2 padding = f0.d_2.D(modifier, 8, spacing);
            a2.h_2 verticalAlignment = a2.b_2.F;
            f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            k1.m1_2 locals = composer.l();
            a2.r_2 materialized = a2.a_2.c(padding, composer);
            a3.g_2 factory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            k1.f_2.H(rowPolicy, composer, a3.h_2.f);
            k1.f_2.H(locals, composer, a3.h_2.e);
            k1.f_2.H(keyHash, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materialized, composer, a3.h_2.d);
            n2.f_2 icon = ok.q_2.D();
            // The tint literal is the same as wrongColor in both correction rows. The label's
            // literal also colors lightRedLabel.
            long tint = h2.c0_2.d(4294922834L);
            h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 13), tint, composer, 3504, 0);
            f0.d_2.h(f0.j2_2.r(modifier, spacing), composer);
            da_2.b(dt.a_2.J(R.string.pd_70, composer), null, h2.c0_2.d(4294937216L), td.b_2.q(11), null, p3.s_2.D,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object amberLabel(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            String label = dt.a_2.J(R.string.pd_125, composer);
            // The amber literal is shared with the third chip, amberIconTitle, amberIconLabelRow,
            // amberIconCaptionRow and xpRewardLabel.
            long color = h2.c0_2.d(4294948864L);
            long fontSize = td.b_2.q(11);
            p3.s_2 fontWeight = p3.s_2.D;
            da_2.b(label, f0.d_2.D(a2.o_2.a, 8, 4), color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597872, 0, 262056);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object greenLabel(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            String label = dt.a_2.J(R.string.pd_71, composer);
            long color = h2.c0_2.d(4278249078L);
            long fontSize = td.b_2.q(11);
            p3.s_2 fontWeight = p3.s_2.D;
            da_2.b(label, f0.d_2.D(a2.o_2.a, 8, 4), color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597872, 0, 262056);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object letterGreetingText(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // Literal text rather than an R.string lookup, like the other sample sentences in this
            // class, so resource overrides do not reach it.
            da_2.b("Dear Mr. Smith,\nI am writing to thank you for the interview yesterday...", null, h2.v_2.f,
                    td.b_2.p(12.5), null, p3.s_2.C, null, 0L, null, null, td.b_2.q(18), 0, false, 0, 0, null, null,
                    composer, 1597830, 48, 260010);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object correctionRowWrite(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.o_2 modifier = a2.o_2.a;
            a2.r_2 padding = f0.d_2.D(modifier, 6, 3);
            a2.h_2 verticalAlignment = a2.b_2.F;
            f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            k1.m1_2 locals = composer.l();
            a2.r_2 materialized = a2.a_2.c(padding, composer);
            a3.g_2 factory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            k1.f_2.H(rowPolicy, composer, a3.h_2.f);
            k1.f_2.H(locals, composer, a3.h_2.e);
            k1.f_2.H(keyHash, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materialized, composer, a3.h_2.d);
            // wrongColor is the same literal as redIconLabelRow's icon tint. The right-hand text
            // reuses the green literal used by greenLabel, nativeScoreLabel and scoreRow.
            long wrongColor = h2.c0_2.d(4294922834L);
            long fontSize = td.b_2.p(10.5);
            p3.s_2 fontWeight = p3.s_2.D;
            da_2.b("\u274c write", null, wrongColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 1597830, 0, 262058);
            long textColor = h2.v_2.f;
            // The arrow has a space on each side because no spacer is placed between these three
            // texts.
            da_2.b(" \u2794 ", null, h2.v_2.c(0.5F, textColor), td.b_2.p(10.5), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 24966, 0, 262122);
            da_2.b("\u2705 writing", null, h2.c0_2.d(4278249078L), td.b_2.p(10.5), null, fontWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            f0.d_2.h(new f0.l1_2(1.0F, true), composer);
            da_2.b(dt.a_2.J(R.string.pd_72, composer), null, h2.v_2.c(0.6F, textColor), td.b_2.p(9.5), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object correctionRowInterview(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.o_2 modifier = a2.o_2.a;
            a2.r_2 padding = f0.d_2.D(modifier, 6, 3);
            a2.h_2 verticalAlignment = a2.b_2.F;
            f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            k1.m1_2 locals = composer.l();
            a2.r_2 materialized = a2.a_2.c(padding, composer);
            a3.g_2 factory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            k1.f_2.H(rowPolicy, composer, a3.h_2.f);
            k1.f_2.H(locals, composer, a3.h_2.e);
            k1.f_2.H(keyHash, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materialized, composer, a3.h_2.d);
            // Same layout and literals as correctionRowWrite; only the two phrases and the pd_73
            // caption differ, so edits to one row usually belong in both.
            long wrongColor = h2.c0_2.d(4294922834L);
            long fontSize = td.b_2.p(10.5);
            p3.s_2 fontWeight = p3.s_2.D;
            da_2.b("\u274c for interview", null, wrongColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597830, 0, 262058);
            long textColor = h2.v_2.f;
            da_2.b(" \u2794 ", null, h2.v_2.c(0.5F, textColor), td.b_2.p(10.5), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 24966, 0, 262122);
            da_2.b("\u2705 for the interview", null, h2.c0_2.d(4278249078L), td.b_2.p(10.5), null, fontWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            f0.d_2.h(new f0.l1_2(1.0F, true), composer);
            da_2.b(dt.a_2.J(R.string.pd_73, composer), null, h2.v_2.c(0.6F, textColor), td.b_2.p(9.5), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object greenIconLabelRow(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.o_2 modifier = a2.o_2.a;
            // Padding and spacer use separate literals here (6 and 5), unlike the rows that share
            // one spacing value.
            a2.r_2 padding = f0.d_2.D(modifier, 8, 6);
            a2.h_2 verticalAlignment = a2.b_2.F;
            f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            k1.m1_2 locals = composer.l();
            a2.r_2 materialized = a2.a_2.c(padding, composer);
            a3.g_2 factory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            k1.f_2.H(rowPolicy, composer, a3.h_2.f);
            k1.f_2.H(locals, composer, a3.h_2.e);
            k1.f_2.H(keyHash, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materialized, composer, a3.h_2.d);
            n2.f_2 icon = com.bumptech.glide.f_2.l();
            long tint = h2.c0_2.d(4278249078L);
            h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 14), tint, composer, 3504, 0);
            f0.d_2.h(f0.j2_2.r(modifier, 5), composer);
            da_2.b(dt.a_2.J(R.string.pd_74, composer), null, h2.c0_2.d(4289197008L), td.b_2.q(10), null, p3.s_2.B,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object restaurantGreetingText(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            da_2.b("Good evening! Welcome to our restaurant. Are you ready to order your dinner?", null, h2.v_2.f,
                    td.b_2.q(13), null, p3.s_2.C, null, 0L, null, new w3.k(1), td.b_2.q(19), 0, false, 0, 0, null,
                    null, composer, 1597830, 48, 258986);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object amberIconLabelRow(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.o_2 modifier = a2.o_2.a;
            // spacing drives both the padding and the icon-to-label gap. The icon comes from the
            // same call as purpleIconLabelRow's, tinted differently.
            float spacing = 4;
            a2.r_2 padding = f0.d_2.D(modifier, 8, spacing);
            a2.h_2 verticalAlignment = a2.b_2.F;
            f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            k1.m1_2 locals = composer.l();
            a2.r_2 materialized = a2.a_2.c(padding, composer);
            a3.g_2 factory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            k1.f_2.H(rowPolicy, composer, a3.h_2.f);
            k1.f_2.H(locals, composer, a3.h_2.e);
            k1.f_2.H(keyHash, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materialized, composer, a3.h_2.d);
            n2.f_2 icon = com.bumptech.glide.c_2.t();
            long tint = h2.c0_2.d(4294948864L);
            h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 13), tint, composer, 3504, 0);
            f0.d_2.h(f0.j2_2.r(modifier, spacing), composer);
            // The text literal is shared with amberIconCaptionRow's label, while the tint is the
            // common amber value.
            da_2.b(dt.a_2.J(R.string.pd_75, composer), null, h2.c0_2.d(4294959234L), td.b_2.q(11), null, p3.s_2.D,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object nativeScoreLabel(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            long color = h2.c0_2.d(4278249078L);
            long fontSize = td.b_2.q(11);
            p3.s_2 fontWeight = p3.s_2.D;
            da_2.b("100% Native", f0.d_2.D(a2.o_2.a, 8, 4), color, fontSize, null, fontWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 1597878, 0, 262056);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object informalQuoteText(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            da_2.b("\"I want to know if you made decision about job.\"", null, h2.v_2.c(0.7F, h2.v_2.f), td.b_2.q(11),
                    null, null, null, 0L, null, null, td.b_2.q(15), 0, false, 0, 0, null, null, composer, 24966, 48,
                    260074);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object fillInBlankText(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            da_2.b("If I ______ about the meeting earlier, I would have attended.", null, h2.v_2.f, td.b_2.q(12), null,
                    p3.s_2.D, null, 0L, null, null, td.b_2.q(18), 0, false, 0, 0, null, null, composer, 1597830, 48,
                    260010);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object formalQuoteText(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            da_2.b("\"I would greatly appreciate an update regarding the next steps in the selection process.\"", null,
                    h2.c0_2.d(4286634239L), td.b_2.p(11.5), null, p3.s_2.D, null, 0L, null, null, td.b_2.q(16), 0,
                    false, 0, 0, null, null, composer, 1597830, 48, 260010);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object amberIconCaptionRow(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.o_2 modifier = a2.o_2.a;
            a2.r_2 padding = f0.d_2.D(modifier, 8, 6);
            a2.h_2 verticalAlignment = a2.b_2.F;
            f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            k1.m1_2 locals = composer.l();
            a2.r_2 materialized = a2.a_2.c(padding, composer);
            a3.g_2 factory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            k1.f_2.H(rowPolicy, composer, a3.h_2.f);
            k1.f_2.H(locals, composer, a3.h_2.e);
            k1.f_2.H(keyHash, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materialized, composer, a3.h_2.d);
            n2.f_2 icon = hu.g_2.K();
            long tint = h2.c0_2.d(4294948864L);
            h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 14), tint, composer, 3504, 0);
            f0.d_2.h(f0.j2_2.r(modifier, 5), composer);
            da_2.b(dt.a_2.J(R.string.pd_78, composer), null, h2.c0_2.d(4294959234L), td.b_2.q(10), null, p3.s_2.B,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object scoreRow(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.o_2 modifier = a2.o_2.a;
            a2.r_2 padding = f0.d_2.D(modifier, 10, 5);
            a2.h_2 verticalAlignment = a2.b_2.F;
            f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            k1.m1_2 locals = composer.l();
            a2.r_2 materialized = a2.a_2.c(padding, composer);
            a3.g_2 factory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            k1.f_2.H(rowPolicy, composer, a3.h_2.f);
            k1.f_2.H(locals, composer, a3.h_2.e);
            k1.f_2.H(keyHash, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materialized, composer, a3.h_2.d);
            // "96%" is a fixed string and is not derived from the chip values in skillScoresCard.
            da_2.b("96%", null, h2.c0_2.d(4278249078L), td.b_2.q(15), null, p3.s_2.F, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597830, 0, 262058);
            f0.d_2.h(f0.j2_2.r(modifier, 6), composer);
            da_2.b(dt.a_2.J(R.string.pd_79, composer), null, h2.c0_2.d(4278249078L), td.b_2.p(11.5), null, p3.s_2.D,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object xpRewardLabel(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            long color = h2.c0_2.d(4294948864L);
            long fontSize = td.b_2.q(11);
            p3.s_2 fontWeight = p3.s_2.D;
            da_2.b("\ud83c\udf1f +30 XP", f0.d_2.D(a2.o_2.a, 8, 4), color, fontSize, null, fontWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597878, 0, 262056);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private final Object lightRedLabel(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            String label = dt.a_2.J(R.string.pd_93, composer);
            long color = h2.c0_2.d(4294937216L);
            long fontSize = td.b_2.q(11);
            p3.s_2 fontWeight = p3.s_2.D;
            da_2.b(label, f0.d_2.D(a2.o_2.a, 8, 4), color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597872, 0, 262056);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }
}
