package com.welmerel.app.ui.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.notifications.SmartCourseCatalog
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

/** The course a plan step belongs to: its id (a level-id prefix such as "READING") and Arabic title. */
private data class RouteCourse(val id: String?, val title: String)

/** "lessons/READING_L2" gives "READING", "sentence_units/L2" gives "SENTENCE"; other steps have no course. */
private fun courseIdForRoute(route: String): String? = when {
    route.startsWith("lessons/") -> route.removePrefix("lessons/").substringBefore("_L")
    route.startsWith("sentence_units/") -> "SENTENCE"
    else -> null
}

/** The step's course named in Arabic; a step of no course keeps its route as its title. */
private fun courseForRoute(route: String): RouteCourse {
    val id = courseIdForRoute(route) ?: return RouteCourse(null, route)
    val title = if (id == "SENTENCE") "كورس الجمل" else SmartCourseCatalog.courseName(SmartCourseCatalog.courseKeyOf(id))
    return RouteCourse(id, title)
}
