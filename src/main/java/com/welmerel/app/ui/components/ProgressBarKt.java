/*
 * Draws a progress bar as a track box holding one filled child box. DrawProgressBar builds dirty
 * flags from progress, color and modifier, and fills in defaults from defaultMask. It then emits a
 * full-width track 8 high, clipped to corners of 30 and drawn in the background card color. Inside
 * it goes a box of the same shape, as wide as progress/100 of the track and filled with color.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.theme.ColorKt;

public final class ProgressBarKt {
    public static final void DrawProgressBar(int progress, long color, a2.r_2 modifier, k1.f0_2 composer, int changed, int defaultMask) {
        composer.d0(-127916558);
        // The flag is 4 when composer.d reports progress, and 2 otherwise; the caller's bits in
        // changed are kept.
        int changedFlags = (composer.d(progress) ? 4 : 2) | changed;
        // Bit 2 of defaultMask means no color was given: dirty takes 0x30, and color becomes
        // ColorKt.getPrimary() further down.
        int colorDefault = defaultMask & 2;
        int dirty;
        if (colorDefault != 0) {
            dirty = changedFlags | 0x30;
        } else {
            dirty = changedFlags | (composer.e(color) ? 32 : 16);
        }
        int modifierDefault = defaultMask & 4;
        a2.r_2 resolvedModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // Worked case: flags 2, 16 and 128 give dirty = 146, so dirty & 0x93 equals 146 and the
        // second argument is false.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            if (colorDefault != 0) {
                color = ColorKt.getPrimary();
            }
            a2.o_2 emptyModifier = a2.o_2.a;
            if (modifierDefault != 0) {
                resolvedModifier = emptyModifier;
            }
            a2.r_2 sized = f0.j2_2.h(f0.j2_2.f(resolvedModifier, 1.0F), 8);
            float cornerRadius = 30;
            a2.r_2 clipped = e2.h_2.c(sized, n0.e_2.b(cornerRadius));
            long trackColor = ColorKt.getBackgroundCard();
            h2.n0_2 backgroundShape = h2.c0_2.b;
            a2.r_2 track = z.n_2.g(clipped, trackColor, backgroundShape);
            y2.o0_2 measurePolicy = f0.r_2.d(a2.b_2.a, false);
            // Long.hashCode folds the 64-bit composer.T into an int by XORing its two halves.
            int compositeKeyHash = Long.hashCode(composer.T);
            k1.m1_2 localMap = composer.l();
            a2.r_2 materialized = a2.a_2.c(track, composer);
            a3.i_2.g.getClass();
            a3.g_2 nodeFactory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            k1.f_2.H(measurePolicy, composer, a3.h_2.f);
            k1.f_2.H(localMap, composer, a3.h_2.e);
            k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materialized, composer, a3.h_2.d);
            // Filled part of the bar, its width is the progress percentage
            f0.r_2.a(z.n_2.g(e2.h_2.c(f0.j2_2.c(f0.j2_2.f(emptyModifier, progress / 100.0F), 1.0F), n0.e_2.b(cornerRadius)), color, backgroundShape), composer, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        k1.r1_2 scope = composer.t();
        if (scope != null) {
            // resolvedModifier holds the empty modifier only when the drawn branch ran with bit 4
            // set; otherwise it is the modifier that was passed in.
            scope.d = new ProgressBarLambda(progress, color, resolvedModifier, changed, defaultMask);
        }
    }
}
