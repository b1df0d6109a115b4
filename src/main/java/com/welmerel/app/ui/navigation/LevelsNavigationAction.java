/*
 * Clears the view model's deleting-account flag and then navigates to the Levels screen route when
 * invoked as a no-argument callback. The routeId only decides which NavigationLambda is handed to
 * navigate; both branches otherwise do the same work.
 */
package com.welmerel.app.ui.navigation;

import com.welmerel.app.viewmodel.MainViewModel;

import kotlin.Unit;

import functions.Function0;

import navigation.NavController2;

public final class LevelsNavigationAction implements Function0 {
    /**
     * Only 0 is handled specially; every other value takes the default branch, which differs only
     * in passing 10 instead of 9 to NavigationLambda.
     */
    public final int routeId;
    public final MainViewModel mainViewModel;
    public final NavController2 navController;

    public LevelsNavigationAction(int routeId, MainViewModel mainViewModel, NavController2 navController) {
        this.routeId = routeId;
        this.mainViewModel = mainViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (routeId) {
            case 0:
                // The flag is cleared before navigate is called, so it is already reset by the
                // time the Levels destination is requested.
                this.mainViewModel.clearDeletingAccountFlag();
                String route = Screen.Levels.INSTANCE.getRoute();
                NavigationLambda navigationLambda = new NavigationLambda(9);
                this.navController.navigate(route, (kotlin.jvm.functions.Function1) navigationLambda);
                break;
            default:
                this.mainViewModel.clearDeletingAccountFlag();
                String route0 = Screen.Levels.INSTANCE.getRoute();
                NavigationLambda navigationLambda0 = new NavigationLambda(10);
                this.navController.navigate(route0, (kotlin.jvm.functions.Function1) navigationLambda0);
        }
        // Function0 needs an object result, so Unit is returned in every case.
        return Unit.INSTANCE;
    }
}
