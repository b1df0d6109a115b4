/*
 * Writes a fixed value into one shared state when invoked, picked by kind.
 */
package com.welmerel.app.ui.components;

public final class StateResetAction implements pq.a_2 {
    public final int kind;
    public final k1.z0_2 state;

    public StateResetAction(k1.z0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        zp.f0_2 unit = zp.f0_2.a;

        int kind = this.kind;

        k1.z0_2 state = this.state;

        // Kind 2 is the only one that sets true. Kind 0 sets null, and kinds 1, 3 to 5 and every
        // other value set false.
        switch (kind) {
            case 0:
                // The state is cleared first. Then a new
                // EmailBounceBannerKt$EmailBounceBanner$3$1$2$1$1, built with 2 and null, is
                // handed to br.h0_2.C together with br.h0_2.c applied to ir.d_2.b.
                state.setValue(null);
                ir.e_2 dispatcher = br.s0_2.a;
                br.h0_2.C(br.h0_2.c(ir.d_2.b), null, new EmailBounceBannerKt$EmailBounceBanner$3$1$2$1$1(2, null), 3);

                break;

            case 1:
                state.setValue(false);
                break;
            case 2:
                state.setValue(true);
                break;
            case 3:
                state.setValue(false);
                break;
            case 4:
                state.setValue(false);
                break;
            case 5:
                state.setValue(false);
                break;
            default:
                state.setValue(false);
                break;
        }

        return unit;
    }
}
