/*
 * Builds a download banner as a callable that takes a composer and an int of flags, with the
 * variant field choosing the body. Variant 0 supplies a right-to-left value through k1.f_2.a and
 * nests a copy of this object with variant 1, and that copy's invoke draws the actual column.
 * Inside the column, isDownloading picks one of two layouts: a details block followed by a
 * progress row that carries a toggle action, or a header and progress row followed by an optional
 * action row and an optional hint. Every field is final, but expandedState's value is read through
 * getValue() on each draw rather than captured at construction.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.screens.ToggleStateAction;

public final class DownloadBannerContent2 implements pq.d_2 {
    /**
     * variant 0 runs provideRtl; every other value runs bannerContent.
     */
    public final int variant; public final boolean isDownloading;
    public final boolean isActive;
    public final float progress;
    public final long titleColor;
    public final String title;
    public final boolean showHint;
    public final boolean showRetry;
    public final String subtitle;
    /**
     * Must hold a non-null Boolean, because bannerContent casts getValue() to Boolean and unboxes
     * it.
     */
    public final k1.z0_2 expandedState;


    /**
     * variant is the last parameter, so the trailing 1 in provideRtl's copy sets variant and not a
     * flag.
     */
    public DownloadBannerContent2(boolean isDownloading, boolean isActive, float progress, long titleColor, String title,
            boolean showHint, boolean showRetry, String subtitle, k1.z0_2 expandedState, int variant) {
        this.variant = variant;
        this.isDownloading = isDownloading;
        this.isActive = isActive;
        this.progress = progress;
        this.titleColor = titleColor;
        this.title = title;
        this.showHint = showHint;
        this.showRetry = showRetry;
        this.subtitle = subtitle;
        this.expandedState = expandedState;
    }

    /**
     * p1 must be a k1.f0_2 and p2 a non-null Integer, otherwise the cast throws ClassCastException
     * or the unboxing throws NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: return provideRtl((k1.f0_2) p1, (Integer) p2);
            default: return bannerContent((k1.f0_2) p1, (Integer) p2);
        }
    }

    // Lays the banner content out right-to-left.
    private zp.f0_2 provideRtl(k1.f0_2 composer, int changed) {
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // The nested copy gets variant 1 so its invoke runs bannerContent; passing 0 would
            // call provideRtl again and nest without end.
            k1.f_2.a(b3.s1_2.n.a(x3.m_2.Rtl),
                    u1.e_2.e(-58426317, new DownloadBannerContent2(this.isDownloading, isActive, this.progress,
                            titleColor, title, showHint, showRetry, subtitle, expandedState, 1), composer),
                    composer, 56);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    private zp.f0_2 bannerContent(k1.f0_2 composer, int changed) {
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.o_2 modifierCompanion = a2.o_2.a;
            a2.r_2 boxModifier = f0.d_2.D(modifierCompanion, 14, 12);
            f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
            // Long.hashCode folds the long to an int as high XOR low 32 bits, e.g. T =
            // 0x1_00000002 gives 1 ^ 2 = 3.
            int compositeKey = Long.hashCode(composer.T);
            k1.m1_2 locals = composer.l();
            a2.r_2 composedModifier = a2.a_2.c(boxModifier, composer);
            a3.i_2.g.getClass();
            a3.g_2 nodeFactory = a3.h_2.b;
            composer.f0();
            // nodeFactory is only passed on when the S field is true; otherwise p0() is called
            // instead.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            k1.f_2.H(columnPolicy, composer, a3.h_2.f);
            k1.f_2.H(locals, composer, a3.h_2.e);
            k1.f_2.H(compositeKey, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(composedModifier, composer, a3.h_2.d);
            boolean isDownloading = this.isDownloading;
            boolean isActive = this.isActive;
            float progress = this.progress;
            long titleColor = this.titleColor;
            String title = this.title;
            boolean showHint = this.showHint;
            boolean showRetry = this.showRetry;
            String subtitle = this.subtitle;
            if (isDownloading) {
                composer.b0(1994864796);
                k1.z0_2 state = this.expandedState;
                long color;
                // The first argument is the inverse of the state, so it is false while
                // expandedState holds true. The local color is assigned inside the
                // BannerDetailsContent argument here, which is what makes it definitely assigned
                // for the BannerProgressRow call below.
                w.x_2.c(!(Boolean) state.getValue(), null, w.p0_2.d(null, 3).a(w.p0_2.c(null, 15)),
                        w.p0_2.e(null, 3).a(w.p0_2.j(null, 15)), null,
                        u1.e_2.e(1048803420,
                                new BannerDetailsContent(title, color = titleColor, showHint, showRetry, subtitle, state),
                                composer),
                        composer, 1600518, 18);
                // A new ToggleStateAction is built and passed to m0 only when P() returns the
                // k1.k.a marker; any other returned object is used as the toggle as it is.
                Object onToggle = composer.P();
                if (onToggle == k1.k.a) {
                    onToggle = new ToggleStateAction(state, 1);
                    composer.m0(onToggle);
                }
                // color equals titleColor, and true with a toggle is passed here, whereas the
                // other branch passes false and null.
                AsrEngineDownloadBannerKt.BannerProgressRow(isActive, progress, color, true, (kotlin.jvm.functions.Function0) stubrt.B.fn(onToggle), composer,
                        27648);
                // Each b0 call is matched by exactly one p(false) before its branch ends; adding
                // or removing either one breaks the pairing.
                composer.p(false);
            } else {
                composer.b0(1996087312);
                AsrEngineDownloadBannerKt.BannerHeader(title, titleColor, null, composer, 384);
                f0.d_2.h(f0.j2_2.h(modifierCompanion, 10), composer);
                AsrEngineDownloadBannerKt.BannerProgressRow(isActive, progress, titleColor, false, null, composer, 27648);
                // Status is shown if either flag is set, but only showRetry reaches
                // DownloadActionRow. showHint alone just adds the 4 gap and the status call.
                if (!showHint && !showRetry) {
                    // Both empty branches, here and for a null subtitle, use the same key
                    // 1986714617.
                    composer.b0(1986714617);
                } else {
                    composer.b0(1996367304);
                    f0.d_2.h(f0.j2_2.h(modifierCompanion, 4), composer);
                    AsrEngineDownloadBannerKt.DownloadActionRow(titleColor, showRetry, composer, 0);
                }
                composer.p(false);
                if (subtitle != null) {
                    composer.b0(1996557520);
                    f0.d_2.h(f0.j2_2.h(modifierCompanion, 8), composer);
                    AsrEngineDownloadBannerKt.BannerHint(subtitle, composer, 0);
                } else {
                    composer.b0(1986714617);
                }
                composer.p(false);
                // The first p(false) closes the subtitle group and this second one closes the
                // outer group opened with key 1996087312.
                composer.p(false);
            }
            // Pairs with the composer.f0() call made before the branch split; it runs on both
            // paths.
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }
}
