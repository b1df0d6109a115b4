/*
 * Draws a full-width clickable surface of shape n0.e_2.b(16) whose content is
 * ScreenContentLambda23 index 2 over the label, the enabled and readOnly flags and the query
 * state. A click runs TextStateAction index 7 built from the label and query.
 */
package com.welmerel.app.ui.screens;

public final class SearchFieldContent implements pq.d_2 {
    public final long borderWidth;
    public final long contentColor;
    public final boolean enabled;
    public final String label;
    public final boolean readOnly;
    public final k1.z0_2 query;

    public SearchFieldContent(String label, long borderWidth, long contentColor, k1.z0_2 query, boolean enabled, boolean readOnly) {
        this.label = label;
        this.borderWidth = borderWidth;
        this.contentColor = contentColor;
        this.query = query;
        this.enabled = enabled;
        this.readOnly = readOnly;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        int changed = (Integer) obj2;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.r_2 fillModifier = f0.d_2.E(f0.j2_2.f(a2.o_2.a, 1.0F), 0.0F, 6, 1);
            String str = this.label;
            // Only the label is compared: the action is rebuilt when f reports a new label or the
            // slot holds k1.k.a, so a different query state with an unchanged label keeps the
            // earlier action.
            boolean labelChanged = composer.f(str);
            Object onClick = composer.P();
            k1.z0_2 mutableState = this.query;
            if (labelChanged || onClick == k1.k.a) {
                onClick = new TextStateAction(str, mutableState, 7);
                composer.m0(onClick);
            }
            a2.r_2 clickableModifier = z.n_2.n(fillModifier, false, null, (pq.a_2) onClick, 15);
            n0.d_2 shape = n0.e_2.b(16);
            // The long field named borderWidth goes in as the second argument of z.n_2.a, next to
            // 1.
            z.u_2 border = z.n_2.a(1, this.borderWidth);
            u1.d_2 content = u1.e_2.e(1114007517, new ScreenContentLambda23(str, this.enabled, this.readOnly, mutableState, 2), composer);
            h1.q8.a(clickableModifier, shape, this.contentColor, 0L, 0.0F, 0.0F, border, content, composer, 12582912, 56);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }
}
