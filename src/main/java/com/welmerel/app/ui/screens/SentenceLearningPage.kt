package com.welmerel.app.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import com.welmerel.app.data.models.SentenceItem
import com.welmerel.app.data.models.SentenceLesson
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.tts.TtsHelper
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref

class SentenceLearningPage(
    val sentences: ArrayList<SentenceItem>,
    val ttsHelper: TtsHelper,
    val viewModel: MainViewModel,
    val lessonId: String,
    val languageCode: String,
    val controller: o8.l,
    val lessonState: MutableState<List<SentenceLesson>>,
    val voiceName: String,
    val pagerState: PagerState,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // Coroutines launched from this scope are cancelled when the page leaves composition.
        val coroutineScope = rememberCoroutineScope()
        // Throws if page is outside sentences, so the pager's page count must match
        // sentences.size.
        val sentence = sentences[page]
        // Number of the lesson that holds this page; defaults to the first lesson, or 1 without lessons.
        val lessonNumber = Ref.IntRef()
        // The shared IntRef lets the completion action read the lesson number set below.
        lessonNumber.element = lessonState.value.firstOrNull()?.id ?: 1
        var sentenceCount = 0
        // Cumulative counts map a page to its lesson: with lessons of 3 and 4 sentences, page 5
        // passes 3 then falls below 7, giving the second lesson's id.
        for (lesson in lessonState.value) {
            sentenceCount += lesson.sentences.size
            if (page < sentenceCount) {
                lessonNumber.element = lesson.id
                break
            }
        }
        val isLast = page == sentences.size - 1
        val completion = SentenceCompletionAction(viewModel, lessonId, languageCode, lessonNumber, sentence, page, sentences, coroutineScope, voiceName, controller, pagerState)
        sentenceView(sentence, ttsHelper, viewModel, isLast, completion, lessonId, languageCode, lessonNumber.element.toString(), controller)
    }
}
