/*
 * Captures the arguments for one UpdateProgressSection call and replays them each time it is
 * invoked with a composer and an Integer, always returning zp.f0_2.a.
 */
package com.welmerel.app.ui.components;

public final class AppUpdateOverlayContent implements pq.d_2 {
    public final String title;
    public final String message;
    public final long color;
    public final boolean enabled;
    public final float progress;
    public final int flags;

    public AppUpdateOverlayContent(String str, String str2, long j, boolean flag, float f, int i) {
        this.title = str;
        this.message = str2;
        this.color = j;
        this.enabled = flag;
        this.progress = f;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The Integer argument is only unboxed and its value dropped, so a null o2 throws
        // NullPointerException and a non-Integer throws ClassCastException.
        k1.f0_2 composer = (k1.f0_2) o;
        ((Integer) o2).intValue();
        // The low bit of flags is set before k1.f_2.J; for example, flags 4 gives it 5.
        int intValue = k1.f_2.J(this.flags | 1);
        AppUpdateOverlayKt.UpdateProgressSection(this.title, this.message, this.color, this.enabled, this.progress,
                composer, intValue);
        return zp.f0_2.a;
    }
}
