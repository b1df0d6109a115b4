/*
 * Holds a fixed index and a string, and on each invoke call switches on the index to pick one
 * branch that passes the string, or a string derived from it, to h1.da_2.b together with colours,
 * sizes and weights such as ColorKt getters, td.b_2.q results and p3.s_2 values. Every branch
 * casts its two arguments to k1.f0_2 and Integer and asks composer.S whether to go on; when it
 * says no, the branch only calls composer.V. All branches return the same zp.f0_2.a value.
 * Branches 6 and 10 to 13 also open a node with composer.f0, fill it through k1.f_2.H, make their
 * further calls and close it with composer.p(true). Branch 6 builds a vector once and caches it in
 * the static field hu.g_2.j; apart from that, the only state is the two final fields.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;

/**
 * Single callback type serving many text spots, where caseIndex picks the branch in invoke and
 * label is the text that branch shows. Values 1 to 4 and 6 to 21 have their own branch, and any other value,
 * including a negative one, falls to the default branch. Several branches are exact copies (1 and
 * 19, 2 and 3, 7 and 8, 15 to 18), so editing one of them does not change its twin.
 */
public final class ScreenTextContent implements pq.d_2 {
    /**
     * Final and set only by the constructors, so one instance always takes the same branch; for
     * example 5 or 0 both land in the default branch.
     */
    public final int caseIndex;
    /**
     * Most branches pass it straight to h1.da_2.b. Branch 4 may swap it for a fixed placeholder,
     * branch 14 uses it only as a switch key, and the default branch only checks it for null.
     */
    public final String label;

    /**
     * Two-argument form: the int becomes caseIndex directly, so new ScreenTextContent(s, 9) takes
     * branch 9.
     */
    public ScreenTextContent(String str, int i) {
        this.caseIndex = i;
        this.label = str;
    }

    /**
     * Each branch casts composerArg to k1.f0_2 and unboxes changedArg as an Integer. A null
     * changedArg therefore throws NullPointerException, and a wrong type throws
     * ClassCastException, before any styling value is built.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Copied to locals once. Branches 4, 14 and the default read text, while the rest read
        // this.label directly, which holds the same value.
        int index = this.caseIndex;
        String text = this.label;
        // Shared starting value. Branches 1, 4, 6, 9, 10, 19 and 20 pass it to f0.d_2.D or f0.j2_2
        // helpers to get the a2.r_2 they hand on, and branches 11 to 13 pass it unchanged to
        // a2.a_2.c.
        a2.o_2 modifierCompanion = a2.o_2.a;
        // Never reassigned, so every (changed & 3) != 2 ? true : defaultChanged test reduces to
        // (changed & 3) != 2. For example, changed 2 or 6 gives false, while 0, 1, 3 or 5 give
        // true.
        boolean defaultChanged = false;
        // The single value every branch returns, whether or not composer.S let it go on.
        zp.f0_2 unit = zp.f0_2.a;
        // There is no case 5, so caseIndex 5 reaches the default branch just as 0, 22 or -1 do.
        switch (index) {
            case 1:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The first argument is the low bit of changed; for example, changed 3 gives 1
                    // and true. When composer.S returns false, none of the colour, size or
                    // modifier values below are built.
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                        long primary = ColorKt.getPrimary();
                        // f0.d_2.D gets 8 and 4 here, and branch 19 repeats the same pair, so a
                        // change to these numbers has to be made in both copies.
                        a2.r_2 paddingSymmetric = f0.d_2.D(modifierCompanion, 8, 4);
                        p3.s_2 fontWeight = p3.s_2.D;
                        long fontSize = td.b_2.q(12);
                        // The trailing ints 1597488, 0 and 262056 travel with this exact argument
                        // list; branch 19, with identical arguments, passes identical ints.
                        h1.da_2.b(this.label, paddingSymmetric, primary, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 1597488, 0, 262056);
                    } else {
                        // On the false path only composer.V runs; no ColorKt getter or td.b_2.q
                        // call is made.
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                        long textLight = ColorKt.getTextLight();
                        p3.s_2 fontWeight = p3.s_2.D;
                        // Only branches 2, 3 and 21 fill the seventh argument with a p3.i_2; here
                        // it comes from GuideMeScreenKt.getGuideFontFamily on every pass.
                        p3.i_2 fontFamily = GuideMeScreenKt.getGuideFontFamily();
                        h1.da_2.b(this.label, null, textLight, 0L, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 14155776, 0, 261946);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                        long textLight = ColorKt.getTextLight();
                        p3.s_2 fontWeight = p3.s_2.D;
                        p3.i_2 fontFamily = GuideMeScreenKt.getGuideFontFamily();
                        h1.da_2.b(this.label, null, textLight, 0L, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 14155776, 0, 261946);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                        // When yq.k.w0(text) returns true, the fixed Arabic placeholder is passed
                        // on instead; otherwise text goes through unchanged. The test runs again
                        // on every pass that composer.S lets through.
                        String displayText = yq.k.w0(text) ? "(لم يتعرف)" : text;
                        long textLight = ColorKt.getTextLight();
                        // Size 13 is used by this branch alone.
                        long fontSize = td.b_2.q(13);
                        // f0.j2_2.f with 1.0F is the same call that branches 9 and 10 make on
                        // modifierCompanion.
                        h1.da_2.b(displayText, f0.j2_2.f(modifierCompanion, 1.0F), textLight, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 24624, 0, 262120);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 6:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Same test as in the other branches, written without the defaultChanged
                    // ternary, which gives the identical result.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        a2.r_2 paddingSymmetric = f0.d_2.D(modifierCompanion, 12, 10);
                        a2.h_2 verticalAlignment = a2.b_2.F;
                        // f0.e2_2.a gets f0.j_2.a and a2.b_2.F; branch 10 builds the same
                        // rowPolicy, and both later hand it to k1.f_2.H under the key a3.h_2.f.
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                        // Long.hashCode folds the 64-bit composer.T into an int by XOR-ing its
                        // high and low 32 bits; that int is then stored under a3.h_2.g.
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 materialized = a2.a_2.c(paddingSymmetric, composer);
                        // The getClass call dereferences a3.i_2.g, so a null there throws
                        // NullPointerException before composer.f0 runs.
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        // In branches 6 and 10 to 13, each composer.f0 is matched by exactly one
                        // composer.p(true) at the end of the same if-block. Code added between
                        // them must not return early, or the pair is split.
                        composer.f0();
                        // Here S is read as a boolean field, not called as a method. It picks
                        // composer.k with nodeFactory or composer.p0, and both paths then go on to
                        // the same k1.f_2 calls.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        // The five k1.f_2 calls use the a3.h_2 keys in the order f, e, g, h, d,
                        // and this order is the same in branches 6 and 10 to 13. k1.f_2.D takes
                        // only the composer and the key h.
                        k1.f_2.H(rowPolicy, composer, a3.h_2.f);
                        k1.f_2.H(localMap, composer, a3.h_2.e);
                        k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(materialized, composer, a3.h_2.d);
                        // Build the screenshot icon once and cache it
                        n2.f_2 icon = hu.g_2.j;
                        // Only a call that finds hu.g_2.j null builds the vector. The field is
                        // static, so the result is shared by every instance and reused on every
                        // later call.
                        if (icon == null) {
                            // The name and the four 24.0F sizes go to n2.e_2. The path coordinates
                            // below lie in the same 24-unit range; for example, the outline starts
                            // at 17.0F, 1.01F.
                            n2.e_2 iconBuilder = new n2.e_2("Filled.Screenshot", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int vectorDefaultValue = n2.j0_2.a;
                            h2.t0_2 fillBrush = new h2.t0_2(h2.v_2.b);
                            // a0.m_2.y starts the n2.g_2 that the calls below extend one after
                            // another. Their order is kept until path.a is handed to n2.e_2.a, so
                            // reordering any step changes what is handed over.
                            n2.g_2 path = a0.m_2.y(17.0F, 1.01F, 7.0F, 1.0F);
                            path.d(5.9F, 1.0F, 5.0F, 1.9F, 5.0F, 3.0F);
                            path.n(18.0F);
                            path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.g(10.0F);
                            path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.m(3.0F);
                            path.d(19.0F, 1.9F, 18.1F, 1.01F, 17.0F, 1.01F);
                            path.c();
                            path.j(17.0F, 18.0F);
                            path.f(7.0F);
                            path.m(6.0F);
                            // This step and the one at 138 go through m1_2.x, which receives the
                            // same path object and four floats at this exact point in the
                            // sequence.
                            com.google.android.gms.internal.firebase_auth_api.m1_2.x(path, 10.0F, 18.0F, 9.5F, 8.5F);
                            path.f(12.0F);
                            path.m(7.0F);
                            path.f(8.0F);
                            path.n(4.0F);
                            com.google.android.gms.internal.firebase_auth_api.m1_2.x(path, 1.5F, 8.5F, 12.0F, 17.0F);
                            path.g(4.0F);
                            path.n(-4.0F);
                            path.g(-1.5F);
                            path.n(2.5F);
                            path.f(12.0F);
                            path.m(17.0F);
                            path.c();
                            // n2.e_2.a receives path.a with fillBrush and 14336 before
                            // iconBuilder.b() produces the n2.f_2 that is stored.
                            n2.e_2.a(iconBuilder, path.a, 0, fillBrush, 14336);
                            icon = iconBuilder.b();
                            // Stored only after b() returns, so an exception while building leaves
                            // hu.g_2.j null and the next call tries again.
                            hu.g_2.j = icon;
                        }
                        long primary = ColorKt.getPrimary();
                        // The icon gets f0.j2_2.n with 16, and the gap after it gets f0.j2_2.r
                        // with 8, both built from modifierCompanion.
                        h1.g3_2.b(icon, null, f0.j2_2.n(modifierCompanion, 16), primary, composer, 432, 0);
                        f0.d_2.h(f0.j2_2.r(modifierCompanion, 8), composer);
                        long textGray = ColorKt.getTextGray();
                        // Size 12 with textGray is shared with branch 9, which also adds
                        // fillMaxWidth and w3.k(2).
                        long fontSize = td.b_2.q(12);
                        h1.da_2.b(this.label, null, textGray, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 24576, 0, 262122);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 7:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                        // A new w3.k(5) is made on each pass and passed as the tenth argument;
                        // branches 9 and 21 pass w3.k(2) and w3.k(3) in the same slot.
                        w3.k textAlign = new w3.k(5);
                        // All colour and size slots here are 0L and the ints are 0, 0 and 261118.
                        // Only textAlign and that last int differ from the bare call in branches
                        // 15 to 18, which pass 262142.
                        h1.da_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 261118);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 8:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                        w3.k textAlign = new w3.k(5);
                        h1.da_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 261118);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 9:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                        long textGray = ColorKt.getTextGray();
                        long fontSize = td.b_2.q(12);
                        a2.r_2 fillMaxWidth = f0.j2_2.f(modifierCompanion, 1.0F);
                        // The only branch using w3.k(2); together with fillMaxWidth it differs
                        // from branch 6's text call, which uses the same textGray and size 12.
                        w3.k textAlign = new w3.k(2);
                        h1.da_2.b(this.label, fillMaxWidth, textGray, fontSize, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer,
                                24624, 0, 261096);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 10:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    int zero = SentenceLearningScreenKt.zero;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        a2.r_2 fillMaxWidth = f0.j2_2.f(modifierCompanion, 1.0F);
                        a2.h_2 verticalAlignment = a2.b_2.F;
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 materialized = a2.a_2.c(fillMaxWidth, composer);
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
                        // One value feeds both f0.j2_2.n in the next call and f0.j2_2.r in the one
                        // after, so changing 8 changes both together.
                        float dotSize = 8;
                        f0.r_2.a(z.n_2.g(f0.j2_2.n(modifierCompanion, dotSize), ColorKt.getPrimary(), n0.e_2.a), composer, 0);
                        f0.d_2.h(f0.j2_2.r(modifierCompanion, dotSize), composer);
                        // textStyle comes from composer.j with h1.pb_2.a, cast to h1.ob_2 and read
                        // through field h. It goes into the last object slot of h1.da_2.b, which
                        // every other branch leaves null.
                        l3.n0_2 textStyle = ((h1.ob_2) composer.j(h1.pb_2.a)).h;
                        long primary = ColorKt.getPrimary();
                        // p3.s_2.F appears only here; every other branch that sets a weight uses
                        // p3.s_2.D.
                        p3.s_2 fontWeight = p3.s_2.F;
                        h1.da_2.b(this.label, null, primary, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                                composer, 1572864, 0, 131002);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 11:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    int zero = SentenceLearningScreenKt.zero;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // f0.y_2.a gets f0.j_2.c, a2.b_2.H and 0; branches 12 and 13 build the
                        // identical columnPolicy.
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
                        // h2.v_2.f is read once into white. The first call uses it as is, and the
                        // second passes it through h2.v_2.c.
                        long white = h2.v_2.f;
                        p3.s_2 fontWeight = p3.s_2.D;
                        long fontSize = td.b_2.q(18);
                        h1.da_2.b(this.label, null, white, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 1597824, 0, 262058);
                        // The escaped fixed string takes its colour from h2.v_2.c(0.6F, white) and
                        // its size from td.b_2.q(11); branches 12 and 13 pass 0.7F and 12 in the
                        // same places.
                        h1.da_2.b("\u0627\u0633\u062d\u0628 \u0644\u0644\u064a\u0633\u0627\u0631 \u0644\u0644\u062c\u0645\u0644\u0629 \u0627\u0644\u062a\u0627\u0644\u064a\u0629",
                                null, h2.v_2.c(0.6F, white), td.b_2.q(11), null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 24966, 0, 262122);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 12:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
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
                        long white = h2.v_2.f;
                        p3.s_2 fontWeight = p3.s_2.D;
                        // Differs from branch 13 only in this size, 20 against 18, and in its
                        // fixed second string.
                        long fontSize = td.b_2.q(20);
                        h1.da_2.b(this.label, null, white, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 1597824, 0, 262058);
                        h1.da_2.b("اختر الدرس المناسب",
                                null, h2.v_2.c(0.7F, white), td.b_2.q(12), null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 24966, 0, 262122);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 13:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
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
                        long white = h2.v_2.f;
                        p3.s_2 fontWeight = p3.s_2.D;
                        long fontSize = td.b_2.q(18);
                        h1.da_2.b(this.label, null, white, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 1597824, 0, 262058);
                        h1.da_2.b("اختر الجملة لبدء التعلم",
                                null, h2.v_2.c(0.7F, white), td.b_2.q(12), null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 24966, 0, 262122);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 14:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                        String title;
                        // Switch on a String: a null label throws NullPointerException here, and
                        // any value other than the four SENTENCE_L keys gets the default title.
                        switch (text) {
                            case "SENTENCE_L1":
                                title = "المستوى الأول - الوحدات";
                                break;
                            case "SENTENCE_L2":
                                title = "المستوى الثاني - الوحدات";
                                break;
                            case "SENTENCE_L3":
                                title = "المستوى الثالث - الوحدات";
                                break;
                            case "SENTENCE_L4":
                                title = "المستوى الرابع - الوحدات";
                                break;
                            default:
                                title = "الوحدات";
                                break;
                        }
                        // label itself is never passed on; only the title chosen above is, with
                        // h2.v_2.f and p3.s_2.D.
                        h1.da_2.b(title, null, h2.v_2.f, 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1573248, 0, 262074);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 15:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                        // Branches 15 to 18 pass only label and composer, leave every other slot
                        // at 0L, null, 0 or false, and end with 262142.
                        h1.da_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 16:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                        h1.da_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 17:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                        h1.da_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 18:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                        h1.da_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 19:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                        long primary = ColorKt.getPrimary();
                        a2.r_2 paddingSymmetric = f0.d_2.D(modifierCompanion, 8, 4);
                        p3.s_2 fontWeight = p3.s_2.D;
                        long fontSize = td.b_2.q(12);
                        h1.da_2.b(this.label, paddingSymmetric, primary, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 1597488, 0, 262056);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 20:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultIndex = StatsScreenKt.DEFAULT_INDEX;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                        long primary = ColorKt.getPrimary();
                        // 12 and 6 differ from the 8 and 4 used in branches 1 and 19, and the
                        // fourth slot stays 0L, so no size is given.
                        a2.r_2 paddingSymmetric = f0.d_2.D(modifierCompanion, 12, 6);
                        p3.s_2 fontWeight = p3.s_2.D;
                        h1.da_2.b(this.label, paddingSymmetric, primary, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 1572912, 0, 262072);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 21:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                        long white = h2.v_2.f;
                        // Size 15 is used by this branch alone.
                        long fontSize = td.b_2.q(15);
                        p3.s_2 fontWeight = p3.s_2.D;
                        p3.i_2 honorSansFontFamily = Typography_androidKt.getHonorSansFontFamily();
                        // Together with getHonorSansFontFamily, w3.k(3) makes this the only branch
                        // that passes both an alignment and a font family.
                        w3.k textAlign = new w3.k(3);
                        h1.da_2.b(this.label, null, white, fontSize, null, fontWeight, honorSansFontFamily, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer,
                                1597824, 0, 260906);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                        // label is only tested for null. Any non-null label selects the first
                        // fixed string and null selects the second. This branch also serves
                        // caseIndex 5 and every value outside 1 to 21.
                        h1.da_2.b(text != null
                                ? "ورشة الكتابة الذكية"
                                : "مساعد الكتابة الذكي",
                                null, ColorKt.getTextLight(), 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1572864, 0, 262074);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }

    /**
     * Three-argument form: caseIndex is taken from the third argument and label from the first.
     */
    public ScreenTextContent(String str, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = str;
    }
}
