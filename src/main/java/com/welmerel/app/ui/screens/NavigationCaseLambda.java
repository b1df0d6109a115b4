package com.welmerel.app.ui.screens;

/**
 * Back button action of the screens' top bars: every kind the bars build (1 to 29, one per screen) goes back one
 * screen.
 */
public final class NavigationCaseLambda implements functions.Callback0 {
    public final int kind;
    public final o8.l navController;

    public NavigationCaseLambda(o8.l navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        this.navController.d();
        return zp.f0_2.a;
    }
}
