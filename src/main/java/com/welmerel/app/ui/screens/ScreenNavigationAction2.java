/*
 * Runs one of thirty branches against a single held o8.l, chosen by variant. Most variants only
 * call d on it. Variants 9 to 12, 17, 18 and 23 instead hand a route string to the static o8.l.c,
 * and variant 6 uses the boolean result of d to decide whether to call b with the VerifyEmail
 * route. Every branch returns zp.f0_2.a, and the class is typed both as pq.a_2 and as a Function0.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.navigation.Screen;

public final class ScreenNavigationAction2 implements pq.a_2, functions.Function0 {
    public final int variant;
    public final o8.l $navigator;

    /**
     * The variant is the second argument. Values outside 0 to 28, negative ones included, take the
     * default branch, which calls d.
     */
    public ScreenNavigationAction2(o8.l navController, int i) {
        this.variant = i;
        this.$navigator = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$navigator.d();
                return zp.f0_2.a;
            case 1:
                this.$navigator.d();
                return zp.f0_2.a;
            case 2:
                this.$navigator.d();
                return zp.f0_2.a;
            case 3:
                this.$navigator.d();
                return zp.f0_2.a;
            case 4:
                this.$navigator.d();
                return zp.f0_2.a;
            case 5:
                this.$navigator.d();
                return zp.f0_2.a;
            case 6:
                // Goes back, or opens email verification when there is nothing to go back to
                if (!this.$navigator.d()) {
                    // The route comes from Screen.VerifyEmail, with NavOptionsLambda(14) supplied
                    // as the options argument; when d returns true, nothing else happens.
                    this.$navigator.b(Screen.VerifyEmail.INSTANCE.getRoute(), new NavOptionsLambda(14));
                }
                return zp.f0_2.a;
            case 7:
                this.$navigator.d();
                return zp.f0_2.a;
            case 8:
                this.$navigator.d();
                return zp.f0_2.a;
            case 9:
                o8.l navController = this.$navigator;
                // Variants 9 and 10 pass the same ListenTest route, and 17 and 23 pass the same
                // GrammarAnalyzer route, so either variant of a pair gives the same result.
                o8.l.c(Screen.ListenTest.INSTANCE.getRoute(), navController);
                return zp.f0_2.a;
            case 10:
                o8.l navController2 = this.$navigator;
                o8.l.c(Screen.ListenTest.INSTANCE.getRoute(), navController2);
                return zp.f0_2.a;
            case 11:
                o8.l navController3 = this.$navigator;
                o8.l.c(Screen.SmartNotifications.INSTANCE.getRoute(), navController3);
                return zp.f0_2.a;
            case 12:
                o8.l navController4 = this.$navigator;
                o8.l.c(Screen.DictionaryDiagnostics.INSTANCE.getRoute(), navController4);
                return zp.f0_2.a;
            case 13:
                this.$navigator.d();
                return zp.f0_2.a;
            case 14:
                this.$navigator.d();
                return zp.f0_2.a;
            case 15:
                this.$navigator.d();
                return zp.f0_2.a;
            case 16:
                this.$navigator.d();
                return zp.f0_2.a;
            case 17:
                o8.l navController5 = this.$navigator;
                o8.l.c(Screen.GrammarAnalyzer.INSTANCE.getRoute(), navController5);
                return zp.f0_2.a;
            case 18:
                // The route is built by concatenation: "interactive_conversation?mode=" plus
                // "topics" gives interactive_conversation?mode=topics, a literal rather than a
                // route taken from a Screen object.
                o8.l.c("interactive_conversation?mode=".concat("topics"), this.$navigator);
                return zp.f0_2.a;
            case 19:
                this.$navigator.d();
                return zp.f0_2.a;
            case 20:
                this.$navigator.d();
                return zp.f0_2.a;
            case 21:
                this.$navigator.d();
                return zp.f0_2.a;
            case 22:
                this.$navigator.d();
                return zp.f0_2.a;
            case 23:
                o8.l navController6 = this.$navigator;
                o8.l.c(Screen.GrammarAnalyzer.INSTANCE.getRoute(), navController6);
                return zp.f0_2.a;
            case 24:
                this.$navigator.d();
                return zp.f0_2.a;
            case 25:
                this.$navigator.d();
                return zp.f0_2.a;
            case 26:
                this.$navigator.d();
                return zp.f0_2.a;
            case 27:
                this.$navigator.d();
                return zp.f0_2.a;
            case 28:
                this.$navigator.d();
                return zp.f0_2.a;
            default:
                this.$navigator.d();
                return zp.f0_2.a;
        }
    }
}
