/*
 * Draws a title and subtitle in one of four layouts picked by caseIndex. Case 0 puts both texts in
 * one container with vertical padding 10. Case 1 puts the interactive_chat string above a second
 * line built from title, a bullet separator and subtitle. The default builds a padded outer
 * container holding a weighted inner container with both texts, followed by a divider. Each layout
 * branch repeats one node setup sequence and ends each container it opens with p(true). Every
 * branch except case 2 calls V and returns early when S returns false.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.R;
import com.welmerel.app.ui.theme.AppTheme;
import com.welmerel.app.ui.theme.ColorKt;

/**
 * Составные блоки с заголовком и подзаголовком; caseIndex выбирает вариант.
 */
public final class ScreenSectionContent2 implements pq.d_2 {
    public final int caseIndex;
    public final String title;
    public final String subtitle;

    public ScreenSectionContent2(String title, String subtitle, int caseIndex) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        k1.f0_2 composer = (k1.f0_2) composerArg;
        int i = ((Integer) changedArg).intValue();
        zp.f0_2 unit = zp.f0_2.a;
        a2.o_2 modifierCompanion = a2.o_2.a;
        String subtitleText = this.subtitle;
        String titleText = this.title;

        // Case 2 only forwards title and subtitle to the invoice screen's row function.
        switch (caseIndex) {
            case 0:
                if (!composer.S((i & 1), (i & 3) != 2)) {
                    composer.V();
                    return unit;
                }
                // Only the second argument of E carries the 10; the first stays 0, with flag 1.
                a2.r_2 modifier = f0.d_2.E(modifierCompanion, 0.0f, 10, 1);
                a2.g_2 alignment = a2.b_2.I;
                f0.a0_2 measurePolicy = f0.y_2.a(f0.j_2.c, alignment, composer, 48);
                // The key hash comes from composer.T and is written below under a3.h_2.g.
                int hashCodeOfCompositeKey = Long.hashCode(composer.T);
                k1.m1_2 localMap = composer.l();
                a2.r_2 modifierMaterializerOf = a2.a_2.c(modifier, composer);
                a3.i_2.g.getClass();
                a3.g_2 factory = a3.h_2.b;
                // Node setup starts with f0. Then k receives the factory when the S field is true,
                // or p0 runs instead. After that the measure policy, local map, key hash, D and
                // modifier follow in this order with their a3.h_2 keys. Case 1 and the default
                // repeat this sequence.
                composer.f0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.p0();
                }
                k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                k1.f_2.H(localMap, composer, a3.h_2.e);
                k1.f_2.H(hashCodeOfCompositeKey, composer, a3.h_2.g);
                k1.f_2.D(composer, a3.h_2.h);
                k1.f_2.H(modifierMaterializerOf, composer, a3.h_2.d);

                String str = this.title;
                long onSurface = ColorKt.getTextPrimary();
                p3.s_2 weight = p3.s_2.F;
                long size = td.b_2.q(16);
                // Title at size 16 with weight F in the primary text color.
                h1.da_2.b(str, null, onSurface, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);

                String subtitle = this.subtitle;
                long onSurfaceVariant = ColorKt.getTextSecondary();
                long size4 = td.b_2.q(10);
                p3.i_2 techFont = GuideMeScreenKt.getTechFont();
                // Subtitle at size 10 in the secondary color, using the tech font taken from
                // GuideMeScreenKt.
                h1.da_2.b(subtitle, null, onSurfaceVariant, size4, null, null, techFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 12607488, 0, 261994);
                // Matches the f0 above, so both texts are emitted between the two calls.
                composer.p(true);
                return unit;
            case 1:
                if (!composer.S((i & 1), (i & 3) != 2)) {
                    composer.V();
                    return unit;
                }
                // Same setup as case 0, but with the bare modifier, alignment H and no padding.
                f0.a0_2 measurePolicy2 = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                int hashCodeOfCompositeKey2 = Long.hashCode(composer.T);
                k1.m1_2 localMap2 = composer.l();
                a2.r_2 modifierMaterializerOf2 = a2.a_2.c(modifierCompanion, composer);
                a3.i_2.g.getClass();
                a3.g_2 factory2 = a3.h_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(factory2);
                } else {
                    composer.p0();
                }
                k1.f_2.H(measurePolicy2, composer, a3.h_2.f);
                k1.f_2.H(localMap2, composer, a3.h_2.e);
                k1.f_2.H(hashCodeOfCompositeKey2, composer, a3.h_2.g);
                k1.f_2.D(composer, a3.h_2.h);
                k1.f_2.H(modifierMaterializerOf2, composer, a3.h_2.d);

                String chatTitle = dt.a_2.J(R.string.interactive_chat, composer);
                long onSurface2 = ColorKt.getTextEmphasis();
                p3.s_2 weight2 = p3.s_2.D;
                AppTheme theme = AppTheme.INSTANCE;
                theme.getClass();
                // The heading size comes from the AppTheme typography title size instead of a
                // fixed value.
                long onSurfaceTypographyLevel = AppTheme.getTypography(composer).getTitleSize();
                h1.da_2.b(chatTitle, null, onSurface2, onSurfaceTypographyLevel, null, weight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262058);
                // Second line at size 11 in the secondary color, with default weight and font.
                h1.da_2.b(b1.a_2.i(titleText, " • ", subtitleText), null, ColorKt.getTextSecondary(), td.b_2.q(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                // Closes the container opened in this case after both texts.
                composer.p(true);
                return unit;
            case 2:
                InvoiceDetailScreenKt.InvoiceDetailRow(titleText, subtitleText, composer, k1.f_2.J(7));
                return unit;
            default:
                a3.q2_2 applier = composer.a;
                if (!composer.S((i & 1), (i & 3) != 2)) {
                    composer.V();
                    return unit;
                }
                // The outer container uses C with 18 and the e2_2 policy with arrangement g and
                // alignment F.
                a2.r_2 modifier4 = f0.d_2.C(modifierCompanion, 18);
                a2.h_2 alignment2 = a2.b_2.F;
                f0.f2_2 columnPolicy = f0.e2_2.a(f0.j_2.g, alignment2, composer, 54);
                int hashCodeOfCompositeKey3 = Long.hashCode(composer.T);
                k1.m1_2 localMap3 = composer.l();
                a2.r_2 modifierMaterializerOf3 = a2.a_2.c(modifier4, composer);
                a3.i_2.g.getClass();
                a3.g_2 factory3 = a3.h_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(factory3);
                } else {
                    composer.p0();
                }
                a3.f_2 setMeasurePolicy = a3.h_2.f;
                k1.f_2.H(columnPolicy, composer, setMeasurePolicy);
                a3.f_2 setCompositionLocalMap = a3.h_2.e;
                k1.f_2.H(localMap3, composer, setCompositionLocalMap);
                // The key hash is boxed so it can pass through H like the other values.
                Integer integer = hashCodeOfCompositeKey3;
                a3.f_2 setImplicitRoot = a3.h_2.g;
                k1.f_2.H(integer, composer, setImplicitRoot);
                a3.e_2 setNodeIndex = a3.h_2.h;
                k1.f_2.D(composer, setNodeIndex);
                a3.f_2 updateFrame = a3.h_2.d;
                k1.f_2.H(modifierMaterializerOf3, composer, updateFrame);
                // The 1.0 fraction is reused for the full-width modifiers of both texts below.
                float fraction = 1.0f;
                if (!(1.0f > 0.0d)) {
                    g0.a_2.a("invalid weight; must be greater than zero");
                }
                // Inner container modifier with weight 1.0 and the second flag true; both texts go
                // inside this container.
                f0.l1_2 weightedLayoutModifier = new f0.l1_2(1.0f, true);
                f0.a0_2 measurePolicy3 = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                int hashCodeOfCompositeKey4 = Long.hashCode(composer.T);
                k1.m1_2 localMap4 = composer.l();
                a2.r_2 modifierMaterializerOf4 = a2.a_2.c(weightedLayoutModifier, composer);
                composer.f0();
                if (composer.S) {
                    composer.k(factory3);
                } else {
                    composer.p0();
                }
                k1.f_2.H(measurePolicy3, composer, setMeasurePolicy);
                k1.f_2.H(localMap4, composer, setCompositionLocalMap);
                // A single m1_2.p call takes the key hash with setImplicitRoot and setNodeIndex,
                // the two keys the other setups pass to H and D.
                com.google.android.gms.internal.firebase_auth_api.m1_2.p(hashCodeOfCompositeKey4, composer, setImplicitRoot, composer, setNodeIndex);
                k1.f_2.H(modifierMaterializerOf4, composer, updateFrame);

                long surface = h2.v_2.f;
                p3.s_2 lineHeight2 = p3.s_2.D;
                long size7 = td.b_2.q(15);
                p3.i_2 style3 = GuideMeScreenKt.getTechFont();
                long size8 = td.b_2.q(22);
                a2.r_2 modifier5 = f0.j2_2.f(modifierCompanion, fraction);
                w3.k textAlign = new w3.k(2);
                String text2 = titleText;
                // Title at size 15, with 22 in the eleventh slot, the tech font, weight D and text
                // align 2, at full width in base color f.
                h1.da_2.b(text2, modifier5, surface, size7, null, lineHeight2, style3, 0L, null, textAlign, size8, 0, false, 0, 0, null, null, composer, 14180784, 48, 258856);

                // The subtitle color is the result of m1_2.g called with 4, and that call runs
                // before the text is emitted.
                long onSurfaceVariant2 = com.google.android.gms.internal.firebase_auth_api.m1_2.g(modifierCompanion, 4, composer);
                long size9 = td.b_2.q(12);
                long size10 = td.b_2.q(18);
                a2.r_2 fillMaxWidth = f0.j2_2.f(modifierCompanion, fraction);
                w3.k textAlign2 = new w3.k(1);
                String text3 = subtitleText;
                // Subtitle at size 12 with 18 in the eleventh slot and text align 1, at full
                // width.
                h1.da_2.b(text3, fillMaxWidth, onSurfaceVariant2, size9, null, null, null, 0L, null, textAlign2, size10, 0, false, 0, 0, null, null, composer, 24624, 48, 259048);

                // Closes the inner weighted container, so the divider below is emitted after it
                // inside the outer container.
                composer.p(true);
                n2.f_2 headerLayout = com.google.android.gms.internal.firebase_auth_api.m1_2.l(modifierCompanion, 12, composer);
                // The fixed divider color is passed through c with 0.6. The divider takes its
                // layout from m1_2.l with 12 and its width from n with 16.
                long dividerColor = h2.v_2.c(0.6f, h2.c0_2.d(4289222135L));
                h1.g3_2.b(headerLayout, null, f0.j2_2.n(modifierCompanion, 16), dividerColor, composer, 3504, 0);
                // Closes the outer container opened first in this branch.
                composer.p(true);
                return unit;
        }
    }

    /**
     * The third int is not stored. The fields end up as the three-argument constructor sets them.
     */
    public ScreenSectionContent2(String title, String subtitle, int unusedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.subtitle = subtitle;
    }
}
