/*
 * A no-argument callback bound to one PocketRealtime.Handle. Invoking it calls register on the
 * shared PocketRealtime instance when kind is 0, and removeHandle for any other kind. Each
 * invocation repeats the call, so invoking it twice registers or removes twice.
 */
package com.welmerel.shared.data.pocketbase;

import zp.f0_2;

/**
 * Registers (kind 0) or removes (other kinds) a realtime handle.
 */
public final class HandleCallback implements pq.a_2 {
    public final int kind;
    public final PocketRealtime.Handle handle;

    public HandleCallback(PocketRealtime.Handle handle, int kind) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                PocketRealtime.INSTANCE.register(handle);
                break;
            default:
                PocketRealtime.INSTANCE.removeHandle(handle);
                break;
        }
        return f0_2.a;
    }
}
