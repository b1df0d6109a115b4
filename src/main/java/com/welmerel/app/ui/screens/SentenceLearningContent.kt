/*
 * Shows the sentence lessons as a spinner while loading, as the error text with a back button, or
 * as one horizontal pager over every sentence of every lesson. SentenceLearningContent reads its
 * shared states on each composition and, once lessons exist, flattens them into the sentence list
 * that SentenceProgressHeader and every SentencePage index by page number. Header and pages share
 * one PagerState: the header reads its current page, and a page's next action scrolls it forward.
 * SentencePage also maps its page number back to the owning lesson's id, so SentenceView receives
 * that id alongside the course and unit strings.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.sp
import com.welmerel.app.data.models.SentenceItem
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.data.models.SentenceLesson
import com.welmerel.app.ui.components.ContentDownloadBanner
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.tts.TtsHelper

/** Screen content of the sentence lessons: a spinner, an error with a button, or the sentence pager. */
class SentenceLearningContent(
    val listOffset: Int,
    val isLoading: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
    val onRetry: NavController,
    val lessons: MutableState<List<SentenceLesson>>,
    val listState: MutableIntState,
    val viewModel: MainViewModel,
    val ttsHelper: TtsHelper,
    val promptText: String,
    val hintText: String,
    val answerText: String
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Checks run in a fixed order: loading wins over an error, and an error wins over the
        // lessons, so a stale error stays hidden while isLoading is true.
        if (isLoading.value) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = getPrimary())
            }
        } else {
            val error = errorMessage.value
            if (error != null) {
                Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(error, color = Color.White, textAlign = TextAlign.Center)
                        Spacer(Modifier.height(16.dp))
                        Button(
                            onClick = { onRetry.navigateUp() },
                            colors = ButtonDefaults.buttonColors(containerColor = getPrimary())
                        ) {
                            Text("إعادة")
                        }
                    }
                }
            } else {
                val lls = lessons.value
                // With no lessons and no error, nothing is drawn below the scaffold padding, not
                // even the banner.
                if (lls.isNotEmpty()) {
                    // Concatenating in lesson order makes page indexes run across lesson
                    // boundaries. SentencePage's lesson lookup depends on this same order.
                    val sentences = lls.flatMap { it.sentences }
                    // The pager starts at the saved position shifted by the screen's offset.
                    val pagerState = rememberPagerState(initialPage = listState.intValue + listOffset) { sentences.size }
                    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                        ContentDownloadBanner(levelKeys = listOf("SENTENCES"), mainViewModel = viewModel)
                        // Forces right-to-left layout for the header alone, so its text and bar
                        // fill from the right whatever the device direction is. The pager below
                        // keeps the ambient direction.
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                            SentenceProgressHeader(sentences = sentences, pagerState = pagerState)
                        }
                        // weight(1f) gives the pager all the height left after the banner and
                        // header.
                        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
                            SentencePage(
                                page = page,
                                sentences = sentences,
                                ttsHelper = ttsHelper,
                                viewModel = viewModel,
                                promptText = promptText,
                                hintText = hintText,
                                navController = onRetry,
                                lessons = lessons,
                                answerText = answerText,
                                pagerState = pagerState
                            )
                        }
                    }
                }
            }
        }
    }
}

/** "Sentence n of total" over a bar of the pager's progress through [sentences]. */
@Composable
fun SentenceProgressHeader(sentences: List<SentenceItem>, pagerState: PagerState) {
    // currentPage is zero-based, so adding 1 gives the number shown to the user.
    val current = pagerState.currentPage + 1
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)) {
        Text("الجملة $current من ${sentences.size}", color = Color.White, fontSize = 14.sp)
        Spacer(Modifier.height(8.dp))
        // Integer divided by Float gives a fraction. Page index 2 of 8 sentences gives 3 / 8 =
        // 0.375. coerceAtLeast(1) keeps an empty list from dividing by zero.
        LinearProgressIndicator(progress = { current / sentences.size.coerceAtLeast(1).toFloat() }, modifier = Modifier.fillMaxWidth(), color = getPrimary())
    }
}

/**
 * One page of the sentence pager: the sentence of [page] in SentenceView, saved under course
 * [promptText], unit [hintText] and the lesson holding the page; "next" turns to the next page.
 */
@Composable
fun SentencePage(
    page: Int,
    sentences: List<SentenceItem>,
    ttsHelper: TtsHelper,
    viewModel: MainViewModel,
    promptText: String,
    hintText: String,
    navController: NavController,
    lessons: MutableState<List<SentenceLesson>>,
    answerText: String,
    pagerState: PagerState,
) {
    // The scope is tied to this page's composition, so a scroll started by next is cancelled if
    // the page leaves composition.
    val scope = rememberCoroutineScope()
    // Running sentence counts map the page to its lesson: with lessons of 3 and 4 sentences, page 5
    // is in the second one. Without lessons the number is 1.
    var count = 0
    // The predicate updates count as a side effect, which works because firstOrNull tests lessons
    // in order and stops at the first match. The result is the lesson's id, not its position. A
    // page past the total count falls back to the first lesson's id.
    val lessonNumber = lessons.value.firstOrNull { count += it.sentences.size; page < count }?.id ?: lessons.value.firstOrNull()?.id ?: 1
    // isEnabled is false only on the last page: with 5 sentences, lastIndex is 4, so page 4 cannot
    // go on and onNext never targets a page past the end.
    SentenceView(
        sentence = sentences[page],
        ttsHelper = ttsHelper,
        viewModel = viewModel,
        isEnabled = page < sentences.lastIndex,
        onNext = { scope.launch { pagerState.animateScrollToPage(page + 1) } },
        courseId = promptText,
        unitId = hintText,
        lessonId = lessonNumber.toString(),
        navController = navController
    )
}
