package com.welmerel.app.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.welmerel.app.data.models.User
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.QuizViewModel

/**
 * Guests and accounts with no email address are never sent to email verification.
 */
fun needsEmailVerification(user: User?): Boolean {
    if (user == null || user.isGuest) return false
    return !user.email.isNullOrEmpty() && !user.isEmailVerified
}

@Composable
fun NavigationGraph(
    navController: NavHostController,
    mainViewModel: MainViewModel,
    quizViewModel: QuizViewModel,
    authViewModel: AuthViewModel
) {
    val currentUser by authViewModel.currentUser.collectAsState()
    val authState by authViewModel.authState.collectAsState()

    // Computed once, with no keys, from the user at first composition. Later sign-in or sign-out
    // changes are handled by the LaunchedEffect below, not by changing the start destination.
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

    // Runs again each time the current user changes. popUpTo(0) inclusive empties the whole back
    // stack, so Back cannot return to a screen the new state should not reach.
    LaunchedEffect(currentUser) {
        if (currentUser == null) {
            val currentRoute = navController.currentBackStackEntry?.destination?.route
            // Stats and the legal/about pages stay reachable while signed out. Any other route,
            // including null before the graph has a destination, sends the user to Login.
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
            // shareToken is.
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
        composable(Screen.Login.route) {
            LoginScreen(
                navController = navController,
                authViewModel = authViewModel
            )
        }

        composable(Screen.Levels.route) {
            val user by authViewModel.currentUser.collectAsState()
            // A NONE tier is checked first, so it shows NoSubscriptionScreen even for admins. A
            // null user skips both branches and gets MainScreen as a USER.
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
            VerifyEmailScreen(
                navController = navController,
                authViewModel = authViewModel
            )
        }

        composable(Screen.SubscriptionInactive.route) {
            SubscriptionInactiveScreen(
                navController = navController,
                authViewModel = authViewModel
            )
        }

        composable(Screen.ReportIssue.route) {
            app.ui.composables.CrashCallback(screenName = "Report Issue")
            ReportIssueScreen(
                navController = navController,
                authViewModel = authViewModel
            )
        }

        composable(Screen.ReportsHistory.route) {
            app.ui.composables.CrashCallback(screenName = "Reports History")
            ReportsHistoryScreen(
                navController = navController,
                authViewModel = authViewModel
            )
        }

        composable(
            route = Screen.ReportDetail.route,
            arguments = listOf(navArgument("shareToken") { type = NavType.StringType })
        ) { backStackEntry ->
            app.ui.composables.CrashCallback(screenName = "Report Detail")
            // A missing token is passed on as an empty string rather than failing here.
            val shareToken = backStackEntry.arguments?.getString("shareToken") ?: ""
            ReportDetailScreen(
                navController = navController,
                authViewModel = authViewModel,
                shareToken = shareToken
            )
        }

        composable(Screen.ChangeEmail.route) {
            app.ui.composables.CrashCallback(screenName = "Change Email")
            ChangeEmailScreen(
                navController = navController,
                authViewModel = authViewModel
            )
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
            // An unknown or missing type name falls back to AI_ASSISTANT instead of throwing.
            val type = SubscriptionType.entries.find { it.name == typeName } ?: SubscriptionType.AI_ASSISTANT
            // A missing id is passed on as an empty string.
            val subId = backStackEntry.arguments?.getString("subscriptionId") ?: ""
            SubscriptionDetailAdminScreen(
                navController = navController,
                authViewModel = authViewModel,
                type = type,
                subscriptionId = subId
            )
        }

    }
}

@Composable
fun NoSubscriptionRoute(navController: NavHostController) {
    // Navigates only once per entry into the composition. It clears the back stack and lets the
    // Levels route choose the screen from the current tier and role.
    LaunchedEffect(Unit) {
        navController.navigate(Screen.Levels.route) {
            popUpTo(0) { inclusive = true }
        }
    }
}
