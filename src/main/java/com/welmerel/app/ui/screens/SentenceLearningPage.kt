package com.welmerel.app.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewModelScope
import com.welmerel.app.data.models.SentenceItem
import com.welmerel.app.data.models.SentenceLesson
import com.welmerel.app.viewmodel.AddToSentenceHistory
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.markSentenceCompleted
import com.welmerel.shared.tts.TtsHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
) : @Composable (PagerScope, Int) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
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
        // SentenceView takes "a next page follows", the opposite of isLast.
        SentenceView(sentence, ttsHelper, viewModel, !isLast, completion, lessonId, languageCode, lessonNumber.element.toString(), controller)
    }
}

/**
 * The sentence pager's "next": the sentence goes into the learner's sentence history and is marked completed, then the
 * pager turns to the next page, or after the last page the screen closes.
 */
class SentenceCompletionAction(
    private val viewModel: MainViewModel,
    private val lessonId: String,
    private val languageCode: String,
    private val lessonNumber: Ref.IntRef,
    private val sentence: SentenceItem,
    private val page: Int,
    private val sentences: List<SentenceItem>,
    private val coroutineScope: CoroutineScope,
    private val voiceName: String,
    private val controller: o8.l,
    private val pagerState: PagerState,
) : () -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke() {
        // Same key as the favourites (course, unit, lesson, sentence); the sentence list's check reads "SENTENCE_" + it.
        // Both write the whole progress record, so they run one after the other.
        viewModel.viewModelScope.launch {
            AddToSentenceHistory(viewModel, sentence.id.toString()).run()
            viewModel.markSentenceCompleted("${lessonId}_${languageCode}_${lessonNumber.element}_${sentence.id}")
        }
        if (page < sentences.lastIndex) coroutineScope.launch { pagerState.animateScrollToPage(page + 1) } else controller.popBackStack()
    }
}
