/*
 * Forwards a stored action and modifier to one of two composables: kind 0 shows GopHelpButton and
 * any other kind shows ProGraceWarningBanner, each getting the action passed through stubrt.B.fn.
 */
package com.welmerel.app.ui.components;

public final class BannerLambda implements pq.d_2 {
    public final int kind;
    public final pq.a_2 action;
    public final a2.r_2 modifier;

    public BannerLambda(pq.a_2 action, a2.r_2 modifier, int k, int kind) {
        this.kind = kind;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        k1.f0_2 $composer = (k1.f0_2) p1;
        ((Integer) p2).getClass();
        switch (kind) {
            case 0:
                {
                    int changed = k1.f_2.J(49);
                    GopPhonemeDisplayKt.GopHelpButton((kotlin.jvm.functions.Function0) stubrt.B.fn(action), this.modifier, $composer, changed);
                    break;
                }
            default:
                {
                    int changed = k1.f_2.J(1);
                    ProGraceWarningBannerKt.ProGraceWarningBanner((kotlin.jvm.functions.Function0) stubrt.B.fn(action), this.modifier, $composer, changed, 0);
                    break;
                }
        }
        return zp.f0_2.a;
    }
}
