/*
 * Holds the arguments of one MySubscriptionScreenKt.DetailRow call and replays that call each time
 * it is invoked with a composer, so the row can be composed again without its caller.
 */
package com.welmerel.app.ui.screens;

public final class MySubscriptionContent2 implements pq.d_2 {
    public final long color;
    public final int changedFlags;
    public final int changedFlags1;
    public final String label;
    public final n2.f_2 modifier;
    public final String subtitle;
    public final String title;

    public MySubscriptionContent2(n2.f_2 modifier, String title, String subtitle, long color, String label, int changedFlags, int changedFlags1) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.label = label;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k1.f0_2 composer = (k1.f0_2) p1;
        ((Integer) p2).getClass();
        // Only changedFlags gets bit 0 forced on before k1.f_2.J; for example 0 becomes 1 and 6
        // becomes 7. changedFlags1 goes through as given, and the Integer parameter is read only
        // to fail on null.
        int changed = k1.f_2.J(this.changedFlags | 1);
        MySubscriptionScreenKt.DetailRow(
                this.modifier.real, this.title, this.subtitle, this.color, this.label,
                composer, changed, this.changedFlags1
        );
        return zp.f0_2.a;
    }
}
