/*
 * Wraps one of two authentication actions as a no-argument callback over a view model and two
 * captured states. Variant 0 sets the first state to false and the second to true, then calls
 * signOut; any other variant reads email and password from the two states and calls login.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.AuthViewModel;

public final class AuthActionLambda implements pq.a_2 {
    public final int variant;
    public final AuthViewModel viewModel;
    public final k1.z0_2 firstState;
    public final k1.z0_2 secondState;

    public AuthActionLambda(AuthViewModel authViewModel, k1.z0_2 firstState, k1.z0_2 secondState, int i) {
        variant = i;
        viewModel = authViewModel;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    Boolean hidden = Boolean.FALSE;
                    firstState.setValue(hidden);
                    secondState.setValue(Boolean.TRUE);
                    this.viewModel.signOut();
                    break;
                }
            default:
                {
                    // Both states must hold Strings here, or these casts throw ClassCastException.
                    String email = (String) firstState.getValue();
                    String password = (String) secondState.getValue();
                    this.viewModel.login(email, password);
                    break;
                }
        }
        return zp.f0_2.a;
    }
}
