/*
 * Maps an int id, fixed when the object is built, to one of twenty-nine numbered drawing bodies (0
 * to 28) or a default one, and runs that body each time invoke is called with a composer and a
 * boxed change mask. Every body except case 12 first passes two bits of the mask to composer.S
 * and, when that returns false, only calls composer.V() and draws nothing. The bodies emit icons
 * through h1.g3_2.b and text through h1.da_2.b or h1.da_2.c. In the layout cases they wrap these
 * in one or more nodes, each set up by the same fixed run of composer calls, with as many p(true)
 * calls as f0() calls. Cases 17 and 21 build icon vectors on first use and keep them in static
 * fields shared by all instances, and all paths return zp.f0_2.a.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.R;
import com.welmerel.app.ui.components.MixedScriptTextKt;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;

/* Composable lambda bodies shared by several screens; the id picks the body. */
public final class ScreenSectionContent7 implements pq.d_2 {
    /**
     * Selects the body invoke runs: 0 to 28 pick a numbered case, and any other value, negatives
     * included, falls to the default text body. Being final, it cannot change after construction,
     * so one instance always draws the same content.
     */
    public final int classId;

    /**
     * No range check is made here; an id outside 0 to 28 is only noticed in invoke, where it
     * silently shows the default body instead of failing.
     */
    public ScreenSectionContent7(int classId) {
        this.classId = classId;
    }

    /**
     * Body for case 26: one text literal in the accent colour with the app font family, size from
     * td.b_2.q(11) and weight p3.s_2.D. It emits no layout node of its own, so unlike the layout
     * bodies it has no f0() and p(true) pair to keep balanced.
     */
    private final Object changeLabel(Object composerArg, Object changedArg) {
        k1.f0_2 composer = (k1.f0_2) composerArg;
        // The Integer cast unboxes here, so a null changedArg throws NullPointerException and a
        // non-Integer one throws ClassCastException before anything is drawn.
        int changed = (Integer) changedArg;
        // Worked mask values: changed = 2 gives S(0, false); changed = 3 gives S(1, true); changed
        // = 0 gives S(0, true). Only the low two bits matter, so changed = 6 behaves like 2. Every
        // body in this class makes this same test except case 12.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            long textColor = ColorKt.getAccentColor();
            p3.i_2 fontFamily = Typography_androidKt.getAppFontFamily();
            long fontSize = td.b_2.q(11);
            p3.s_2 fontWeight = p3.s_2.D;
            // The modifier gets 9 and 4 from f0.d_2.D; teacherGreetingRow passes 10 and 6, and
            // case 22 passes 10 and 5 to the same call, so these numbers are where the bodies'
            // spacing differs.
            h1.da_2.b("\u062a\u063a\u064a\u064a\u0631", f0.d_2.D(a2.o_2.a, 9, 4), textColor, fontSize, null, fontWeight,
                    fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597494, 0, 261928);
        } else {
            composer.V();
        }
        // The same unit value comes back whether the text was drawn or V() ran, so a caller cannot
        // tell the two branches apart from the result.
        return zp.f0_2.a;
    }

    /**
     * Body for case 27: one layout node built from rowPolicy, holding, in order, an icon of size
     * 15 in the accent colour, a gap, and a text line in the secondary colour at size 11.5 with
     * weight p3.s_2.C.
     */
    private final Object teacherGreetingRow(Object composerArg, Object changedArg) {
        k1.f0_2 composer = (k1.f0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // Used twice, as the second number of the outer modifier and as the width of the gap
            // between icon and text, so changing it moves both together.
            float spacing = 6;
            a2.o_2 modifierCompanion = a2.o_2.a;
            a2.r_2 rowModifier = f0.d_2.D(modifierCompanion, 10, spacing);
            a2.h_2 centerVertically = a2.b_2.F;
            // Case 6, case 21 and case 22 make this same policy call with f0.j_2.a,
            // centerVertically and 48; only case 23 differs, passing f0.j_2.e and 54.
            f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48);
            // keyHash, locals and materialized must be read before f0() because they are handed to
            // the H calls after it. Every layout body here writes them in the same order: policy,
            // locals, key hash, the D call, then the modifier.
            int keyHash = Long.hashCode(composer.T);
            k1.m1_2 locals = composer.l();
            a2.r_2 materialized = a2.a_2.c(rowModifier, composer);
            a3.g_2 constructor = a3.h_2.b;
            composer.f0();
            // This S is the boolean field, not the two-argument S method tested above. When it is
            // true, k receives constructor; otherwise p0() runs, and every layout body in this
            // class makes this same choice after each f0().
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            k1.f_2.H(rowPolicy, composer, a3.h_2.f);
            k1.f_2.H(locals, composer, a3.h_2.e);
            k1.f_2.H(keyHash, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materialized, composer, a3.h_2.d);
            n2.f_2 icon = ok.q_2.J();
            long iconTint = ColorKt.getAccentColor();
            // Every icon call in this class passes 0 as the last argument when it supplies a size
            // modifier and 4 when the modifier slot is null; keep that pairing when adding or
            // removing a modifier.
            h1.g3_2.b(icon, null, f0.j2_2.n(modifierCompanion, 15), iconTint, composer, 432, 0);
            // f0.j2_2.r with the same spacing value used for the outer modifier makes the gap
            // between icon and text.
            f0.d_2.h(f0.j2_2.r(modifierCompanion, spacing), composer);
            long textColor = ColorKt.getSecondaryColor();
            p3.i_2 fontFamily = Typography_androidKt.getAppFontFamily();
            h1.da_2.b("\u0627\u0633\u0645\u0639 \u062a\u062d\u064a\u0629 \u0627\u0644\u0645\u0639\u0644\u0645 \u0645\u064a\u0644\u0648",
                    null, textColor, td.b_2.p(11.5), null, p3.s_2.C, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 1597446, 0, 261930);
            // The single p(true) here matches the single f0() above; adding another nested node
            // means adding another pair.
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    /**
     * The casts are unchecked, so composerArg must be a k1.f0_2 and, where a case unboxes it,
     * changedArg a non-null Integer. Cases 26 and 27 do these casts inside their own methods
     * instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        // Read once and shared by all cases; the two private body methods read a2.o_2.a and
        // zp.f0_2.a themselves, as they get only the raw arguments.
        a2.o_2 modifierCompanion = a2.o_2.a;
        zp.f0_2 unit = zp.f0_2.a;
        switch (id) {
            // An icon of size 18 with no content description; its tint is h2.v_2.c applied to 0.6F
            // and the accent colour, the same form case 15 uses with h2.v_2.g.
            case 0:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        n2.f_2 icon = com.bumptech.glide.c_2.z();
                        long iconTint = h2.v_2.c(0.6F, ColorKt.getAccentColor());
                        h1.g3_2.b(icon, null, f0.j2_2.n(modifierCompanion, 18), iconTint, composer, 432, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // One text line given the full-width modifier f0.j2_2.f(modifierCompanion, 1.0F), in
            // the muted colour at size 12; weight and font family are passed as null.
            case 1:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        long textColor = ColorKt.getMutedColor();
                        long fontSize = td.b_2.q(12);
                        h1.da_2.b("\u0627\u0644\u062a\u0631\u062c\u0645\u0629 \u0627\u0644\u0639\u0631\u0628\u064a\u0629 \u062a\u064f\u0636\u0627\u0641 \u0641\u064a \u062a\u062d\u062f\u064a\u062b \u0642\u0627\u062f\u0645",
                                f0.j2_2.f(modifierCompanion, 1.0F), textColor, fontSize, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // The content-description literal here is the same escaped string case 6 shows as its
            // first text line, and ob.g_2.t() is the icon case 6 puts in its badge.
            case 2:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        h1.g3_2.b(ob.g_2.t(), "\u0627\u0633\u062a\u0645\u0639 \u0648\u0623\u062c\u0628", null,
                                ColorKt.getAccentColor(), composer, 48, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Same call shape as case 2, with rm.o_2.w() and a plain English description string.
            case 3:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        h1.g3_2.b(rm.o_2.w(), "Smart Notifications", null, ColorKt.getAccentColor(), composer, 48, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Same shape again, but tinted with the muted colour instead of the accent colour.
            case 4:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        h1.g3_2.b(aa.x_2.r(), "Dictionary Diagnostics", null, ColorKt.getMutedColor(), composer, 48,
                                4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Draws j6.f_2.t() without a description; case 14 draws the same icon in the muted
            // colour.
            case 5:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        h1.g3_2.b(j6.f_2.t(), null, null, ColorKt.getAccentColor(), composer, 48, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Builds three nested nodes: an outer one from rowPolicy with modifier numbers 12 and
            // 10, a badge node of size 36 holding a 20-size icon, then, after a gap of 8, a column
            // node with two text lines.
            case 6:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    a3.q2_2 applier = composer.a;
                    if (composer.S(changed & 1, shouldCompose)) {
                        // inset is both the second modifier number and the value given to n0.e_2.b
                        // for the badge shape, so changing it alters the outer spacing and the
                        // badge at once.
                        float inset = 10;
                        a2.r_2 rowModifier = f0.d_2.D(modifierCompanion, 12, inset);
                        a2.h_2 centerVertically = a2.b_2.F;
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        k1.m1_2 locals = composer.l();
                        a2.r_2 materialized = a2.a_2.c(rowModifier, composer);
                        a3.g_2 constructor = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        a3.f_2 setPolicy = a3.h_2.f;
                        k1.f_2.H(rowPolicy, composer, setPolicy);
                        a3.f_2 setLocals = a3.h_2.e;
                        k1.f_2.H(locals, composer, setLocals);
                        a3.f_2 setKeyHash = a3.h_2.g;
                        k1.f_2.H(keyHash, composer, setKeyHash);
                        a3.e_2 applyKeyHash = a3.h_2.h;
                        k1.f_2.D(composer, applyKeyHash);
                        a3.f_2 setModifier = a3.h_2.d;
                        k1.f_2.H(materialized, composer, setModifier);
                        // The badge colour is h2.v_2.c with 0.12F over the same colour value that
                        // tints the icon below, so the two stay matched only while both literals
                        // agree.
                        a2.r_2 badgeModifier = z.n_2.g(f0.j2_2.n(modifierCompanion, 36),
                                h2.v_2.c(0.12F, h2.c0_2.d(4294948864L)), n0.e_2.b(inset));
                        // a2.b_2.e with false forms the box policy; cases 21 and 24 build theirs
                        // with the same call.
                        y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.e, false);
                        int badgeKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 badgeLocals = composer.l();
                        a2.r_2 badgeMaterialized = a2.a_2.c(badgeModifier, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(boxPolicy, composer, setPolicy);
                        k1.f_2.H(badgeLocals, composer, setLocals);
                        // Where the outer node calls H with setKeyHash and then D with
                        // applyKeyHash, the nested nodes pass both to this one call together with
                        // their own key hash.
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(badgeKeyHash, composer, setKeyHash,
                                composer, applyKeyHash);
                        k1.f_2.H(badgeMaterialized, composer, setModifier);
                        n2.f_2 icon = ob.g_2.t();
                        long iconTint = h2.c0_2.d(4294948864L);
                        h1.g3_2.b(icon, null, f0.j2_2.n(modifierCompanion, 20), iconTint, composer, 3504, 0);
                        // Three f0() calls in this case meet three p(true) calls: this one right
                        // after the badge icon, and two after the column texts. Moving this one
                        // past the gap or the column would change which node those end up in.
                        composer.p(true);
                        f0.d_2.h(f0.j2_2.r(modifierCompanion, 8), composer);
                        // The column policy uses f0.j_2.c, a2.b_2.H and 0, and the column gets the
                        // bare modifierCompanion with nothing added.
                        f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 columnLocals = composer.l();
                        a2.r_2 columnMaterialized = a2.a_2.c(modifierCompanion, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(columnPolicy, composer, setPolicy);
                        k1.f_2.H(columnLocals, composer, setLocals);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnKeyHash, composer, setKeyHash,
                                composer, applyKeyHash);
                        k1.f_2.H(columnMaterialized, composer, setModifier);
                        // First line in h2.v_2.f at size 12.5 with weight p3.s_2.D; the second
                        // line below uses the muted colour at size 10 with no weight set.
                        h1.da_2.b("\u0627\u0633\u062a\u0645\u0639 \u0648\u0623\u062c\u0628", null, h2.v_2.f,
                                td.b_2.p(12.5), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 1597830, 0, 262058);
                        h1.da_2.b("\u062a\u062f\u0631\u064a\u0628 \u0627\u0644\u0627\u0633\u062a\u0645\u0627\u0639 \u0627\u0644\u062a\u0641\u0627\u0639\u0644\u064a",
                                null, ColorKt.getMutedColor(), td.b_2.q(10), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 24582, 0, 262122);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // lf.g_2.k() is drawn by cases 7, 11, 16, 20, 24 and 28; this case and case 28 make
            // identical calls with the accent tint and 48 and 4.
            case 7:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getAccentColor(), composer, 48, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // A single text line in h2.v_2.f with weight p3.s_2.F; the font size is passed as 0L
            // rather than a td.b_2 value, unlike most text calls here.
            case 8:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        h1.da_2.b("\u0645\u062d\u0644\u0644 \u0627\u0644\u062a\u0631\u0643\u064a\u0628 \u0627\u0644\u0646\u062d\u0648\u064a \u0627\u0644\u0639\u0645\u064a\u0642",
                                null, h2.v_2.f, 0L, null, p3.s_2.F, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1573254, 0, 262074);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // An English example sentence in h2.v_2.c over 0.4F and the muted colour, with size
            // passed as 0L and flag 6.
            case 9:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        h1.da_2.b("Example: The teacher gave homework to his students", null,
                                h2.v_2.c(0.4F, ColorKt.getMutedColor()), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 262138);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Icon from com.bumptech.glide.f_2.m() with the English description "Save Image" in
            // the accent colour.
            case 10:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        h1.g3_2.b(com.bumptech.glide.f_2.m(), "Save Image", null, ColorKt.getAccentColor(), composer,
                                48, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Identical to cases 16 and 20: lf.g_2.k() tinted h2.v_2.f with 3120 and 4.
            case 11:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        h1.g3_2.b(lf.g_2.k(), null, null, h2.v_2.f, composer, 3120, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // The one case that makes no mask test here; the boxed mask is handed to content first
            // and the composer second, the reverse of invoke's argument order.
            case 12:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    ComposableSingletons$GrammarAnalyzerScreenKt.content((Integer) changedArg, composer);
                    return unit;
                }
            // Text at size 12 with colour passed as 0L, so no colour value is set by this call.
            case 13:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        h1.da_2.b("\u0628\u062d\u062b \u0641\u064a \u0627\u0644\u0633\u062c\u0644...", null, 0L,
                                td.b_2.q(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 24582, 0, 262126);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Same icon as case 5, tinted with the muted colour instead of the accent colour.
            case 14:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        h1.g3_2.b(j6.f_2.t(), null, null, ColorKt.getMutedColor(), composer, 48, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // lf.g_2.o() at size 20, tinted h2.v_2.c over 0.6F and h2.v_2.g, with 3504 and 0 as
            // the trailing flags.
            case 15:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        n2.f_2 icon = lf.g_2.o();
                        long iconTint = h2.v_2.c(0.6F, h2.v_2.g);
                        h1.g3_2.b(icon, null, f0.j2_2.n(modifierCompanion, 20), iconTint, composer, 3504, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Same call as cases 11 and 20.
            case 16:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        h1.g3_2.b(lf.g_2.k(), null, null, h2.v_2.f, composer, 3120, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Draws a vector described as "Lessons" in h2.v_2.f, taking it from the static field
            // rm.o_2.c and building it there first if that field is null.
            case 17:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        n2.f_2 icon = rm.o_2.c;
                        // Builds the icon vector once and caches it.
                        if (icon == null) {
                            n2.e_2 builder = new n2.e_2("Filled.CollectionsBookmark", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                    0, false, 96);
                            int defaultFillType = n2.j0_2.a;
                            long fillColor = h2.v_2.b;
                            h2.t0_2 fill = new h2.t0_2(fillColor);
                            // The first path is added to the builder with its own fill object; the
                            // second path below gets a fresh fill built from the same fillColor
                            // value.
                            n2.g_2 path = new n2.g_2(0);
                            path.j(4.0F, 6.0F);
                            path.f(2.0F);
                            path.n(14.0F);
                            path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.g(14.0F);
                            path.n(-2.0F);
                            path.f(4.0F);
                            path.m(6.0F);
                            path.c();
                            n2.e_2.a(builder, path.a, 0, fill, 14336);
                            h2.t0_2 fill2 = new h2.t0_2(fillColor);
                            n2.g_2 path2 = a0.m_2.y(20.0F, 2.0F, 8.0F, 2.0F);
                            path2.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path2.n(12.0F);
                            path2.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path2.g(12.0F);
                            path2.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path2.h(22.0F, 4.0F);
                            path2.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            b1.a_2.r(path2, 20.0F, 12.0F, -2.5F, -1.5F);
                            path2.h(15.0F, 12.0F);
                            a0.m_2.A(path2, 15.0F, 4.0F, 5.0F, 8.0F);
                            n2.e_2.a(builder, path2.a, 0, fill2, 14336);
                            // b() runs only after both paths are added, and its result goes into
                            // rm.o_2.c before it is drawn, so later calls from this or any
                            // instance skip the build and reuse that vector.
                            icon = builder.b();
                            rm.o_2.c = icon;
                        }
                        h1.g3_2.b(icon, "Lessons", null, h2.v_2.f, composer, 3120, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Icon from ss.a_2.t() described as "History", tinted h2.v_2.f with 3120 and 4.
            case 18:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        h1.g3_2.b(ss.a_2.t(), "History", null, h2.v_2.f, composer, 3120, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // A column node with a title line at size 20 and weight p3.s_2.D, then a subtitle at
            // size 12.
            case 19:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        k1.m1_2 locals = composer.l();
                        a2.r_2 materialized = a2.a_2.c(modifierCompanion, composer);
                        a3.g_2 constructor = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(columnPolicy, composer, a3.h_2.f);
                        k1.f_2.H(locals, composer, a3.h_2.e);
                        k1.f_2.H(keyHash, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(materialized, composer, a3.h_2.d);
                        // textColor feeds both lines: the title uses it directly and the subtitle
                        // uses h2.v_2.c with 0.7F over it, so changing it recolours both.
                        long textColor = h2.v_2.f;
                        p3.s_2 fontWeight = p3.s_2.D;
                        h1.da_2.b("\u0643\u0648\u0631\u0633 \u0627\u0644\u0642\u0648\u0627\u0639\u062f \u0627\u0644\u0627\u062d\u062a\u0631\u0627\u0641\u064a\u0629",
                                null, textColor, td.b_2.q(20), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 1597830, 0, 262058);
                        h1.da_2.b("\u0623\u062a\u0642\u0646 \u0647\u064a\u0643\u0644 \u0627\u0644\u0644\u063a\u0629 \u0645\u0646 \u0627\u0644\u0635\u0641\u0631 \u0644\u0644\u0627\u062d\u062a\u0631\u0627\u0641",
                                null, h2.v_2.c(0.7F, textColor), td.b_2.q(12), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 24966, 0, 262122);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Same call as cases 11 and 16.
            case 20:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        h1.g3_2.b(lf.g_2.k(), null, null, h2.v_2.f, composer, 3120, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // A box node with a two-colour gradient and corner value 20, holding a row node of a
            // back icon, a gap of 12 and a size-22 title in the font from
            // GuideMeScreenKt.getGuideMeFontFamily().
            case 21:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    a3.q2_2 applier = composer.a;
                    if (composer.S(forceFlag, shouldCompose)) {
                        // The two gradient colour values here are the second and third values of
                        // the three-colour gradient in case 23.
                        h2.v_2[] gradientColors = new h2.v_2[2];
                        long startColor = h2.c0_2.d(4294234175L);
                        gradientColors[0] = new h2.v_2(startColor);
                        long endColor = h2.c0_2.d(4293548044L);
                        gradientColors[1] = new h2.v_2(endColor);
                        // Here z.n_2.f gets the gradient, the n0.e_2.b(20) shape and 4; case 23
                        // passes null for the shape and 6.
                        a2.r_2 boxModifier = z.n_2.f(modifierCompanion, yi.d_2.j(td.e_2.E(gradientColors)),
                                n0.e_2.b(20), 4);
                        y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.e, false);
                        int keyHash = Long.hashCode(composer.T);
                        k1.m1_2 locals = composer.l();
                        a2.r_2 materialized = a2.a_2.c(boxModifier, composer);
                        a3.g_2 constructor = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        a3.f_2 setPolicy = a3.h_2.f;
                        k1.f_2.H(boxPolicy, composer, setPolicy);
                        a3.f_2 setLocals = a3.h_2.e;
                        k1.f_2.H(locals, composer, setLocals);
                        a3.f_2 setKeyHash = a3.h_2.g;
                        k1.f_2.H(keyHash, composer, setKeyHash);
                        a3.e_2 applyKeyHash = a3.h_2.h;
                        k1.f_2.D(composer, applyKeyHash);
                        a3.f_2 setModifier = a3.h_2.d;
                        k1.f_2.H(materialized, composer, setModifier);
                        a2.h_2 centerVertically = a2.b_2.F;
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 rowLocals = composer.l();
                        a2.r_2 rowMaterialized = a2.a_2.c(modifierCompanion, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(rowPolicy, composer, setPolicy);
                        k1.f_2.H(rowLocals, composer, setLocals);
                        // Same combined key-hash call as the nested nodes in case 6, with this
                        // row's own rowKeyHash.
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowKeyHash, composer, setKeyHash,
                                composer, applyKeyHash);
                        k1.f_2.H(rowMaterialized, composer, setModifier);
                        n2.f_2 backIcon = ek.m0_2.H;
                        // Builds the icon vector once and caches it.
                        if (backIcon == null) {
                            n2.e_2 builder = new n2.e_2("Rounded.ArrowBackIosNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int defaultFillType = n2.j0_2.a;
                            h2.t0_2 fill = new h2.t0_2(h2.v_2.b);
                            n2.g_2 path = a0.m_2.y(16.88F, 2.88F, 16.88F, 2.88F);
                            path.e(-0.49F, -0.49F, -1.28F, -0.49F, -1.77F, 0.0F);
                            path.i(-8.41F, 8.41F);
                            path.e(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                            path.i(8.41F, 8.41F);
                            path.e(0.49F, 0.49F, 1.28F, 0.49F, 1.77F, 0.0F);
                            path.i(0.0F, 0.0F);
                            path.e(0.49F, -0.49F, 0.49F, -1.28F, 0.0F, -1.77F);
                            path.h(9.54F, 12.0F);
                            path.i(7.35F, -7.35F);
                            path.d(17.37F, 4.16F, 17.37F, 3.37F, 16.88F, 2.88F);
                            path.c();
                            n2.e_2.a(builder, path.a, 0, fill, 14336);
                            // The vector is stored in ek.m0_2.H, a static field, so it is shared
                            // by every instance and by any other code reading that field.
                            backIcon = builder.b();
                            ek.m0_2.H = backIcon;
                        }
                        // The icon tint and the title colour use the same colour value, and case
                        // 23 uses it again for both icons and its text; change all of them
                        // together to keep them matched.
                        long iconTint = h2.c0_2.d(4278322711L);
                        h1.g3_2.b(backIcon, null, f0.j2_2.n(modifierCompanion, 18), iconTint, composer, 3504, 0);
                        f0.d_2.h(f0.j2_2.r(modifierCompanion, 12), composer);
                        p3.i_2 fontFamily = GuideMeScreenKt.getGuideMeFontFamily();
                        p3.s_2 fontWeight = p3.s_2.D;
                        long fontSize = td.b_2.q(22);
                        h1.da_2.b("\u0623\u0631\u0634\u062f\u0646\u064a", null, h2.c0_2.d(4278322711L), fontSize,
                                null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                14180742, 0, 261930);
                        // Two f0() calls, box then row, are closed by these two p(true) calls, so
                        // the row ends inside the box.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // A row node with modifier numbers 10 and 5 holding an icon of size 13, a gap of 6 and
            // one line of annotated text.
            case 22:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        a2.r_2 rowModifier = f0.d_2.D(modifierCompanion, 10, 5);
                        a2.h_2 centerVertically = a2.b_2.F;
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        k1.m1_2 locals = composer.l();
                        a2.r_2 materialized = a2.a_2.c(rowModifier, composer);
                        a3.g_2 constructor = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(rowPolicy, composer, a3.h_2.f);
                        k1.f_2.H(locals, composer, a3.h_2.e);
                        k1.f_2.H(keyHash, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(materialized, composer, a3.h_2.d);
                        n2.f_2 icon = hu.g_2.B();
                        long iconTint = h2.c0_2.d(4294234175L);
                        h1.g3_2.b(icon, null, f0.j2_2.n(modifierCompanion, 13), iconTint, composer, 3504, 0);
                        f0.d_2.h(f0.j2_2.r(modifierCompanion, 6), composer);
                        // The literal mixes escaped characters with Latin letters and is appended
                        // through MixedScriptTextKt.appendMixedScript; textBuilder.h() is what
                        // reaches the text call, which is why this case uses h1.da_2.c rather than
                        // the b variant.
                        l3.d_2 textBuilder = new l3.d_2();
                        MixedScriptTextKt.appendMixedScript(textBuilder,
                                "\u0623\u0639\u0644\u0649 \u0648\u0633\u0627\u0645 \u0641\u064a WelmeRel");
                        // The text colour value here is the first colour of case 23's gradient; 2
                        // and 1 also appear in the same positions in case 23's text call.
                        h1.da_2.c(textBuilder.h(), null, h2.c0_2.d(4294961584L), td.b_2.q(11), p3.s_2.D, null, 0L,
                                null, 0L, 2, false, 1, 0, null, null, null, composer, 1597824, 24960, 503722);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // A full-width row node with a three-colour gradient behind it and modifier numbers 14
            // and 11, holding a leading icon of size 18, a gap of 8, a text line, a gap of 6 and a
            // trailing icon of size 16.
            case 23:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        a2.r_2 fullWidth = f0.j2_2.f(modifierCompanion, 1.0F);
                        h2.v_2[] gradientColors = new h2.v_2[3];
                        long firstColor = h2.c0_2.d(4294961584L);
                        gradientColors[0] = new h2.v_2(firstColor);
                        long secondColor = h2.c0_2.d(4294234175L);
                        gradientColors[1] = new h2.v_2(secondColor);
                        long thirdColor = h2.c0_2.d(4293548044L);
                        gradientColors[2] = new h2.v_2(thirdColor);
                        a2.r_2 rowModifier = f0.d_2.D(
                                z.n_2.f(fullWidth, yi.d_2.j(td.e_2.E(gradientColors)), null, 6), 14, 11);
                        // The only row policy here built from f0.j_2.e with 54 instead of f0.j_2.a
                        // with 48.
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.e, a2.b_2.F, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        k1.m1_2 locals = composer.l();
                        a2.r_2 materialized = a2.a_2.c(rowModifier, composer);
                        a3.g_2 constructor = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(rowPolicy, composer, a3.h_2.f);
                        k1.f_2.H(locals, composer, a3.h_2.e);
                        k1.f_2.H(keyHash, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(materialized, composer, a3.h_2.d);
                        n2.f_2 leadingIcon = cf.a_2.s();
                        long leadingTint = h2.c0_2.d(4278322711L);
                        h1.g3_2.b(leadingIcon, null, f0.j2_2.n(modifierCompanion, 18), leadingTint, composer, 3504,
                                0);
                        f0.d_2.h(f0.j2_2.r(modifierCompanion, 8), composer);
                        p3.i_2 fontFamily = GuideMeScreenKt.getGuideMeFontFamily();
                        // Size 12.5, weight p3.s_2.D and the same font family as case 21's title.
                        h1.da_2.b("\u0627\u0633\u062a\u0644\u0627\u0645 \u0648\u0625\u0635\u062f\u0627\u0631 \u0627\u0644\u0634\u0647\u0627\u062f\u0629 \u0627\u0644\u0643\u0627\u0645\u0644\u0629",
                                null, h2.c0_2.d(4278322711L), td.b_2.p(12.5), null, p3.s_2.D, fontFamily, 0L, null,
                                null, 0L, 2, false, 1, 0, null, null, composer, 14180742, 24960, 241450);
                        f0.d_2.h(f0.j2_2.r(modifierCompanion, 6), composer);
                        n2.f_2 trailingIcon = rm.o_2.o();
                        long trailingTint = h2.c0_2.d(4278322711L);
                        h1.g3_2.b(trailingIcon, null, f0.j2_2.n(modifierCompanion, 16), trailingTint, composer, 3504,
                                0);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // A box node holding one accent-coloured icon of size 20; one f0() here is matched by
            // the one p(true) below.
            case 24:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.e, false);
                        int keyHash = Long.hashCode(composer.T);
                        k1.m1_2 locals = composer.l();
                        a2.r_2 materialized = a2.a_2.c(modifierCompanion, composer);
                        a3.g_2 constructor = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(boxPolicy, composer, a3.h_2.f);
                        k1.f_2.H(locals, composer, a3.h_2.e);
                        k1.f_2.H(keyHash, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(materialized, composer, a3.h_2.d);
                        n2.f_2 icon = lf.g_2.k();
                        long iconTint = ColorKt.getAccentColor();
                        h1.g3_2.b(icon, null, f0.j2_2.n(modifierCompanion, 20), iconTint, composer, 432, 0);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // mh.b_2.m() at size 14 tinted with its own colour value, which no other case uses.
            case 25:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        n2.f_2 icon = mh.b_2.m();
                        long iconTint = h2.c0_2.d(4294747557L);
                        h1.g3_2.b(icon, null, f0.j2_2.n(modifierCompanion, 14), iconTint, composer, 3504, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Cases 26 and 27 call separate methods; each casts the arguments and makes the mask
            // test itself.
            case 26:
                return changeLabel(composerArg, changedArg);
            case 27:
                return teacherGreetingRow(composerArg, changedArg);
            // Identical to case 7.
            case 28:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getAccentColor(), composer, 48, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Reached by any id outside 0 to 28, negatives included. The text comes from
            // R.string.delete_chat_title resolved through dt.a_2.J with the composer, and colour,
            // size and flags are all passed as zero.
            default:
                {
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        h1.da_2.b(dt.a_2.J(R.string.delete_chat_title, composer), null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
