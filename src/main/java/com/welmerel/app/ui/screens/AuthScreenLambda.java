/*
 * Draws one of two sign-in screens from a composition callback. invoke takes a composer and a
 * boxed changed value, then passes the stored view model, navigator and dismiss action to
 * ChangeEmailScreen or LoginScreen, depending on kind. Only the constructor that built the object
 * sets the kind, and the two constructors differ only in argument order.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.AuthViewModel;

public final class AuthScreenLambda implements pq.d_2 {
    // 0 renders the change-email screen, 1 the login screen
    public final int kind;
    public final AuthViewModel viewModel;
    public final o8.l navigator;
    public final pq.a_2 onDismiss;
    public final int changedFlags;

    public AuthScreenLambda(AuthViewModel viewModel, o8.l navigator, pq.a_2 onDismiss, int changedFlags) {
        kind = 0;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    // getClass() here only throws NullPointerException when changed is null; the
                    // number itself is never read, and the same holds for intValue() in the other
                    // branch.
                    changed.getClass();
                    // The stored flags go out with bit 0 forced on, so 4 becomes 5 before passing
                    // through k1.f_2.J.
                    ChangeEmailScreenKt.ChangeEmailScreen(viewModel, navigator, (kotlin.jvm.functions.Function0) stubrt.B.fn(onDismiss), composer, k1.f_2.J(changedFlags | 1));
                    break;
                }
            default:
                {
                    changed.intValue();
                    LoginScreenKt.LoginScreen(navigator, viewModel, (kotlin.jvm.functions.Function0) stubrt.B.fn(onDismiss), composer, k1.f_2.J(changedFlags | 1));
                    break;
                }
        }
        return zp.f0_2.a;
    }

    public AuthScreenLambda(o8.l navigator, AuthViewModel viewModel, pq.a_2 onDismiss, int changedFlags) {
        kind = 1;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }
}
