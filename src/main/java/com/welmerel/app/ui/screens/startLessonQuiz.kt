package com.welmerel.app.ui.screens

import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import com.welmerel.app.billing.getAdGateway
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.viewmodel.QuizViewModel

/**
 * Opens the quiz of [lesson], as the lesson screen's quiz button does: the quiz view model takes
 * the lesson first, then the quiz route of [levelId] opens.
 */
internal fun startLessonQuiz(
    quizViewModel: QuizViewModel,
    lesson: Lesson,
    navController: NavController,
    levelId: String,
    isPractice: Boolean,
) {
    quizViewModel.startLesson(lesson)
    navController.navigate(Screen.Quiz.buildRoute(levelId, lesson.order, lesson.name, isPractice))
}

/**
 * The same behind the ad gateway ([context] must be an Activity): the quiz opens when the gateway
 * hands over.
 */
internal fun startLessonQuiz(
    context: Context,
    quizViewModel: QuizViewModel,
    lesson: Lesson,
    navController: NavController,
    levelId: String,
    isPractice: Boolean,
) {
    getAdGateway().show(context as Activity, "جاري تحضير الاختبار...", null) {
        startLessonQuiz(quizViewModel, lesson, navController, levelId, isPractice)
    }
}
