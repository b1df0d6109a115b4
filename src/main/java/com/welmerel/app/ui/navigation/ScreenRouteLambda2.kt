/*
 * Supplies the composable body of one navigation destination, picked by the integer kind given at
 * construction together with the shared MainViewModel and NavController2. On each composition it
 * reads route arguments from the back stack entry, substitutes fixed fallbacks when they are
 * absent, and hands them with the view model and controller to the chosen screen. Some kinds wrap
 * their screen in ProAccessGate with a fixed title string, so that screen is built inside the
 * gate's content lambda rather than directly.
 */
package com.welmerel.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.welmerel.app.ProNavigationAction
import com.welmerel.app.ui.components.ProAccessGate
import com.welmerel.app.ui.screens.AwarenessUnitsScreen
import com.welmerel.app.ui.screens.GrammarCourseLevelsScreen
import com.welmerel.app.ui.screens.NewsLearningScreen
import com.welmerel.app.ui.screens.ListeningCourseLevelsScreen
import com.welmerel.app.ui.screens.ReadingCourseLevelsScreen
import com.welmerel.app.ui.screens.ReadingListeningSelectionScreen
import com.welmerel.app.ui.screens.ReportDetailScreen
import com.welmerel.app.ui.screens.ReportsHistoryScreen
import com.welmerel.app.ui.screens.SavedWordsScreen
import com.welmerel.app.ui.screens.SentenceLessonsScreen
import com.welmerel.app.ui.screens.SentenceLevelsScreen
import com.welmerel.app.ui.screens.SentenceUnitsScreen
import com.welmerel.app.ui.screens.SmartPathScreen
import com.welmerel.app.ui.screens.StoriesScreen
import com.welmerel.app.ui.screens.StoryDetailScreen
import com.welmerel.app.ui.screens.WritingCourseLevelsScreen
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.NewsViewModel
import com.welmerel.app.viewmodel.StoriesViewModel
import navigation.NavController2
import org.koin.androidx.compose.koinViewModel
import stubrt.B

// Composable destination content, selected by kind.
class ScreenRouteLambda2(
    val kind: Int,
    val mainViewModel: MainViewModel,
    val navController: NavController2
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(p1: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // No branch uses the AnimatedContentScope parameter; only kind and the back stack entry's
        // arguments change what is shown.
        when (kind) {
            18 -> {
                // A missing arguments bundle or levelId key yields "SENTENCE_L1" here, while the
                // other String ids in this class fall back to an empty string.
                val levelId = navBackStackEntry.arguments?.getString("levelId") ?: "SENTENCE_L1"
                SentenceUnitsScreen(navController, mainViewModel, levelId)
            }
            17 -> {
                SavedWordsScreen(navController, mainViewModel)
            }
            16 -> {
                SentenceLevelsScreen(navController, mainViewModel)
            }
            15 -> {
                AwarenessUnitsScreen(navController, mainViewModel)
            }
            14 -> {
                ListeningCourseLevelsScreen(navController, mainViewModel)
            }
            13 -> {
                // An absent reportId becomes an empty string, so ReportDetailScreen is given ""
                // rather than null.
                val reportId = navBackStackEntry.arguments?.getString("reportId") ?: ""
                ReportDetailScreen(navController, mainViewModel, reportId)
            }
            12 -> {
                WritingCourseLevelsScreen(navController, mainViewModel)
            }
            11 -> {
                GrammarCourseLevelsScreen(navController, mainViewModel)
            }
            10 -> {
                ReadingCourseLevelsScreen(navController, mainViewModel)
            }
            9 -> {
                ReadingListeningSelectionScreen(navController, mainViewModel)
            }
            8 -> {
                SmartPathScreen(navController, mainViewModel)
            }
            7 -> {
                val storyId = navBackStackEntry.arguments?.getString("storyId") ?: ""
                StoryDetailScreen(navController, mainViewModel, storyId)
            }
            6 -> {
                // koinViewModel resolves StoriesViewModel from Koin during composition, tied to
                // the current ViewModelStoreOwner, so the same instance is returned across
                // recompositions of this destination.
                StoriesScreen(navController, mainViewModel, koinViewModel<StoriesViewModel>())
            }
            5 -> {
                // NewsViewModel is resolved inside the content lambda, so it is created only if
                // the gate composes that content.
                ProAccessGate(
                    navController,
                    "\u062f\u0631\u0648\u0633 \u0627\u0644\u0623\u062e\u0628\u0627\u0631 \u0628\u0627\u0644\u0630\u0643\u0627\u0621 \u0627\u0644\u0627\u0635\u0637\u0646\u0627\u0639\u064a",
                    content = { NewsLearningScreen(navController, mainViewModel, koinViewModel<NewsViewModel>()) }
                )
            }
            4 -> {
                // remember keyed on navController keeps one ProNavigationAction across
                // recompositions and builds a new one only when the controller changes; the cast
                // lets it be passed as a plain () -> Unit.
                val onBack = remember(navController) { ProNavigationAction(navController, 5) } as () -> Unit
                // Unlike the other gated kinds, this one passes that action as an extra positional
                // argument, and its content draws ScreenContent kind 7 by calling invoke directly
                // with the current composer passed through B.wrapC.
                ProAccessGate(
                    navController,
                    "\u0627\u0633\u062a\u0645\u0639 \u0648\u0623\u062c\u0628",
                    onBack
                ) { ScreenContent(7, mainViewModel, navController).invoke(B.wrapC(currentComposer), 0) }
            }
            3 -> {
                // Bundle.getInt returns 0, not null, for a missing key, so the fallback of 1
                // applies only when the whole arguments bundle is null; a bundle lacking itemId
                // gives 0.
                val levelId = navBackStackEntry.arguments?.getInt("levelId") ?: 1
                val itemId = navBackStackEntry.arguments?.getInt("itemId") ?: 1
                ProAccessGate(
                    navController,
                    "\u0627\u062e\u062a\u0628\u0627\u0631 \u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u0645\u062a\u0639\u062f\u062f\u0629",
                    content = { TestScreenContent(navController, mainViewModel, levelId, itemId, 2).invoke(B.wrapC(currentComposer), 0) }
                )
            }
            2 -> {
                // Here levelId is read as an Int, whereas kind 18 and the else branch read a
                // String levelId; the same 0-versus-1 fallback rule applies.
                val id = navBackStackEntry.arguments?.getInt("levelId") ?: 1
                ProAccessGate(
                    navController,
                    "\u0627\u062e\u062a\u0628\u0627\u0631 \u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u0645\u062a\u0639\u062f\u062f\u0629",
                    content = { PronTestScreenContent(navController, mainViewModel, id, 1).invoke(B.wrapC(currentComposer), 0) }
                )
            }
            1 -> {
                // Kinds 1, 2 and 3 share one gate title string and differ only in the content
                // drawn.
                ProAccessGate(
                    navController,
                    "\u0627\u062e\u062a\u0628\u0627\u0631 \u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u0645\u062a\u0639\u062f\u062f\u0629",
                    content = { ScreenContent(6, mainViewModel, navController).invoke(B.wrapC(currentComposer), 0) }
                )
            }
            0 -> {
                ReportsHistoryScreen(navController, mainViewModel)
            }
            else -> {
                // Every kind outside 0 to 18 lands here, and a missing levelId or unitId reaches
                // SentenceLessonsScreen as an empty string.
                val levelId = navBackStackEntry.arguments?.getString("levelId") ?: ""
                val unitId = navBackStackEntry.arguments?.getString("unitId") ?: ""
                SentenceLessonsScreen(navController, mainViewModel, levelId, unitId)
            }
        }
    }
}
