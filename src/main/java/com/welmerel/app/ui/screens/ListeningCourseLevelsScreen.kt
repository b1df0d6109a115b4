/*
 * Shows the four listening-course levels as cards in a scrolling list and sends a tap to that
 * level's lessons screen. Lock state and progress for each card come from MainViewModel.
 * Collecting its userProgress and lessonsByLevel flows makes changes recompose the list. The page
 * name is recorded with PageTracker when the screen enters composition. Taps go through
 * createSafeNavigator, and a certificate dialog is drawn over the screen while a local flag is
 * true.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.InterpreterMode
import androidx.compose.material.icons.rounded.AudioFile
import androidx.compose.material.icons.rounded.AutoStories
import androidx.compose.material.icons.rounded.Chat
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.success
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.viewmodel.MainViewModel

@Composable
fun ListeningCourseLevelsScreen(
    navController: NavController,
    viewModel: MainViewModel,
) {
    val userProgress by viewModel.userProgress.collectAsState()
    val lessonsByLevel by viewModel.lessonsByLevel.collectAsState()
    val accentColor = success
    val context = LocalContext.current

    // Keyed on Unit, so this runs once each time the screen enters composition and not on every
    // recomposition.
    LaunchedEffect(Unit) {
        PageTracker.setLastLoggedPage("listening_course_levels")
    }

    // Each id drives the view-model lock and progress lookups and is built into the lessons route;
    // list order is display order.
    val listeningLevels = listOf(
        ReadingLevelInfo("LISTENING_L1", "المستوى الأول", "تطوير مهارة الاستماع الأساسية", Icons.Rounded.AudioFile),
        ReadingLevelInfo("LISTENING_L2", "المستوى الثاني", "فهم المحادثات اليومية", Icons.Rounded.Chat),
        ReadingLevelInfo("LISTENING_L3", "المستوى الثالث", "الاستماع للقصص والمقالات", Icons.Rounded.AutoStories),
        ReadingLevelInfo("LISTENING_L4", "المستوى الرابع", "الاستماع للأخبار والمحتوى المتقدم", Icons.Filled.InterpreterMode)
    )

    // Keyed on navController so that a replaced controller gets a new navigator rather than the
    // old captured one.
    val safeNavigate = remember(navController) {
        createSafeNavigator(navController)
    }

    var showCertificate by remember { mutableStateOf(false) }

    Scaffold(
        topBar = { BackButton { navController.popBackStack() } },
        containerColor = backgroundDark
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            items(listeningLevels) { level ->
                val isLocked = viewModel.isLevelLocked(level.id)
                // Recomputed whenever the user's progress or the lessons per level change
                val progressInt = remember(userProgress, lessonsByLevel) {
                    // getLevelProgress reads the view model directly, so the collected values act
                    // only as cache keys for this result.
                    viewModel.getLevelProgress(level.id)
                }

                ReadingLevelCard(
                    level = level,
                    isUnlocked = !isLocked,
                    progress = progressInt,
                    primaryColor = accentColor,
                    onClick = { safeNavigate(Screen.Lessons.buildRoute(level.id)) }
                )
            }
        }
    }

    if (showCertificate) {
        // A blank stored user name falls back to the fixed placeholder name passed here.
        CertificateViewDialog(
            userName = userProgress.userName.ifBlank { "طالب منصة اللغة" },
            courseName = "كورس الاستماع الذكي",
            courseRoute = "Listening",
            onDismiss = { showCertificate = false }
        )
    }
}

/** Navigates only while the current screen is resumed, so a second tap during a transition does nothing. */
internal fun createSafeNavigator(navController: NavController): (String) -> Unit = { route ->
    if (navController.currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
        // With an empty back stack the safe-call chain gives null, which never equals RESUMED, so
        // the route is dropped.
        navController.navigate(route)
    }
}
