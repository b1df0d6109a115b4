/*
 * Stores a nav controller, a color, an enabled flag and two int masks. On each invoke it passes
 * them, together with a2.o_2.a and the caller's composer, to EmailBounceBanner.
 */
package com.welmerel.app.ui.components;

// Re-invokes the email bounce banner with the captured arguments on recomposition.
public final class EmailBounceBannerContent implements pq.d_2 {
    public final o8.l navController;
    public final long color;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public EmailBounceBannerContent(o8.l navController, long color, boolean enabled, int changed, int defaults) {
        this.navController = navController;
        this.color = color;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).getClass();
        // The low bit is forced on before J, so changed 0 goes in as 1 and changed 6 as 7.
        // defaults is passed as stored.
        int updatedChanged = k1.f_2.J(this.changed | 1);
        EmailBounceBannerKt.EmailBounceBanner(this.navController, a2.o_2.a, this.color, this.enabled, (k1.f0_2) p0, updatedChanged, this.defaults);
        return zp.f0_2.a;
    }
}
