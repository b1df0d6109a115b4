/*
 * Supplies the composable body for navigation destinations whose screens need both view models.
 * One class implements the composable (AnimatedContentScope, NavBackStackEntry) function type, and
 * caseId picks the screen to render. Each screen gets the shared nav controller and view models.
 * The secondary constructors differ only in parameter order, and the order itself fixes caseId to
 * 1 or 3 or reorders the view models. Cases 1 and 3 hand their screens a remembered
 * LevelsNavigationAction, and case 5 forwards the optional cert argument as a refresh key.
 */
package com.welmerel.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.welmerel.app.ui.screens.CertificatesScreen
import com.welmerel.app.ui.screens.ChangeEmailScreen
import com.welmerel.app.ui.screens.LevelsScreen
import com.welmerel.app.ui.screens.LoginScreen
import com.welmerel.app.ui.screens.ProfileScreen
import com.welmerel.app.ui.screens.ReportIssueScreen
import com.welmerel.app.ui.screens.VerifyEmailScreen
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.MainViewModel
import navigation.NavController2

/** Route content for screens that need both view models, selected by [caseId]. */
class AuthenticatedRouteLambda(
    val navController: NavController2,
    val authViewModel: AuthViewModel,
    val mainViewModel: MainViewModel,
    val caseId: Int
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * Argument order alone separates this overload from the next one, and this order yields case
     * 1, the verify-email screen.
     */
    constructor(
        authViewModel: AuthViewModel,
        mainViewModel: MainViewModel,
        navController: NavController2
    ) : this(navController, authViewModel, mainViewModel, 1)

    /**
     * Takes the same parameter types as the constructor above in a different order and yields case
     * 3, the change-email screen, so swapped arguments silently pick the other screen.
     */
    constructor(
        authViewModel: AuthViewModel,
        navController: NavController2,
        mainViewModel: MainViewModel
    ) : this(navController, authViewModel, mainViewModel, 3)

    /**
     * Accepts the main view model before the auth view model and only forwards to the primary
     * constructor with the given caseId.
     */
    constructor(
        navController: NavController2,
        mainViewModel: MainViewModel,
        authViewModel: AuthViewModel,
        caseId: Int
    ) : this(navController, authViewModel, mainViewModel, caseId)

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Any caseId outside 0 to 5, negatives included, falls through to the profile screen.
        when (caseId) {
            0 -> {
                LoginScreen(
                    viewModel = authViewModel,
                    navController = navController,
                    onLoginSuccess = {
                        mainViewModel.loadUserData(authViewModel)
                        // An address not yet confirmed goes to email verification (the compiled action, UiActions case 1).
                        navController.navigate(if (needsEmailVerification(authViewModel.currentUser.value)) Screen.VerifyEmail.route else Screen.Levels.route) {
                            // Because inclusive is true, Login itself is also removed, so Back
                            // from the next screen does not reopen the login form.
                            popUpTo(Screen.Login.route) { inclusive = true }
                        }
                    }
                )
            }
            1 -> {
                VerifyEmailScreen(
                    authViewModel = authViewModel,
                    navController = navController,
                    mainViewModel = mainViewModel,
                    onVerified = remember(mainViewModel, navController) {
                        LevelsNavigationAction(0, mainViewModel, navController)
                    } as () -> Unit,
                    onSignOut = {
                        authViewModel.signOut()
                    }
                )
            }
            2 -> {
                ReportIssueScreen(
                    authViewModel = authViewModel,
                    navController = navController,
                    mainViewModel = mainViewModel
                )
            }
            3 -> {
                ChangeEmailScreen(
                    authViewModel = authViewModel,
                    navController = navController,
                    onDismiss = remember(mainViewModel, navController) {
                        // Built with first argument 1 where the verify case uses 0, under the same
                        // remember keys and cast rule.
                        LevelsNavigationAction(
                            1,
                            mainViewModel,
                            navController
                        )
                    } as () -> Unit
                )
            }
            4 -> {
                LevelsScreen(
                    authViewModel = authViewModel,
                    mainViewModel = mainViewModel,
                    navController = navController
                )
            }
            5 -> {
                // The refresh key is null when the route was opened without a cert argument or
                // with no arguments bundle.
                CertificatesScreen(
                    authViewModel = authViewModel,
                    mainViewModel = mainViewModel,
                    navController = navController,
                    refreshKey = backStackEntry.arguments?.getString("cert")
                )
            }
            else -> {
                ProfileScreen(
                    authViewModel = authViewModel,
                    mainViewModel = mainViewModel,
                    navController = navController
                )
            }
        }
    }
}
