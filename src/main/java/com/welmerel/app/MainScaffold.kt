/*
 * Lays out the main screen as a Scaffold whose bottom bar slides in and out with showBottomBar.
 * The current back-stack entry's route is passed to the bar's content, so the bar follows
 * navigation. The body is a column: an optional Pro expiry banner, then the navigation graph
 * filling the remaining height. The banner appears only when the bottom bar is shown and an
 * entitlement status is known, so full-screen routes never show it.
 */
package com.welmerel.app

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.currentBackStackEntryAsState
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.ui.components.ProExpiryWarningBanner
import com.welmerel.app.ui.navigation.NavigationGraph
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.QuizViewModel
import navigation.NavController2

/**
 * The app's frame: the bottom bar on the top-level screens, and above the [NavigationGraph] the
 * Pro expiry banner, which shows only where the bottom bar does.
 */
@Composable
fun MainScaffold(
    navController: NavController2,
    mainViewModel: MainViewModel,
    quizViewModel: QuizViewModel,
    authViewModel: AuthViewModel,
    entitlementState: ProEntitlementRepository.CachedStatus?,
    showBottomBar: Boolean,
) {
    // This is Compose state, so each navigation recomposes the scaffold; before any entry exists
    // the route passed to the bar is empty.
    val currentEntry by navController.currentBackStackEntryAsState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            AnimatedVisibility(
                visible = showBottomBar,
                content = NavBarContent(currentEntry?.destination?.route.orEmpty(), navController),
            )
        },
    ) { innerPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // This is null when no cached entitlement was passed in, and then no banner is drawn.
            val status = entitlementState?.status
            // The banner hides itself when no expiry warning applies.
            if (showBottomBar && status != null) {
                // Each click builds a new ProNavigationAction on the same controller, with kind 1
                // for renew and 2 for details, and invokes it at once.
                ProExpiryWarningBanner(
                    status,
                    onRenew = { ProNavigationAction(navController, 1).invoke() },
                    onOpenDetails = { ProNavigationAction(navController, 2).invoke() },
                    modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp),
                )
            }
            // weight(1f) gives the graph all the height left below the banner, and the full column
            // height when no banner is shown.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // The graph gets the same view models that the caller passed in.
                NavigationGraph(navController, mainViewModel, quizViewModel, authViewModel)
            }
        }
    }
}
