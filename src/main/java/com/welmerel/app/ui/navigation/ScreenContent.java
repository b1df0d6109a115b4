/*
 * Draws one of eleven top-level screens from a two-argument composable callback, picked by routeId
 * and given the shared nav controller and main view model. Each call casts its first argument to a
 * Composer and its second to the changed bitmask. It then either runs the chosen screen or, when
 * the composer decides nothing needs redrawing, calls skipToGroupEnd to keep the earlier output.
 * routeIds 0 to 9 map to dictionary, fluency levels, shadowing levels, word-test levels,
 * pronunciation hub, grammar analyzer, MCQ levels, listening test, writing topics and interactive
 * call; anything else shows the saved-words quiz.
 */
package com.welmerel.app.ui.navigation;

import com.welmerel.app.ui.screens.DictionaryScreenKt;
import com.welmerel.app.ui.screens.GrammarAnalyzerScreenKt;
import com.welmerel.app.ui.screens.InteractiveCallScreenKt;
import com.welmerel.app.ui.screens.ListenTestScreenKt;
import com.welmerel.app.ui.screens.PronTestLevelsScreensKt;
import com.welmerel.app.ui.screens.PronTestsHubScreenKt;
import com.welmerel.app.ui.screens.SavedWordsQuizScreenKt;
import com.welmerel.app.ui.screens.ShadowingLevelsScreenKt;
import com.welmerel.app.ui.screens.SpecializedWritingTopicsScreenKt;
import com.welmerel.app.viewmodel.MainViewModel;

import kotlin.Unit;

import functions.Function2;

import navigation.NavController2;

import app.coroutines2.Composer;

public final class ScreenContent implements Function2 {
    public final int routeId;
    public final NavController2 navController;
    public final MainViewModel mainViewModel;

    /**
     * Parameters arrive as routeId, view model, nav controller, which differs from the field order
     * and from the screens' argument order.
     */
    public ScreenContent(int routeId, MainViewModel mainViewModel, NavController2 navController) {
        this.routeId = routeId;
        this.navController = navController;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (routeId) {
            case 0:
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1);
                // The composer is given changed & 1 and whether the low two bits differ from 2.
                // changed = 2 lets it skip, while 1 or 3 makes the screen run.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Shifted by 6 rather than 3 because the view model is this screen's third
                    // argument; the nav controller comes first and null fills the second.
                    int changed2 = MainViewModel.$stable << 6;
                    DictionaryScreenKt.DictionaryScreen(this.navController, null, this.mainViewModel, composer, changed2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer0 = (Composer) p0;
                int changed0 = ((Integer) p1);
                if (composer0.shouldExecute(changed0 & 0x1, (changed0 & 0x3) != 0x2)) {
                    // A shift of 3 matches the view model being the second argument, after the nav
                    // controller.
                    int changed3 = MainViewModel.$stable << 3;
                    PronTestLevelsScreensKt.fluencyTestLevelsScreen(this.navController, this.mainViewModel, null, composer0, changed3);
                } else {
                    composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer1 = (Composer) p0;
                int changed1 = ((Integer) p1);
                if (composer1.shouldExecute(changed1 & 0x1, (changed1 & 0x3) != 0x2)) {
                    int changed4 = MainViewModel.$stable << 3;
                    // 4 is passed after the mask here, while the level screens in cases 1, 3 and 6
                    // end at the mask.
                    ShadowingLevelsScreenKt.ShadowingLevelsScreen(this.navController, this.mainViewModel, null, composer1, changed4, 4);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer2 = (Composer) p0;
                int changed2 = ((Integer) p1);
                if (composer2.shouldExecute(changed2 & 0x1, (changed2 & 0x3) != 0x2)) {
                    int changed5 = MainViewModel.$stable << 3;
                    PronTestLevelsScreensKt.wordTestLevelsScreen(this.navController, this.mainViewModel, null, composer2, changed5);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer3 = (Composer) p0;
                int changed3 = ((Integer) p1);
                if (composer3.shouldExecute(changed3 & 0x1, (changed3 & 0x3) != 0x2)) {
                    int changed6 = MainViewModel.$stable << 3;
                    // Three nulls follow the view model, and 28 is passed after the mask.
                    PronTestsHubScreenKt.PronTestsHubScreen(this.navController, this.mainViewModel, null, null, null, composer3, changed6, 28);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer4 = (Composer) p0;
                int changed4 = ((Integer) p1);
                if (composer4.shouldExecute(changed4 & 0x1, (changed4 & 0x3) != 0x2)) {
                    // The mask is computed inline; this screen takes only the nav controller and
                    // view model before the composer.
                    GrammarAnalyzerScreenKt.GrammarAnalyzerScreen(this.navController, this.mainViewModel, composer4, MainViewModel.$stable << 3);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer5 = (Composer) p0;
                int changed5 = ((Integer) p1);
                if (composer5.shouldExecute(changed5 & 0x1, (changed5 & 0x3) != 0x2)) {
                    int changed8 = MainViewModel.$stable << 3;
                    PronTestLevelsScreensKt.mcqTestLevelsScreen(this.navController, this.mainViewModel, null, composer5, changed8);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer6 = (Composer) p0;
                int changed6 = ((Integer) p1);
                if (composer6.shouldExecute(changed6 & 0x1, (changed6 & 0x3) != 0x2)) {
                    int changed9 = MainViewModel.$stable << 3;
                    ListenTestScreenKt.ListenTestScreen(this.navController, this.mainViewModel, null, composer6, changed9);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer7 = (Composer) p0;
                int changed7 = ((Integer) p1);
                if (composer7.shouldExecute(changed7 & 0x1, (changed7 & 0x3) != 0x2)) {
                    // Same shape as case 5: no null arguments and no value after the inline mask.
                    SpecializedWritingTopicsScreenKt.writingTopicsScreen(this.navController, this.mainViewModel, composer7, MainViewModel.$stable << 3);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer8 = (Composer) p0;
                int changed8 = ((Integer) p1);
                if (composer8.shouldExecute(changed8 & 0x1, (changed8 & 0x3) != 0x2)) {
                    // Like case 2, null fills the third parameter and 4 follows the mask.
                    InteractiveCallScreenKt.InteractiveCallScreen(this.navController, this.mainViewModel, null, composer8, MainViewModel.$stable << 3, 4);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every routeId above 9, and any negative value, falls through to the saved-words
            // quiz.
            default:
                Composer composer9 = (Composer) p0;
                int changed9 = ((Integer) p1);
                if (composer9.shouldExecute(changed9 & 0x1, (changed9 & 0x3) != 0x2)) {
                    SavedWordsQuizScreenKt.SavedWordsQuizScreen(this.navController, this.mainViewModel, composer9, MainViewModel.$stable << 3);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
