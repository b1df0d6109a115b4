package com.welmerel.app.ui.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.welmerel.app.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

private class LockedRouteSnack(
    private val snackbarHostState: SnackbarHostState,
    private val tappedRoute: String,
    private val planRouteList: List<String>,
    private val mainViewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The tapped course is looked up first so that both messages can name it.
        val tappedCourse = courseForRoute(tappedRoute).title
        // First course of the plan that is not completed yet.
        val firstIncomplete = planRouteList.firstOrNull { route ->
            val cId = courseIdForRoute(route) ?: return@firstOrNull false
            !mainViewModel.isCourseCompleted(cId)
        }
        // If every plan course is done or has no id, the message names only the tapped course.
        val msg = if (firstIncomplete != null) {
            val blocking = courseForRoute(firstIncomplete).title
            "لم تنهِ $blocking بعد — أكمله بالكامل ليُفتح «$tappedCourse»"
        } else {
            "أكمل الكورس السابق بالكامل ليُفتح «$tappedCourse»"
        }
        // Suspends until the short snackbar is dismissed or times out.
        snackbarHostState.showSnackbar(
            message  = msg,
            duration = SnackbarDuration.Short,
        )
    }
}
