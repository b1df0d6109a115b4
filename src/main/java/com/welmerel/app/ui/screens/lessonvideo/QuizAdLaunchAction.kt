package com.welmerel.app.ui.screens.lessonvideo

import android.app.Activity
import android.content.Context
import com.welmerel.app.billing.getAdGateway
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.ui.screens.QuizLaunchAction
import com.welmerel.app.viewmodel.QuizViewModel

internal class QuizAdLaunchAction(private val context: Context, private val quizViewModel: QuizViewModel, private val lesson: Lesson, private val onComplete: o8.l, private val quizTitle: String, private val flag: Boolean) : () -> Unit {
    override fun invoke() {
        val adGateway = getAdGateway()
        // context must be an Activity; any other Context throws here.
        val activity = context as Activity
        val quizLaunchAction = QuizLaunchAction(
                quizViewModel,
                lesson,
                onComplete,
                quizTitle,
                flag,
                1
            )

        // The quiz launch is handed over as the last callback rather than run here, so it starts
        // only when the ad gateway calls it.
        adGateway.show(activity, "جاري تحضير الاختبار...", null) { quizLaunchAction() }
    }
}
