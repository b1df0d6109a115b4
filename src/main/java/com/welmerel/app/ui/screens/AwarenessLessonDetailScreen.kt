package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.QuizViewModel

@Composable
fun showAwarenessLessonDetail(
    navController: NavController,
    mainViewModel: MainViewModel,
    quizViewModel: QuizViewModel,
    lessonId: String,
    index: Int
) {
    val allLevels by mainViewModel.lessonsByLevel.collectAsState()
    
    // Awareness lessons are stored under "AWARENESS_" followed by the unit id
    val levelKey = "AWARENESS_$lessonId"

    // Matches lesson.id, not list position. If the unit or lesson is missing, for example before
    // levels load, nothing is drawn until the state updates.
    val lesson = allLevels[levelKey]?.find { it.id == index }
    
    if (lesson != null) {
        // The lesson is found again by its name under levelKey.
        LessonDetailScreen(
            navController = navController,
            mainViewModel = mainViewModel,
            quizViewModel = quizViewModel,
            levelId = levelKey,
            lessonName = lesson.name,
            isPractice = false
        )
    }
}
