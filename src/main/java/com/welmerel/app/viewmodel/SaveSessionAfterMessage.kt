/*
 * Delegates straight to saveCurrentSession with the same topic and difficulty.
 */
package com.welmerel.app.viewmodel

internal suspend fun ChatViewModel.saveSessionAfterMessage(topic: String, difficulty: String) {
        saveCurrentSession(topic, difficulty)
    }
