/*
 * Draws the quiz screen body for a lesson inside the padding given to invoke. The outer container
 * writes into containerSizeState through a size callback, and inside it sits a list driven by
 * listState. All quiz state holders and collaborators are passed on to QuizListContent. That list
 * content is kept between calls and rebuilt only when one of the checked inputs reports true or
 * nothing has been stored yet. The container uses the same f0, k/p0, H and D sequence as the other
 * screens, and p(true) at the end follows that setup.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.platform.ExoPlayerAudioPlayer
import com.welmerel.app.viewmodel.QuizViewModel
import com.welmerel.shared.tts.TtsHelper
import java.util.concurrent.atomic.AtomicBoolean

class LessonQuizContentLambda(
    val context: Context,
    val scope: br.e0_2,
    val lesson: Lesson,
    val audioPlayer: ExoPlayerAudioPlayer,
    val quizViewModel: QuizViewModel,
    val ttsHelper: TtsHelper,
    val listState: h0.x_2,
    val startIndex: Int?,
    val lessonLanguage: String,
    val voiceName: String,
    val playbackGuard: AtomicBoolean,
    val containerSizeState: k1.z0_2,
    val selectedAnswerState: k1.z0_2,
    val answerCheckedState: k1.z0_2,
    val scoreState: k1.z0_2,
    val currentQuestionState: k1.z0_2,
    val showResultState: k1.z0_2,
    val playingAudioState: k1.z0_2,
    val speakingState: k1.z0_2,
    val recordingState: k1.z0_2,
    val feedbackState: k1.z0_2,
    val hintState: k1.z0_2,
    val completedState: k1.z0_2,
    val navController: o8.l,
    val autoPlay: Boolean
) : pq.e_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as f0.v1_2
        val composer = p2 as k1.f0_2
        var changed = p3 as Int
        // When bits 1 and 2 (mask 6) are both clear, one of them is filled in from f(padding): 4
        // if it returns true, 2 otherwise.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.f(padding)) 4 else 2)
        }
        // The second argument is false only when the masked bits equal 18. For example, changed =
        // 16 with f(padding) false becomes 18, and 18 and 0x13 = 18. By contrast, changed = 0
        // becomes 2 and passes true.
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val modifier: a2.o_2 = a2.o_2.a
            val paddedModifier: a2.r_2 = f0.d_2.B(f0.j2_2.d(modifier, 1.0f), padding)
            var sizeCallback = composer.P()
            val empty: k1.c_2 = k1.k.a
            // Built once and then reused with no input check, since containerSizeState is the only
            // value it holds.
            if (sizeCallback === empty) {
                sizeCallback = StateWriteCallback(containerSizeState, 8)
                composer.m0(sizeCallback)
            }
            val measuredModifier: a2.r_2 = y2.x_2.n(paddedModifier, sizeCallback as (Any?) -> Any?)
            val measurePolicy: y2.o0_2 = f0.r_2.d(a2.b_2.a, false)
            val keyHash = java.lang.Long.hashCode(composer.T)
            val localMap: k1.m1_2 = composer.l()
            val materialized: a2.r_2 = a2.a_2.c(measuredModifier, composer)
            val nodeFactory: a3.g_2 = a3.h_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(measurePolicy, composer, a3.h_2.f)
            k1.f_2.H(localMap, composer, a3.h_2.e)
            k1.f_2.H(keyHash, composer, a3.h_2.g)
            k1.f_2.D(composer, a3.h_2.h)
            k1.f_2.H(materialized, composer, a3.h_2.d)
            val fillModifier: a2.r_2 = f0.j2_2.d(modifier, 1.0f)
            // The same 16.0f goes into the list modifier, the content padding and the arrangement
            // spacing.
            val spacing = 16.0f
            val listModifier: a2.r_2 = f0.d_2.E(fillModifier, spacing, 0.0f, 2)
            val contentPadding: f0.z1_2 = f0.d_2.e(0.0f, spacing, 1)
            val arrangement: f0.h_2 = f0.j_2.j(spacing)
            // The state holders are not part of this check, so listContent keeps the holders from
            // whichever call last rebuilt it.
            val invalid = composer.f(lessonLanguage) or
                composer.h(lesson) or
                composer.h(ttsHelper) or
                composer.h(scope) or
                composer.h(audioPlayer) or
                composer.f(listState) or
                composer.h(playbackGuard) or
                composer.h(navController) or
                composer.f(voiceName) or
                composer.f(startIndex) or
                composer.h(context) or
                composer.h(quizViewModel) or
                composer.g(autoPlay)
            var listContent = composer.P()
            if (invalid || listContent === empty) {
                // The argument order differs from this class's field order, because
                // containerSizeState comes after playingAudioState. Keep the positions matched to
                // the QuizListContent parameters.
                listContent = QuizListContent(
                    context, scope, lesson, audioPlayer, quizViewModel, ttsHelper, listState, startIndex,
                    lessonLanguage, voiceName, playbackGuard, selectedAnswerState, answerCheckedState, scoreState,
                    currentQuestionState, showResultState, playingAudioState, containerSizeState, speakingState,
                    recordingState, feedbackState, hintState, completedState, navController, autoPlay
                )
                composer.m0(listContent)
            }
            ul.c_2.a(
                listModifier, listState, contentPadding, arrangement, null, null, false, null,
                listContent as (Any?) -> Any?, composer, 24966, 488
            )
            composer.p(true)
        } else {
            composer.V()
        }
        return zp.f0_2.a
    }

}
