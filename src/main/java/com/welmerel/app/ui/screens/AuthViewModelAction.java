/*
 * Holds an AuthViewModel and a mode fixed at construction. Each invoke calls syncProviderUser when
 * the mode is 0 and sendVerificationEmail for any other mode, then returns zp.f0_2.a.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.AuthViewModel;

public final class AuthViewModelAction implements pq.a_2 {
    public final int mode;
    public final AuthViewModel viewModel;

    public AuthViewModelAction(AuthViewModel authViewModel, int i) {
        this.mode = i;
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.syncProviderUser();
                return zp.f0_2.a;
            default:
                this.viewModel.sendVerificationEmail();
                return zp.f0_2.a;
        }
    }
}
