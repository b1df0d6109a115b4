/*
 * Starts a free-chat conversation about the lesson held in MainViewModel, but only when this
 * screen is the current destination. It sets the screen's mode, topic, difficulty and mission
 * state, then starts the chat with the lesson's explanation as context.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.app.viewmodel.MainViewModel

fun startLessonDiscussion(
    isCurrentDestination: Boolean,
    mainViewModel: MainViewModel,
    chatViewModel: ChatViewModel,
    isFromLesson: MutableState<Boolean>,
    currentMode: MutableState<ConversationMode>,
    selectedTopic: MutableState<String>,
    selectedDifficulty: MutableState<String>,
    mission: MutableState<String>
) {
    if (isCurrentDestination && mainViewModel.lessonToDiscuss != null) {
        val lesson = mainViewModel.lessonToDiscuss!!

        isFromLesson.value = true
        currentMode.value = ConversationMode.FREE_CHAT_TOPICS
        selectedTopic.value = lesson.name
        // Difficulty is always fixed to "Intermediate" here, and the same value is passed to
        // startConversation below.
        selectedDifficulty.value = "Intermediate"
        mission.value = "Discuss the lesson: ${lesson.name}"
        chatViewModel.startConversation(lesson.name, "Intermediate", lessonContext = lesson.explanation)
        // Cleared last, so a later call finds no lesson and does not start the same discussion
        // again.
        mainViewModel.clearLessonToDiscuss()
    }
}
