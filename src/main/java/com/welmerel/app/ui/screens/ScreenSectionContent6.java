/*
 * The captured title and nav controller are the only state. Each top-bar case wraps a
 * ScreenTextContent for the title, and a navigation lambda, through u1.e_2.e, each call with its
 * own integer key. It then hands them to h1.s_2.b with colours from lb_2.b and
 * ColorKt.getBackgroundDark. The case number also fixes which ScreenTextContent variant and which
 * navigation lambda variant are built, so each bar pairs one title variant with one navigation
 * variant.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

/**
 * Variant 2 draws the invoice detail screen. Every other variant builds a top bar from the
 * captured title and nav controller (variants 0 and 1, which nothing constructs and whose back buttons the excluded ScreenContentLambda2 builds, are not kept).
 */
public final class ScreenSectionContent6 implements pq.d_2 {
    public final int variant;
    public final String title;
    public final o8.l navController;

    public ScreenSectionContent6(String title, o8.l navController, int variant) {
        this.variant = variant;
        this.title = title;
        this.navController = navController;
    }

    /**
     * Which case runs depends on the variant passed to a constructor. The controller-first
     * constructor only ever produces variant 2.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        zp.f0_2 unit = zp.f0_2.a;
        o8.l navController = this.navController;
        String title = this.title;
        switch (this.variant) {
            case 2: {
                k1.f0_2 composer = (k1.f0_2) first;
                // Passes the title and controller to InvoiceDetailScreen with J applied to a fixed
                // constant. The second argument is not read here.
                InvoiceDetailScreenKt.InvoiceDetailScreen(navController, title, composer, k1.f_2.J(1));
                return unit;
            }
            case 3: {
                k1.f0_2 composer = (k1.f0_2) first;
                int intValue = (Integer) second;
                // Every bar case uses the same test: S receives the low bit of second and whether
                // its low two bits differ from 2. When S returns false the case calls V instead of
                // drawing; for example, second = 2 passes 0 and false.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    u1.d_2 titleContent = u1.e_2.e(-236401550, new ScreenTextContent(title, 2), composer);
                    u1.d_2 navigationIcon = u1.e_2.e(950575792, new ScreenContentLambda19(navController, 10), composer);
                    float barDefaults = h1.lb_2.a;
                    h1.s_2.b(titleContent, null, navigationIcon, null, 0.0F, null, h1.lb_2.b(ColorKt.getBackgroundDark(), composer), composer, 390, 186);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 4: {
                k1.f0_2 composer = (k1.f0_2) first;
                int intValue = (Integer) second;
                int changedFlag = SentenceLearningScreenKt.zero;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Pairs ScreenTextContent variant 11 with ScreenContentLambda19 variant 27.
                    // Apart from the keys and variant numbers, the bar is built the same way as in
                    // case 3.
                    u1.d_2 titleContent = u1.e_2.e(2031015656, new ScreenTextContent(title, 11), composer);
                    u1.d_2 navigationIcon = u1.e_2.e(895071210, new ScreenContentLambda19(navController, 27), composer);
                    float barDefaults = h1.lb_2.a;
                    h1.s_2.b(titleContent, null, navigationIcon, null, 0.0F, null, h1.lb_2.b(ColorKt.getBackgroundDark(), composer), composer, 390, 186);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                k1.f0_2 composer = (k1.f0_2) first;
                int intValue = (Integer) second;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    u1.d_2 titleContent = u1.e_2.e(-781627342, new ScreenTextContent(title, 12), composer);
                    u1.d_2 navigationIcon = u1.e_2.e(-294553616, new ScreenContentLambda19(navController, 28), composer);
                    float barDefaults = h1.lb_2.a;
                    h1.s_2.b(titleContent, null, navigationIcon, null, 0.0F, null, h1.lb_2.b(ColorKt.getBackgroundDark(), composer), composer, 390, 186);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 6: {
                k1.f0_2 composer = (k1.f0_2) first;
                int intValue = (Integer) second;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    u1.d_2 titleContent = u1.e_2.e(-2053824661, new ScreenTextContent(title, 13), composer);
                    // From this case on, the navigation icon comes from ScreenSwitcherContent with
                    // a trailing byte 0, rather than from ScreenContentLambda19.
                    u1.d_2 navigationIcon = u1.e_2.e(160558957, new ScreenSwitcherContent(navController, 1, (byte) 0), composer);
                    float barDefaults = h1.lb_2.a;
                    h1.s_2.b(titleContent, null, navigationIcon, null, 0.0F, null, h1.lb_2.b(ColorKt.getBackgroundDark(), composer), composer, 390, 186);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 7: {
                k1.f0_2 composer = (k1.f0_2) first;
                int intValue = (Integer) second;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    u1.d_2 titleContent = u1.e_2.e(-1495444753, new ScreenTextContent(title, 14), composer);
                    u1.d_2 navigationIcon = u1.e_2.e(262182385, new ScreenSwitcherContent(navController, 2, (byte) 0), composer);
                    // Only this case fills the actions slot, using ScreenSectionContent5 variant
                    // 4. Because of that it passes 3462 and 178 to h1.s_2.b instead of the 390 and
                    // 186 used by the other bars.
                    u1.d_2 actions = u1.e_2.e(1617751834, new ScreenSectionContent5(navController, 4), composer);
                    float barDefaults = h1.lb_2.a;
                    h1.s_2.b(titleContent, null, navigationIcon, actions, 0.0F, null, h1.lb_2.b(ColorKt.getBackgroundDark(), composer), composer, 3462, 178);
                } else {
                    composer.V();
                }
                return unit;
            }
            // Any variant not matched above lands here. It builds the bar from ScreenTextContent
            // variant 22 and ScreenSwitcherContent variant 18.
            default: {
                k1.f0_2 composer = (k1.f0_2) first;
                int intValue = (Integer) second;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    u1.d_2 titleContent = u1.e_2.e(-213016309, new ScreenTextContent(title, 22), composer);
                    u1.d_2 navigationIcon = u1.e_2.e(1952016525, new ScreenSwitcherContent(navController, 18, (byte) 0), composer);
                    float barDefaults = h1.lb_2.a;
                    h1.s_2.b(titleContent, null, navigationIcon, null, 0.0F, null, h1.lb_2.b(ColorKt.getBackgroundDark(), composer), composer, 390, 186);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }

    /**
     * The int argument is ignored and variant is always 2, so this constructor yields the invoice
     * detail screen.
     */
    public ScreenSectionContent6(o8.l navController, String title, int unused) {
        this.variant = 2;
        this.navController = navController;
        this.title = title;
    }
}
