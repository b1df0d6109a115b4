/*
 * Handles the outcome of a deletion call, passed to invoke as a zp.q_2 whose a field counts as
 * failed when it is a zp.p_2. The constructor used fixes kind. Kind 0, on success, clears guest
 * local progress, resets auth state, shows a toast and navigates to the login route; on failure it
 * shows an error toast. Kind 1 treats the error message as three cases. It signs out and goes to
 * login, or acts as on success, or stays on screen after clearDeletingAccountFlag. Every path
 * returns zp.f0_2.a.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;
import android.widget.Toast;

import com.welmerel.app.ui.navigation.Screen;
import com.welmerel.app.viewmodel.AuthViewModel;
import com.welmerel.app.viewmodel.MainViewModel;

import kotlin.jvm.functions.Function1;

public final class DeleteAccountHandler implements Function1 {
    /**
     * Either 0 or 1, set only by the constructor and never changed, so one instance always takes
     * the same branch of invoke.
     */
    public final int kind;
    public final Context context;
    public final AuthViewModel authViewModel;
    public final o8.l navigator;
    public final MainViewModel mainViewModel;

    /**
     * Sets kind 1, the branch that inspects the failure message.
     */
    public DeleteAccountHandler(Context context, AuthViewModel authViewModel, o8.l navigator,
            MainViewModel mainViewModel) {
        this.kind = 1;
        this.context = context;
        this.authViewModel = authViewModel;
        this.navigator = navigator;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Any argument other than a zp.q_2 makes this cast throw ClassCastException.
        zp.q_2 result = (zp.q_2) obj;
        switch (kind) {
            case 0:
                {
                    Object value = result.a;
                    // Only a zp.p_2 value takes the failure path; any other value, null included,
                    // is handled as success because instanceof is false for null.
                    boolean failed = value instanceof zp.p_2;
                    Context context = this.context;
                    if (!failed) {
                        this.mainViewModel.clearGuestLocalProgress();
                        this.authViewModel.resetState();
                        Toast.makeText(context.getApplicationContext(),
                                "\u062a\u0645 \u062d\u0630\u0641 \u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u062c\u0647\u0627\u0632 \u0646\u0647\u0627\u0626\u064a\u0627\u064b",
                                1).show();
                        String route = Screen.Login.INSTANCE.getRoute();
                        // The number picks the ScreenAnimationLambda variant passed to navigator.b
                        // along with the login route. Each navigation in this class passes its own
                        // value, 25 through 28.
                        ScreenAnimationLambda navOptions = new ScreenAnimationLambda(25);
                        this.navigator.b(route, navOptions);
                    } else {
                        // The Throwable comes from zp.q_2.b. When it or its message is null,
                        // message becomes an empty string, so concat is never given null and the
                        // toast just ends after its prefix.
                        Throwable error = zp.q_2.b(value);
                        String message;
                        if (error == null || (message = error.getMessage()) == null) {
                            message = "";
                        }
                        Toast.makeText(context.getApplicationContext(),
                                "\u0641\u0634\u0644 \u062d\u0630\u0641 \u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u062c\u0647\u0627\u0632: "
                                .concat(message), 1).show();
                    }
                    // Both outcomes return the same zp.f0_2.a; the result carries no success flag
                    // back to the caller.
                    return zp.f0_2.a;
                }
            default:
                {
                    Object value = result.a;
                    boolean failed = value instanceof zp.p_2;
                    Context context = this.context;
                    AuthViewModel authViewModel = this.authViewModel;
                    o8.l navigator = this.navigator;
                    if (!failed) {
                        // On success the toast is shown first, then the auth state is reset and
                        // the app navigates to login. clearDeletingAccountFlag is not called on this
                        // path.
                        Toast.makeText(context.getApplicationContext(),
                                "\u062a\u0645 \u062d\u0630\u0641 \u062d\u0633\u0627\u0628\u0643 \u0648\u0643\u0627\u0641\u0629 \u0628\u064a\u0627\u0646\u0627\u062a\u0643 \u0628\u0646\u062c\u0627\u062d",
                                1).show();
                        authViewModel.resetState();
                        // Variant 26 here and 28 on the no-user branch both follow resetState with
                        // the login route. They differ only in the ScreenAnimationLambda they
                        // pass.
                        navigator.b(Screen.Login.INSTANCE.getRoute(), new ScreenAnimationLambda(26));
                    } else {
                        // A null Throwable or message becomes an empty string here. It is then
                        // tested against the same four markers as any other message.
                        Throwable error = zp.q_2.b(value);
                        String message;
                        if (error == null || (message = error.getMessage()) == null) {
                            message = "";
                        }
                        // Account deletion needs a fresh login; a missing user means it is already gone.
                        if (!yq.k.i0(message, "recent-login", false)
                                && !yq.k.i0(message, "recent authentication", false)) {
                            if (!yq.k.i0(message, "no user", false) && !yq.k.i0(message, "No user", false)) {
                                // This is the only branch that calls clearDeletingAccountFlag, and the
                                // only one that stays on the current screen. Both "no user"
                                // spellings above are handled exactly like success.
                                this.mainViewModel.clearDeletingAccountFlag();
                                Toast.makeText(context.getApplicationContext(),
                                        "\u0641\u0634\u0644 \u062d\u0630\u0641 \u0627\u0644\u062d\u0633\u0627\u0628: "
                                        .concat(message), 1).show();
                            } else {
                                Toast.makeText(context.getApplicationContext(),
                                        "\u062a\u0645 \u062d\u0630\u0641 \u062d\u0633\u0627\u0628\u0643 \u0648\u0643\u0627\u0641\u0629 \u0628\u064a\u0627\u0646\u0627\u062a\u0643 \u0628\u0646\u062c\u0627\u062d",
                                        1).show();
                                authViewModel.resetState();
                                navigator.b(Screen.Login.INSTANCE.getRoute(), new ScreenAnimationLambda(28));
                            }
                        } else {
                            // Here the user is signed out with signOut instead of resetState, and
                            // the toast is shown after that call and before navigating with
                            // variant 27.
                            authViewModel.signOut();
                            Toast.makeText(context.getApplicationContext(),
                                    "\u0644\u0644\u0623\u0645\u0627\u0646: \u064a\u0631\u062c\u0649 \u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649 \u0644\u062a\u0623\u0643\u064a\u062f \u0627\u0644\u062d\u0630\u0641 \u0627\u0644\u0646\u0647\u0627\u0626\u064a",
                                    1).show();
                            navigator.b(Screen.Login.INSTANCE.getRoute(), new ScreenAnimationLambda(27));
                        }
                    }
                    return zp.f0_2.a;
                }
        }
    }

    /**
     * Sets kind 0. The parameter types come in a different order from the other constructor, and
     * that order is what decides which constructor a call site gets.
     */
    public DeleteAccountHandler(MainViewModel mainViewModel, AuthViewModel authViewModel, Context context,
            o8.l navigator) {
        this.kind = 0;
        this.mainViewModel = mainViewModel;
        this.authViewModel = authViewModel;
        this.context = context;
        this.navigator = navigator;
    }
}
