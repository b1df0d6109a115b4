/*
 * Draws InstallPermissionNotice or VerifyingFileCard as a two-argument lambda. It passes the
 * stored content callback, converted by stubrt.B.fn and cast to Function0, along with the first
 * argument cast to app.coroutines2.f0_2 and the value k1.f_2.J(1).
 */
package com.welmerel.app.updates.ui;

import app.coroutines2.f0_2;

public final class UpdateSectionRenderer implements pq.d_2 {
    public final int kind;
    public final pq.a_2 content;

    public UpdateSectionRenderer(int index, int kind, pq.a_2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        // Both arguments are cast without checks: a first argument that is not an f0_2, or a
        // second that is not an Integer, throws ClassCastException.
        f0_2 composer = (f0_2)object;
        ((Integer)object2).getClass();

        // Kind 0 draws InstallPermissionNotice; any other kind draws VerifyingFileCard, with the same content.
        switch (kind) {
            case 0:
                int changed = k1.f_2.J(1);
                UpdatesScreenKt.InstallPermissionNotice((kotlin.jvm.functions.Function0) stubrt.B.fn(content), composer, changed);
                break;

            default:
                int changed2 = k1.f_2.J(1);
                UpdatesScreenKt.VerifyingFileCard((kotlin.jvm.functions.Function0) stubrt.B.fn(content), composer, changed2);
                break;
        }
        return zp.f0_2.a;
    }
}
