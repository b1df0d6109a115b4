/*
 * Runs a click action: it calls a on onClick cast to p2.c_2, then updates a boolean state. Kinds 0
 * and 1 pass 9 and flip the state, while any other kind passes 0 and sets it to true.
 */
package com.welmerel.app.ui.screens;

public final class ToggleCallAction implements pq.a_2 {

    public final int kind;

    public final p2.a_2 onClick;

    public final k1.z0_2 visibleState;

    public ToggleCallAction(p2.a_2 onClick, k1.z0_2 visibleState, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        zp.f0_2 unit = zp.f0_2.a;

        k1.z0_2 visibleState = this.visibleState;
        p2.a_2 onClick = this.onClick;

        switch (kind) {
            case 0:
                ((p2.c_2) onClick).a(9);
                // The state must hold a non-null Boolean or unboxing throws; false becomes true
                // and true becomes false.
                visibleState.setValue(!(Boolean) visibleState.getValue());
                return unit;
            case 1:
                ((p2.c_2) onClick).a(9);
                visibleState.setValue(!(Boolean) visibleState.getValue());
                return unit;
            case 2:
                ((p2.c_2) onClick).a(0);
                // Sets TRUE rather than toggling, so repeated calls with this kind leave the state
                // true.
                visibleState.setValue(Boolean.TRUE);
                return unit;
            default:
                ((p2.c_2) onClick).a(0);
                visibleState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
