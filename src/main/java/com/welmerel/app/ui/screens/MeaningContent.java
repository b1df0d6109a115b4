/*
 * Draws one dictionary meaning either as a full row or as the numbered meaning text, depending on
 * mode. The constructor chosen by argument order sets mode: (Meaning, int) gives 0, the row, and
 * (int, Meaning) gives 1, the text. Mode 0 lays out a part-of-speech badge, an optional level
 * badge and a weighted spacer. When the meaning text fails the yq.k.w0 check, it then nests a mode
 * 1 instance under a right-to-left direction.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import com.welmerel.shared.data.dictionary.model.Meaning;

public final class MeaningContent implements pq.d_2 {
    /**
     * Printed before the meaning text in mode 1, so index 2 renders as "2. " followed by the
     * meaning.
     */
    public final int index;
    /**
     * Only ever 0 or 1, set by whichever constructor was used.
     */
    public final int mode;
    public final Meaning meaning;

    public MeaningContent(Meaning meaning, int index) {
        this.mode = 0;
        this.meaning = meaning;
        this.index = index;
    }

    public MeaningContent(int index, Meaning meaning) {
        this.mode = 1;
        this.index = index;
        this.meaning = meaning;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (mode) {
        case 0: {
            k1.f0_2 $composer = (k1.f0_2) o1;
            int $changed = (Integer) o2;
            // Only a value of 2 in the low two bits of $changed gives false, for example 2 or 6.
            boolean shouldCompose = ($changed & 3) != 2;
            int forceBit = $changed & 1;
            a3.q2_2 applier = $composer.a;
            if ($composer.S(forceBit, shouldCompose)) {
                // Row: part-of-speech badge, optional level badge, spacer and the right-to-left meaning
                a2.o_2 modifierCompanion = a2.o_2.a;
                a2.r_2 modifier = f0.j2_2.f(modifierCompanion, 1.0F);
                a2.h_2 verticalAlignment = a2.b_2.F;
                f0.f2_2 rowMeasurePolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, $composer, 48);
                int keyHash = Long.hashCode($composer.T);
                k1.m1_2 currentMap = $composer.l();
                a2.r_2 modifierWithContext = a2.a_2.c(modifier, $composer);
                a3.g_2 nodeFactory = a3.h_2.b;
                // Each node here follows one order: f0, then k(nodeFactory) when the field S is
                // true or p0 otherwise, then the H/D updates for measure policy, locals, key hash
                // and modifier, the children, and a closing p(true).
                $composer.f0();
                if ($composer.S) {
                    $composer.k(nodeFactory);
                } else {
                    $composer.p0();
                }
                a3.f_2 mapUpdater = a3.h_2.f;
                k1.f_2.H(rowMeasurePolicy, $composer, mapUpdater);
                a3.f_2 localMapUpdater = a3.h_2.e;
                k1.f_2.H(currentMap, $composer, localMapUpdater);
                Integer keyHashBoxed = keyHash;
                a3.f_2 keyUpdater = a3.h_2.g;
                k1.f_2.H(keyHashBoxed, $composer, keyUpdater);
                a3.e_2 keyHashApplier = a3.h_2.h;
                k1.f_2.D($composer, keyHashApplier);
                a3.f_2 modifierUpdater = a3.h_2.d;
                k1.f_2.H(modifierWithContext, $composer, modifierUpdater);
                // The part-of-speech badge background is the success color passed through h2.v_2.c
                // with 0.1F; 8 goes to n0.e_2.b and is also the first padding value of f0.d_2.D,
                // with 4 as the second.
                long badgeBackground = h2.v_2.c(0.1F, ColorKt.getSuccess());
                float badgeSpacing = 8;
                a2.r_2 badgeSurface = z.n_2.g(modifierCompanion, badgeBackground, n0.e_2.b(badgeSpacing));
                float verticalPadding = 4;
                a2.r_2 paddedBox = f0.d_2.D(badgeSurface, badgeSpacing, verticalPadding);
                a2.i_2 alignment = a2.b_2.a;
                y2.o0_2 boxMeasurePolicy = f0.r_2.d(alignment, false);
                int keyHash2 = Long.hashCode($composer.T);
                k1.m1_2 currentMap2 = $composer.l();
                a2.r_2 modifierWithContext2 = a2.a_2.c(paddedBox, $composer);
                $composer.f0();
                if ($composer.S) {
                    $composer.k(nodeFactory);
                } else {
                    $composer.p0();
                }
                k1.f_2.H(boxMeasurePolicy, $composer, mapUpdater);
                k1.f_2.H(currentMap2, $composer, localMapUpdater);
                // Receives the same key hash, key updater and applier that the row passes to H and
                // D separately.
                com.google.android.gms.internal.firebase_auth_api.m1_2.p(keyHash2, $composer, keyUpdater, $composer, keyHashApplier);
                k1.f_2.H(modifierWithContext2, $composer, modifierUpdater);
                Meaning meaning = this.meaning;
                String partOfSpeech = meaning.getPartOfSpeech();
                long successColor = ColorKt.getSuccess();
                long fontSize = td.b_2.q(12);
                p3.s_2 fontWeight = p3.s_2.D;
                h1.da_2.b(partOfSpeech, null, successColor, fontSize, null, fontWeight, Typography_androidKt.getHonorSansFontFamily(), 0L, null, null, 0L, 0, false, 0,
                        0, null, null, $composer, 1597440, 0, 261930);
                // Closes the part-of-speech badge box so the level badge and spacer become
                // siblings in the row.
                $composer.p(true);
                String level = meaning.getLevel();
                // Null is tested first, so yq.k.w0 never receives null; the level badge reuses the
                // first badge's shape and padding with 0.12F of the primary color and 11 sp text,
                // after a 6-wide spacer.
                if (level != null && !yq.k.w0(level)) {
                    $composer.b0(1963551996);
                    f0.d_2.h(f0.j2_2.r(modifierCompanion, 6), $composer);
                    a2.r_2 paddedBox2 = f0.d_2.D(z.n_2.g(modifierCompanion, h2.v_2.c(0.12F, ColorKt.getPrimary()), n0.e_2.b(badgeSpacing)), badgeSpacing, verticalPadding);
                    y2.o0_2 boxMeasurePolicy2 = f0.r_2.d(alignment, false);
                    int keyHash3 = Long.hashCode($composer.T);
                    k1.m1_2 currentMap3 = $composer.l();
                    a2.r_2 modifierWithContext3 = a2.a_2.c(paddedBox2, $composer);
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(nodeFactory);
                    } else {
                        $composer.p0();
                    }
                    k1.f_2.H(boxMeasurePolicy2, $composer, mapUpdater);
                    k1.f_2.H(currentMap3, $composer, localMapUpdater);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(keyHash3, $composer, keyUpdater, $composer, keyHashApplier);
                    k1.f_2.H(modifierWithContext3, $composer, modifierUpdater);
                    h1.da_2.b(level, null, ColorKt.getPrimary(), td.b_2.q(11), null, fontWeight, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, $composer, 1597440, 0, 262058);
                    $composer.p(true);
                } else {
                    // Both branches open exactly one group, which the shared p(false) right after
                    // them closes; the same key is used for the empty branch at the meaning check
                    // below.
                    $composer.b0(1917401335);
                }
                $composer.p(false);
                if (!(1.0F > 0.0)) {
                    g0.a_2.a("invalid weight; must be greater than zero");
                }
                // Weight 1.0F spacer placed between the badges and the meaning text.
                f0.d_2.h(new f0.l1_2(1.0F, true), $composer);
                if (!yq.k.w0(meaning.getArabicMeaning())) {
                    $composer.b0(1964045051);
                    // The (int, Meaning) constructor makes the nested content run mode 1 with the
                    // same index, under an Rtl layout direction.
                    k1.f_2.a(b3.s1_2.n.a(x3.m_2.Rtl), u1.e_2.e(1009585593, new MeaningContent(this.index, meaning), $composer), $composer, 56);
                } else {
                    $composer.b0(1917401335);
                }
                $composer.p(false);
                // Closes the row node; it pairs with the row's first f0 call, as each badge box's
                // f0 pairs with its own p(true).
                $composer.p(true);
            } else {
                $composer.V();
            }
            return zp.f0_2.a;
        }
        // Reached for mode 1, the nested numbered text.
        default: {
            k1.f0_2 $composer = (k1.f0_2) o1;
            int $changed = (Integer) o2;
            if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                String arabicMeaning = this.meaning.getArabicMeaning();
                // For index 3 this prints "3. " followed by the meaning at 18 sp, weight p3.s_2.D,
                // with w3.k(6).
                h1.da_2.b(this.index + ". " + arabicMeaning, null, h2.v_2.f, td.b_2.q(18), null, p3.s_2.D, null, 0L, null,
                        new w3.k(6), 0L, 0, false, 0, 0, null, null, $composer, 1597824, 0, 261034);
            } else {
                $composer.V();
            }
            return zp.f0_2.a;
        }
        }
    }
}
