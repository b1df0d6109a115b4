package com.welmerel.app.ui.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.QuizViewModel

/**
 * Home of a learner: the Levels and Stats routes both land here, and the route on top of the back
 * stack picks the page (the bottom bar switches between them by route). The app-rating prompt
 * shows once per screen entry when [shouldShowAppRatingPrompt] allows it.
 */
@Composable
fun MainScreen(
    navController: NavHostController,
    mainViewModel: MainViewModel,
    quizViewModel: QuizViewModel,
    authViewModel: AuthViewModel,
    shouldShowAppRatingPrompt: () -> Boolean
) {
    val entry by navController.currentBackStackEntryAsState()
    if (entry?.destination?.route == Screen.Stats.route) {
        StatsScreen(mainViewModel, navController)
    } else {
        LevelsScreen(authViewModel, mainViewModel, navController)
    }

    var ratingHandled by rememberSaveable { mutableStateOf(false) }
    if (!ratingHandled && shouldShowAppRatingPrompt()) {
        val context = LocalContext.current
        AlertDialog(
            onDismissRequest = { ratingHandled = true },
            title = { Text("هل أعجبك التطبيق؟") },
            text = { Text("قيّم التطبيق في المتجر لتساعدنا على التحسن.") },
            confirmButton = {
                TextButton(onClick = {
                    ratingHandled = true
                    val uri = Uri.parse("market://details?id=${context.packageName}")
                    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
                }) { Text("تقييم") }
            },
            dismissButton = { TextButton(onClick = { ratingHandled = true }) { Text("لاحقاً") } }
        )
    }
}
