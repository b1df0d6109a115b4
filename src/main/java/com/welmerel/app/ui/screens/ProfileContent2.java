/*
 * Holds one profile info row's arguments and replays ProfileScreenKt.InfoRow with them on each
 * invoke. It unwraps modifier.real and converts onClick through stubrt.B.fn before the call.
 */
package com.welmerel.app.ui.screens;

/**
 * Re-invokes ProfileScreenKt.InfoRow with the stored arguments, in an order that differs from the
 * constructor's.
 */
public final class ProfileContent2 implements pq.d_2 {
    public final int changedFlags;
    public final boolean enabled;
    public final String email;
    public final n2.f_2 modifier;
    public final pq.a_2 onClick;
    public final String name;
    public final long color;

    public ProfileContent2(int changedFlags, long color, String name, String email, n2.f_2 modifier, pq.a_2 onClick, boolean enabled) {
        this.modifier = modifier;
        this.name = name;
        this.email = email;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k1.f0_2 composer = (k1.f0_2) p1;
        ((Integer) p2).getClass();
        // There is a single changedFlags here and no second flags word. Bit 0 is forced on before
        // k1.f_2.J, so a stored 2 is passed on as J(3). The Integer argument is only checked for
        // null through getClass.
        int changed = k1.f_2.J(this.changedFlags | 1);
        ProfileScreenKt.InfoRow(
                this.modifier.real, this.name, this.email, this.color, this.enabled,
                (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onClick), composer, changed
        );
        return zp.f0_2.a;
    }
}
