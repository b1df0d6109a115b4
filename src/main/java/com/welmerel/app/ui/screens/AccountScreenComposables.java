/*
 * Renders one of many small UI fragments for account, subscription, password-change and deletion
 * screens, chosen by the final classId each time invoke runs. Every body follows the same path. It
 * casts the two arguments to a composer and an int, passes the changed bits through composer.S,
 * and either draws or calls composer.V. Drawing is a single h1.g3_2.b icon call, a single
 * h1.da_2.b text call, or a row assembled step by step and ended with composer.p(true). Instances
 * keep no mutable state of their own, so any reused instance always renders the same fragment.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.R;
import com.welmerel.app.ui.theme.ColorKt;

/**
 * Holds 28 bodies in one class. classId picks the body on each invoke, and any classId outside 0
 * to 28, negatives and 6 included, falls through to the default body.
 */
public final class AccountScreenComposables implements pq.d_2 {
    // Selects which composable body invoke renders.
    public final int classId;

    /**
     * Accepts any int without a check, so the choice is only resolved inside invoke. A value such
     * as 6 or 40 builds fine and later lands in the default body.
     */
    public AccountScreenComposables(int classId) {
        this.classId = classId;
    }

    /**
     * Both arguments are cast with no type test. A composerArg that is not a k1.f0_2 throws
     * ClassCastException, a null changedArg throws NullPointerException on unboxing, and a
     * non-Integer throws ClassCastException. Every branch, including each else that calls
     * composer.V(), returns the same zp.f0_2.a, so a caller cannot tell from the result whether
     * anything was drawn.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                // The second argument is false only when the low two bits of changed are exactly
                // binary 10. For example, changed = 2 or 6 gives false, while 0, 1 and 3 give
                // true. The first argument is just the lowest bit. Every body repeats this
                // test, and its else branch calls composer.V() instead of drawing.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Shares the mh.b_2.m() icon with cases 2 and 8. Here the description is null
                    // and the tint is derived through h2.v_2.c(0.7F, h2.v_2.f) rather than passed
                    // as h2.v_2.f directly.
                    h1.g3_2.b(mh.b_2.m(), null, null, h2.v_2.c(0.7F, h2.v_2.f), composer, 3120, 4);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 1: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // One value feeds two places: the second padding argument at 42 and the spacer
                    // width at 62. Changing it moves both the row inset and the gap after the n6_2
                    // element.
                    float spacing = 12;
                    a2.o_2 companion = a2.o_2.a;
                    a2.r_2 modifier = f0.d_2.D(companion, 20, spacing);
                    a2.h_2 verticalAlignment = a2.b_2.F;
                    f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                    // Long.hashCode folds the 64-bit value into an int as high half XOR low half.
                    // For example, T = 0x1_00000002 gives 1 ^ 2 = 3, and any T below 2^32 hashes
                    // to itself.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    // The key hash, localMap and materialized modifier are all read before
                    // composer.f0(). They are handed to the node only after the k/p0 branch, at 56
                    // to 60.
                    a2.r_2 materialized = a2.a_2.c(modifier, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    // This S is a boolean field read without arguments. It is distinct from the
                    // two-argument method S used in the guard above, which Java allows on the same
                    // type. It decides between passing nodeFactory to k and calling p0.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    // Runs five steps in a fixed order: measure policy, local map, key hash, the D
                    // call with a3.h_2.h, then the modifier. The same sequence appears in every
                    // row body here (121, 157, 233, 283 and 413 to 423), so an edit to one should
                    // keep the order matching the others.
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materialized, composer, a3.h_2.d);
                    // This is the only body that calls h1.n6_2.a. Its first argument is sized with
                    // the same f0.j2_2.n helper that the icon rows use, here with 16.
                    h1.n6_2.a(f0.j2_2.n(companion, 16), h2.c0_2.d(4278252287L), 2, 0L, 0, 0.0F, composer, 438, 56);
                    f0.d_2.h(f0.j2_2.r(companion, spacing), composer);
                    // A literal label, unlike the resource-id lookups through dt.a_2.J used by
                    // most other text bodies, so it is not taken from R.string.
                    String str = "Analyzing...";
                    h1.da_2.b(str, null, h2.v_2.f, td.b_2.q(14), null, p3.s_2.D, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    // Pairs with the composer.f0() at 50. In each row body, every f0() is matched
                    // by one p(true) before the return.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 2: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Identical to case 0 except that it passes "Close" as the second argument and
                    // h2.v_2.f unmodified as the tint.
                    h1.g3_2.b(mh.b_2.m(), "Close", null, h2.v_2.f, composer, 3120, 4);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 3: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The text is an Arabic literal rather than a resource lookup. The bodies that
                    // pass literals (3, 16, 17, 20, 23, 24) give a nonzero value in the slot where
                    // the resource-based bodies 14, 18, 19, 25 and 26 pass 0.
                    h1.da_2.b("سياسة الخصوصية", null, ColorKt.getTextLight(), 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 4: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Uses the same lf.g_2.k() icon and primary tint as cases 15, 27 and the
                    // default. It differs only in passing 3120 where they pass 48.
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getPrimary(), composer, 3120, 4);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 5: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Unlike rows 1, 7 and 11, this row applies no padding. The modifier handed to
                    // a2.a_2.c at 112 is the bare companion.
                    a2.h_2 verticalAlignment = a2.b_2.F;
                    f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.o_2 companion = a2.o_2.a;
                    a2.r_2 materialized = a2.a_2.c(companion, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materialized, composer, a3.h_2.d);
                    n2.f_2 icon = hu.g_2.K();
                    long tint = ColorKt.getPrimary();
                    // Icon size 26, followed by an 8-wide spacer before the pro_title text.
                    h1.g3_2.b(icon, null, f0.j2_2.n(companion, 26), tint, composer, 432, 0);
                    f0.d_2.h(f0.j2_2.r(companion, 8), composer);
                    h1.da_2.b(dt.a_2.J(R.string.pro_title, composer), null, ColorKt.getTextLight(), 0L, null, p3.s_2.D, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262074);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 7: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    a2.o_2 companion = a2.o_2.a;
                    // Padding arguments 10 and 4 give this row a tighter inset than row 1 (20, 12)
                    // or row 11 (12, 9).
                    a2.r_2 modifier = f0.d_2.D(companion, 10, 4);
                    a2.h_2 verticalAlignment = a2.b_2.F;
                    f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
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
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materialized, composer, a3.h_2.d);
                    n2.f_2 icon = mh.b_2.p();
                    // The same constant is used again as the text color at 166. Changing one
                    // without the other makes the icon and label differ in color.
                    long tint = h2.c0_2.d(4294964164L);
                    h1.g3_2.b(icon, null, f0.j2_2.n(companion, 13), tint, composer, 3504, 0);
                    f0.d_2.h(f0.j2_2.r(companion, 5), composer);
                    h1.da_2.b(dt.a_2.J(R.string.pro_hero_not_subscribed, composer), null, h2.c0_2.d(4294964164L),
                            td.b_2.q(11), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            1597824, 0, 262058);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 8: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    n2.f_2 icon = mh.b_2.m();
                    long tint = ColorKt.getTextGray();
                    // Sizes the icon to 20 straight from a2.o_2.a, with no padding step, and tints
                    // it with the gray text color.
                    h1.g3_2.b(icon, null, f0.j2_2.n(a2.o_2.a, 20), tint, composer, 432, 0);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 9: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    String label = dt.a_2.J(R.string.pro_sheet_best_value, composer);
                    long color = h2.v_2.b;
                    p3.s_2 fontWeight = p3.s_2.F;
                    long fontSize = td.b_2.q(10);
                    // The label comes from R.string.pro_sheet_best_value, with padding arguments 7
                    // and 2 applied through f0.d_2.D directly to the text.
                    h1.da_2.b(label, f0.d_2.D(a2.o_2.a, 7, 2), color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 1597872, 0, 262056);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 10: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    n2.f_2 icon = ok.q_2.w();
                    // The tint comes from a getter in ProSubscriptionSheetKt rather than ColorKt,
                    // so it follows that file's value.
                    long tint = ProSubscriptionSheetKt.getGoldLight();
                    // The modifier is built inside out: f0.d_2.C with 8 is applied to the
                    // companion first, then f0.j2_2.n sets size 20 on that result.
                    h1.g3_2.b(icon, null, f0.j2_2.n(f0.d_2.C(a2.o_2.a, 8), 20), tint, composer, 3504, 0);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 11: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    a2.o_2 companion = a2.o_2.a;
                    // Padding 12 and 9, a 16-size icon and an 8 spacer. Unlike row 7, the icon
                    // tint and the text color at 242 are two different constants.
                    a2.r_2 modifier = f0.d_2.D(companion, 12, 9);
                    a2.h_2 verticalAlignment = a2.b_2.F;
                    f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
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
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materialized, composer, a3.h_2.d);
                    n2.f_2 icon = rq.a_2.C();
                    long tint = h2.c0_2.d(4283096704L);
                    h1.g3_2.b(icon, null, f0.j2_2.n(companion, 16), tint, composer, 3504, 0);
                    f0.d_2.h(f0.j2_2.r(companion, 8), composer);
                    h1.da_2.b(dt.a_2.J(R.string.pro_sheet_renewal_stacking, composer), null, h2.c0_2.d(4287033260L),
                            td.b_2.q(12), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            1597824, 0, 262058);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 12: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    long color = h2.v_2.b;
                    long fontSize = td.b_2.q(11);
                    p3.s_2 fontWeight = p3.s_2.F;
                    // "PRO" is a literal. Width 64 is set first, then f0.d_2.E adds 0.0F, 2 and 1
                    // on top. This is the only text call that passes an object, new w3.k(3), in
                    // the tenth slot where every other text call here passes null.
                    h1.da_2.b("PRO", f0.d_2.E(f0.j2_2.r(a2.o_2.a, 64), 0.0F, 2, 1), color, fontSize, null, fontWeight, null, 0L, null,
                            new w3.k(3), 0L, 0, false, 0, 0, null, null, composer, 1597878, 0, 261032);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 13: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    a2.o_2 companion = a2.o_2.a;
                    // This row differs from the others in its arrangement: it passes f0.j_2.e and
                    // 54 where rows 1, 5, 7, 11 and 22 pass f0.j_2.a and 48.
                    a2.r_2 modifier = f0.d_2.E(companion, 0.0F, 14, 1);
                    f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.e, a2.b_2.F, composer, 54);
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
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materialized, composer, a3.h_2.d);
                    n2.f_2 icon = us.a_2.t();
                    // One color variable serves as both the icon tint at 290 and the text color at
                    // 294, so the two stay matched.
                    long color = h2.v_2.b;
                    h1.g3_2.b(icon, null, f0.j2_2.n(companion, 18), color, composer, 3504, 0);
                    f0.d_2.h(f0.j2_2.r(companion, 8), composer);
                    String label = dt.a_2.J(R.string.my_subscription_open, composer);
                    p3.s_2 fontWeight = p3.s_2.F;
                    h1.da_2.b(label, null, color, td.b_2.q(15), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 1597824, 0, 262058);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 14: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Resource-based title drawn in the light text color with 0 in the slot where
                    // literal bodies pass a nonzero value.
                    h1.da_2.b(dt.a_2.J(R.string.profile_settings, composer), null, ColorKt.getTextLight(), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 15: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Identical to case 27 and the default body. Case 4 differs only in the 3120
                    // argument.
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getPrimary(), composer, 48, 4);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 16: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Literal Arabic title in the danger color, passing 6 like the body text in
                    // case 17.
                    h1.da_2.b("حذف بيانات الجهاز نهائياً؟", null, ColorKt.getDanger(), 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 17: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The long confirmation text is a single literal drawn in the light text
                    // color. It is paired by content with case 16, though the two are separate
                    // bodies.
                    h1.da_2.b("سيُحذف نهائياً سجل جلسة الضيف على الخادم مع الأعطال المسجلة له، وكل بيانات هذا الجهاز المحلية (التقدم والكلمات المحفوظة)، ثم تعود إلى شاشة الدخول. لا يمكن التراجع عن هذه الخطوة.",
                            null, ColorKt.getTextLight(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262138);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 18: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Title and message for this confirmation come from resources in cases 18 and
                    // 19, drawn in the danger and light text colors respectively.
                    h1.da_2.b(dt.a_2.J(R.string.delete_profile_photo_confirm_title, composer), null, ColorKt.getDanger(), 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 19: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    h1.da_2.b(dt.a_2.J(R.string.delete_profile_photo_confirm_message, composer), null, ColorKt.getTextLight(), 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 20: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    long fontSize = td.b_2.q(13);
                    // Cases 20, 23 and 24 are identical apart from the literal. Each uses size 13,
                    // the color h2.v_2.c(0.7F, ColorKt.getTextLight()) and the argument pair 24582
                    // and 262122, so style edits must be repeated in all three.
                    h1.da_2.b("كلمة المرور الحالية", null, h2.v_2.c(0.7F, ColorKt.getTextLight()), fontSize, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 21: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    n2.f_2 icon = ef.e_2.t();
                    long tint = ColorKt.getPrimary();
                    // Sizes the icon through f0.j2_2.d with 1.0F rather than the f0.j2_2.n helper
                    // the other icon bodies use, after f0.d_2.C with 24.
                    h1.g3_2.b(icon, null, f0.j2_2.d(f0.d_2.C(a2.o_2.a, 24), 1.0F), tint, composer, 432, 0);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 22: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                // Computes the same two values every other body builds inline, just held in locals
                // before the S call.
                boolean force = (changed & 3) != 2;
                int skipBit = changed & 1;
                a3.q2_2 applier = composer.a;
                if (composer.S(skipBit, force)) {
                    a2.h_2 verticalAlignment = a2.b_2.F;
                    f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.o_2 companion = a2.o_2.a;
                    a2.r_2 materialized = a2.a_2.c(companion, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    // The setter objects are kept in locals so the nested block at 435 to 438 can
                    // reuse them instead of reading a3.h_2 again.
                    a3.f_2 measurePolicySetter = a3.h_2.f;
                    k1.f_2.H(measurePolicy, composer, measurePolicySetter);
                    a3.f_2 localMapSetter = a3.h_2.e;
                    k1.f_2.H(localMap, composer, localMapSetter);
                    Integer keyHash = compositeKeyHash;
                    a3.f_2 keyHashSetter = a3.h_2.g;
                    k1.f_2.H(keyHash, composer, keyHashSetter);
                    a3.e_2 nodeUpdater = a3.h_2.h;
                    k1.f_2.D(composer, nodeUpdater);
                    a3.f_2 modifierSetter = a3.h_2.d;
                    k1.f_2.H(materialized, composer, modifierSetter);
                    // Builds the inner block's modifier from a 38 size, the primary-light color
                    // and n0.e_2.b(12), then gives it to a2.a_2.c at 428.
                    a2.r_2 iconBoxModifier = z.n_2.g(f0.j2_2.n(companion, 38), ColorKt.getPrimaryLight(), n0.e_2.b(12));
                    y2.o0_2 boxMeasurePolicy = f0.r_2.d(a2.b_2.e, false);
                    // The inner block reads its own key hash and local map. This happens after the
                    // outer block's setters have run, so they are not the values captured at 401
                    // and 402.
                    int boxKeyHash = Long.hashCode(composer.T);
                    k1.m1_2 boxLocalMap = composer.l();
                    a2.r_2 boxMaterialized = a2.a_2.c(iconBoxModifier, composer);
                    // A second composer.f0() opened inside the outer one. It uses the same
                    // nodeFactory and the same k/p0 branch on the composer.S field.
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(boxMeasurePolicy, composer, measurePolicySetter);
                    k1.f_2.H(boxLocalMap, composer, localMapSetter);
                    // Takes the keyHashSetter and nodeUpdater that the outer block passes in two
                    // separate calls at 419 and 421, together with the inner key hash.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(boxKeyHash, composer, keyHashSetter, composer, nodeUpdater);
                    k1.f_2.H(boxMaterialized, composer, modifierSetter);
                    h1.g3_2.b(mh.b_2.p(), null, null, ColorKt.getPrimary(), composer, 48, 4);
                    // Pairs with the f0() at 429. The spacer and change_password title that follow
                    // sit in the outer row, which the p(true) at 447 pairs with the f0() at 407.
                    composer.p(true);
                    f0.d_2.h(f0.j2_2.r(companion, 10), composer);
                    String title = dt.a_2.J(R.string.change_password, composer);
                    long textColor = ColorKt.getTextLight();
                    p3.s_2 fontWeight = p3.s_2.D;
                    h1.da_2.b(title, null, textColor, td.b_2.q(17), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 1597440, 0, 262058);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 23: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    long fontSize = td.b_2.q(13);
                    h1.da_2.b("كلمة المرور الجديدة", null, h2.v_2.c(0.7F, ColorKt.getTextLight()), fontSize, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 24: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    long fontSize = td.b_2.q(13);
                    h1.da_2.b("تأكيد كلمة المرور الجديدة", null, h2.v_2.c(0.7F, ColorKt.getTextLight()), fontSize, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 25: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    h1.da_2.b(dt.a_2.J(R.string.delete_account_confirm_title, composer), null, ColorKt.getDanger(), 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 26: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    h1.da_2.b(dt.a_2.J(R.string.delete_account_confirm_msg, composer), null, ColorKt.getTextLight(), 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 27: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Same icon, tint and arguments as case 15 and the default body.
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getPrimary(), composer, 48, 4);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 28: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    n2.f_2 icon = ob.g_2.x();
                    long tint = ColorKt.getBackgroundDark();
                    // The modifier applies f0.d_2.C with 6 first, then size 18, and tints the icon
                    // with the dark background color.
                    h1.g3_2.b(icon, null, f0.j2_2.n(f0.d_2.C(a2.o_2.a, 6), 18), tint, composer, 432, 0);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            default: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Reached by 6 and by any classId without a case. Its output matches cases 15
                    // and 27 exactly, so an unknown id renders that icon rather than failing.
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getPrimary(), composer, 48, 4);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
        }
    }
}
