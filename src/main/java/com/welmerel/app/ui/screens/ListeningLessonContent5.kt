/*
 * Renders one of three screens for a listening lesson from state holders it is given but does not
 * own: a result screen while isLoadingState is true, a quiz start screen when showQuizState and
 * showResultState are both true, and otherwise the lesson body. The body stacks a tinted header, a
 * 16:9 player card and either the current video or the current question in a scrolling area, with
 * a controls bar pinned below. Every callback is an action object built inside remember, so
 * recomposition reuses it until one of its keys changes. Each action receives the same
 * MutableState objects that the screen reads.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.welmerel.app.data.models.ListeningLesson
import com.welmerel.app.data.models.ListeningQuestion
import com.welmerel.app.data.models.ListeningVideo
import com.welmerel.app.platform.ExoPlayerAudioPlayer
import com.welmerel.app.ui.theme.BackgroundDark
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.Success
import com.welmerel.app.viewmodel.MainViewModel

/**
 * Scaffold content of the listening lesson: the quiz result, the quiz start screen
 * or the lesson body with the player card, the current video or question and the controls.
 */
class ListeningLessonContent5(
    val navController: NavHostController,
    val lessonId: String,
    val lessonTitle: String,
    val context: Context,
    val isLoadingState: MutableState<Boolean>,
    val selectedIndexState: MutableIntState,
    val lessonState: MutableState<ListeningLesson?>,
    val titleState: MutableState<String>,
    val showQuizState: MutableState<Boolean>,
    val showResultState: MutableState<Boolean>,
    val pageIndexState: MutableIntState,
    val questionIndexState: MutableState<Int>,
    val audioPlayer: ExoPlayerAudioPlayer,
    val viewModel: MainViewModel,
    val isWideLayout: Boolean,
    val progressState: MutableIntState,
    val isPlayingState: MutableState<Boolean>,
    val video: ListeningVideo,
    val question: ListeningQuestion,
    val autoplayState: MutableState<Boolean>,
    val expandedState: MutableState<String?>,
    val explanationState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The gradient has three stops and two of them are BackgroundDark, so the faint Primary
        // tint only shows in the lowest part of the screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(BackgroundDark, BackgroundDark, Primary.copy(alpha = 0.08f))
                    )
                )
        ) {
            // The branches are checked in order, so while isLoadingState is true the result screen
            // wins even if the quiz flags are also set.
            if (isLoadingState.value) {
                // The score passed is selectedIndexState's value. The question count and passing
                // score fall back to 0 while the lesson or its quiz is null.
                QuizResultScreen(
                    selectedIndexState.intValue,
                    lessonState.value?.quiz?.totalQuestions ?: 0,
                    lessonState.value?.quiz?.passingScore ?: 0,
                    titleState.value,
                    remember(navController) { NavigationAction(navController, 28) },
                    remember {
                        // Remembered with no keys, this action is built once for this place in the
                        // composition and keeps the state holders from the first call.
                        QuizStateAction(
                            showQuizState,
                            showResultState,
                            pageIndexState,
                            selectedIndexState,
                            questionIndexState,
                            isLoadingState,
                            1
                        )
                    },
                    remember(navController, lessonId, lessonTitle) {
                        // Keyed on the navigation controller and both lesson identifiers, so a
                        // different lesson gets a fresh action instead of one still holding the
                        // old id and title.
                        LessonNavigationAction(10, navController, lessonId, lessonTitle)
                    }
                )
            } else if (showQuizState.value && showResultState.value) {
                // Rebuilt only when the context changes. It receives showResultState, which
                // together with showQuizState selects this branch.
                val onStartQuiz = remember(context) { ContextStateAction(context, showResultState, 4) }
                ListeningQuizStartScreen(
                    lessonState.value?.quiz?.totalQuestions ?: 0,
                    onStartQuiz
                )
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // weight(1f) gives this scrolling column all the height left after the
                    // controls bar and the bottom spacer, so only the middle part scrolls and the
                    // controls stay at the bottom.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(Modifier.height(12.dp))
                        // Tinted Primary during the quiz and Success otherwise, both at 10% alpha.
                        Surface(
                            modifier = Modifier.padding(bottom = 12.dp),
                            shape = RoundedCornerShape(12.dp),
                            color = (if (showQuizState.value) Primary else Success).copy(alpha = 0.1f)
                        ) {
                            LessonHeaderContent(pageIndexState, lessonState, progressState, showQuizState, 7)()
                        }
                        // The player card shrinks while the quiz is shown and on wide layouts.
                        Card(
                            modifier = Modifier
                                .fillMaxWidth(
                                    if (isWideLayout) {
                                        // On wide layouts the card takes 45% of the width during
                                        // the quiz and 65% otherwise. With the 16:9 ratio, an
                                        // 800dp column gives a 360dp by 202.5dp card during the
                                        // quiz.
                                        if (showQuizState.value) 0.45f else 0.65f
                                    } else {
                                        // On narrow layouts the fractions are 85% and 100%, so a
                                        // 360dp column gives a 306dp card during the quiz. The
                                        // clip comes before clickable, so the touch ripple stays
                                        // inside the rounded corners.
                                        if (showQuizState.value) 0.85f else 1f
                                    }
                                )
                                .aspectRatio(16f / 9f)
                                .clip(RoundedCornerShape(24.dp))
                                .clickable(onClick = remember(audioPlayer) { AudioPlayerAction(audioPlayer, 2) }),
                            shape = RoundedCornerShape(24.dp),
                            colors = CardDefaults.cardColors(containerColor = Color.Black),
                            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
                        ) {
                            // The card's content scope is passed in explicitly, so the content
                            // runs inside the card's ColumnScope.
                            AudioPlayerCardContent(15, audioPlayer, isPlayingState)(this)
                        }
                        Spacer(Modifier.height(24.dp))
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.TopCenter
                        ) {
                            // Outside the quiz the current video is shown. During the quiz the
                            // current question takes the same top-centred slot.
                            if (!showQuizState.value) {
                                VideoPanel(video, autoplayState.value)
                            } else {
                                QuestionContent(
                                    question,
                                    expandedState.value,
                                    explanationState.value,
                                    remember(question) {
                                        // Keyed on the question, so moving to another question
                                        // builds an action bound to it, while the state holders
                                        // stay the same objects.
                                        QuestionAction(
                                            question,
                                            explanationState,
                                            expandedState,
                                            questionIndexState,
                                            pageIndexState,
                                            selectedIndexState,
                                            1
                                        )
                                    }
                                )
                            }
                        }
                        Spacer(Modifier.height(16.dp))
                    }
                    // The bar gets plain values for display and four actions. The autoplay and
                    // page actions are remembered without keys, the player action follows
                    // audioPlayer, and the lesson action follows the view model and the lesson id.
                    ListeningControlsBar(
                        showQuizState.value,
                        explanationState.value,
                        autoplayState.value,
                        remember { StateAction(autoplayState, 22) },
                        remember(audioPlayer) { AudioPlayerAction(audioPlayer, 3) },
                        remember { PageStateAction(15, showQuizState, pageIndexState, progressState) },
                        remember(viewModel, lessonId) {
                            // Receives nearly every state holder of the screen, including the
                            // loading and result flags that pick the top-level branch.
                            LessonStateAction(
                                viewModel,
                                lessonId,
                                showQuizState,
                                pageIndexState,
                                lessonState,
                                isLoadingState,
                                selectedIndexState,
                                progressState,
                                autoplayState,
                                showResultState
                            )
                        }
                    )
                    Spacer(Modifier.height(20.dp))
                }
            }
        }
    }
}
