/*
 * Maps an integer kind to one navigation action on the captured o8.l controller, run when invoked
 * with no arguments. Seven kinds call o8.l.c with a route string. Every other value, including any
 * outside 0 to 18, calls d on the controller. The result is always Unit.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.navigation.Screen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationClickHandler implements Function0, pq.a_2 {
    public final int kind;
    public final o8.l navController;

    public NavigationClickHandler(o8.l navController, int i) {
        this.kind = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 both use the SentenceFavorites route, so either value gives the
                // same call.
                o8.l.c(Screen.SentenceFavorites.INSTANCE.getRoute(), this.navController);
                return Unit.INSTANCE;
            case 1:
                this.navController.d();
                return Unit.INSTANCE;
            case 2:
                o8.l.c(Screen.SentenceFavorites.INSTANCE.getRoute(), this.navController);
                return Unit.INSTANCE;
            case 3:
                // Kind 12 asks SmartNotifications for its route, but this kind passes a fixed
                // string with a tab=1 query instead.
                Screen.SmartNotifications.INSTANCE.getClass();
                o8.l.c("smart_notifications?tab=1", this.navController);
                return Unit.INSTANCE;
            case 4:
                this.navController.d();
                return Unit.INSTANCE;
            case 5:
                this.navController.d();
                return Unit.INSTANCE;
            case 6:
                o8.l.c(Screen.PronunciationDiagnostic.INSTANCE.getRoute(), this.navController);
                return Unit.INSTANCE;
            case 7:
                this.navController.d();
                return Unit.INSTANCE;
            case 8:
                this.navController.d();
                return Unit.INSTANCE;
            case 9:
                // The vocabulary route is passed as a literal string rather than read from
                // Screen.Vocabulary.
                Screen.Vocabulary.INSTANCE.getClass();
                o8.l.c("vocabulary", this.navController);
                return Unit.INSTANCE;
            case 10:
                this.navController.d();
                return Unit.INSTANCE;
            case 11:
                this.navController.d();
                return Unit.INSTANCE;
            case 12:
                o8.l.c(Screen.SmartNotifications.INSTANCE.getRoute(), this.navController);
                return Unit.INSTANCE;
            case 13:
                this.navController.d();
                return Unit.INSTANCE;
            case 14:
                this.navController.d();
                return Unit.INSTANCE;
            case 15:
                this.navController.d();
                return Unit.INSTANCE;
            case 16:
                // Kind 16 is the last route case: 17, 18 and the default all fall to d, so a new
                // kind above 16 needs its own case to reach a route.
                o8.l.c(Screen.ChangeEmail.INSTANCE.getRoute(), this.navController);
                return Unit.INSTANCE;
            case 17:
                this.navController.d();
                return Unit.INSTANCE;
            case 18:
                this.navController.d();
                return Unit.INSTANCE;
            default:
                this.navController.d();
                return Unit.INSTANCE;
        }
    }
}
