/*
 * A single object type stands behind many small composable bodies. The constructor fixes lambdaId,
 * and invoke, the two-argument method required by pq.d_2, switches on it to one of 23 private
 * methods. Each case passes the composer from the first argument and the int unboxed from the
 * second. Every private method calls composer.S with changed & 1 and with whether changed & 3
 * differs from 2, runs its block only when that call returns true, and otherwise calls composer.V.
 * A block is either one da_2.b call with a string and styling arguments, or a row that opens with
 * composer.f0, makes a fixed series of k1.f_2 calls and child calls, and ends with
 * composer.p(true). No body assigns any field, and every body returns zp.f0_2.a on both branches.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.R;
import com.welmerel.app.ui.theme.ColorKt;

import app.ui.compose2.da_2;

/**
 * Composable lambda bodies used by the pro access gate; {@link #lambdaId} selects which body runs.
 */
public final class ProAccessGateContent implements pq.d_2 {
    /**
     * Set once in the constructor and read only by invoke. The ids that have their own case are 3,
     * 5 to 9, 11 to 17, 19 to 21 and 23 to 28. The ids 0 to 2, 4, 10, 18, 22 and anything above 28
     * all reach the default branch.
     */
    public final int lambdaId;

    /**
     * Accepts any int without a range check, so an id with no case is only noticed when invoke
     * falls through to its default.
     */
    public ProAccessGateContent(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    /**
     * Row body for id 23: an icon from td.e_2.s, the value 6 through f0.j2_2.r, then the pd_84
     * string, with the icon and the text sharing the tint h2.v_2.b. This body and amberIconTitle
     * are the only row bodies that pad through f0.d_2.E(modifier, 0.0F, 9, 1) and pass f0.j_2.e
     * with 54 to f0.e2_2.a. The other row bodies pad through f0.d_2.D and pass f0.j_2.a with 48.
     */
    private final Object grayIconCaption(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        // Worked values for the gate: changed 2 gives S(0, false), changed 3 gives S(1, true) and
        // changed 0 gives S(0, true). Only the result of that call decides whether the block below
        // runs or composer.V does, and every body in the class uses this same test.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.o_2 modifier = a2.o_2.a;
            a2.r_2 padding = f0.d_2.E(modifier, 0.0F, 9, 1);
            f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.e, a2.b_2.F, composer, 54);
            // Long.hashCode folds composer.T to an int as (int) (T ^ (T >>> 32)). A T of 5 gives
            // 5, and a T of 1L << 32 gives 1.
            int keyHash = Long.hashCode(composer.T);
            k1.m1_2 locals = composer.l();
            a2.r_2 materialized = a2.a_2.c(padding, composer);
            a3.g_2 factory = a3.h_2.b;
            // composer.f0 is called before the composer.S field is tested. The k1.f_2 calls that
            // follow come in the same order in every row body, so a new row body should copy this
            // whole sequence unchanged.
            composer.f0();
            // composer.S here is a boolean field, not the two-argument S call at the top of the
            // method. When the field is true, the factory from a3.h_2.b goes to composer.k;
            // otherwise composer.p0 is called.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            // Four values go to k1.f_2.H in this order: row policy, locals, key hash, then the
            // materialized modifier. Each is paired with its own a3.h_2 key, and k1.f_2.D with
            // a3.h_2.h sits between the key hash and the modifier.
            k1.f_2.H(rowPolicy, composer, a3.h_2.f);
            k1.f_2.H(locals, composer, a3.h_2.e);
            k1.f_2.H(keyHash, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materialized, composer, a3.h_2.d);
            n2.f_2 icon = td.e_2.s();
            long tint = h2.v_2.b;
            h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 14), tint, composer, 3504, 0);
            f0.d_2.h(f0.j2_2.r(modifier, 6), composer);
            // dt.a_2.J receives the composer along with the resource id, so the string is looked
            // up inside this body each time the true branch runs.
            da_2.b(dt.a_2.J(R.string.pd_84, composer), null, tint, td.b_2.p(11.5), null, p3.s_2.F, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            // composer.p(true) is the last call in the true branch and pairs with the composer.f0
            // call above it. Neither of the two runs on the composer.V path.
            composer.p(true);
        } else {
            composer.V();
        }
        // Returning the same zp.f0_2.a from both branches means invoke's caller gets an identical
        // result whether the block ran or composer.V did.
        return zp.f0_2.a;
    }

    /**
     * Id 24 makes one da_2.b call: the pd_12 string, the only color taken from ColorKt, size 11
     * through td.b_2.q, and a w3.k(2) in the tenth argument. restaurantGreetingText puts w3.k(1)
     * in that argument, and every other body passes null there.
     */
    private final Object centeredGrayCaption(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            da_2.b(dt.a_2.J(R.string.pd_12, composer), null, ColorKt.getTextGray(), td.b_2.q(11), null, null, null, 0L,
                    null, new w3.k(2), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261098);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    /**
     * Id 25 uses the same row layout as grayIconCaption, but the icon comes from
     * com.bumptech.glide.e_2.x with a literal tint. The pd_85 text uses h2.v_2.f and weight
     * p3.s_2.D, rather than the tint and p3.s_2.F.
     */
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
            // The tint literal 4294948864L also appears in amberLabel, amberIconLabelRow,
            // amberIconCaptionRow and xpRewardLabel, so changing it means editing each of those
            // five places.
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

    /**
     * Id 26 has the plain label shape: a resource string and a modifier built inline, with no row
     * and no composer.f0 or composer.p pair. amberLabel, greenLabel and lightRedLabel pad with
     * f0.d_2.D(..., 8, 4), while this body uses 8 and 3.
     */
    private final Object lightBlueLabel(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            String label = dt.a_2.J(R.string.pd_91, composer);
            // The same color literal is the text color in cyanIconLabelRow and formalQuoteText.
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

    /**
     * Id 27 passes the literal "A) knew" with padding 8 and 4, like nativeScoreLabel and
     * xpRewardLabel. Unlike those two, it leaves the weight argument null and takes its color from
     * h2.v_2.c with 0.6F and h2.v_2.f.
     */
    private final Object answerHint(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // A size with a fractional part, such as 10.5 here, goes through td.b_2.p as a double,
            // and a whole size goes through td.b_2.q as an int. Every body in the class keeps to
            // this split.
            long color = h2.v_2.c(0.6F, h2.v_2.f);
            long fontSize = td.b_2.p(10.5);
            da_2.b("A) knew", f0.d_2.D(a2.o_2.a, 8, 4), color, fontSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 25014, 0, 262120);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    /**
     * Id 28 is a row with an icon from com.bumptech.glide.d_2.x and the pd_92 string. Its icon
     * size of 13 is shared only with amberIconLabelRow; every other icon passes 14 to f0.j2_2.n.
     */
    private final Object cyanIconLabelRow(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // spacing is both the second number given to f0.d_2.D and the value given to
            // f0.j2_2.r. With 4, the calls are f0.d_2.D(modifier, 8, 4) and f0.j2_2.r(modifier,
            // 4), and changing it moves both.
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
            // This tint literal appears nowhere else in the class.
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

    /**
     * Each case casts the arguments, delegates in one statement and returns the body's zp.f0_2.a
     * unchanged. Apart from choosing the body, invoke adds no behavior, and since lambdaId never
     * changes, one instance always reaches the same body.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        // Any lambdaId without a case, negative values included, falls to the default and renders
        // lightRedLabel, so a new body needs its own case added before the default. o1 must be the
        // composer and o2 an Integer. A wrong type throws ClassCastException. A null o2 throws
        // NullPointerException wherever it is unboxed into a private body's int parameter.
        switch (this.lambdaId) {
            case 3:
                return purpleIconLabelRow((k1.f0_2) o1, (Integer) o2);
            case 5:
                return amberLabel((k1.f0_2) o1, (Integer) o2);
            case 6:
                return greenLabel((k1.f0_2) o1, (Integer) o2);
            case 7:
                return letterGreetingText((k1.f0_2) o1, (Integer) o2);
            // Ids 8 and 9 reach two bodies that make the same calls with the same styling and
            // differ only in their strings.
            case 8:
                return correctionRowWrite((k1.f0_2) o1, (Integer) o2);
            case 9:
                return correctionRowInterview((k1.f0_2) o1, (Integer) o2);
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
            case 19:
                return amberIconCaptionRow((k1.f0_2) o1, (Integer) o2);
            case 20:
                return scoreRow((k1.f0_2) o1, (Integer) o2);
            case 21:
                return xpRewardLabel((k1.f0_2) o1, (Integer) o2);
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

    /**
     * Id 3 draws its icon from com.bumptech.glide.c_2.t, which amberIconLabelRow also uses with a
     * different tint. The pd_69 string follows at size 10 with weight p3.s_2.B, and both the icon
     * tint and the text color are literals not used by any other body.
     */
    private final Object purpleIconLabelRow(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.o_2 modifier = a2.o_2.a;
            // Here spacing is 6, so the row padding is 8 and 6 and the gap passed through
            // f0.j2_2.r is also 6.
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

    /**
     * Id 5 is a single label: pd_125 at size 11 with weight p3.s_2.D and padding 8 and 4 built
     * inline. It makes no row calls, so there is no composer.f0 and composer.p(true) pair to keep
     * matched.
     */
    private final Object amberLabel(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            String label = dt.a_2.J(R.string.pd_125, composer);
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

    /**
     * Id 6 takes the same shape and arguments as amberLabel, apart from the pd_71 string and its
     * color literal.
     */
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

    /**
     * Id 7 is a fixed sample letter opening split into two lines by the \n, at size 12.5 with
     * weight p3.s_2.C and td.b_2.q(18) in the eleventh argument. The text bodies that fill that
     * argument are this one, restaurantGreetingText, informalQuoteText, fillInBlankText and
     * formalQuoteText, and each passes 48 rather than 0 as the middle of the three trailing ints.
     */
    private final Object letterGreetingText(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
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
            // The right-hand text reuses the green literal used by greenLabel, nativeScoreLabel and
            // scoreRow.
            long wrongColor = h2.c0_2.d(4294922834L);
            // fontSize is used only by the first text. The third text repeats td.b_2.p(10.5) while
            // reusing fontWeight, so a size change has to be made in both places.
            long fontSize = td.b_2.p(10.5);
            p3.s_2 fontWeight = p3.s_2.D;
            da_2.b("\u274c write", null, wrongColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 1597830, 0, 262058);
            // textColor is the base for two derived colors: the arrow takes 0.5F of it and the
            // trailing caption 0.6F, both through h2.v_2.c.
            long textColor = h2.v_2.f;
            da_2.b(" \u2794 ", null, h2.v_2.c(0.5F, textColor), td.b_2.p(10.5), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 24966, 0, 262122);
            da_2.b("\u2705 writing", null, h2.c0_2.d(4278249078L), td.b_2.p(10.5), null, fontWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
            // The guard tests the same 1.0F literal that f0.l1_2 receives below. With that value
            // the branch is skipped; only a weight that is not above zero, NaN included, would
            // reach g0.a_2.a with its message.
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // f0.l1_2 is built with 1.0F and true and is the only weighted item in the row. Placed
            // between the corrected form and the caption, it comes after the three short texts and
            // before the caption.
            f0.d_2.h(new f0.l1_2(1.0F, true), composer);
            da_2.b(dt.a_2.J(R.string.pd_72, composer), null, h2.v_2.c(0.6F, textColor), td.b_2.p(9.5), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    /**
     * Id 9 mirrors correctionRowWrite call for call, down to the weight guard and the f0.l1_2
     * item. It swaps in the interview phrases and the pd_73 caption.
     */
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

    /**
     * Id 11 draws an icon from com.bumptech.glide.f_2.l with a gap of 5, then the pd_74 string at
     * size 10 with weight p3.s_2.B. Its text color literal, 4289197008L, is used by no other body.
     */
    private final Object greenIconLabelRow(k1.f0_2 composer, int changed) {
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

    /**
     * Id 12 passes one literal sentence at size 13 with weight p3.s_2.C, 19 in the eleventh
     * argument and w3.k(1) in the tenth.
     */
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

    /**
     * Id 13 draws its icon at size 13 with the 4294948864L tint, then the pd_75 string at size 11
     * and weight p3.s_2.D. The text color literal 4294959234L is shared only with
     * amberIconCaptionRow.
     */
    private final Object amberIconLabelRow(k1.f0_2 composer, int changed) {
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.o_2 modifier = a2.o_2.a;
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
            da_2.b(dt.a_2.J(R.string.pd_75, composer), null, h2.c0_2.d(4294959234L), td.b_2.q(11), null, p3.s_2.D,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    /**
     * Id 14 has the inline label shape with a literal "100% Native" text. The two literal-text
     * labels, this one and xpRewardLabel, pass 1597878 as the first trailing int, where the
     * resource-string labels pass 1597872.
     */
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

    /**
     * Id 15 passes a fixed quoted sentence, with the quotes escaped inside the literal. Its color
     * is 0.7F of h2.v_2.f, it has no weight, and 15 is in the eleventh argument.
     */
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

    /**
     * Id 16 writes the blank as six underscores inside the literal itself, so nothing in this body
     * fills it or measures it.
     */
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

    /**
     * Id 17 passes a fixed quote at 11.5 through td.b_2.p, with weight p3.s_2.D and 16 in the
     * eleventh argument. It is the only text body that sets a color literal rather than h2.v_2.f.
     */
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

    /**
     * Id 19 is the only body whose icon comes from hu.g_2.K. Otherwise it matches
     * greenIconLabelRow: padding 8 and 6, icon size 14, a gap of 5, and the pd_78 string at size
     * 10 with weight p3.s_2.B.
     */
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

    /**
     * Id 20 is the only row padded with 10 and 5. It holds two texts with no icon, both in the
     * 4278249078L color: a size 15 value with weight p3.s_2.F, a gap of 6, then the pd_79 string
     * at 11.5.
     */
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
            // "96%" is a fixed string and is not derived from any score.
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

    /**
     * As the default body, this is what any id without a case shows. The pd_93 string uses the
     * 4294937216L color, which no other body uses; apart from the string and that color, it
     * matches amberLabel argument for argument.
     */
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
