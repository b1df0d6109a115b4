/*
 * Routes one shared state holder into an AuthViewModel action picked by variant: 0 changes the
 * email, 1 confirms a dialog, and any other value resends verification. The state must hold a
 * String for variant 0 and a User or null for the resend branch, and a mismatch throws
 * ClassCastException at the cast.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.models.User;
import com.welmerel.app.viewmodel.AuthViewModel;

public final class AuthActionHandler implements pq.a_2 {
    public final int variant;
    public final AuthViewModel viewModel;
    public final k1.z0_2 state;

    public AuthActionHandler(AuthViewModel authViewModel, k1.z0_2 mutableState, int i) {
        this.variant = i;
        this.viewModel = authViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        zp.f0_2 unit = zp.f0_2.a;
        k1.z0_2 mutableState = this.state;
        AuthViewModel authViewModel = this.viewModel;
        switch (i) {
            case 0:
                int i2 = ChangeEmailScreenKt.IdleState;
                authViewModel.changeEmail((String) mutableState.getValue());
                return unit;
            case 1:
                // The state is cleared before confirmDialogAction runs, so that call already sees
                // false.
                mutableState.setValue(Boolean.FALSE);
                authViewModel.confirmDialogAction();
                return unit;
            default:
                User user = (User) mutableState.getValue();
                String email = null;
                if (user != null) {
                    email = user.getEmail();
                }
                // A null user and a user with a null email both yield an empty string, so
                // resendVerification always gets a non-null argument.
                if (email == null) {
                    email = "";
                }
                authViewModel.resendVerification(email);
                return unit;
        }
    }
}
