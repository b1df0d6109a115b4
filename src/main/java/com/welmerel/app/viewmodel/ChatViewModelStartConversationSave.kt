/*
 * Delegates saving the current session for the given topic and difficulty to saveCurrentSession.
 */
package com.welmerel.app.viewmodel

internal suspend fun ChatViewModel.startConversationSave(topic: String, difficulty: String) { saveCurrentSession(topic, difficulty) }
