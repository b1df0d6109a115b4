/*
 * Builds the content for a navigation destination. It casts the animated scope and back stack
 * entry, reads route arguments from the entry's copied argument bundle, fills in defaults for
 * absent values, and calls one of six screens with the shared nav controller and the main and quiz
 * view models. routeIds 0 and 1 read a unitId string and a lessonId int for the awareness detail
 * and vocabulary screens. 2, 3 and 4 read levelId, lessonName and isPractice for the lesson
 * detail, video player and quiz screens. Any other value shows the student library without reading
 * arguments.
 */
package com.welmerel.app.ui.navigation;

import android.os.BaseBundle;

import animation.AnimatedContentScope;

import com.google.android.gms.internal.firebase_auth_api.m1_2;
import com.welmerel.app.ui.screens.AwarenessLessonDetailScreenKt;
import com.welmerel.app.ui.screens.AwarenessVocabScreenKt;
import com.welmerel.app.ui.screens.LessonDetailScreenKt;
import com.welmerel.app.ui.screens.QuizScreenKt;
import com.welmerel.app.ui.screens.StudentLibraryScreenKt;
import com.welmerel.app.ui.screens.lessonvideo.LessonVideoPlayerScreenKt;
import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.app.viewmodel.QuizViewModel;

import kotlin.Unit;

import functions.LazyItemContent;

import navigation.BackStackEntry;
import navigation.NavBackStackEntry;
import navigation.NavController2;

import app.coroutines2.Composer;

import text.StringExtensions;

public final class RouteComposableContent implements LazyItemContent {
    public final int routeId;
    public final NavController2 navController;
    public final MainViewModel mainViewModel;
    /**
     * Passed to every screen, including the library screen in the default branch.
     */
    public final QuizViewModel quizViewModel;

    public RouteComposableContent(NavController2 navController, MainViewModel mainViewModel, QuizViewModel quizViewModel, int routeId) {
        this.routeId = routeId;
        this.navController = navController;
        this.mainViewModel = mainViewModel;
        this.quizViewModel = quizViewModel;
    }

    @Override
    public final Object invoke(Object scopeObj, Object entryObj, Object composerObj, Object changedObj) {
        AnimatedContentScope AnimatedContentScope = (AnimatedContentScope) scopeObj;
        NavBackStackEntry entry = (NavBackStackEntry) entryObj;
        switch (routeId) {
            case 0: {
                Composer composer = (Composer) composerObj;
                m1_2.r((Integer) changedObj, AnimatedContentScope, "$this$composable", entry, "backStackEntry");
                BackStackEntry e = entry.destinationEntry;
                // copyArguments is called again for each argument and may return null, so each
                // read is guarded on its own.
                BaseBundle args = e.copyArguments();
                String unitId;
                // A missing bundle and a missing unitId key both fall back to "W1".
                if (args == null || (unitId = args.getString("unitId")) == null) {
                    unitId = "W1";
                }
                BaseBundle args2 = e.copyArguments();
                // When a bundle exists but has no lessonId, getInt returns 0, so the fallback of 1
                // applies only when there is no bundle at all.
                int lessonId = args2 != null ? args2.getInt("lessonId") : 1;
                // Combines two stability values into one mask: MainViewModel's is shifted by 3 for
                // the second argument and QuizViewModel's by 6 for the third.
                int changed = MainViewModel.$stable << 3 | QuizViewModel.$stable << 6;
                AwarenessLessonDetailScreenKt.showAwarenessLessonDetail(this.navController, this.mainViewModel, this.quizViewModel, unitId, lessonId, composer, changed);
                break;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                m1_2.r((Integer) changedObj, AnimatedContentScope, "$this$composable", entry, "backStackEntry");
                BackStackEntry e = entry.destinationEntry;
                BaseBundle args = e.copyArguments();
                String unitId;
                // Same defaults as case 0: "W1" for the unit and, only when there is no bundle, 1
                // for the lesson.
                if (args == null || (unitId = args.getString("unitId")) == null) {
                    unitId = "W1";
                }
                BaseBundle args2 = e.copyArguments();
                int lessonId = args2 != null ? args2.getInt("lessonId") : 1;
                int changed = MainViewModel.$stable << 3 | QuizViewModel.$stable << 6;
                AwarenessVocabScreenKt.showAwarenessVocab(this.navController, this.mainViewModel, this.quizViewModel, unitId, lessonId, composer, changed);
                break;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                m1_2.r((Integer) changedObj, AnimatedContentScope, "$this$composable", entry, "backStackEntry");
                BackStackEntry e = entry.destinationEntry;
                BaseBundle args = e.copyArguments();
                String levelId;
                // A missing bundle and a missing levelId key both fall back to "A1".
                if (args == null || (levelId = args.getString("levelId")) == null) {
                    levelId = "A1";
                }
                BaseBundle args2 = e.copyArguments();
                String rawLessonName;
                String lessonName;
                // Every "_SL_" in the name is replaced, so "Past_SL_Present" becomes
                // "Past/Present".
                if (args2 != null && (rawLessonName = args2.getString("lessonName")) != null) {
                    // The route argument carries "/" as "_SL_"
                    lessonName = StringExtensions.replace(rawLessonName, "_SL_", "/", false);
                } else {
                    // An absent lessonName becomes an empty string, never null.
                    lessonName = "";
                }
                BaseBundle args3 = e.copyArguments();
                // getBoolean yields false for an absent key, so both a missing key and a missing
                // bundle mean not practice.
                boolean isPractice = args3 != null ? args3.getBoolean("isPractice") : false;
                int changed = MainViewModel.$stable << 3 | QuizViewModel.$stable << 6;
                // This screen also takes two null arguments before the composer and 0xC0 after the
                // mask, which the video and quiz screens in cases 3 and 4 do not.
                LessonDetailScreenKt.LessonDetailScreen(this.navController, this.mainViewModel, this.quizViewModel, levelId, lessonName, isPractice, null, null, composer, changed, 0xC0);
                break;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                m1_2.r((Integer) changedObj, AnimatedContentScope, "$this$composable", entry, "backStackEntry");
                BackStackEntry e = entry.destinationEntry;
                BaseBundle args = e.copyArguments();
                String levelId;
                // Argument reading here repeats case 2 step for step; only the screen called at
                // the end differs.
                if (args == null || (levelId = args.getString("levelId")) == null) {
                    levelId = "A1";
                }
                BaseBundle args2 = e.copyArguments();
                String rawLessonName;
                String lessonName;
                if (args2 != null && (rawLessonName = args2.getString("lessonName")) != null) {
                    // The route argument carries "/" as "_SL_"
                    lessonName = StringExtensions.replace(rawLessonName, "_SL_", "/", false);
                } else {
                    lessonName = "";
                }
                BaseBundle args3 = e.copyArguments();
                boolean isPractice = args3 != null ? args3.getBoolean("isPractice") : false;
                int changed = MainViewModel.$stable << 3 | QuizViewModel.$stable << 6;
                LessonVideoPlayerScreenKt.LessonVideoPlayerScreen(this.navController, this.mainViewModel, this.quizViewModel, levelId, lessonName, isPractice, composer, changed);
                break;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                m1_2.r((Integer) changedObj, AnimatedContentScope, "$this$composable", entry, "backStackEntry");
                BackStackEntry e = entry.destinationEntry;
                BaseBundle args = e.copyArguments();
                String levelId;
                // Same defaults and name decoding as cases 2 and 3.
                if (args == null || (levelId = args.getString("levelId")) == null) {
                    levelId = "A1";
                }
                BaseBundle args2 = e.copyArguments();
                String rawLessonName;
                String lessonName;
                if (args2 != null && (rawLessonName = args2.getString("lessonName")) != null) {
                    // The route argument carries "/" as "_SL_"
                    lessonName = StringExtensions.replace(rawLessonName, "_SL_", "/", false);
                } else {
                    lessonName = "";
                }
                BaseBundle args3 = e.copyArguments();
                boolean isPractice = args3 != null ? args3.getBoolean("isPractice") : false;
                int changed = MainViewModel.$stable << 3 | QuizViewModel.$stable << 6;
                // Receives the same levelId, decoded lessonName and isPractice values that cases 2
                // and 3 would build from this entry.
                QuizScreenKt.QuizScreen(this.navController, this.mainViewModel, this.quizViewModel, levelId, lessonName, isPractice, composer, changed);
                break;
            }
            // Any routeId above 4, or below 0, lands here. No route arguments are read, and the
            // entry is passed under the name "it" rather than "backStackEntry".
            default: {
                Composer composer = (Composer) composerObj;
                m1_2.r((Integer) changedObj, AnimatedContentScope, "$this$composable", entry, "it");
                int changed = MainViewModel.$stable << 3 | QuizViewModel.$stable << 6;
                StudentLibraryScreenKt.StudentLibraryScreen(this.navController, this.mainViewModel, this.quizViewModel, composer, changed);
                break;
            }
        }
        // Each branch ends with break, so every destination returns Unit.
        return Unit.INSTANCE;
    }
}
