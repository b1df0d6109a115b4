package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

/**
 * Builds one of four scaffolds. Each one pairs a ScreenContentLambda30 top bar, which receives
 * index, with a content lambda built from content.
 */
public final class ActionRowLambda implements pq.d_2 {
    public final int kind;
    public final int index;
    public final o8.l content;

    /**
     * The argument order is index, then kind, then content. Swapping the two ints compiles, but it
     * selects a different scaffold.
     */
    public ActionRowLambda(int index, int kind, o8.l content) {
        this.kind = kind;
        this.index = index;
        this.content = content;
    }

    // Each kind builds a scaffold with its own top bar and content.
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int intValue;
        k1.f0_2 composer;
        boolean fValue;
        int fv = kind;
        zp.f0_2 unitValue = zp.f0_2.a;
        o8.l content = this.content;
        int index = this.index;
        // Kinds 0, 1 and 2 map to top-bar kinds 0, 4 and 8. Any other value reaches the default
        // branch and uses top-bar kind 10.
        switch (fv) {
            case 0: {
                    composer = (k1.f0_2) arg1;
                    intValue = (Integer) arg2;
                    fValue = (intValue & 3) != 2;
                    // S receives false only when the low two bits of arg2 equal 2. In that case V
                    // runs and no scaffold is emitted.
                    if (composer.S(intValue & 1, fValue)) {
                        int topBarHash = 229926164;
                        int kind = 0;
                        u1.d_2 topBar = u1.e_2.e(topBarHash, new ScreenContentLambda30(index, kind, (byte) 0), composer);

                        int contentHash = 513911702;
                        u1.d_2 contentLambda = u1.e_2.e(contentHash, new ScreenContentLambda2(content, 17), composer);

                        float f = h1.lb_2.a;
                        long bgDark = ColorKt.getBackgroundDark();
                        // The top-bar and content lambdas go in the first and third parameters.
                        // The action slot stays null in all four kinds.
                        h1.s_2.b(topBar, null, contentLambda, null, 0.0F, null, h1.lb_2.b(bgDark, composer), composer, 390, 186);
                    } else {
                        composer.V();
                    }
                    return unitValue;
                }
            case 1: {
                    composer = (k1.f0_2) arg1;
                    intValue = (Integer) arg2;
                    fValue = (intValue & 3) != 2;
                    if (composer.S(intValue & 1, fValue)) {
                        int topBarHash = 1471285581;
                        int kind1 = 4;
                        u1.d_2 topBar = u1.e_2.e(topBarHash, new ScreenContentLambda30(index, kind1, (byte) 0), composer);

                        int contentHash = -1920761137;
                        u1.d_2 contentLambda = u1.e_2.e(contentHash, new ScreenContentLambda19(content, 1), composer);

                        float f = h1.lb_2.a;
                        long bgDark = ColorKt.getBackgroundDark();
                        h1.s_2.b(topBar, null, contentLambda, null, 0.0F, null, h1.lb_2.b(bgDark, composer), composer, 390, 186);
                    } else {
                        composer.V();
                    }
                    return unitValue;
                }
            case 2: {
                    composer = (k1.f0_2) arg1;
                    intValue = (Integer) arg2;
                    fValue = (intValue & 3) != 2;
                    if (composer.S(intValue & 1, fValue)) {
                        int topBarHash = -181543235;
                        int kind2 = 8;
                        u1.d_2 topBar = u1.e_2.e(topBarHash, new ScreenContentLambda30(index, kind2, (byte) 0), composer);

                        int contentHash = -1456466881;
                        u1.d_2 contentLambda = u1.e_2.e(contentHash, new ScreenSwitcherContent(content, 3, (byte) 0), composer);

                        float f = h1.lb_2.a;
                        long bgDark = ColorKt.getBackgroundDark();
                        h1.s_2.b(topBar, null, contentLambda, null, 0.0F, null, h1.lb_2.b(bgDark, composer), composer, 390, 186);
                    } else {
                        composer.V();
                    }
                    return unitValue;
                }
            default: {
                    composer = (k1.f0_2) arg1;
                    intValue = (Integer) arg2;
                    fValue = (intValue & 3) != 2;
                    if (composer.S(1 & intValue, fValue)) {
                        int topBarHash = 967954734;
                        int kind3 = 10;
                        u1.d_2 topBar = u1.e_2.e(topBarHash, new ScreenContentLambda30(index, kind3, (byte) 0), composer);

                        int contentHash = 494719084;
                        u1.d_2 contentLambda = u1.e_2.e(contentHash, new ScreenSwitcherContent(content, 17, (byte) 0), composer);

                        float f = h1.lb_2.a;
                        long bgDark = ColorKt.getBackgroundDark();
                        h1.s_2.b(topBar, null, contentLambda, null, 0.0F, null, h1.lb_2.b(bgDark, composer), composer, 390, 186);
                    } else {
                        composer.V();
                    }
                    return unitValue;
                }
        }
    }
}
