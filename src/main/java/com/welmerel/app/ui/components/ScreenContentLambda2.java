/*
 * Composable lambda that passes a title, subtitle, session id and modifier to one of two stat
 * composables, chosen by kind.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.screens.McqTestScreenKt;

public final class ScreenContentLambda2 implements pq.d_2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final long sessionId;
    public final a2.r_2 modifier;

    public ScreenContentLambda2(String title, String subtitle, long sessionId, a2.r_2 modifier, int k, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.sessionId = sessionId;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // kind 0 gives ProStatRow, and any other value the test screens' InfoBadge (their stat items).
        // All three receive the same title, subtitle, sessionId and modifier.
        switch (kind) {
            case 0:
                {
                    k1.f0_2 $composer = (k1.f0_2) p1;
                    ((Integer) p2).getClass();
                    // Each branch unboxes p2 and drops it, passing a fixed value from k1.f_2.J
                    // instead: 433 for ProStatRow and 7 for both InfoBadge branches. Case 1 and
                    // the default case are identical, so any kind other than 0 gives the same
                    // result.
                    int changed = k1.f_2.J(433);
                    ProAccessGateKt.ProStatRow(title, this.subtitle, sessionId, modifier, $composer, changed);
                    break;
                }
            case 1:
                {
                    k1.f0_2 $composer = (k1.f0_2) p1;
                    ((Integer) p2).getClass();
                    int changed = k1.f_2.J(7);
                    McqTestScreenKt.InfoBadge(title, this.subtitle, sessionId, modifier, $composer, changed);
                    break;
                }
            default:
                {
                    k1.f0_2 $composer = (k1.f0_2) p1;
                    ((Integer) p2).getClass();
                    int changed = k1.f_2.J(7);
                    McqTestScreenKt.InfoBadge(title, this.subtitle, sessionId, modifier, $composer, changed);
                    break;
                }
        }
        return zp.f0_2.a;
    }
}
