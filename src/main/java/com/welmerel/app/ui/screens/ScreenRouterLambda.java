package com.welmerel.app.ui.screens;

/**
 * Sends one modifier to one of the composables that take only a modifier (kinds 1 to 4); other kinds draw nothing.
 */
public final class ScreenRouterLambda implements pq.d_2 {
    // Selects which modifier-only composable this lambda renders.
    public final int kind;
    public final a2.r_2 modifier;

    /**
     * Parameter order is (changed, kind, modifier), which differs from the field order.
     */
    public ScreenRouterLambda(int changed, int kind, a2.r_2 modifier) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        k1.f0_2 composer = (k1.f0_2) composerArg;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 1:
                ListeningLessonScreenKt.SoundWave(this.modifier, composer, k1.f_2.J(7));
                break;
            case 2:
                MySubscriptionScreenKt.NoSubscriptionCrown(this.modifier, composer, k1.f_2.J(1), 0);
                break;
            case 3:
                PlatformIcons_androidKt.PlatformIcon(this.modifier, composer, k1.f_2.J(1));
                break;
            case 4:
                ProSubscriptionSheetKt.ShimmerBackground(composer, k1.f_2.J(1));
                break;
        }
        return zp.f0_2.a;
    }
}
