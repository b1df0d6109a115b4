/*
 * Builds the app's navigation host around the signed-in user. The start destination is picked once
 * from the user seen at first composition, and a LaunchedEffect keyed on that user then sends
 * signed-out users to Login and unverified users to VerifyEmail unless they are on a route allowed
 * to them. The explicit block covers login, home, verification, issue reporting and admin screens,
 * some calling a screen directly and some an index-chosen lambda, while most learning routes are
 * added by registerScreenRoutes through small helpers. NoSubscriptionRoute is a separate entry
 * point that only sends the user back to Levels.
 */
package com.welmerel.app.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.welmerel.app.data.models.User
import com.welmerel.app.ui.screens.CalendarEventsScreen
import com.welmerel.app.ui.screens.ChangelogAdminScreen
import com.welmerel.app.ui.screens.InvitationCodesAdminScreen
import com.welmerel.app.ui.screens.IssueDetailAdminScreen
import com.welmerel.app.ui.screens.IssuesAdminScreen
import com.welmerel.app.ui.screens.MainScreen
import com.welmerel.app.ui.screens.NoSubscriptionScreen
import com.welmerel.app.ui.screens.SubscriptionDetailAdminScreen
import com.welmerel.app.ui.screens.SubscriptionInactiveScreen
import com.welmerel.app.ui.screens.SubscriptionsAdminScreen
import com.welmerel.app.ui.screens.SuperadminHomeScreen
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.QuizViewModel
import navigation.NavController2
import stubrt.B

/**
 * Guests and a missing user never need verification; otherwise it is needed only when an email is
 * set and not yet verified, so a user whose email is null or empty passes straight through.
 */
fun needsEmailVerification(user: User?): Boolean {
    if (user == null || user.isGuest) return false
    return !user.email.isNullOrEmpty() && !user.isEmailVerified
}

@Composable
fun NavigationGraph(
    navController: NavController2,
    mainViewModel: MainViewModel,
    quizViewModel: QuizViewModel,
    authViewModel: AuthViewModel
) {
    val currentUser by authViewModel.currentUser.collectAsState()
    val authState by authViewModel.authState.collectAsState()

    // remember has no key, so this is worked out once from the user seen on first composition;
    // later sign-in or sign-out changes are handled by the LaunchedEffect below, not by a new
    // start destination.
    val startDestination = remember {
        val user = currentUser
        if (user == null) {
            Screen.Login.route
        } else if (needsEmailVerification(user)) {
            Screen.VerifyEmail.route
        } else {
            Screen.Levels.route
        }
    }

    // Runs again each time the collected user changes, and checks the route shown at that moment
    // rather than the start destination.
    LaunchedEffect(currentUser) {
        if (currentUser == null) {
            // With an empty back stack the route is null, which is in neither list, so a redirect
            // still happens.
            val currentRoute = navController.currentBackStackEntry?.destination?.route
            // Stats, the legal pages and About stay open to signed-out users; any other route is
            // replaced by Login.
            if (currentRoute !in listOf(Screen.Login.route, Screen.Stats.route,
                    Screen.TermsOfService.route, Screen.PrivacyPolicy.route, Screen.About.route)) {
                navController.navigate(Screen.Login.route) {
                    popUpTo(0) { inclusive = true }
                }
            }
        } else if (needsEmailVerification(currentUser)) {
            val currentRoute = navController.currentBackStackEntry?.destination?.route
            // An unverified user may still read legal pages, report issues or change their email.
            // destination.route is the route pattern, so ReportDetail matches whatever its
            // reportId is.
            if (currentRoute !in listOf(
                    Screen.VerifyEmail.route,
                    Screen.Login.route,
                    Screen.TermsOfService.route,
                    Screen.PrivacyPolicy.route,
                    Screen.About.route,
                    Screen.ReportIssue.route,
                    Screen.ReportsHistory.route,
                    Screen.ReportDetail.route,
                    Screen.ChangeEmail.route
                )) {
                navController.navigate(Screen.VerifyEmail.route) {
                    popUpTo(0) { inclusive = true }
                }
            }
        }
    }

    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        // Login content is delegated to AuthenticatedRouteLambda with index 0, invoked with the
        // composable's animated scope and the back stack entry.
        composable(Screen.Login.route) { AuthenticatedRouteLambda(navController, authViewModel, mainViewModel, 0)(this, it) }

        composable(Screen.Levels.route) {
            val user by authViewModel.currentUser.collectAsState()
            // Tier is checked before role, so an admin with no subscription tier still sees
            // NoSubscriptionScreen; a null user matches neither test and falls through to
            // MainScreen with role USER.
            if (user?.effectiveTier == SubscriptionTier.NONE) {
                NoSubscriptionScreen(
                    navController = navController,
                    authViewModel = authViewModel
                )
            } else if (user?.role == UserRole.SUPERADMIN || user?.role == UserRole.ADMIN) {
                SuperadminHomeScreen(
                    navController = navController,
                    authViewModel = authViewModel
                )
            } else {
                val userRole = user?.role ?: UserRole.USER
                MainScreen(
                    navController = navController,
                    mainViewModel = mainViewModel,
                    quizViewModel = quizViewModel,
                    authViewModel = authViewModel,
                    shouldShowAppRatingPrompt = { userRole == UserRole.SUPERADMIN }
                )
            }
        }

        composable(Screen.Stats.route) {
            val user by authViewModel.currentUser.collectAsState()
            val userRole = user?.role ?: UserRole.USER
            // Stats shows MainScreen without the tier and role checks of Levels, so the
            // rating-prompt callback here returns true for a SUPERADMIN.
            MainScreen(
                navController = navController,
                mainViewModel = mainViewModel,
                quizViewModel = quizViewModel,
                authViewModel = authViewModel,
                shouldShowAppRatingPrompt = { userRole == UserRole.SUPERADMIN }
            )
        }

        composable(Screen.VerifyEmail.route) {
            app.ui.composables.CrashCallback(screenName = "Verify Email")
            AuthenticatedRouteLambda(authViewModel, mainViewModel, navController)(this, it)
        }

        composable(Screen.SubscriptionInactive.route) {
            SubscriptionInactiveScreen(
                navController = navController,
                authViewModel = authViewModel
            )
        }

        composable(Screen.ReportIssue.route) {
            app.ui.composables.CrashCallback(screenName = "Report Issue")
            AuthenticatedRouteLambda(navController, authViewModel, mainViewModel, 2)(this, it)
        }

        composable(Screen.ReportsHistory.route) {
            app.ui.composables.CrashCallback(screenName = "Reports History")
            // Reports history is kind 0 of ScreenRouteLambda2, the same class that the route2
            // helper below uses.
            ScreenRouteLambda2(0, mainViewModel, navController)(this, it)
        }

        composable(
            route = Screen.ReportDetail.route,
            arguments = listOf(navArgument("reportId") { type = NavType.StringType })
        ) { backStackEntry ->
            app.ui.composables.CrashCallback(screenName = "Report Detail")
            // A missing id is passed on as an empty string rather than failing here.
            ScreenRouteLambda2(13, mainViewModel, navController)(this, backStackEntry)
        }

        composable(Screen.ChangeEmail.route) {
            app.ui.composables.CrashCallback(screenName = "Change Email")
            AuthenticatedRouteLambda(authViewModel, navController, mainViewModel)(this, it)
        }

        composable(Screen.InvitationCodesAdmin.route) {
            InvitationCodesAdminScreen(
                navController = navController,
                authViewModel = authViewModel
            )
        }

        composable(Screen.CalendarEventsAdmin.route) {
            CalendarEventsScreen(
                navController = navController,
                authViewModel = authViewModel
            )
        }

        composable(Screen.SubscriptionsAdmin.route) {
            SubscriptionsAdminScreen(
                navController = navController,
                authViewModel = authViewModel
            )
        }

        composable(Screen.ChangelogAdmin.route) {
            ChangelogAdminScreen(
                navController = navController,
                authViewModel = authViewModel
            )
        }

        composable(Screen.IssuesAdmin.route) {
            IssuesAdminScreen(
                navController = navController,
                authViewModel = authViewModel
            )
        }

        composable(
            route = Screen.IssueDetailAdmin.route,
            arguments = listOf(navArgument("shareToken") { type = NavType.StringType })
        ) { backStackEntry ->
            val shareToken = backStackEntry.arguments?.getString("shareToken") ?: ""
            IssueDetailAdminScreen(
                navController = navController,
                authViewModel = authViewModel,
                shareToken = shareToken
            )
        }

        composable(
            route = Screen.SubscriptionDetailAdmin.route,
            arguments = listOf(
                navArgument("typeRaw") { type = NavType.StringType },
                navArgument("subscriptionId") { type = NavType.StringType }
            )
        ) { backStackEntry ->
            val typeName = backStackEntry.arguments?.getString("typeRaw") ?: "AI_ASSISTANT"
            // The raw type must equal an enum name exactly; a missing or unknown value, e.g.
            // "FOO", falls back to AI_ASSISTANT, and a missing subscriptionId becomes an empty
            // string.
            val type = SubscriptionType.entries.find { it.name == typeName } ?: SubscriptionType.AI_ASSISTANT
            val subId = backStackEntry.arguments?.getString("subscriptionId") ?: ""
            SubscriptionDetailAdminScreen(
                navController = navController,
                authViewModel = authViewModel,
                type = type,
                subscriptionId = subId
            )
        }


        // Registers the remaining routes in the same builder; being an extension on
        // NavGraphBuilder, it has to be called inside this NavHost block.
        registerScreenRoutes(navController, mainViewModel, quizViewModel, authViewModel)
    }
}

/**
 * Shorthand argument builders: str and int declare required typed arguments, while optionalStr is
 * nullable with a null default so its route can be opened without that argument.
 */
private fun str(name: String) = navArgument(name) { type = NavType.StringType }
private fun int(name: String) = navArgument(name) { type = NavType.IntType }
private fun optionalStr(name: String) = navArgument(name) { type = NavType.StringType; nullable = true; defaultValue = null }

/** The routes of Screen.kt that the block above leaves out, each with its content lambda. */
private fun NavGraphBuilder.registerScreenRoutes(
    navController: NavController2,
    mainViewModel: MainViewModel,
    quizViewModel: QuizViewModel,
    authViewModel: AuthViewModel
) {
    // Each local helper registers one route and picks its content by number, and the numbers
    // belong to the helper's own class: route 3, lesson 3 and plain 3 are used for
    // SmartNotifications, LessonVideoPlayer and About. route builds a NavRouteContent and invokes
    // it inside that object's scope.
    fun route(screen: Screen, index: Int, arguments: List<NamedNavArgument> = emptyList()) =
        composable(screen.route, arguments) { with(NavRouteContent(index, mainViewModel, navController)) { invoke(it) } }
    // route2 passes the kind to ScreenRouteLambda2, which also serves the ReportsHistory and
    // ReportDetail routes above with kinds 0 and 13.
    fun route2(screen: Screen, kind: Int, arguments: List<NamedNavArgument> = emptyList()) =
        composable(screen.route, arguments) { ScreenRouteLambda2(kind, mainViewModel, navController)(this, it) }
    // plain gives its content only the NavController2 and the case id, with no view model.
    fun plain(screen: Screen, caseId: Int, arguments: List<NamedNavArgument> = emptyList()) =
        composable(screen.route, arguments) { ScreenRouteLambda(navController, caseId)(this, it) }
    // lesson is the only helper that passes quizViewModel; it wraps the animated scope and back
    // stack entry in the animation and navigation types that RouteComposableContent.invoke takes,
    // together with the current composer and a trailing 0.
    fun lesson(screen: Screen, routeId: Int, arguments: List<NamedNavArgument>) =
        composable(screen.route, arguments) { RouteComposableContent(navController, mainViewModel, quizViewModel, routeId).invoke(animation.AnimatedContentScope.of(this), navigation.NavBackStackEntry(it), B.wrapC(currentComposer), 0) }
    // Shared by the three lesson routes below; isPractice defaults to false when it is not given.
    val lessonArgs = listOf(str("levelId"), int("lessonOrder"), str("lessonName"),
        navArgument("isPractice") { type = NavType.BoolType; defaultValue = false })

    route(Screen.Lessons, 16, listOf(str("levelId")))
    lesson(Screen.LessonDetail, 2, lessonArgs)
    lesson(Screen.Quiz, 4, lessonArgs)
    lesson(Screen.LessonVideoPlayer, 3, lessonArgs)
    route2(Screen.SmartPath, 8)
    // tab defaults to 0 when the route is opened without it.
    route(Screen.SmartNotifications, 3, listOf(navArgument("tab") { type = NavType.IntType; defaultValue = 0 }))
    route2(Screen.SentenceLevels, 16)
    route2(Screen.SentenceUnits, 18, listOf(str("levelId")))
    route2(Screen.SentenceLessons, 19, listOf(str("levelId"), str("unitId")))
    route(Screen.SentenceList, 0, listOf(str("levelId"), str("unitId"), str("lessonId")))
    route(Screen.SentenceLearning, 4, listOf(str("levelId"), str("unitId"), str("lessonId"), int("startIndex")))
    // StudentLibrary goes through lesson with no arguments, so it is RouteComposableContent case 5
    // and also gets quizViewModel.
    lesson(Screen.StudentLibrary, 5, emptyList())
    route(Screen.SentenceFavorites, 1)
    route(Screen.InteractiveConversation, 15, listOf(optionalStr("mode")))
    route(Screen.InteractiveCall, 19)
    plain(Screen.About, 3)
    route(Screen.ShadowingLevels, 20)
    route(Screen.ShadowingLessons, 21, listOf(int("levelId")))
    route(Screen.Shadowing, 22, listOf(int("levelId"), int("lessonId")))
    route2(Screen.SavedWords, 17)
    route(Screen.SavedWordsQuiz, 2)
    route2(Screen.Stories, 6)
    route2(Screen.StoryDetail, 7, listOf(str("storyId")))
    route(Screen.ConversationCourseLevels, 10)
    route2(Screen.GrammarCourseLevels, 11)
    route2(Screen.WritingCourseLevels, 12)
    route2(Screen.ReadingCourseLevels, 10)
    route2(Screen.ListeningCourseLevels, 14)
    route2(Screen.ListenTest, 4)
    route(Screen.ListeningLesson, 7, listOf(str("levelId"), str("lessonId")))
    route(Screen.ListeningLessonA2, 9, listOf(str("levelId"), str("lessonId")))
    route2(Screen.ReadingListeningSelection, 9)
    route(Screen.WritingAssistant, 17, listOf(optionalStr("topic"), optionalStr("mode"), optionalStr("difficulty")))
    route(Screen.SpecializedWritingTopics, 18)
    route2(Screen.AwarenessUnits, 15)
    route(Screen.AwarenessLessons, 5, listOf(str("unitId")))
    // The awareness lesson and vocab screens use lesson cases 0 and 1 with a unit id and an
    // integer lesson id instead of lessonArgs.
    lesson(Screen.AwarenessLessonDetail, 0, listOf(str("unitId"), int("lessonId")))
    lesson(Screen.AwarenessVocab, 1, listOf(str("unitId"), int("lessonId")))
    route(Screen.Pro, 8)
    // Updates takes its whole content lambda from updatesNavComposable rather than from one of the
    // helpers.
    composable(Screen.Updates.route, content = com.welmerel.app.updates.updatesNavComposable(navController))
    // Profile and Certificates are registered directly because their AuthenticatedRouteLambda also
    // needs authViewModel, which none of the helpers pass.
    composable(Screen.Profile.route) { AuthenticatedRouteLambda(navController, authViewModel, mainViewModel, 6)(this, it) }
    plain(Screen.MySubscription, 2)
    plain(Screen.BillingHistory, 0)
    route2(Screen.McqTestLevels, 1)
    route2(Screen.McqTestItems, 2, listOf(int("levelId")))
    route2(Screen.McqTest, 3, listOf(int("levelId"), int("itemId")))
    plain(Screen.PronunciationDiagnostic, 7)
    // Word and fluency tests use route cases 24 to 29, going from level list to item list to the
    // single test, each step adding one more integer argument.
    route(Screen.WordTest, 26, listOf(int("levelId"), int("itemId")))
    route(Screen.WordTestItems, 25, listOf(int("levelId")))
    route(Screen.WordTestLevels, 24)
    route(Screen.FluencyTest, 29, listOf(int("levelId"), int("itemId")))
    route(Screen.FluencyTestItems, 28, listOf(int("levelId")))
    route(Screen.FluencyTestLevels, 27)
    route(Screen.PronTestsHub, 23)
    route(Screen.GuideMe, 13)
    route(Screen.Dictionary, 11)
    plain(Screen.DictionaryDiagnostics, 1)
    plain(Screen.PrivacyPolicy, 5)
    route(Screen.GrammarAnalyzer, 12)
    route2(Screen.NewsLearning, 5)
    route(Screen.Vocabulary, 14, listOf(optionalStr("word")))
    plain(Screen.TermsOfService, 6)
    composable(Screen.Certificates.route, listOf(optionalStr("cert"))) { AuthenticatedRouteLambda(navController, authViewModel, mainViewModel, 5)(this, it) }
    plain(Screen.InvoiceDetail, 4, listOf(str("invoiceNumber")))
}

/**
 * Has no UI of its own: on entering composition it navigates to Levels once, since the Unit key
 * never changes, and Levels shows NoSubscriptionScreen again while the user's tier is NONE.
 */
@Composable
fun NoSubscriptionRoute(navController: NavController2) {
    LaunchedEffect(Unit) {
        navController.navigate(Screen.Levels.route) {
            popUpTo(0) { inclusive = true }
        }
    }
}
