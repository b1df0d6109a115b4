/*
 * Renders a card from an icon, a color, an active flag and two strings when invoked with a k1.f0_2
 * and an Integer of flags. Kind 0 hands every stored value straight to
 * GuideMeScreenKt.courseStatusCard. Kind 1 builds the layout here: an outer node holding an icon
 * box, then a weighted node with the two strings, then a trailing icon. In kind 1 the active flag
 * selects a fixed padding and the smaller box, icon and text sizes. Each of the four nodes opened
 * with f0 is closed by a later p(true), so these calls must stay nested in the order shown.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.AppTheme;
import com.welmerel.app.ui.theme.ColorKt;

/**
 * Two layouts selected by kind. Constructors for kinds 0 and 1 take the same values in a
 * different order, so argument order alone picks the layout.
 */
public final class GuideCardContent implements pq.d_2 {
    /**
     * Holds the n2.f_2 icon in both kinds; it is typed Object and cast back in invoke, as are
     * title and subtitle.
     */
    public final Object state;
    public final long color;
    /**
     * In kind 1, true picks the smaller sizes and the fixed padding. In kind 0 it is passed
     * unchanged to courseStatusCard.
     */
    public final boolean isActive;
    public final Object title;
    public final Object subtitle;
    public final int kind;

    public GuideCardContent(boolean isActive, n2.f_2 icon, long color, String title, String subtitle) {
        this.kind = 0;
        this.isActive = isActive;
        this.state = icon;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
    }

    public GuideCardContent(boolean isActive, long color, n2.f_2 icon, String title, String subtitle) {
        this.kind = 1;
        this.isActive = isActive;
        this.color = color;
        this.state = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        zp.f0_2 returnValue = zp.f0_2.a;
        Object descriptorField = state;
        Object titleField = title;
        Object subtitleField = subtitle;

        switch (kind) {
            case 0:
                n2.f_2 icon1 = (n2.f_2) descriptorField;
                String title1 = (String) titleField;
                String subtitle1 = (String) subtitleField;
                k1.f0_2 composer1 = (k1.f0_2) o1;
                int flags1 = ((Integer) o2).intValue();
                long colorValue1 = color;
                boolean active1 = isActive;
                // Kind 0 forwards the caller's flags unchanged and does no layout work in this
                // class.
                GuideMeScreenKt.courseStatusCard(active1, icon1, colorValue1, title1, subtitle1, composer1, flags1);
                return returnValue;

            // Reached for kind 1. The constructors set only 0 or 1, so no other kind arrives here.
            default:
                n2.f_2 icon2 = (n2.f_2) descriptorField;
                String title2 = (String) titleField;
                String subtitle2 = (String) subtitleField;
                k1.f0_2 composer2 = (k1.f0_2) o1;
                int flags2 = ((Integer) o2).intValue();

                int stepMarker2 = InteractiveConversationScreenKt.DEFAULT_STEP;
                // When the low two flag bits equal 2 this is false. Together with bit 0 it goes to
                // composer2.S; a false result calls V and lays nothing out.
                boolean changed2 = (flags2 & 3) != 2;
                int valueFlag2 = flags2 & 1;
                a3.q2_2 ctx2 = composer2.a;
                if (composer2.S(valueFlag2, changed2)) {
                    boolean isSmall = isActive;
                    float paddingSize;
                    // Each branch pairs one b0 key with one p(false). Active cards use 14, while
                    // inactive ones read the card padding from AppTheme.
                    if (isSmall) {
                        composer2.b0(-1052187551);
                        paddingSize = 14.0f;
                        composer2.p(false);
                    } else {
                        composer2.b0(-1052186773);
                        AppTheme theme = AppTheme.INSTANCE;
                        theme.getClass();
                        paddingSize = AppTheme.getAppDimensions(composer2).getCardPadding();
                        composer2.p(false);
                    }
                    a2.o_2 cardMod = a2.o_2.a;
                    f0.v_2 cardAlign = f0.j_2.a;
                    a2.h_2 cardAlignment = a2.b_2.F;
                    f0.f2_2 columnPolicy2 = f0.e2_2.a(cardAlign, cardAlignment, composer2, 48);
                    int hash1 = Long.hashCode(composer2.T);
                    k1.m1_2 localsMap1 = composer2.l();
                    a2.r_2 modified1 = a2.a_2.c(f0.d_2.C(cardMod, paddingSize), composer2);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory1 = a3.h_2.b;
                    // This node setup repeats four times. It calls f0, then k with the shared
                    // factory when the S field is true or p0 otherwise, then H or D keyed by
                    // a3.h_2.f, e, g, h and d for the policy, locals, hash and modifier.
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory1);
                    } else {
                        composer2.p0();
                    }
                    k1.f_2.H(columnPolicy2, composer2, a3.h_2.f);
                    k1.f_2.H(localsMap1, composer2, a3.h_2.e);
                    Integer hashVal1 = hash1;
                    k1.f_2.H(hashVal1, composer2, a3.h_2.g);
                    k1.f_2.D(composer2, a3.h_2.h);
                    k1.f_2.H(modified1, composer2, a3.h_2.d);
                    long colorArg2 = color;
                    boolean ternary2 = isActive;
                    // The box is 40 when active and 52 otherwise. The icon inside is 24 or 28,
                    // leaving 16 or 24 of spare width.
                    a2.r_2 iconMod1 = f0.j2_2.n(cardMod, ternary2 ? 40 : 52);
                    float alpha1 = 0.1f;
                    long tint1 = h2.v_2.c(alpha1, colorArg2);
                    // The box background is the card color passed through h2.v_2.c with 0.1,
                    // shaped with the theme corner radius. The icon itself is tinted with the raw
                    // card color.
                    a2.r_2 iconBg1 = z.n_2.g(iconMod1, tint1,
                            n0.e_2.b(AppTheme.getAppDimensions(composer2).getCornerRadius()));
                    y2.o0_2 boxPolicy1 = f0.r_2.d(a2.b_2.e, false);
                    int hash2 = Long.hashCode(composer2.T);
                    k1.m1_2 localsMap2 = composer2.l();
                    a2.r_2 modified2 = a2.a_2.c(iconBg1, composer2);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory1);
                    } else {
                        composer2.p0();
                    }
                    k1.f_2.H(boxPolicy1, composer2, a3.h_2.f);
                    k1.f_2.H(localsMap2, composer2, a3.h_2.e);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(hash2, composer2, a3.h_2.g, composer2, a3.h_2.h);
                    k1.f_2.H(modified2, composer2, a3.h_2.d);
                    int iconSize1 = ternary2 ? 24 : 28;
                    a2.r_2 iconSizeMod1 = f0.j2_2.n(cardMod, iconSize1);
                    h1.g3_2.b(icon2, null, iconSizeMod1, colorArg2, composer2, 48, 0);
                    // Closes the icon box opened at the second f0.
                    composer2.p(true);
                    float spacing1 = 12.0f;
                    // This fixed 12 gap between the box and the text node does not change with
                    // isActive.
                    f0.d_2.h(f0.j2_2.r(cardMod, spacing1), composer2);
                    boolean sizeFlag = 1.0f > 0.0;
                    if (!sizeFlag) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    f0.l1_2 weightMod1 = new f0.l1_2(1.0f, true);
                    f0.a0_2 rowPolicy1 = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer2, 0);
                    int hash3 = Long.hashCode(composer2.T);
                    k1.m1_2 localsMap3 = composer2.l();
                    // This node gets only the weighted modifier, while the inner node below gets
                    // the bare cardMod.
                    a2.r_2 modified3 = a2.a_2.c(weightMod1, composer2);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory1);
                    } else {
                        composer2.p0();
                    }
                    k1.f_2.H(rowPolicy1, composer2, a3.h_2.f);
                    k1.f_2.H(localsMap3, composer2, a3.h_2.e);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(hash3, composer2, a3.h_2.g, composer2, a3.h_2.h);
                    k1.f_2.H(modified3, composer2, a3.h_2.d);
                    f0.f2_2 innerColumnPolicy = f0.e2_2.a(cardAlign, cardAlignment, composer2, 48);
                    int hash4 = Long.hashCode(composer2.T);
                    k1.m1_2 localsMap4 = composer2.l();
                    a2.r_2 fillMod1 = a2.a_2.c(cardMod, composer2);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory1);
                    } else {
                        composer2.p0();
                    }
                    k1.f_2.H(innerColumnPolicy, composer2, a3.h_2.f);
                    k1.f_2.H(localsMap4, composer2, a3.h_2.e);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(hash4, composer2, a3.h_2.g, composer2, a3.h_2.h);
                    k1.f_2.H(fillMod1, composer2, a3.h_2.d);
                    // The value stored in subtitle is drawn first and larger: 21 when active and
                    // 23 otherwise, in h2.v_2.f with weight p3.s_2.D.
                    long subtitleColor1 = h2.v_2.f;
                    p3.s_2 weight1 = p3.s_2.D;
                    long subtitleFontSize1;
                    if (ternary2) {
                        subtitleFontSize1 = td.b_2.q(21);
                    } else {
                        subtitleFontSize1 = td.b_2.q(23);
                    }
                    h1.da_2.b(subtitle2, null, subtitleColor1, subtitleFontSize1, null, weight1, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1573248, 0, 262058);
                    // Closes the inner node, so the title below becomes the next child of the
                    // weighted node rather than of the inner node.
                    composer2.p(true);
                    long grayColor1 = ColorKt.getTextGray();
                    long titleFontSize1;
                    if (ternary2) {
                        titleFontSize1 = td.b_2.q(15);
                    } else {
                        titleFontSize1 = td.b_2.q(16);
                    }
                    // Passes 2 as the second value and 0 for the remaining ones.
                    a2.r_2 titlePadding1 = f0.d_2.G(cardMod, 0.0f, 2, 0.0f, 0.0f, 13);
                    // The title is text gray at 15 or 16 and gets a fixed td.b_2.q(20) that does
                    // not depend on isActive.
                    h1.da_2.b(title2, titlePadding1, grayColor1, titleFontSize1, null, null, null, 0L, null, null, td.b_2.q(20), 0, false, 0, 0, null, null, composer2, 48, 48, 260072);
                    // Closes the weighted node, so the trailing icon is a child of the outer node.
                    composer2.p(true);
                    n2.f_2 chevronIcon1 = hu.g_2.D();
                    float alpha2 = 0.3f;
                    // The trailing icon uses text gray through v_2.c with 0.3 and a fixed size of
                    // 18 in both variants.
                    long chevronTint1 = h2.v_2.c(alpha2, ColorKt.getTextGray());
                    a2.r_2 chevronMod1 = f0.j2_2.n(cardMod, 18);
                    h1.g3_2.b(chevronIcon1, null, chevronMod1, chevronTint1, composer2, 432, 0);
                    // Closes the outer node opened at the first f0.
                    composer2.p(true);
                } else {
                    // On a skipped pass nothing is laid out, but returnValue is still returned.
                    composer2.V();
                }
                return returnValue;
        }
    }
}
