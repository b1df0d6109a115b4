/*
 * Emits one of several fixed pieces of screen content, chosen by the integer id given at
 * construction. invoke switches on that id, and every branch first passes two bits of the change
 * mask to composer.S; when that returns false the branch calls composer.V() and emits nothing.
 * Most branches make a single call to h1.g3_2.b or h1.da_2.b with fixed arguments, two build a
 * small container with two children by hand, and ids 27, 28 and any unlisted id emit nothing. The
 * image for id 18 is kept in the static field rq.a_2.h, so it is built on first use and then
 * shared by every instance.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.R;
import com.welmerel.app.ui.theme.ColorKt;

public final class ScreenContentLambda18 implements pq.d_2 {
    /**
     * Set once in the constructor, so an instance takes the same branch on every call; ids outside
     * 0 to 28 fall into the default branch.
     */
    public final int $id;

    public ScreenContentLambda18(int id) {
        this.$id = id;
    }

    // Each id selects one composable content block (icons, titles and small rows).
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        zp.f0_2 unit;
        k1.f0_2 composer;
        switch (this.$id) {
            case 0:
                composer = (k1.f0_2) composerObject;
                // The second argument is true unless the low two bits of changed are exactly 2.
                // For example, changed 2 gives (0, false), changed 3 gives (1, true) and changed 0
                // gives (0, true). Every case below repeats this same test before emitting
                // anything.
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    // Unlike the primary-tinted branches, this one passes a text literal as the
                    // second argument, h2.v_2.f in the fourth position, and 3120 as the flag; case
                    // 1 has the same shape with a different image value and literal.
                    h1.g3_2.b(aa.x_2.p(), "\u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0627\u062a", null, h2.v_2.f, composer, 3120, 4);
                } else {
                    composer.V();
                }
                // unit is assigned zp.f0_2.a in every branch, whether or not content was emitted,
                // so invoke never returns null.
                unit = zp.f0_2.a;
                break;
            case 1:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    h1.g3_2.b(androidx.room.o0_2.n(), "\u0625\u0639\u062f\u0627\u062f\u0627\u062a \u0627\u0644\u0625\u0634\u0639\u0627\u0631\u0627\u062a", null, h2.v_2.f, composer, 3120, 4);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 2:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    // Cases 2, 5, 8, 9, 17 and 22 make this exact call with lf.g_2.k(), a null
                    // second argument and ColorKt.getPrimary(); cases 12 and 26 differ only by
                    // passing "Back" as the second argument.
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getPrimary(), composer, 48, 4);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 3:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    long backgroundDark = ColorKt.getBackgroundDark();
                    // Among the single-call branches, only this one and case 19 pass a non-null
                    // third argument, built here from a2.o_2.a and 4 by f0.d_2.C, and both then
                    // pass 432 and 0 as the last two integers instead of 48 and 4.
                    h1.g3_2.b(ob.g_2.x(), null, f0.d_2.C(a2.o_2.a, 4), backgroundDark, composer, 432, 0);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 4:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    // The title is looked up through dt.a_2.J with the composer, then passed with
                    // ColorKt.getTextLight(), p3.s_2.D and GuideMeScreenKt's Arabic font family.
                    // Case 7 passes a literal string in the same position, and its flag is 6
                    // higher (14155782 against 14155776).
                    h1.da_2.b(dt.a_2.J(R.string.shadowing_tech_title, composer), null, ColorKt.getTextLight(), 0, null, p3.s_2.D, GuideMeScreenKt.getArabicFontFamily(), 0, null, null, 0, 0, false, 0, 0, null, null, composer, 14155776, 0, 261946);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 5:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getPrimary(), composer, 48, 4);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 6:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    // Same shape as the primary-tinted branches, but with rm.o_2.n() and a literal
                    // string as the second argument.
                    h1.g3_2.b(rm.o_2.n(), "تشخيص النطق", null, ColorKt.getPrimary(), composer, 48, 4);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 7:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    h1.da_2.b("المحاكاة الصوتية", null, ColorKt.getTextLight(), 0, null, p3.s_2.D, GuideMeScreenKt.getArabicFontFamily(), 0, null, null, 0, 0, false, 0, 0, null, null, composer, 14155782, 0, 261946);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 8:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getPrimary(), composer, 48, 4);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 9:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getPrimary(), composer, 48, 4);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 10:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    // Cases 10 and 20 make this identical call: lf.g_2.o() with the colour value
                    // h2.v_2.c(0.6f, h2.v_2.g) and flag 3120.
                    h1.g3_2.b(lf.g_2.o(), null, null, h2.v_2.c(0.6f, h2.v_2.g), composer, 3120, 4);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 11:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    // Matches case 4 except that the string comes from R.string.smart_path_title,
                    // null stands where case 4 passes the Arabic font family, and the integer
                    // arguments differ.
                    h1.da_2.b(dt.a_2.J(R.string.smart_path_title, composer), null, ColorKt.getTextLight(), 0, null, p3.s_2.D, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 1572864, 0, 262074);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 12:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    h1.g3_2.b(lf.g_2.k(), "Back", null, ColorKt.getPrimary(), composer, 48, 4);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 13:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    // Cases 13, 14 and 15 make this same call, reading R.string.type_answer_here
                    // and passing ColorKt.getTextGray(); every other style position is null or 0,
                    // and both leading integer flags are 0.
                    h1.da_2.b(dt.a_2.J(R.string.type_answer_here, composer), null, ColorKt.getTextGray(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 14:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    h1.da_2.b(dt.a_2.J(R.string.type_answer_here, composer), null, ColorKt.getTextGray(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 15:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    h1.da_2.b(dt.a_2.J(R.string.type_answer_here, composer), null, ColorKt.getTextGray(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 16:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    // The only branch that calls f0.r_2.a. Its first argument is built by z.n_2.f
                    // from a2.o_2.a and from what yi.d_2.v returns for a two-element array:
                    // h2.v_2.f passed through h2.v_2.c with 0.05f, followed by h2.v_2.k.
                    f0.r_2.a(z.n_2.f(a2.o_2.a, yi.d_2.v(td.e_2.E(new h2.v_2[]{new h2.v_2(h2.v_2.c(0.05f, h2.v_2.f)), new h2.v_2(h2.v_2.k)}), 0, 0.0f, 14), null, 6), composer, 6);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 17:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getPrimary(), composer, 48, 4);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 18:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    // The settings icon is built once and cached.
                    n2.f_2 cachedSettingsIcon = rq.a_2.h;
                    n2.f_2 addPath;
                    // rq.a_2.h is static, so one build serves every instance with id 18, and only
                    // a null value there leads to a rebuild.
                    if (cachedSettingsIcon == null) {
                        // The builder gets a 24 by 24 size and a 24 by 24 viewport, so the point
                        // values that follow are in 24-unit space with 12, 12 at its centre.
                        n2.e_2 vectorBuilder = new n2.e_2("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                        int defaultFillType = n2.j0_2.a;
                        h2.t0_2 solidBrush = new h2.t0_2(h2.v_2.b);
                        // The first figure starts at 19.14, 12.94, and its chain of segment calls
                        // ends by naming 19.14, 12.94 again just before c(), so the outline
                        // finishes where it began.
                        n2.g_2 newPathMove = a0.m_2.t(19.14f, 12.94f);
                        newPathMove.e(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        newPathMove.e(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        newPathMove.i(2.03f, -1.58f);
                        newPathMove.e(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        newPathMove.i(-1.92f, -3.32f);
                        newPathMove.e(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        newPathMove.i(-2.39f, 0.96f);
                        newPathMove.e(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        newPathMove.h(14.4f, 2.81f);
                        newPathMove.e(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        newPathMove.g(-3.84f);
                        newPathMove.e(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        newPathMove.h(9.25f, 5.35f);
                        newPathMove.d(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        newPathMove.h(5.24f, 5.33f);
                        newPathMove.e(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        newPathMove.h(2.74f, 8.87f);
                        newPathMove.d(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        newPathMove.i(2.03f, 1.58f);
                        newPathMove.d(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        newPathMove.l(0.02f, 0.64f, 0.07f, 0.94f);
                        newPathMove.i(-2.03f, 1.58f);
                        newPathMove.e(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        newPathMove.i(1.92f, 3.32f);
                        newPathMove.e(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        newPathMove.i(2.39f, -0.96f);
                        newPathMove.e(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        newPathMove.i(0.36f, 2.54f);
                        newPathMove.e(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        newPathMove.g(3.84f);
                        newPathMove.e(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        newPathMove.i(0.36f, -2.54f);
                        newPathMove.e(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        newPathMove.i(2.39f, 0.96f);
                        newPathMove.e(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        newPathMove.i(1.92f, -3.32f);
                        newPathMove.e(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        newPathMove.h(19.14f, 12.94f);
                        newPathMove.c();
                        // The second figure starts and ends at 12, 15.6, which is 3.6 below the
                        // centre 12, 12. Its segments use offsets of 3.6 with 1.62 and 1.98, so it
                        // stays within 3.6 of the centre, inside the first outline.
                        newPathMove.j(12.0f, 15.6f);
                        newPathMove.e(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        newPathMove.l(1.62f, -3.6f, 3.6f, -3.6f);
                        newPathMove.l(3.6f, 1.62f, 3.6f, 3.6f);
                        newPathMove.k(13.98f, 15.6f, 12.0f, 15.6f);
                        newPathMove.c();
                        // Both figures sit in the single path newPathMove.a, so they are added
                        // together with the one solid brush made above.
                        n2.e_2.a(vectorBuilder, newPathMove.a, 0, solidBrush, 14336);
                        // The value returned by vectorBuilder.b() is stored in the static field
                        // before it is used, so the next call with id 18 skips the whole build.
                        addPath = vectorBuilder.b();
                        rq.a_2.h = addPath;
                    } else {
                        addPath = cachedSettingsIcon;
                    }
                    // The fresh image and the cached image reach this same call with the primary
                    // colour and flags 48 and 4.
                    h1.g3_2.b(addPath, null, null, ColorKt.getPrimary(), composer, 48, 4);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 19:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    long primary = ColorKt.getPrimary();
                    // Like case 3, this passes a third argument, here f0.j2_2.n applied to
                    // a2.o_2.a and 22, together with 432 and 0.
                    h1.g3_2.b(ok.q_2.J(), null, f0.j2_2.n(a2.o_2.a, 22), primary, composer, 432, 0);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 20:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    h1.g3_2.b(lf.g_2.o(), null, null, h2.v_2.c(0.6f, h2.v_2.g), composer, 3120, 4);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 21:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    // The fourth position takes td.b_2.q(20); case 24 passes td.b_2.q(13) and case
                    // 23 passes td.b_2.p(11.5d), the overload that takes a double.
                    h1.da_2.b("استوديو الكتابة", null, ColorKt.getTextLight(), td.b_2.q(20), null, p3.s_2.D, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 22:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getPrimary(), composer, 48, 4);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 23:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    // Cases 23 and 24 emit a container with two children by hand. Its inputs are
                    // gathered before anything is opened: the value f0.d_2.D builds from 11 and 5,
                    // the result of f0.e2_2.a, the hash of composer.T, composer.l(), and what
                    // a2.a_2.c resolves from the first value.
                    a2.r_2 paddingOf = f0.d_2.D(a2.o_2.a, 11, 5);
                    f0.f2_2 rememberMeasurePolicy = f0.e2_2.a(f0.j_2.a, a2.b_2.F, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    k1.m1_2 currentCompositionLocalMap = composer.l();
                    a2.r_2 resolve = a2.a_2.c(paddingOf, composer);
                    a3.g_2 constructor = a3.h_2.b;
                    // composer.f0() opens the container. The boolean field composer.S then decides
                    // between k(constructor), which receives a3.h_2.b, and p0().
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.p0();
                    }
                    // The values gathered above, plus the a3.h_2.h step, are written against their
                    // a3.h_2 keys after the open call and before any child is emitted.
                    k1.f_2.H(rememberMeasurePolicy, composer, a3.h_2.f);
                    k1.f_2.H(currentCompositionLocalMap, composer, a3.h_2.e);
                    k1.f_2.H(hashCode, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(resolve, composer, a3.h_2.d);
                    // Calls between here and composer.p(true) make up the container's children in
                    // this order: an image from com.bumptech.glide.c_2.t() with
                    // f0.j2_2.n(a2.o_2.a, 13) and h2.c0_2.d(4292728574L), a gap built by f0.d_2.h
                    // from 6, then a literal text.
                    h1.g3_2.b(com.bumptech.glide.c_2.t(), null, f0.j2_2.n(a2.o_2.a, 13), h2.c0_2.d(4292728574L), composer, 3504, 0);
                    f0.d_2.h(f0.j2_2.r(a2.o_2.a, 6), composer);
                    h1.da_2.b("تحدي اليوم", null, h2.c0_2.d(4293782014L), td.b_2.p(11.5d), null, p3.s_2.D, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    // Closes what composer.f0() opened; each f0() in cases 23 and 24 is matched by
                    // exactly one p(true), after the last child.
                    composer.p(true);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 24:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    // The value 8 is used twice: as the second value beside 16 for f0.d_2.D, and
                    // as the number passed to m1_2.l to obtain the trailing image.
                    float spacing = (float) 8;
                    a2.r_2 paddingOf2 = f0.d_2.D(a2.o_2.a, 16, spacing);
                    f0.f2_2 rememberMeasurePolicy2 = f0.e2_2.a(f0.j_2.a, a2.b_2.F, composer, 48);
                    int hashCode2 = Long.hashCode(composer.T);
                    k1.m1_2 currentCompositionLocalMap2 = composer.l();
                    a2.r_2 resolve2 = a2.a_2.c(paddingOf2, composer);
                    a3.g_2 constructor2 = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor2);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(rememberMeasurePolicy2, composer, a3.h_2.f);
                    k1.f_2.H(currentCompositionLocalMap2, composer, a3.h_2.e);
                    k1.f_2.H(hashCode2, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(resolve2, composer, a3.h_2.d);
                    // Here the text comes first and the image second, the reverse of case 23, and
                    // both children pass h2.v_2.f as their colour.
                    h1.da_2.b("ابدأ التدريب", null, h2.v_2.f, td.b_2.q(13), null, p3.s_2.D, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    h1.g3_2.b(com.google.android.gms.internal.firebase_auth_api.m1_2.l(a2.o_2.a, spacing, composer), null, f0.j2_2.n(a2.o_2.a, 15), h2.v_2.f, composer, 3504, 0);
                    composer.p(true);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 25:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    // Reads R.string.learning_stats and passes only ColorKt.getTextLight(); every
                    // other style position is null or 0.
                    h1.da_2.b(dt.a_2.J(R.string.learning_stats, composer), null, ColorKt.getTextLight(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 26:
                composer = (k1.f0_2) composerObject;
                if (composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    h1.g3_2.b(lf.g_2.k(), "Back", null, ColorKt.getPrimary(), composer, 48, 4);
                } else {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 27:
                composer = (k1.f0_2) composerObject;
                // Cases 27, 28 and the default emit nothing. They only run the mask test and call
                // composer.V() when composer.S returns false.
                if (!composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            case 28:
                composer = (k1.f0_2) composerObject;
                if (!composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
            // Any id below 0 or above 28 lands here, so an unknown id produces no content rather
            // than an exception.
            default:
                composer = (k1.f0_2) composerObject;
                if (!composer.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    composer.V();
                }
                unit = zp.f0_2.a;
                break;
        }
        return unit;
    }
}
