package com.welmerel.shared.storage

import com.welmerel.shared.core.getPlatformIoDispatcher
import com.welmerel.shared.data.pocketbase.SettingsStorage
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Each user's progress JSON, kept in platform settings under the user's id. Readers observe it:
 * one flow per id is cached, so a write reaches every screen watching that user.
 */
object ProgressStore {
    private const val PREFS_NAME = "welmerel_progress"
    private const val KEY_PREFIX = "progress_"

    private val prefs = SettingsStorage(PREFS_NAME, false)
    private val cache = ConcurrentHashMap<String, MutableStateFlow<String?>>()

    fun getCache(): MutableMap<String, MutableStateFlow<String?>> = cache

    /** The stored JSON of [uid] as a fresh flow; null when nothing is stored. */
    fun loadProgress(uid: String): MutableStateFlow<String?> = MutableStateFlow(prefs.getValue(KEY_PREFIX + uid))

    fun storedFlow(uid: String): Flow<String?> = cache.getOrPut(uid) { loadProgress(uid) }

    /** Throws when the settings refuse the write, so the caller's progress is not taken as saved. */
    suspend fun write(uid: String, json: String) = withContext(getPlatformIoDispatcher()) {
        check(prefs.putValue(KEY_PREFIX + uid, json)) { "progress of $uid not saved" }
        cache.getOrPut(uid) { loadProgress(uid) }.value = json
    }

    suspend fun clear(uid: String) = withContext(getPlatformIoDispatcher()) {
        prefs.removeValue(KEY_PREFIX + uid)
        cache[uid]?.value = null
    }
}
