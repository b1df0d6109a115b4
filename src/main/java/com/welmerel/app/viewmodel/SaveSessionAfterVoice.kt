/*
 * Saves the current session for the topic and difficulty after a voice turn.
 */
package com.welmerel.app.viewmodel

internal suspend fun ChatViewModel.saveSessionAfterVoice(topic: String, difficulty: String) {
    saveCurrentSession(topic, difficulty)
}
