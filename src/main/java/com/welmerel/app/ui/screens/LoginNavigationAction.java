/*
 * Serves as a no-argument callback bound to one AuthViewModel and one o8.l navController, with the
 * variant as the last constructor argument; each invoke passes a newly constructed
 * ScreenAnimationLambda rather than a shared one.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.navigation.Screen;
import com.welmerel.app.viewmodel.AuthViewModel;

/**
 * Logs out, then navigates to the login route. The two variants differ only in the ScreenAnimationLambda
 * argument, 22 for variant 0 and 23 otherwise.
 */
public final class LoginNavigationAction implements pq.a_2 {
    public final int variant;
    public final AuthViewModel viewModel;
    public final o8.l navController;

    public LoginNavigationAction(AuthViewModel authViewModel, o8.l navController, int i) {
        this.variant = i;
        this.viewModel = authViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        o8.l navController = this.navController;
        switch (i) {
            case 0:
                AuthViewModel viewModel = this.viewModel;
                // logout runs before navController.b, so the logout call is made before the login
                // route is requested; reordering would navigate first.
                viewModel.logout();
                navController.b(Screen.Login.INSTANCE.getRoute(), new ScreenAnimationLambda(22));
                return zp.f0_2.a;
            default:
                AuthViewModel viewModel2 = this.viewModel;
                viewModel2.logout();
                navController.b(Screen.Login.INSTANCE.getRoute(), new ScreenAnimationLambda(23));
                return zp.f0_2.a;
        }
    }
}
