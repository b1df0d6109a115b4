/*
 * Draws a single test item screen from a two-argument composable callback. It passes the shared
 * nav controller and main view model plus the stored lessonIndex and itemIndex to the screen.
 * routeId 0 selects shadowing, 1 fluency, 2 MCQ, and any other value the word test. Each branch
 * reads the Composer and the changed mask from the arguments and either draws the screen or skips
 * the group.
 */
package com.welmerel.app.ui.navigation;

import com.welmerel.app.ui.screens.FluencyTestScreenKt;
import com.welmerel.app.ui.screens.McqTestScreenKt;
import com.welmerel.app.ui.screens.ShadowingScreenKt;
import com.welmerel.app.ui.screens.WordTestScreenKt;
import com.welmerel.app.viewmodel.MainViewModel;

import kotlin.Unit;

import functions.Function2;

import navigation.NavController2;

import app.coroutines2.Composer;

public final class TestScreenContent implements Function2 {
    public final int routeId;
    public final NavController2 navController;
    public final MainViewModel mainViewModel;
    public final int lessonIndex;
    public final int itemIndex;

    /**
     * Both indexes are stored as given and forwarded unchanged to every screen; routeId is the
     * last constructor argument.
     */
    public TestScreenContent(NavController2 navController, MainViewModel mainViewModel, int lessonIndex, int itemIndex, int routeId) {
        this.routeId = routeId;
        this.navController = navController;
        this.mainViewModel = mainViewModel;
        this.lessonIndex = lessonIndex;
        this.itemIndex = itemIndex;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (routeId) {
            case 0:
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1);
                // The screen runs unless the low two bits of changed equal 2. For example, changed
                // = 2 allows a skip and changed = 0 does not.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    int changed2 = MainViewModel.$stable << 3;
                    // Only ShadowingScreen takes 16 after the mask; the other three screens end at
                    // the mask.
                    ShadowingScreenKt.ShadowingScreen(this.navController, this.mainViewModel, this.lessonIndex, this.itemIndex, null, composer, changed2, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer0 = (Composer) p0;
                int changed0 = ((Integer) p1);
                if (composer0.shouldExecute(changed0 & 0x1, (changed0 & 0x3) != 0x2)) {
                    int changed3 = MainViewModel.$stable << 3;
                    FluencyTestScreenKt.FluencyTestScreen(this.navController, this.mainViewModel, this.lessonIndex, this.itemIndex, null, composer0, changed3);
                } else {
                    composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer1 = (Composer) p0;
                int changed1 = ((Integer) p1);
                if (composer1.shouldExecute(changed1 & 0x1, (changed1 & 0x3) != 0x2)) {
                    int changed4 = MainViewModel.$stable << 3;
                    McqTestScreenKt.McqTestScreen(this.navController, this.mainViewModel, this.lessonIndex, this.itemIndex, null, composer1, changed4);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Covers every routeId other than 0, 1 and 2, including negative values.
            default:
                Composer composer2 = (Composer) p0;
                int changed5 = ((Integer) p1);
                if (composer2.shouldExecute(changed5 & 0x1, (changed5 & 0x3) != 0x2)) {
                    int changed6 = MainViewModel.$stable << 3;
                    WordTestScreenKt.WordTestScreen(this.navController, this.mainViewModel, this.lessonIndex, this.itemIndex, null, composer2, changed6);
                } else {
                    composer2.skipToGroupEnd();
                }
                // Every branch returns Unit directly, so no code runs after the switch.
                return Unit.INSTANCE;
        }
    }
}
