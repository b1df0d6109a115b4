/*
 * Two-argument composable body for one difficulty card: when composer.S accepts the flags it
 * builds a modifier chain, a click callback for $idx, a border value and a DifficultyCardContent
 * lambda, and passes them with $selectedContainerColor to h1.q8.a; otherwise it calls composer.V.
 */
package com.welmerel.app.ui.screens;

public final class ContentBannerLambda implements pq.d_2 {
    public final k1.z0_2 $expandedDifficultyState$delegate;
    public final int $idx;
    public final boolean $isDefaultDifficulty;
    public final boolean $isSelectedAsDefault;
    public final long $selectedBorderColor;
    public final long $selectedContainerColor;
    public final String $title;

    public ContentBannerLambda(int i, long j, long j2, k1.z0_2 mutableState, String title, boolean z, boolean z2) {
        this.$idx = i;
        this.$selectedBorderColor = j;
        this.$selectedContainerColor = j2;
        this.$expandedDifficultyState$delegate = mutableState;
        this.$title = title;
        this.$isSelectedAsDefault = z;
        this.$isDefaultDifficulty = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        int intValue = (Integer) obj2;
        // The second argument is true unless the low two flag bits equal 2, e.g. flags 3 or 0 give
        // true and 2 gives false; bit 0 is passed as the first argument.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            a2.r_2 mod = f0.d_2.E(f0.j2_2.f(a2.o_2.a, 1.0F), 0.0F, 4, 1);
            int i2 = this.$idx;
            boolean iD = composer.d(i2);
            Object objP = composer.P();
            k1.z0_2 state = this.$expandedDifficultyState$delegate;
            // IndexSelectAction is built only when composer.d($idx) is true or composer.P returned
            // k1.k.a; otherwise the object from composer.P serves as the click callback.
            if (iD || objP == k1.k.a) {
                objP = new IndexSelectAction(i2, state, 0);
                composer.m0(objP);
            }
            a2.r_2 modifierCompanion = z.n_2.n(mod, false, null, (pq.a_2) objP, 15);
            n0.d_2 shape = n0.e_2.b(12);
            long unspecified = h2.v_2.k;
            long borderColor = this.$selectedBorderColor;
            // No border is drawn when the border color is unspecified.
            z.u_2 borderStrokeA = z.n_2.a(!h2.v_2.d(borderColor, unspecified) ? 2.5F : 0, borderColor);
            // The content lambda gets the same state object as the click callback.
            u1.d_2 composableLambdaE = u1.e_2.e(473438106,
                    new DifficultyCardContent(this.$title, this.$isSelectedAsDefault, this.$isDefaultDifficulty, state, 0),
                    composer);
            h1.q8.a(modifierCompanion, shape, this.$selectedContainerColor, 0L, 0.0F, 0.0F, borderStrokeA,
                    composableLambdaE, composer, 12582912, 56);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }
}
