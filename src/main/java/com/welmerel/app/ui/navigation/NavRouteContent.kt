/*
 * Maps an integer route index to the screen composable shown for one navigation destination. Each
 * NavRouteContent holds a fixed routeIndex together with the shared view model and navigation
 * controller. Its invoke extension reads the back-stack entry's argument bundle, picks the branch
 * for that index and passes the controller, view model and parsed arguments to the screen. Many
 * branches wrap their screen in ProAccessGate with a title, and several build a ScreenContent,
 * PronTestScreenContent or TestScreenContent object and invoke it with the current composer.
 */
package com.welmerel.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.welmerel.app.ProNavigationAction
import com.welmerel.app.ui.components.ProAccessGate
import com.welmerel.app.ui.screens.AwarenessLessonsScreen
import com.welmerel.app.ui.screens.ListeningLessonA2Screen
import com.welmerel.app.ui.screens.ListeningLessonScreen
import com.welmerel.app.ui.screens.ProScreen
import com.welmerel.app.ui.screens.SentenceFavoritesScreen
import com.welmerel.app.ui.screens.SentenceListScreen
import com.welmerel.app.ui.screens.StatsScreen
import navigation.NavController2
import stubrt.B

/**
 * Content wrapper for a single navigation route in the nav graph.
 * Calls the appropriate screen composable based on routeIndex.
 */
class NavRouteContent(
    val routeIndex : Int,
    val viewModel  : com.welmerel.app.viewmodel.MainViewModel,
    val appState   : NavController2
) {
    /**
     * Declared as an extension on AnimatedContentScope that takes a NavBackStackEntry, so it has
     * the shape of a Navigation Compose destination content lambda and can only be called where
     * this instance is in scope. Because routeIndex is fixed at construction, one instance always
     * renders the same branch.
     */
    @Composable
    fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val vm = viewModel
        val nc = appState
        // arguments may be null. In that case every lookup below yields null and each branch falls
        // back to its own default, such as an empty string, a sample id, 0 or 1.
        val args = backStackEntry.arguments
        when (routeIndex) {
            // Missing string arguments become empty strings here, unlike route 4, which supplies
            // concrete ids.
            0 -> SentenceListScreen(nc, vm,
                args?.getString("levelId") ?: "",
                args?.getString("unitId") ?: "",
                args?.getString("lessonId") ?: ""
            )
            1 -> SentenceFavoritesScreen(
                viewModel = vm,
                navController = nc
            )
            // ScreenContent is built with the value 10 and invoked inside the gate's content
            // lambda with the current composer. Later gated branches repeat this pattern with
            // other values.
            2 -> ProAccessGate(nc, title = "اختبارات الكلمات المحفوظة بالذكاء الاصطناعي") {
                ScreenContent(10, vm, nc).invoke(B.wrapC(currentComposer), 0)
            }
            // The int passed here is the selected tab, not a level.
            3 -> ProAccessGate(nc, title = "إشعارات برو الذكية") {
                PronTestScreenContent(nc, vm, args?.getInt("tab") ?: 0, 3).invoke(B.wrapC(currentComposer), 0)
            }
            // The defaults point at a concrete lesson, so opening this route without arguments
            // still shows SENTENCE_L1, unit 01_greetings, lesson 1, starting at index 0.
            4 -> com.welmerel.app.ui.screens.SentenceLearningScreen(nc, vm,
                levelId      = args?.getString("levelId") ?: "SENTENCE_L1",
                unitId       = args?.getString("unitId") ?: "01_greetings",
                lessonId     = args?.getString("lessonId") ?: "1",
                initialIndex = args?.getInt("startIndex") ?: 0
            )
            5 -> AwarenessLessonsScreen(nc, vm,
                unitId = args?.getString("unitId") ?: "W1"
            )
            6 -> StatsScreen(vm, nc)
            // lessonId carries "_SL_" in place of a slash, which is restored before use; for
            // example, "A1_SL_3" becomes "A1/3". A null lessonId becomes "" without replacement.
            7 -> ListeningLessonScreen(nc, vm,
                levelId  = args?.getString("levelId")  ?: "",
                lessonId = args?.getString("lessonId")?.replace("_SL_", "/") ?: ""
            )
            8 -> ProScreen(
                nc, vm
            )
            9 -> ListeningLessonA2Screen(nc, vm,
                levelId  = args?.getString("levelId")  ?: "",
                lessonId = args?.getString("lessonId")?.replace("_SL_", "/") ?: ""
            )
            10 -> com.welmerel.app.ui.screens.ConversationCourseLevelsScreen(vm, nc)
            // remember(nc) keeps one ProNavigationAction, built with nc and 3, across
            // recompositions and builds a new one only when nc changes. It is passed to the gate
            // as an extra action argument, which the other gated routes omit.
            11 -> ProAccessGate(nc, title = "قاموس PRO الذكي", remember(nc) { ProNavigationAction(nc, 3) } as () -> Unit) {
                ScreenContent(0, vm, nc).invoke(B.wrapC(currentComposer), 0)
            }
            // Same pattern as route 11, with 4 passed to ProNavigationAction and 5 passed to
            // ScreenContent.
            12 -> ProAccessGate(nc, title = "محلل التركيب النحوي العميق", remember(nc) { ProNavigationAction(nc, 4) } as () -> Unit) {
                ScreenContent(5, vm, nc).invoke(B.wrapC(currentComposer), 0)
            }
            13 -> com.welmerel.app.ui.screens.GuideMeScreen(vm, nc)
            // word is passed through unchanged and may be null.
            14 -> com.welmerel.app.ui.screens.SmartVocabularyScreen(
                navController = nc,
                viewModel = vm,
                initialSearchQuery = args?.getString("word")
            )
            // isTopicMode is true only when mode equals "topics". A missing mode or null arguments
            // give false.
            15 -> com.welmerel.app.ui.screens.InteractiveConversationScreen(
                navController = nc,
                viewModel = vm,
                isTopicMode = args?.getString("mode") == "topics"
            )
            16 -> com.welmerel.app.ui.screens.LessonsScreen(nc, vm,
                levelId = args?.getString("levelId") ?: "A1"
            )
            // Unlike the other gated routes, this one calls the screen composable directly. topic,
            // mode and difficulty stay null when absent.
            17 -> ProAccessGate(nc, title = "مساعد الكتابة بالذكاء الاصطناعي") {
                com.welmerel.app.ui.screens.WritingAssistantScreen(
                    nc, vm,
                    topic      = args?.getString("topic"),
                    mode       = args?.getString("mode"),
                    difficulty = args?.getString("difficulty")
                )
            }
            18 -> ProAccessGate(nc, title = "مساعدات الكتابة") {
                ScreenContent(8, vm, nc).invoke(B.wrapC(currentComposer), 0)
            }
            19 -> ProAccessGate(nc, title = "المكالمة التفاعلية بالذكاء الاصطناعي") {
                ScreenContent(9, vm, nc).invoke(B.wrapC(currentComposer), 0)
            }
            20 -> ProAccessGate(nc, title = "المحاكاة الصوتية (Shadowing)") {
                ScreenContent(2, vm, nc).invoke(B.wrapC(currentComposer), 0)
            }
            21 -> ProAccessGate(nc, title = "المحاكاة الصوتية (Shadowing)") {
                // Bundle.getInt returns 0 for a missing key, so the default of 1 applies only when
                // the whole arguments bundle is null. A bundle without levelId yields 0.
                PronTestScreenContent(nc, vm, args?.getInt("levelId") ?: 1, 0).invoke(B.wrapC(currentComposer), 0)
            }
            22 -> ProAccessGate(nc, title = "المحاكاة الصوتية (Shadowing)") {
                // Only the last integer differs between these branches: 0 here, 3 in route 26 and
                // 1 in the else branch. The level and lesson or item ids come from arguments.
                TestScreenContent(nc, vm, args?.getInt("levelId") ?: 1, args?.getInt("lessonId") ?: 1, 0).invoke(B.wrapC(currentComposer), 0)
            }
            23 -> ProAccessGate(nc, title = "اختبارات النطق") {
                ScreenContent(4, vm, nc).invoke(B.wrapC(currentComposer), 0)
            }
            24 -> ProAccessGate(nc, title = "اختبار نطق الكلمات") {
                ScreenContent(3, vm, nc).invoke(B.wrapC(currentComposer), 0)
            }
            25 -> ProAccessGate(nc, title = "اختبار نطق الكلمات") {
                PronTestScreenContent(nc, vm, args?.getInt("levelId") ?: 1, 4).invoke(B.wrapC(currentComposer), 0)
            }
            26 -> ProAccessGate(nc, title = "اختبار نطق الكلمات") {
                TestScreenContent(nc, vm, args?.getInt("levelId") ?: 1, args?.getInt("itemId") ?: 1, 3).invoke(B.wrapC(currentComposer), 0)
            }
            27 -> ProAccessGate(nc, title = "اختبار الطلاقة") {
                ScreenContent(1, vm, nc).invoke(B.wrapC(currentComposer), 0)
            }
            28 -> ProAccessGate(nc, title = "اختبار الطلاقة") {
                PronTestScreenContent(nc, vm, args?.getInt("levelId") ?: 1, 2).invoke(B.wrapC(currentComposer), 0)
            }
            else -> ProAccessGate(nc, title = "اختبار الطلاقة") {
                // The else branch receives every index not matched above, including 29, any larger
                // value and negative values, so an unexpected routeIndex still renders this
                // screen.
                TestScreenContent(nc, vm, args?.getInt("levelId")  ?: 1, args?.getInt("itemId") ?: 1, 1).invoke(B.wrapC(currentComposer), 0)
            }
        }
    }
}
