/*
 * Renders one of thirty small UI pieces through a single two-argument invoke: cases 0 to 28, plus
 * a default for every other value. The variant chosen at construction picks the branch. Each
 * branch casts obj to k1.f0_2 and obj2 to Number, then passes bits of that number to S. Only when
 * S returns true does the branch draw; otherwise it calls V. A branch draws an icon through
 * h1.g3_2.b, a text through h1.da_2.b, or a row holding an icon, a spacer and a text. Colours and
 * sizes come from ColorKt and AppTheme, and labels are either hard-coded literals or string
 * resources looked up through dt.a_2.J.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.R;
import com.welmerel.app.ui.theme.AppTheme;
import com.welmerel.app.ui.theme.ColorKt;

// One class holds many small composable lambdas; the variant picks which one runs.
public final class ComposableLambdaB implements pq.d_2 {
    /**
     * Set once in the constructor and read on every invoke; any value outside 0 to 28, negatives
     * included, falls through to the default branch.
     */
    public final int variant;

    /**
     * Accepts any int without checking it, so an out-of-range variant is not rejected here but
     * simply selects the default branch later.
     */
    public ComposableLambdaB(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                k1.f0_2 composer = (k1.f0_2) obj;
                int changed = ((Number) obj2).intValue();
                // S receives the lowest bit of changed and whether its two low bits differ from 2.
                // Example: changed = 2 gives (0, false), changed = 3 gives (1, true), changed = 0
                // gives (0, true). Every branch repeats this exact test before drawing.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Cases 0, 1, 2 and 17 are identical, drawing the lf.g_2.k icon in the
                    // TextLight colour; case 14 differs only in using the Primary colour, so a
                    // change meant for all of them must be made in each copy.
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getTextLight(), composer, 48, 4);
                } else {
                    composer.V();
                }
                break;
            case 1:
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int changed2 = ((Number) obj2).intValue();
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getTextLight(), composer2, 48, 4);
                } else {
                    composer2.V();
                }
                break;
            case 2:
                k1.f0_2 composer3 = (k1.f0_2) obj;
                int changed3 = ((Number) obj2).intValue();
                if (composer3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getTextLight(), composer3, 48, 4);
                } else {
                    composer3.V();
                }
                break;
            case 3:
                k1.f0_2 composer4 = (k1.f0_2) obj;
                int changed4 = ((Number) obj2).intValue();
                if (composer4.S(changed4 & 1, (changed4 & 3) != 2)) {
                    // The label is a fixed Arabic literal with every optional argument left at its
                    // default. Cases 4, 6 and 10 follow the same call shape with a different
                    // literal.
                    h1.da_2.b("الاسم الكامل (للشهادة)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                } else {
                    composer4.V();
                }
                break;
            case 4:
                k1.f0_2 composer5 = (k1.f0_2) obj;
                int changed5 = ((Number) obj2).intValue();
                if (composer5.S(changed5 & 1, (changed5 & 3) != 2)) {
                    h1.da_2.b("البريد الإلكتروني", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 262142);
                } else {
                    composer5.V();
                }
                break;
            case 5:
                k1.f0_2 composer6 = (k1.f0_2) obj;
                int changed6 = ((Number) obj2).intValue();
                if (composer6.S(changed6 & 1, (changed6 & 3) != 2)) {
                    // Cases 5, 7 and 13 share this shape: an icon in the Primary colour, sized
                    // with f0.j2_2.n to the icon size that AppTheme reports for this composer.
                    // They differ only in the icon source.
                    n2.f_2 icon = hu.g_2.G();
                    long color = ColorKt.getPrimary();
                    // The getClass call only dereferences INSTANCE, so a null INSTANCE throws at
                    // this point rather than later; the dimensions themselves come from the static
                    // getAppDimensions call.
                    AppTheme.INSTANCE.getClass();
                    float size = AppTheme.getAppDimensions(composer6).getIconSize();
                    h1.g3_2.b(icon, null, f0.j2_2.n(a2.o_2.a, size), color, composer6, 48, 0);
                } else {
                    composer6.V();
                }
                break;
            case 6:
                k1.f0_2 composer7 = (k1.f0_2) obj;
                int changed7 = ((Number) obj2).intValue();
                if (composer7.S(changed7 & 1, (changed7 & 3) != 2)) {
                    h1.da_2.b("كلمة المرور", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 262142);
                } else {
                    composer7.V();
                }
                break;
            case 7:
                k1.f0_2 composer8 = (k1.f0_2) obj;
                int changed8 = ((Number) obj2).intValue();
                if (composer8.S(changed8 & 1, (changed8 & 3) != 2)) {
                    n2.f_2 icon2 = mh.b_2.p();
                    long color2 = ColorKt.getPrimary();
                    AppTheme.INSTANCE.getClass();
                    float size2 = AppTheme.getAppDimensions(composer8).getIconSize();
                    h1.g3_2.b(icon2, null, f0.j2_2.n(a2.o_2.a, size2), color2, composer8, 48, 0);
                } else {
                    composer8.V();
                }
                break;
            case 8:
                k1.f0_2 composer9 = (k1.f0_2) obj;
                int changed9 = ((Number) obj2).intValue();
                if (composer9.S(changed9 & 1, (changed9 & 3) != 2)) {
                    // The text style is built on each draw: the g field of the h1.ob_2 value that
                    // composer9.j returns for h1.pb_2.a is copied through l3.n0_2.a with q(18) and
                    // weight D. Cases 9 and 11 rebuild the same expression separately, so editing
                    // one copy leaves the others unchanged.
                    h1.da_2.b("تنبيه الاستخدام", null, ColorKt.getTextLight(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l3.n0_2.a(((h1.ob_2) composer9.j(h1.pb_2.a)).g, 0L, td.b_2.q(18), p3.s_2.D, null, 0L, null, 0, 0, 0L, null, null, 16777209), composer9, 6, 0, 131066);
                } else {
                    composer9.V();
                }
                break;
            case 9:
                k1.f0_2 composer10 = (k1.f0_2) obj;
                int changed10 = ((Number) obj2).intValue();
                if (composer10.S(changed10 & 1, (changed10 & 3) != 2)) {
                    h1.da_2.b("الاسم الكامل", null, ColorKt.getTextLight(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l3.n0_2.a(((h1.ob_2) composer10.j(h1.pb_2.a)).g, 0L, td.b_2.q(18), p3.s_2.D, null, 0L, null, 0, 0, 0L, null, null, 16777209), composer10, 6, 0, 131066);
                } else {
                    composer10.V();
                }
                break;
            case 10:
                k1.f0_2 composer11 = (k1.f0_2) obj;
                int changed11 = ((Number) obj2).intValue();
                if (composer11.S(changed11 & 1, (changed11 & 3) != 2)) {
                    h1.da_2.b("الاسم الكامل", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 262142);
                } else {
                    composer11.V();
                }
                break;
            case 11:
                k1.f0_2 composer12 = (k1.f0_2) obj;
                int changed12 = ((Number) obj2).intValue();
                if (composer12.S(changed12 & 1, (changed12 & 3) != 2)) {
                    h1.da_2.b("الموافقة على الشروط", null, ColorKt.getTextLight(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l3.n0_2.a(((h1.ob_2) composer12.j(h1.pb_2.a)).g, 0L, td.b_2.q(18), p3.s_2.D, null, 0L, null, 0, 0, 0L, null, null, 16777209), composer12, 6, 0, 131066);
                } else {
                    composer12.V();
                }
                break;
            case 12:
                k1.f0_2 composer13 = (k1.f0_2) obj;
                int changed13 = ((Number) obj2).intValue();
                if (composer13.S(changed13 & 1, (changed13 & 3) != 2)) {
                    AppTheme.INSTANCE.getClass();
                    // Unlike the other plain literal labels, this one passes AppTheme's small font
                    // size in the fourth argument, and its trailing int differs to match; keep
                    // both in step if the argument list changes.
                    h1.da_2.b("اكتب اسمك الثلاثي الذي سيظهر في الشهادة", null, 0L, AppTheme.getAppDimensions(composer13).getSmallFontSize(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 262126);
                } else {
                    composer13.V();
                }
                break;
            case 13:
                k1.f0_2 composer14 = (k1.f0_2) obj;
                int changed14 = ((Number) obj2).intValue();
                if (composer14.S(changed14 & 1, (changed14 & 3) != 2)) {
                    n2.f_2 icon3 = ef.e_2.t();
                    long color3 = ColorKt.getPrimary();
                    AppTheme.INSTANCE.getClass();
                    float size3 = AppTheme.getAppDimensions(composer14).getIconSize();
                    h1.g3_2.b(icon3, null, f0.j2_2.n(a2.o_2.a, size3), color3, composer14, 48, 0);
                } else {
                    composer14.V();
                }
                break;
            case 14:
                k1.f0_2 composer15 = (k1.f0_2) obj;
                int changed15 = ((Number) obj2).intValue();
                if (composer15.S(changed15 & 1, (changed15 & 3) != 2)) {
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getPrimary(), composer15, 48, 4);
                } else {
                    composer15.V();
                }
                break;
            case 15:
                k1.f0_2 composer16 = (k1.f0_2) obj;
                int changed16 = ((Number) obj2).intValue();
                if (composer16.S(changed16 & 1, (changed16 & 3) != 2)) {
                    // Builds a row by hand rather than through a helper. A measure policy comes
                    // from f0.e2_2.a with vertical alignment F, and the modifier is resolved
                    // through a2.a_2.c before being stored.
                    a2.h_2 verticalAlignment = a2.b_2.F;
                    f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer16, 48);
                    // Long.hashCode folds the 64-bit T field into an int by XOR-ing its high and
                    // low halves. Example: T = 5 gives 5, and T = 2^32 gives 1.
                    int compositionKey = Long.hashCode(composer16.T);
                    k1.m1_2 localMap = composer16.l();
                    a2.o_2 modifierCompanion = a2.o_2.a;
                    a2.r_2 modifier = a2.a_2.c(modifierCompanion, composer16);
                    a3.i_2.g.getClass();
                    a3.g_2 constructor = a3.h_2.b;
                    composer16.f0();
                    // This reads the boolean field S, not the two-argument S method used above.
                    // When it is true the node is created with k and the constructor from
                    // a3.h_2.b; otherwise p0 is called.
                    if (composer16.S) {
                        composer16.k(constructor);
                    } else {
                        composer16.p0();
                    }
                    // Each value is written with H against its own key from a3.h_2: the measure
                    // policy with f, the local map with e, the key with g, then D with h, and
                    // finally the modifier with d. Case 16 uses the same order.
                    k1.f_2.H(measurePolicy, composer16, a3.h_2.f);
                    k1.f_2.H(localMap, composer16, a3.h_2.e);
                    k1.f_2.H(compositionKey, composer16, a3.h_2.g);
                    k1.f_2.D(composer16, a3.h_2.h);
                    k1.f_2.H(modifier, composer16, a3.h_2.d);
                    n2.f_2 icon4 = hu.g_2.K();
                    long color4 = ColorKt.getPrimary();
                    // The children go after the setup calls: a 24-sized Primary icon, a spacer of
                    // width 8 from f0.j2_2.r, and the subscription title from resources drawn in
                    // TextLight with weight D.
                    h1.g3_2.b(icon4, null, f0.j2_2.n(modifierCompanion, 24), color4, composer16, 432, 0);
                    f0.d_2.h(f0.j2_2.r(modifierCompanion, 8), composer16);
                    h1.da_2.b(dt.a_2.J(R.string.my_subscription_title, composer16), null, ColorKt.getTextLight(), 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 1572864, 0, 262074);
                    // Closes the row after its children. Any child added to this row must be
                    // placed before this call so it stays inside the same block.
                    composer16.p(true);
                } else {
                    composer16.V();
                }
                break;
            case 16:
                k1.f0_2 composer17 = (k1.f0_2) obj;
                int changed17 = ((Number) obj2).intValue();
                if (composer17.S(changed17 & 1, (changed17 & 3) != 2)) {
                    // Same row construction as case 15, but the modifier first gets f0.d_2.D(…,
                    // 14, 6) and is then resolved through a2.a_2.c, so the row carries that
                    // padding.
                    a2.r_2 modifier2 = f0.d_2.D(a2.o_2.a, 14, 6);
                    a2.h_2 verticalAlignment2 = a2.b_2.F;
                    f0.f2_2 measurePolicy2 = f0.e2_2.a(f0.j_2.a, verticalAlignment2, composer17, 48);
                    int compositionKey2 = Long.hashCode(composer17.T);
                    k1.m1_2 localMap2 = composer17.l();
                    a2.r_2 composedModifier = a2.a_2.c(modifier2, composer17);
                    a3.i_2.g.getClass();
                    a3.g_2 constructor2 = a3.h_2.b;
                    composer17.f0();
                    if (composer17.S) {
                        composer17.k(constructor2);
                    } else {
                        composer17.p0();
                    }
                    k1.f_2.H(measurePolicy2, composer17, a3.h_2.f);
                    k1.f_2.H(localMap2, composer17, a3.h_2.e);
                    k1.f_2.H(compositionKey2, composer17, a3.h_2.g);
                    k1.f_2.D(composer17, a3.h_2.h);
                    k1.f_2.H(composedModifier, composer17, a3.h_2.d);
                    n2.f_2 icon5 = mh.b_2.p();
                    // The icon and the text each build their colour from the same long through
                    // h2.c0_2.d; the two calls are separate, so both must be edited to keep the
                    // badge a single colour.
                    long color5 = h2.c0_2.d(4294829706L);
                    h1.g3_2.b(icon5, null, f0.j2_2.n(a2.o_2.a, 15), color5, composer17, 3504, 0);
                    f0.d_2.h(f0.j2_2.r(a2.o_2.a, 6), composer17);
                    String text = dt.a_2.J(R.string.my_subscription_none_hero_badge, composer17);
                    long titleColor = h2.c0_2.d(4294829706L);
                    p3.s_2 fontWeight = p3.s_2.D;
                    // The badge text comes from resources and is drawn at q(12) with weight D; the
                    // trailing ints differ from case 15 because extra arguments are set.
                    h1.da_2.b(text, null, titleColor, td.b_2.q(12), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 1597824, 0, 262058);
                    composer17.p(true);
                } else {
                    composer17.V();
                }
                break;
            case 17:
                k1.f0_2 composer18 = (k1.f0_2) obj;
                int changed18 = ((Number) obj2).intValue();
                if (composer18.S(changed18 & 1, (changed18 & 3) != 2)) {
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getTextLight(), composer18, 48, 4);
                } else {
                    composer18.V();
                }
                break;
            case 18:
                k1.f0_2 composer19 = (k1.f0_2) obj;
                int changed19 = ((Number) obj2).intValue();
                if (composer19.S(changed19 & 1, (changed19 & 3) != 2)) {
                    // Cases 18 and 19 draw a resource string with all defaults. Unlike the
                    // literal-label cases, they pass 0 rather than 6 as the first trailing int.
                    h1.da_2.b(dt.a_2.J(R.string.my_subscription_zain_manage_title, composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                } else {
                    composer19.V();
                }
                break;
            case 19:
                k1.f0_2 composer20 = (k1.f0_2) obj;
                int changed20 = ((Number) obj2).intValue();
                if (composer20.S(changed20 & 1, (changed20 & 3) != 2)) {
                    h1.da_2.b(dt.a_2.J(R.string.my_subscription_zain_manage_body, composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                } else {
                    composer20.V();
                }
                break;
            case 20:
                k1.f0_2 composer21 = (k1.f0_2) obj;
                int changed21 = ((Number) obj2).intValue();
                if (composer21.S(changed21 & 1, (changed21 & 3) != 2)) {
                    // The current-plan badge uses colour h2.v_2.b, weight F and q(11), padded with
                    // f0.d_2.D(…, 10, 4).
                    String text2 = dt.a_2.J(R.string.my_subscription_current_plan_badge, composer21);
                    long color6 = h2.v_2.b;
                    p3.s_2 fontWeight2 = p3.s_2.F;
                    long fontSize = td.b_2.q(11);
                    h1.da_2.b(text2, f0.d_2.D(a2.o_2.a, 10, 4), color6, fontSize, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 1597872, 0, 262056);
                } else {
                    composer21.V();
                }
                break;
            case 21:
                k1.f0_2 composer22 = (k1.f0_2) obj;
                int changed22 = ((Number) obj2).intValue();
                if (composer22.S(changed22 & 1, (changed22 & 3) != 2)) {
                    h1.g3_2.b(aa.x_2.s(), null, null, ColorKt.getPrimary(), composer22, 48, 4);
                } else {
                    composer22.V();
                }
                break;
            case 22:
                k1.f0_2 composer23 = (k1.f0_2) obj;
                int changed23 = ((Number) obj2).intValue();
                if (composer23.S(changed23 & 1, (changed23 & 3) != 2)) {
                    // Cases 22 and 23 are identical apart from the literal: gray text at q(10) in
                    // the Arabic font family, filling width through f0.j2_2.f(…, 1.0f) and passing
                    // w3.k(2).
                    long color7 = ColorKt.getTextGray();
                    long fontSize2 = td.b_2.q(10);
                    p3.i_2 arabicFontFamily = GuideMeScreenKt.getArabicFontFamily();
                    h1.da_2.b("قنوات الأخبار العالمية", f0.j2_2.f(a2.o_2.a, 1.0f), color7, fontSize2, null, null, arabicFontFamily, 0L, null, new w3.k(2), 0L, 0, false, 0, 0, null, null, composer23, 12607542, 0, 260968);
                } else {
                    composer23.V();
                }
                break;
            case 23:
                k1.f0_2 composer24 = (k1.f0_2) obj;
                int changed24 = ((Number) obj2).intValue();
                if (composer24.S(changed24 & 1, (changed24 & 3) != 2)) {
                    long color8 = ColorKt.getTextGray();
                    long fontSize3 = td.b_2.q(10);
                    p3.i_2 arabicFontFamily2 = GuideMeScreenKt.getArabicFontFamily();
                    h1.da_2.b("تصنيفات الأخبار", f0.j2_2.f(a2.o_2.a, 1.0f), color8, fontSize3, null, null, arabicFontFamily2, 0L, null, new w3.k(2), 0L, 0, false, 0, 0, null, null, composer24, 12607542, 0, 260968);
                } else {
                    composer24.V();
                }
                break;
            case 24:
                k1.f0_2 composer25 = (k1.f0_2) obj;
                int changed25 = ((Number) obj2).intValue();
                if (composer25.S(changed25 & 1, (changed25 & 3) != 2)) {
                    // Like case 22, but in TextLight at q(18) with weight D. The full-width
                    // modifier is wrapped by f0.d_2.G with the arguments 0, 0, 0, 8, 7.
                    long color9 = ColorKt.getTextLight();
                    long fontSize4 = td.b_2.q(18);
                    p3.s_2 fontWeight3 = p3.s_2.D;
                    h1.da_2.b("الأخبار المحفوظة", f0.d_2.G(f0.j2_2.f(a2.o_2.a, 1.0f), 0.0f, 0.0f, 0.0f, 8, 7), color9, fontSize4, null, fontWeight3, GuideMeScreenKt.getArabicFontFamily(), 0L, null, new w3.k(2), 0L, 0, false, 0, 0, null, null, composer25, 14180406, 0, 260904);
                } else {
                    composer25.V();
                }
                break;
            case 25:
                k1.f0_2 composer26 = (k1.f0_2) obj;
                int changed26 = ((Number) obj2).intValue();
                if (composer26.S(changed26 & 1, (changed26 & 3) != 2)) {
                    long color10 = ColorKt.getBackgroundDark();
                    long fontSize5 = td.b_2.q(9);
                    p3.s_2 fontWeight4 = p3.s_2.F;
                    // Unlike the Arabic labels above, this one is an English literal, drawn in
                    // BackgroundDark at q(9) with weight F and padding f0.d_2.D(…, 4, 2).
                    h1.da_2.b("Original", f0.d_2.D(a2.o_2.a, 4, 2), color10, fontSize5, null, fontWeight4, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 1597494, 0, 262056);
                } else {
                    composer26.V();
                }
                break;
            case 26:
                k1.f0_2 composer27 = (k1.f0_2) obj;
                int changed27 = ((Number) obj2).intValue();
                if (composer27.S(changed27 & 1, (changed27 & 3) != 2)) {
                    n2.f_2 icon6 = lf.g_2.o();
                    // The colour is derived from Danger through h2.v_2.c with 0.7f, and the icon
                    // is sized 16.
                    long color11 = h2.v_2.c(0.7f, ColorKt.getDanger());
                    h1.g3_2.b(icon6, null, f0.j2_2.n(a2.o_2.a, 16), color11, composer27, 432, 0);
                } else {
                    composer27.V();
                }
                break;
            case 27:
                k1.f0_2 composer28 = (k1.f0_2) obj;
                int changed28 = ((Number) obj2).intValue();
                if (!composer28.S(changed28 & 1, (changed28 & 3) != 2)) {
                    composer28.V();
                }
                break;
            case 28:
                k1.f0_2 composer29 = (k1.f0_2) obj;
                int changed29 = ((Number) obj2).intValue();
                if (composer29.S(changed29 & 1, (changed29 & 3) != 2)) {
                    // Draws the ok.q_2.G icon in Primary at size 32. It passes 432 rather than 48,
                    // as the other explicitly sized icons in cases 15 and 26 do.
                    n2.f_2 icon7 = ok.q_2.G();
                    long color12 = ColorKt.getPrimary();
                    h1.g3_2.b(icon7, null, f0.j2_2.n(a2.o_2.a, 32), color12, composer29, 432, 0);
                } else {
                    composer29.V();
                }
                break;
            default:
                // Reached for every variant not matched above, for example 29 or -1. It draws the
                // ok.q_2.J icon in Primary with the same arguments as case 14.
                k1.f0_2 composer30 = (k1.f0_2) obj;
                int changed30 = ((Number) obj2).intValue();
                if (composer30.S(changed30 & 1, (changed30 & 3) != 2)) {
                    h1.g3_2.b(ok.q_2.J(), null, null, ColorKt.getPrimary(), composer30, 48, 4);
                } else {
                    composer30.V();
                }
                break;
        }
        // Every branch breaks to this point, so the return value is the same zp.f0_2.a whatever
        // the variant, whether or not S returned true.
        return zp.f0_2.a;
    }
}
