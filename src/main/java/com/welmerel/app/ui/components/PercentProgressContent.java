/*
 * Composes a status row: an inner row with an icon tinted by color and a label in the primary text
 * color, followed by the percentage drawn in that same color. Nodes are opened and closed in
 * nested order, so the inner row is closed before the percentage is emitted. Whether anything is
 * drawn depends on the composer's check of the changed bits. Nothing is kept between invocations.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.theme.ColorKt;

import app.ui.compose2.da_2;

/**
 * An icon, label and percentage row. payload holds the icon; invoke casts it unchecked, so a
 * mismatch throws ClassCastException.
 */
public final class PercentProgressContent implements pq.d_2 {
    /**
     * Only the constructor sets this, always to 2, and the switch has only a default branch, so
     * mode never changes what is drawn.
     */
    public final int mode;
    public final int percent;
    public final long color;
    public final Object payload;
    public final String label;

    /**
     * Mode 2: percent is shown as text.
     */
    public PercentProgressContent(int percent, long color, String label, n2.f_2 icon) {
        mode = 2;
        this.percent = percent;
        this.color = color;
        // The icon is stored in the untyped payload and recovered by a cast in invoke.
        payload = icon;
        this.label = label;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.mode) {
            default:
                {
                    n2.f_2 icon = (n2.f_2) payload;
                    k1.f0_2 composer = (k1.f0_2) o1;
                    // A null o2 throws NullPointerException on unboxing before any composing.
                    int changed = (Integer) o2;
                    // With changed 2, skipping is false and forceFlag 0; with changed 1, skipping
                    // is true and forceFlag 1.
                    boolean skipping = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    a3.q2_2 applier = composer.a;
                    // If composer.S returns false, only composer.V() runs and no row is composed.
                    if (composer.S(forceFlag, skipping)) {
                        a2.o_2 companion = a2.o_2.a;
                        // The outer row uses the constants 12 and 10 on its modifier and f0.j_2.g
                        // as its arrangement. The inner row below uses f0.j_2.a with a bare
                        // modifier.
                        a2.r_2 rowModifier = f0.d_2.D(companion, 12, 10);
                        a2.h_2 centerVertically = a2.b_2.F;
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.g, centerVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 materializedModifier = a2.a_2.c(rowModifier, composer);
                        // getClass() acts only as a null check on a3.i_2.g.
                        a3.i_2.g.getClass();
                        a3.g_2 constructor = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        a3.f_2 setMeasurePolicy = a3.h_2.f;
                        k1.f_2.H(rowPolicy, composer, setMeasurePolicy);
                        a3.f_2 setLocals = a3.h_2.e;
                        k1.f_2.H(localMap, composer, setLocals);
                        Integer compositeKeyHash = hashCode;
                        a3.f_2 setCompositeKeyHash = a3.h_2.g;
                        k1.f_2.H(compositeKeyHash, composer, setCompositeKeyHash);
                        a3.e_2 setApply = a3.h_2.h;
                        k1.f_2.D(composer, setApply);
                        a3.f_2 setModifier = a3.h_2.d;
                        k1.f_2.H(materializedModifier, composer, setModifier);
                        // Icon and label share an inner row; the percentage sits at the end of the outer row
                        f0.f2_2 innerRowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48);
                        int innerHashCode = Long.hashCode(composer.T);
                        k1.m1_2 innerLocalMap = composer.l();
                        a2.r_2 innerMaterialized = a2.a_2.c(companion, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(innerRowPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(innerLocalMap, composer, setLocals);
                        // Takes the hash together with the composite-key and apply setters that
                        // the outer row passed to two separate calls.
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(innerHashCode, composer,
                                setCompositeKeyHash, composer, setApply);
                        k1.f_2.H(innerMaterialized, composer, setModifier);
                        a2.r_2 iconModifier = f0.j2_2.n(companion, 14);
                        // One color tints both the icon and the percentage text, so the two always
                        // change together.
                        long color = this.color;
                        h1.g3_2.b(icon, null, iconModifier, color, composer, 432, 0);
                        f0.d_2.h(f0.j2_2.r(companion, 8), composer);
                        long labelColor = ColorKt.getPrimaryTextColor();
                        // The label uses size 11 and the percentage uses 12, both built through
                        // td.b_2.q.
                        long labelSize = td.b_2.q(11);
                        p3.s_2 labelWeight = p3.s_2.D;
                        da_2.b(this.label, null, labelColor, labelSize, null, labelWeight, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                        // Closing the inner row here leaves the percentage as a direct child of
                        // the outer row. Moving this call after the percentage would put all three
                        // items in the inner row.
                        composer.p(true);
                        // percent is printed unclamped: 42 gives "42%", 150 gives "150%" and -5
                        // gives "-5%".
                        da_2.b(this.percent + "%", null, color, td.b_2.q(12), null, p3.s_2.F, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                        // Closes the outer row opened at the start of this branch.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return zp.f0_2.a;
                }
        }
    }
}
