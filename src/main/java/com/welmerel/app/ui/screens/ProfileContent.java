/*
 * Repeats a SettingsRow call with the stored icon item, title, subtitle, click callback, active
 * state and three colors. SettingsRow receives item's real field rather than item itself, and
 * onClick after stubrt.B.fn and a cast to Function0.
 */
package com.welmerel.app.ui.screens;

public final class ProfileContent implements pq.d_2 {
    
    public final n2.f_2 item;
    
    public final String title;
    
    public final String subtitle;
    
    public final pq.a_2 onClick;
    
    public final boolean isActive;

    public final long colorA;
    
    public final long colorB;
    
    public final long colorC;
    
    public final int flags;

    public final int extraFlags;

    public ProfileContent(n2.f_2 item, String title, String subtitle, pq.a_2 onClick, boolean isActive, long colorA, long colorB, long colorC, int flags, int extraFlags) {
        this.item = item;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.isActive = isActive;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        k1.f0_2 composer2 = (k1.f0_2) composer;
        ((Integer) changed).getClass();
        // Only flags gets bit 0 set and goes through J; extraFlags is passed unchanged as the last
        // argument, so flags 2 and extraFlags 8 arrive as J(3) and 8.
        int resultFlags = k1.f_2.J(flags | 1);

        ProfileScreenKt.SettingsRow(
            this.item.real,
            this.title,
            this.subtitle,
            (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onClick),
            this.isActive,
            this.colorA,
            this.colorB,
            this.colorC,
            composer2,
            resultFlags,
            extraFlags
        );

        return zp.f0_2.a;
    }
}
