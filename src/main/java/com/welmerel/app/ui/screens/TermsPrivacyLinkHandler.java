/*
 * Turns an integer offset into navigation. When aq.p_2.n0 returns non-null for
 * annotatedText.b(offset, offset, "terms"), o8.l.c opens the Terms of Service route, and the same
 * check with "privacy" opens the Privacy Policy route, both through the stored navigator. All
 * three switch branches run the same code, so caseIndex does not change the outcome.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.navigation.Screen;
import kotlin.jvm.functions.Function1;

public final class TermsPrivacyLinkHandler implements Function1 {
    public final int caseIndex;
    public final l3.g_2 annotatedText;
    /**
     * Passed to o8.l.c along with each route string.
     */
    public final o8.l navigator;

    public TermsPrivacyLinkHandler(l3.g_2 annotatedText, o8.l navigator, int caseIndex) {
        this.caseIndex = caseIndex;
        this.annotatedText = annotatedText;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0: {
                // p1 must be a non-null Integer, or the unboxing throws.
                int offset = ((Integer) p1).intValue();
                if (aq.p_2.n0(this.annotatedText.b(offset, offset, "terms")) != null) {
                    o8.l.c(Screen.TermsOfService.INSTANCE.getRoute(), this.navigator);
                }
                // The two checks are independent: if both lookups are non-null, o8.l.c runs twice,
                // terms route first, then privacy.
                if (aq.p_2.n0(this.annotatedText.b(offset, offset, "privacy")) != null) {
                    o8.l.c(Screen.PrivacyPolicy.INSTANCE.getRoute(), this.navigator);
                }
                return zp.f0_2.a;
            }
            case 1: {
                int it2 = ((Integer) p1).intValue();
                if (aq.p_2.n0(this.annotatedText.b(it2, it2, "terms")) != null) {
                    o8.l.c(Screen.TermsOfService.INSTANCE.getRoute(), this.navigator);
                }
                if (aq.p_2.n0(this.annotatedText.b(it2, it2, "privacy")) != null) {
                    o8.l.c(Screen.PrivacyPolicy.INSTANCE.getRoute(), this.navigator);
                }
                return zp.f0_2.a;
            }
            // Any caseIndex other than 0 or 1 lands here, with a body identical to both cases
            // above.
            default: {
                int it2 = ((Integer) p1).intValue();
                if (aq.p_2.n0(this.annotatedText.b(it2, it2, "terms")) != null) {
                    o8.l.c(Screen.TermsOfService.INSTANCE.getRoute(), this.navigator);
                }
                if (aq.p_2.n0(this.annotatedText.b(it2, it2, "privacy")) != null) {
                    o8.l.c(Screen.PrivacyPolicy.INSTANCE.getRoute(), this.navigator);
                }
                return zp.f0_2.a;
            }
        }
    }
}
