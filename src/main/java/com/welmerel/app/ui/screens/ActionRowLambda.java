/*
 * Draws one of two screens inside a scaffold when it is invoked with a composer and an integer
 * flag word. The kind field picks the top-bar and body lambdas, index goes to the top bar and
 * content goes to the body. Both branches share the same skip test, dark background and scaffold
 * call. They differ only in which lambdas they wrap and in their constant keys.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

public final class ActionRowLambda implements pq.d_2 {
    public final int kind;
    public final int index;
    public final o8.l content;

    /**
     * Arguments arrive index first, then kind, which is the reverse of the field order. A caller
     * that swaps them would have its index read as the kind by the switch.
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
        // Kinds 1 (the multiple-choice test) and 2 (the word test) map to top-bar kinds 4 and 8. Nothing
        // constructs any other kind; it draws nothing.
        switch (fv) {
            case 1: {
                    composer = (k1.f0_2) arg1;
                    intValue = (Integer) arg2;
                    // Drawing happens only when S accepts bit 0 of the flags together with whether
                    // the low two bits differ from 2. For example, low bits of 2 give false as the
                    // second argument. When S returns false the branch calls V and draws nothing.
                    fValue = (intValue & 3) != 2;
                    if (composer.S(intValue & 1, fValue)) {
                        int topBarHash = 1471285581;
                        int kind1 = 4;
                        u1.d_2 topBar = u1.e_2.e(topBarHash, new ScreenContentLambda30(index, kind1, (byte) 0), composer);

                        int contentHash = -1920761137;
                        // The body receives content with selector 1 here, while kind 2 wraps the
                        // same content in ScreenSwitcherContent with selector 3.
                        u1.d_2 contentLambda = u1.e_2.e(contentHash, new ScreenContentLambda19(content, 1), composer);

                        float f = h1.lb_2.a;
                        long bgDark = ColorKt.getBackgroundDark();
                        // The top bar fills the first scaffold argument and the body the third,
                        // and the fourth is left null. The background is the dark colour passed
                        // through h1.lb_2.b with the composer.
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
            default:
                return unitValue;
        }
    }
}
