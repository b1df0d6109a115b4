/*
 * Renders one of five lesson-item screens from a two-argument composable callback, choosing the
 * screen by routeId and passing it the shared nav controller, main view model and lessonIndex.
 * Each invocation casts its arguments to a Composer and a changed bitmask. If the composer reports
 * that the call must run, the chosen screen is drawn; otherwise skipToGroupEnd keeps the group's
 * earlier output. routeId 0 shows shadowing lessons, 1 MCQ items, 2 fluency items, 3 smart
 * notifications, and any other value word-test items.
 */
package com.welmerel.app.ui.navigation;

import com.welmerel.app.ui.screens.PronTestItemsScreensKt;
import com.welmerel.app.ui.screens.ShadowingLessonsScreenKt;
import com.welmerel.app.ui.screens.SmartNotificationsScreenKt;
import com.welmerel.app.viewmodel.MainViewModel;

import kotlin.Unit;

import functions.Function2;

import navigation.NavController2;

import app.coroutines2.Composer;

public final class PronTestScreenContent implements Function2 {
    public final int routeId;
    public final NavController2 navController;
    public final MainViewModel mainViewModel;
    /**
     * Forwarded unchanged to whichever screen is drawn; the constructor receives it as itemIndex
     * but stores it under this name.
     */
    public final int lessonIndex;

    /**
     * Parameter order differs from field order, so callers must pass routeId fourth, after the
     * index.
     */
    public PronTestScreenContent(NavController2 navController, MainViewModel mainViewModel, int itemIndex, int routeId) {
        this.routeId = routeId;
        this.navController = navController;
        this.mainViewModel = mainViewModel;
        this.lessonIndex = itemIndex;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (routeId) {
            case 0:
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1);
                // The second argument is true unless the low two bits of changed equal 2. For
                // changed = 2 it is false and the composer may skip, while changed = 0 or 3 forces
                // the body to run.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Shifted left by 3 so the view model's stability bits sit in the slot for the
                    // second argument. null fills the fourth parameter and 8 is passed after the
                    // mask.
                    int changed2 = MainViewModel.$stable << 3;
                    ShadowingLessonsScreenKt.ShadowingLessonsScreen(this.navController, this.mainViewModel, this.lessonIndex, null, composer, changed2, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer0 = (Composer) p0;
                int changed0 = ((Integer) p1);
                if (composer0.shouldExecute(changed0 & 0x1, (changed0 & 0x3) != 0x2)) {
                    int changed3 = MainViewModel.$stable << 3;
                    PronTestItemsScreensKt.McqTestItemsScreen(this.navController, this.mainViewModel, this.lessonIndex, null, composer0, changed3, 8);
                } else {
                    composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer1 = (Composer) p0;
                int changed1 = ((Integer) p1);
                if (composer1.shouldExecute(changed1 & 0x1, (changed1 & 0x3) != 0x2)) {
                    int changed4 = MainViewModel.$stable << 3;
                    PronTestItemsScreensKt.FluencyTestItemsScreen(this.navController, this.mainViewModel, this.lessonIndex, null, composer1, changed4, 8);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer2 = (Composer) p0;
                int changed2 = ((Integer) p1);
                if (composer2.shouldExecute(changed2 & 0x1, (changed2 & 0x3) != 0x2)) {
                    int changed5 = MainViewModel.$stable << 3;
                    // Unlike the other branches, this screen takes no null argument and no
                    // trailing value, so the composer follows lessonIndex directly.
                    SmartNotificationsScreenKt.SmartNotificationsScreen(this.navController, this.mainViewModel, this.lessonIndex, composer2, changed5);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any routeId outside 0 to 3, including negative values, lands here and shows the
            // word-test items screen.
            default:
                Composer composer3 = (Composer) p0;
                int changed3 = ((Integer) p1);
                if (composer3.shouldExecute(changed3 & 0x1, (changed3 & 0x3) != 0x2)) {
                    int changed6 = MainViewModel.$stable << 3;
                    PronTestItemsScreensKt.WordTestItemsScreen(this.navController, this.mainViewModel, this.lessonIndex, null, composer3, changed6, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
