/*
 * Draws one lesson as a full-width card and hands the lesson, speech, audio, scroll and all
 * per-lesson states to ActivityStubManager, which renders the card's inside. Whether lessonType
 * starts with "CONV_L" sets both the card's look and a flag passed down to that content. The
 * composer and changed flags follow Compose's skipping protocol, so the body may be skipped on
 * recomposition and the previous output kept.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.platform.ExoPlayerAudioPlayer
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.shared.tts.TtsHelper
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

class LessonItemLambda(
    val lessonType: String,
    val lesson: Lesson,
    val ttsHelper: TtsHelper,
    val scope: CoroutineScope,
    val audioPlayer: ExoPlayerAudioPlayer,
    val scrollState: LazyListState,
    val ttsStarted: AtomicBoolean,
    val highlightState: MutableState<*>,
    val answerState: MutableState<*>,
    val recordingState: MutableState<*>,
    val feedbackState: MutableState<*>,
    val hintState: MutableState<*>,
    val progressState: MutableState<*>,
    val errorState: MutableState<*>,
    val completedState: MutableState<*>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // The first argument is false only when the masked bits equal 16; then shouldExecute may
        // let the composer skip, and the else branch keeps the earlier output.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val isConversation = lessonType.startsWith("CONV_L")
            val modifier = Modifier.fillMaxWidth(1.0f)
            // For example, a "CONV_L2" type gets 16 dp corners, while any other type gets 12 dp.
            val cornerRadius = if (isConversation) 16 else 12
            val shape = RoundedCornerShape(cornerRadius.dp)
            val cardColor = BackgroundCard
            // Non-conversation cards draw the card colour at 40% alpha; conversation cards use it
            // fully opaque.
            Surface(
                modifier = modifier,
                shape = shape,
                color = if (!isConversation) cardColor.copy(alpha = 0.4f) else cardColor,
                content = rememberComposableLambda(
                    -1916821595,
                    true,
                    ActivityStubManager(
                        isConversation,
                        lesson,
                        ttsHelper,
                        scope,
                        audioPlayer,
                        scrollState,
                        ttsStarted,
                        highlightState,
                        answerState,
                        recordingState,
                        feedbackState,
                        hintState,
                        progressState,
                        errorState,
                        completedState
                    ),
                    composer
                ) as @Composable () -> Unit
            )
        } else {
            // Skipping leaves the whole group as composed last time, including the surface's
            // content.
            composer.skipToGroupEnd()
        }
    }
}
