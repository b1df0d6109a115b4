/*
 * Renders one fixed Compose slot chosen by an integer id, either a title text or an icon. The id
 * is set once at construction. invoke casts its two arguments to a composer and an int of flags,
 * then runs a gate check built from those flags. If the check passes it draws that id's text or
 * icon, and otherwise it calls composer.V(). Ids 0 to 28 each have their own branch, every other
 * id reaches the default branch, and invoke returns the same unit value whichever branch runs.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.R;
import com.welmerel.app.ui.theme.ColorKt;

public final class ComposeSlotLambda implements pq.d_2 {
    /**
     * Picks the branch in invoke and never changes after construction. Any value outside 0 to 28,
     * including a negative one, takes the default branch.
     */
    public final int $r8$classId;

    public ComposeSlotLambda(int classId) {
        this.$r8$classId = classId;
    }

    // Each case draws one fixed slot (a title text or an icon) when the composer does not skip it.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both casts depend on the caller: a composerArg of another type throws
        // ClassCastException, and a null changedArg throws NullPointerException when it is
        // unboxed.
        k1.f0_2 composer = (k1.f0_2) composerArg;
        int changed = (Integer) changedArg;
        switch (this.$r8$classId) {
            case 0:
                // Both gate arguments come from the two low bits of changed. For changed = 2 they
                // are 0 and false, because 2 & 3 equals 2, and for changed = 3 they are 1 and
                // true.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Cases 0 and 2 are the only ones that pass the weight p3.s_2.D, and only case
                    // 0 also passes the header font family.
                    h1.da_2.b("\u0627\u062e\u062a\u0628\u0627\u0631\u0627\u062a \u0627\u0644\u0646\u0637\u0642",
                            null, ColorKt.getTitleTextColor(), 0L, null, p3.s_2.D, GuideMeScreenKt.getHeaderFontFamily(), 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 14155782, 0, 261946);
                } else {
                    composer.V();
                }
                // Each break is needed, because a missing one would fall through and draw the next
                // case's slot as well.
                break;
            case 1:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Cases 1, 3, 11 and 26 make this same icon call, so changing one of them
                    // leaves the others unchanged.
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getIconTint(), composer, 48, 4);
                } else {
                    composer.V();
                }
                break;
            case 2:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Uses the same weight argument as case 0 but passes null where case 0 passes
                    // the header font family.
                    h1.da_2.b("\u062a\u0634\u062e\u064a\u0635 \u0627\u0644\u0646\u0637\u0642 \u0648\u0627\u0644\u062a\u0639\u0631\u0641",
                            null, ColorKt.getTitleTextColor(), 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 1572870, 0, 262074);
                } else {
                    composer.V();
                }
                break;
            case 3:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getIconTint(), composer, 48, 4);
                } else {
                    composer.V();
                }
                break;
            case 4:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // This is the only branch that takes its icon from td.e_2.s().
                    h1.g3_2.b(td.e_2.s(), null, null, ColorKt.getIconTint(), composer, 48, 4);
                } else {
                    composer.V();
                }
                break;
            case 5:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // This is the only icon branch with a non-null second argument, the literal
                    // "Back".
                    h1.g3_2.b(lf.g_2.k(), "Back", null, ColorKt.getIconTint(), composer, 48, 4);
                } else {
                    composer.V();
                }
                break;
            case 6:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The text is resolved through the composer from a string resource, while the
                    // other text branches pass literals.
                    h1.da_2.b(dt.a_2.J(R.string.reading_course_title, composer), null, ColorKt.getTitleTextColor(), 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                break;
            case 7:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The icon is tinted with the title text color instead of the icon tint used
                    // by most icon branches.
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getTitleTextColor(), composer, 48, 4);
                } else {
                    composer.V();
                }
                break;
            case 8:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Passes the fixed color h2.v_2.f and the weight p3.s_2.F. The value read
                    // through composer.j(h1.pb_2.a).g goes in the slot where the other text calls
                    // pass null, and the last argument differs from theirs.
                    h1.da_2.b("\u062a\u0637\u0648\u064a\u0631 \u0645\u0647\u0627\u0631\u0627\u062a \u0627\u0644\u0644\u063a\u0629",
                            null, h2.v_2.f, 0L, null, p3.s_2.F, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((h1.ob_2) composer.j(h1.pb_2.a)).g, composer, 1573254, 0, 131002);
                } else {
                    composer.V();
                }
                break;
            case 9:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Shares the fixed color h2.v_2.f with cases 8 and 16 and passes a different
                    // mask argument from the other icon calls.
                    h1.g3_2.b(lf.g_2.k(), null, null, h2.v_2.f, composer, 3120, 4);
                } else {
                    composer.V();
                }
                break;
            case 10:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The text and every argument are identical to case 23.
                    h1.da_2.b("\u0635\u0648\u0631\u0629 \u0645\u0646 \u0627\u0644\u0645\u0639\u0631\u0636", null,
                            ColorKt.getTitleTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            6, 0, 262138);
                } else {
                    composer.V();
                }
                break;
            case 11:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getIconTint(), composer, 48, 4);
                } else {
                    composer.V();
                }
                break;
            case 12:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Tinted with the accent color, and uses the same icon source as case 16.
                    h1.g3_2.b(mh.b_2.m(), null, null, ColorKt.getAccentColor(), composer, 48, 4);
                } else {
                    composer.V();
                }
                break;
            case 13:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // This is the only branch that computes an explicit font size, and it passes
                    // that size in the fourth argument, where the other text calls pass 0L.
                    long fontSize = td.b_2.q(14);
                    h1.da_2.b("\u0627\u0643\u062a\u0628 \u0631\u062f\u0643 \u0647\u0646\u0627...", null,
                            ColorKt.getHintTextColor(), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            24582, 0, 262122);
                } else {
                    composer.V();
                }
                break;
            case 14:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    h1.g3_2.b(cf.a_2.f(), null, null, ColorKt.getIconTint(), composer, 48, 4);
                } else {
                    composer.V();
                }
                break;
            case 15:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Builds its third argument with f0.j2_2.n(a2.o_2.a, 20) and passes 0L instead
                    // of a theme color as the fourth.
                    h1.g3_2.b(j6.f_2.u(), null, f0.j2_2.n(a2.o_2.a, 20), 0L, composer, 432, 8);
                } else {
                    composer.V();
                }
                break;
            case 16:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    n2.f_2 icon = mh.b_2.m();
                    long tint = h2.v_2.f;
                    // Builds its third argument with f0.d_2.C(a2.o_2.a, 8), and its last argument
                    // is 0, where the other icon calls pass 4 or 8.
                    h1.g3_2.b(icon, null, f0.d_2.C(a2.o_2.a, 8), tint, composer, 3504, 0);
                } else {
                    composer.V();
                }
                break;
            case 17:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Makes the same call as the default branch.
                    h1.g3_2.b(j6.f_2.s(), null, null, ColorKt.getIconTint(), composer, 48, 4);
                } else {
                    composer.V();
                }
                break;
            case 18:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Plain title text with no weight or font family.
                    h1.da_2.b("\u0641\u064a\u062f\u064a\u0648 \u062a\u0648\u0636\u064a\u062d\u064a", null,
                            ColorKt.getTitleTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            6, 0, 262138);
                } else {
                    composer.V();
                }
                break;
            case 19:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Icon taken from android.support.v4.media.session.a_2.t() with the icon tint.
                    h1.g3_2.b(android.support.v4.media.session.a_2.t(), null, null, ColorKt.getIconTint(), composer, 48, 4);
                } else {
                    composer.V();
                }
                break;
            case 20:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The literal mixes escaped characters with the Latin text "PDF".
                    h1.da_2.b("\u0645\u0644\u0641 PDF", null, ColorKt.getTitleTextColor(), 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.V();
                }
                break;
            case 21:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Makes the same call as case 24.
                    h1.g3_2.b(mh.b_2.q(), null, null, ColorKt.getIconTint(), composer, 48, 4);
                } else {
                    composer.V();
                }
                break;
            case 22:
                // Case 22 draws nothing. The gate is still evaluated, and only a failed check
                // leads to composer.V().
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                }
                break;
            case 23:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Duplicates case 10 exactly.
                    h1.da_2.b("\u0635\u0648\u0631\u0629 \u0645\u0646 \u0627\u0644\u0645\u0639\u0631\u0636", null,
                            ColorKt.getTitleTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            6, 0, 262138);
                } else {
                    composer.V();
                }
                break;
            case 24:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    h1.g3_2.b(mh.b_2.q(), null, null, ColorKt.getIconTint(), composer, 48, 4);
                } else {
                    composer.V();
                }
                break;
            case 25:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Title text with default styling apart from the title color.
                    h1.da_2.b("\u0627\u0644\u0625\u0628\u0644\u0627\u063a \u0639\u0646 \u0645\u0634\u0643\u0644\u0629",
                            null, ColorKt.getTitleTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262138);
                } else {
                    composer.V();
                }
                break;
            case 26:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Repeats the icon call of case 1.
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getIconTint(), composer, 48, 4);
                } else {
                    composer.V();
                }
                break;
            case 27:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Icon taken from ss.a_2.t() with the icon tint.
                    h1.g3_2.b(ss.a_2.t(), null, null, ColorKt.getIconTint(), composer, 48, 4);
                } else {
                    composer.V();
                }
                break;
            case 28:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Tinted with the hint text color, the same color case 13 uses for its text.
                    h1.g3_2.b(hu.g_2.J(), null, null, ColorKt.getHintTextColor(), composer, 48, 4);
                } else {
                    composer.V();
                }
                break;
            default:
                // Reached by every id not in 0 to 28, and draws the same icon as case 17.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    h1.g3_2.b(j6.f_2.s(), null, null, ColorKt.getIconTint(), composer, 48, 4);
                } else {
                    composer.V();
                }
                break;
        }
        // The return value never depends on the case or on whether the gate passed.
        return zp.f0_2.a;
    }
}
