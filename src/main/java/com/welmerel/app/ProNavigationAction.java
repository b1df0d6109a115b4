/*
 * Runs one navigation step on a stored navigation controller when invoked with no arguments, with
 * the stored mode choosing the step: open the Pro screen, open it with a renewal request marked
 * pending, open the subscription screen, or go back.
 */
package com.welmerel.app;

import com.welmerel.app.ui.navigation.Screen;
import com.welmerel.app.ui.screens.ProRenewalRequest;

import kotlin.Unit;

import functions.Function0;

import androidx.navigation.NavController;

public final class ProNavigationAction implements Function0 {

    public final int mode;
    public final NavController navigator;

    public ProNavigationAction(NavController navigator, int type) {
        this.mode = type;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        final int type = this.mode;
        final NavController navigator = this.navigator;
        Unit n = Unit.INSTANCE;
        switch (type) {
            case 0:
                navigator.navigate(Screen.Pro.INSTANCE.getRoute());
                break;
            case 1:
                ProRenewalRequest.INSTANCE.getClass();
                // Set before navigate, so the request is already pending when the Pro route is
                // requested.
                ProRenewalRequest.setPending(true);
                navigator.navigate(Screen.Pro.INSTANCE.getRoute());
                break;
            case 2:
                navigator.navigate(Screen.MySubscription.INSTANCE.getRoute());
                break;
            // Modes 3, 4 and any other value all pop the back stack, and the popBackStack result
            // is ignored.
            case 3:
                navigator.popBackStack();
                break;
            case 4:
                navigator.popBackStack();
                break;
            default:
                navigator.popBackStack();
                break;
        }
        return n;
    }
}
