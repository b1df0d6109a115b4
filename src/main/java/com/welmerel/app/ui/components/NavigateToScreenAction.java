/*
 * Navigates to one of two screens when invoked, passing the chosen screen's route and the stored
 * controller to o8.l.c.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.navigation.Screen;

public final class NavigateToScreenAction implements pq.a_2 {
    public final o8.l $navController;
    public final int mode;

    public NavigateToScreenAction(o8.l navController, int mode) {
        this.mode = mode;
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        // Mode 0 picks ChangeEmail; every other value, negative ones included, picks Pro.
        switch (mode) {
            case 0:
                o8.l.c(Screen.ChangeEmail.INSTANCE.getRoute(), this.$navController);
                break;
            default:
                o8.l.c(Screen.Pro.INSTANCE.getRoute(), this.$navController);
                break;
        }
        return zp.f0_2.a;
    }
}
