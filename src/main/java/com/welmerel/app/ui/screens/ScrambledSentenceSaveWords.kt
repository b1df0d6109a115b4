package com.welmerel.app.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * استعادة الكلمات المحفوظة إلى قائمة المستخدم إذا اختلفت عنها
 */
suspend fun saveScrambledSentenceWords(userWords: SnapshotStateList<String>, savedWords: List<String>) {
    // Replaces the contents only when they differ, so equal lists cause no snapshot change.
    if (userWords.toList() != savedWords) {
        userWords.clear()
        userWords.addAll(savedWords)
    }
}
