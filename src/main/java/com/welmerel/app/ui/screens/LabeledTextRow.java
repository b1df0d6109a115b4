/*
 * Renders one row, when invoked: text whose font size comes from the highlighted flag, a spacer of
 * 6, then an icon tinted with the same textColor. The node setup (f0, then k or p0, then the five
 * H and D calls) runs before any child is emitted, and p(true) closes it after the icon.
 */
package com.welmerel.app.ui.screens;

// Row of text followed by an icon; text and icon are larger when highlighted.
public final class LabeledTextRow implements pq.d_2 {
    public final String text;
    public final long textColor;
    public final boolean highlighted;
    public final boolean hasImage;
    public final boolean hasFallbackIcon;

    public LabeledTextRow(String text, long textColor, boolean highlighted, boolean hasImage, boolean hasFallbackIcon) {
        this.text = text;
        this.textColor = textColor;
        this.highlighted = highlighted;
        this.hasImage = hasImage;
        this.hasFallbackIcon = hasFallbackIcon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k1.f0_2 composer = (k1.f0_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // If S returns false, nothing is drawn and V runs instead; for example changed = 2 gives
        // (2 & 3) == 2, so the second argument is false.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            a2.o_2 modifierCompanion = a2.o_2.a;
            a2.r_2 paddedModifier = f0.d_2.D(modifierCompanion, 8, 4);
            a2.h_2 alignment = a2.b_2.F;
            f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.a, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            k1.m1_2 localMap = composer.l();
            a2.r_2 materializedModifier = a2.a_2.c(paddedModifier, composer);
            a3.i_2.g.getClass();
            a3.g_2 nodeFactory = a3.h_2.b;
            composer.f0();
            // The boolean field S picks k with nodeFactory or p0; the same H and D calls follow in
            // both cases.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            k1.f_2.H(measurePolicy, composer, a3.h_2.f);
            k1.f_2.H(localMap, composer, a3.h_2.e);
            k1.f_2.H(hashCode, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materializedModifier, composer, a3.h_2.d);
            boolean highlighted = this.highlighted;
            // Highlighted rows use 13 and others use 11; the same flag picks an icon size of 16
            // over 14 further down.
            long fontSize = td.b_2.q(highlighted ? 13 : 11);
            p3.s_2 fontWeight = p3.s_2.D;
            String text = this.text;
            long textColor = this.textColor;
            h1.da_2.b(text, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262058);
            f0.d_2.h(f0.j2_2.r(modifierCompanion, 6), composer);
            // hasImage takes precedence over hasFallbackIcon, and the third getter is used only
            // when both are false; for example hasImage = false and hasFallbackIcon = true selects
            // ob.g_2.v().
            h1.g3_2.b(this.hasImage ? com.bumptech.glide.f_2.l() : this.hasFallbackIcon ? ob.g_2.v() : mh.b_2.p(), null, f0.j2_2.n(modifierCompanion, highlighted ? 16 : 14), textColor, composer, 48, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }
}
