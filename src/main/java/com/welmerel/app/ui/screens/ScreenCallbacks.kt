package com.welmerel.app.ui.screens

import android.app.Activity
import android.content.Context
import android.graphics.Picture
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.welmerel.app.billing.getAdGateway
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.QuizViewModel
import com.welmerel.shared.ads.AdGateway
import com.welmerel.shared.tts.TtsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each builder here returns a lambda, and nothing runs until that lambda is invoked. Every
 * invocation launches a separate save in scope.
 */
internal fun certificateExportAction(
    scope: CoroutineScope,
    picture: Picture,
    fileName: String,
    asPdf: Boolean,
    context: Context,
    isSaving: MutableState<Boolean>
): () -> Unit = {
    scope.launch {
        saveCertificate(picture, fileName, asPdf, context, isSaving)
    }
}

/**
 * allLevelsCompleted is captured when the lambda is built, so a later change only takes effect in
 * a rebuilt lambda.
 */
internal fun completionCertificateAction(
    allLevelsCompleted: Boolean,
    scope: CoroutineScope,
    context: Context,
    repository: ProEntitlementRepository,
    isClaiming: MutableState<Boolean>,
    showCertificateDialog: MutableState<Boolean>
): () -> Unit = {
    if (allLevelsCompleted) {
        scope.launch {
            claimCompletionReward(repository, isClaiming, showCertificateDialog)
        }
    } else {
        // When not every level is complete, this message is shown and no claim is launched.
        Toast.makeText(
            context,
            "\u064a\u062c\u0628 \u0625\u0643\u0645\u0627\u0644 \u062c\u0645\u064a\u0639 \u0627\u0644\u0645\u0633\u062a\u0648\u064a\u0627\u062a \u0628\u0646\u0633\u0628\u0629 100% \u0623\u0648\u0644\u0627\u064b",
            Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * Claims the reward for finishing every level: the Pro status is fetched anew from the server and
 * the certificate dialog opens; [isClaiming] holds while it runs. A failed fetch leaves the dialog shut.
 */
private suspend fun claimCompletionReward(
    repository: ProEntitlementRepository,
    isClaiming: MutableState<Boolean>,
    showCertificateDialog: MutableState<Boolean>
) {
    isClaiming.value = true
    val fetched = runCatching { repository.refreshMyStatus() }.isSuccess
    isClaiming.value = false
    if (fetched) showCertificateDialog.value = true
}

/**
 * Speech is stopped and the dialog closed before navigating; the route takes the lesson's order.
 */
internal fun openLessonVideoAction(
    ttsHelper: TtsHelper,
    navController: NavController,
    levelId: String,
    lesson: Lesson,
    isPro: Boolean,
    showDialog: MutableState<Boolean>
): () -> Unit = {
    ttsHelper.stopAndClearQueue()
    showDialog.value = false
    navController.navigate(
        Screen.LessonVideoPlayer.buildRoute(levelId, lesson.order, lesson.name, isPro)
    ) {
        // If the top entry already shows this route, it is reused instead of stacking a duplicate.
        launchSingleTop = true
    }
}

/**
 * context must be an Activity, or the cast throws ClassCastException. startLessonQuiz runs from
 * the callback the ad gateway calls when the ad is done, or when no ad could be shown (an
 * interstitial: the quiz goes on without one).
 */
internal fun startQuizAction(
    context: Context,
    quizViewModel: QuizViewModel,
    lesson: Lesson,
    navController: NavController,
    levelId: String,
    isPro: Boolean
): () -> Unit = {
    val adGateway: AdGateway = getAdGateway()
    adGateway.show(
        context as Activity,
        "\u062c\u0627\u0631\u064a \u062a\u062d\u0636\u064a\u0631 \u0627\u0644\u0627\u062e\u062a\u0628\u0627\u0631...",
        { startLessonQuiz(quizViewModel, lesson, navController, levelId, isPro) }
    ) {
        startLessonQuiz(quizViewModel, lesson, navController, levelId, isPro)
    }
}

/**
 * This needs an Activity context in the same way. finishQuiz runs from the ad gateway's
 * callback, with an ad or without one.
 */
internal fun finishQuizAction(
    context: Context,
    quizViewModel: QuizViewModel,
    mainViewModel: MainViewModel,
    levelId: String,
    isPro: Boolean,
    showResult: MutableState<Boolean>
): () -> Unit = {
    val adGateway: AdGateway = getAdGateway()
    adGateway.show(
        context as Activity,
        "\u062c\u0627\u0631\u064a \u0625\u0646\u0647\u0627\u0621 \u0627\u0644\u0627\u062e\u062a\u0628\u0627\u0631...",
        { finishQuiz(quizViewModel, mainViewModel, levelId, isPro, showResult) }
    ) {
        finishQuiz(quizViewModel, mainViewModel, levelId, isPro, showResult)
    }
}

/** Saves the certificate drawing as a PDF or a gallery image and tells the outcome; [isSaving] holds while it runs. */
internal suspend fun saveCertificate(picture: Picture, fileName: String, asPdf: Boolean, context: Context, isSaving: MutableState<Boolean>) {
    isSaving.value = true
    try {
        val bitmap = pictureToBitmap(picture)
        val saved = if (asPdf) saveBitmapToPdf(bitmap, fileName, null, null)
            else withContext(Dispatchers.IO) { saveBitmapToGallery(context, bitmap, fileName) }
        Toast.makeText(context, if (saved) "تم حفظ الشهادة بنجاح" else "فشل حفظ الشهادة", Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        Toast.makeText(context, "حدث خطأ: ${e.message}", Toast.LENGTH_SHORT).show()
    } finally {
        isSaving.value = false
    }
}
