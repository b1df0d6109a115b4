/*
 * Fills a top bar row with three icon buttons for an open lesson: leave, speak the title, and open
 * the quiz. The buttons act only through the passed MutableState flags, the TTS helper and the
 * view model, so the caller owns this state and reacts to it.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.School
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.models.QuizResult
import com.welmerel.app.ui.theme.getMuted
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.tts.TtsHelper

@Composable
internal fun RowScope.LessonTopBarContent(
    title: String,
    lesson: Lesson,
    autoPlay: Boolean,
    ttsHelper: TtsHelper,
    ttsActive: MutableState<Boolean>,
    quizOpen: MutableState<Boolean>,
    progress: MutableState<Boolean>,
    onAction: o8.l,
    quizResult: MutableState<QuizResult?>,
    viewModel: MainViewModel) {
    // Back does not pop directly. The pop runs only inside the callback handed to
    // viewModel.leaveLesson, so navigation happens when and if leaveLesson invokes it.
    IconButton(onClick = { viewModel.leaveLesson(lesson) { onAction.popBackStack() } }) { Icon(Icons.Filled.ChevronRight, "رجوع", modifier = Modifier.size(20.dp)) }
    // ttsActive is set to true before speaking and reset to false only from the completion
    // callback passed to speakPreview.
    IconButton(
        onClick = {
            ttsActive.value = true
            ttsHelper.speakPreview(title) { ttsActive.value = false }
        },
        enabled = true,
    ) {
        Icon(Icons.AutoMirrored.Filled.VolumeUp, "شجّع", modifier = Modifier.size(18.dp))
    }
    // Opening the quiz first stops speech and clears the queue, then resets ttsActive and
    // progress, and only then sets quizOpen.
    IconButton(
        onClick = {
            ttsHelper.stopAndClearQueue()
            ttsActive.value = false
            progress.value = false
            quizOpen.value = true
        },
    ) {
        // Highlighted once the lesson's quiz has a result
        val quizColor = if (quizResult.value != null) getPrimary() else getMuted()
        // quizResult.value is read inside this content, so the tint recomposes whenever the result
        // state changes.
        Icon(Icons.Filled.School, "مشاهدة الاختبار", tint = quizColor, modifier = Modifier.size(18.dp))
    }
}
