/*
 * Renders one of five small pieces of composable content from a single invoke, chosen by the kind
 * field set at construction. Each branch casts payload to its own type and reads the composer and
 * change flags from the two invoke arguments. It then either emits its content or calls
 * composer.V() when composer.S returns false. The long value is shared by all branches but read
 * differently in each. Every path returns f0_2.a.
 */
package com.welmerel.app;

import a2.o_2;
import a2.r_2;

import com.welmerel.app.data.models.ShadowingWord;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import com.welmerel.shared.content.ScopeRequest;

import callbacks.j2_2;
import callbacks.v1_2;

import app.ui.compose2.ab_2;
import app.ui.compose2.da_2;
import app.ui.compose2.g3_2;
import app.ui.compose2.u_2;
import app.ui.compose2.ya_2;

import h2.v_2;

import p3.s_2;

import zp.f0_2;

/**
 * The payload must have the type that the kind's branch casts it to: ScopeRequest for 0, v1_2 for
 * 1, ShadowingWord for 2, ab_2 for 3 and n2.f_2 for 4. A mismatch
 * throws ClassCastException on invoke.
 */
public final class ComposableLambdaRouter implements pq.d_2 {
    /**
     * Only 0 to 4 have branches, and the field is final, so one instance always renders the same
     * branch.
     */
    public final int kind;
    /**
     * Read per kind: kind 0 prints it inside the message after getFileCount(), kind 3 uses it as
     * the base for faded variants built with v_2.c, and kinds 1, 2 and 4 pass it straight to their
     * rendering call.
     */
    public final long value;
    public final Object payload;

    // Renders the composable content selected by kind; skips when the composer allows it.
    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        long value = this.value;
        o_2 modifier = o_2.a;
        // Always false, so the second argument to composer.S is false only when the low two bits
        // of changed equal 2.
        boolean fallback = false;
        f0_2 unit = f0_2.a;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    ScopeRequest request = (ScopeRequest) payload;
                    k1.f0_2 composer = (k1.f0_2) o1;
                    int changed = (Integer) o2;
                    int stable = MainActivity.$stable;
                    // Worked check: changed = 6 gives 6 & 3 = 2, so composer.S gets (0, false);
                    // changed = 5 gives 5 & 3 = 1, so it gets (1, true). The same test guards
                    // every branch below.
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // The message is fixed text with request.getFileCount() and then value
                        // spliced in, in that order; value is printed as a plain decimal long with
                        // no rounding.
                        da_2.b("\u0623\u0646\u062a \u062a\u0633\u062a\u062e\u062f\u0645 \u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u062c\u0648\u0627\u0644 \u0627\u0644\u0622\u0646. \u0647\u0644 \u062a\u0631\u063a\u0628 \u0628\u062a\u062d\u0645\u064a\u0644 \u062f\u0631\u0648\u0633 \u0647\u0630\u0647 \u0627\u0644\u0634\u0627\u0634\u0629 \u0641\u0642\u0637\u061f\n\n\u0639\u062f\u062f \u0627\u0644\u0645\u0644\u0641\u0627\u062a: "
                                + request.getFileCount()
                                + "\n\u0627\u0644\u062d\u062c\u0645 \u0627\u0644\u062a\u0642\u0631\u064a\u0628\u064a: "
                                + value
                                + " \u0645.\u0628\n\n\u0639\u0646\u062f \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u0634\u0628\u0643\u0629 \u0648\u0627\u064a \u0641\u0627\u064a \u0633\u064a\u062a\u0645 \u062a\u062d\u0645\u064a\u0644 \u0643\u0644 \u0627\u0644\u062f\u0631\u0648\u0633 \u062a\u0644\u0642\u0627\u0626\u064a\u0627\u064b.",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                0, 262142);
                    } else {
                        // Taken whenever composer.S returns false; nothing is emitted in that
                        // pass.
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    v1_2 padding = (v1_2) payload;
                    k1.f0_2 composer = (k1.f0_2) o1;
                    int changed = (Integer) o2;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // The padding comes from the payload, so the caller sets the spacing;
                        // this.value fills the slot right after textColor.
                        r_2 padded = f0.d_2.B(modifier, padding);
                        long textColor = v_2.b;
                        s_2 weight = s_2.F;
                        p3.i_2 fontFamily = Typography_androidKt.appFontFamily();
                        da_2.b("PRO", padded, textColor, this.value, null, weight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                14156166, 0, 261928);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    ShadowingWord word = (ShadowingWord) payload;
                    k1.f0_2 composer = (k1.f0_2) o1;
                    int changed = (Integer) o2;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        String text = word.getWord();
                        // The size is fixed at 12 through td.b_2.q, while this.value fills the
                        // slot before it.
                        long fontSize = td.b_2.q(12);
                        p3.i_2 fontFamily = Typography_androidKt.appFontFamily();
                        da_2.b(text, f0.d_2.D(modifier, 8, 4), this.value, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 24624, 0, 261992);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    ab_2 scope = (ab_2) payload;
                    k1.f0_2 composer = (k1.f0_2) o1;
                    int changed = (Integer) o2;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        long accent = this.value;
                        // u_2.v takes the accent in four positions, and the 0.2 accent and 0.05
                        // white variants in several more, so the argument order here must match
                        // its parameters exactly.
                        long accentFaded = v_2.c(0.2F, accent);
                        long white = v_2.f;
                        long whiteFaint = v_2.c(0.05F, white);
                        long textGray = ColorKt.getTextGray();
                        long textGrayFaded = v_2.c(0.3F, ColorKt.getTextGray());
                        long accentFadedAgain = v_2.c(0.2F, accent);
                        long whiteFaintAgain = v_2.c(0.05F, white);
                        long textLight = ColorKt.getTextLight();
                        // The payload, cast to ab_2, is handed back to ya_2.j together with the
                        // color set from u_2.v.
                        ya_2.j(scope, null,
                                u_2.v(v_2.c(0.05F, white), ColorKt.getSurface(), ColorKt.getTextLight(), accent, textGrayFaded, accentFaded, whiteFaint, accent, textGray, accentFadedAgain, whiteFaintAgain, accent, textLight,
                                composer), 0, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4:
                {
                    n2.f_2 icon = (n2.f_2) payload;
                    k1.f0_2 composer = (k1.f0_2) o1;
                    int changed = (Integer) o2;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // The modifier is built from o_2.a by f0.d_2.C with 6 and then j2_2.n with
                        // 18; this.value fills the slot after it.
                        g3_2.b(icon, null, j2_2.n(f0.d_2.C(modifier, 6), 18), this.value, composer, 432, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
        // Reached for negative kinds as well as those above 4, without touching the composer or
        // casting the payload.
        return unit;
    }

    /**
     * General constructor. The kind is stored as given, so a value above 4 draws nothing.
     */
    public ComposableLambdaRouter(Object payload, long value, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
    }
}
