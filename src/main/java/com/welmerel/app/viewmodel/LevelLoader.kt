/*
 * Loads a shadowing level's sentences from on-device content, requesting a shadowing sync first
 * when the file is missing, and publishes them with the level id into the view state; any failure,
 * including still-missing content or malformed JSON, instead sets an error message and reports the
 * exception.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.utils.crash.CrashReporter
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.content.LessonSyncManager
import java.io.IOException
import org.json.JSONObject

internal suspend fun ShadowingViewModel.loadLevel(levelId: Int) {
    try {
        val path = "Shadowing/sh_$levelId.json"
        var content = ContentStore.readText(path)
        if (content == null) {
            // Content not on the device yet: request a sync and wait for it
            LessonSyncManager.getInstance()?.let { manager ->
                manager.requestSync(listOf("SHADOWING"))
                manager.awaitSync(listOf("SHADOWING"), 180_000L)
            }
            // Re-read after the sync attempt; a null result still reaches the IOException below.
            content = ContentStore.readText(path)
        }
        if (content == null) throw IOException("الملف غير متوفر بعد: $path")
        
        val json = JSONObject(content)
        val array = json.getJSONArray("sentences")
        
        val sentences = mutableListOf<ShadowingSentence>()
        for (i in 0 until array.length()) {
            val obj = array.getJSONObject(i)
            sentences.add(ShadowingSentence(
                id = obj.getInt("id"),
                text = obj.getString("text")
            ))
        }
        
        // Clearing the error removes any message left by an earlier failed load.
        mutableState.value = mutableState.value.copy(
            currentLevel = levelId,
            sentences = sentences,
            error = null
        )
    } catch (e: Exception) {
        mutableState.value = mutableState.value.copy(error = "فشل تحميل المستوى")
        CrashReporter.reportException(null, e, "ShadowingVM", "loadLevel")
    }
}
