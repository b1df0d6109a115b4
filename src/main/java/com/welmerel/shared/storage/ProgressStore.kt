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
    // the settings are written one at a time, in the order asked: an earlier write can't land over a later one
    private val writer = getPlatformIoDispatcher().limitedParallelism(1)

    fun getCache(): MutableMap<String, MutableStateFlow<String?>> = cache

    /** The stored JSON of [uid] as a fresh flow; null when nothing is stored. */
    fun loadProgress(uid: String): MutableStateFlow<String?> = MutableStateFlow(prefs.getValue(KEY_PREFIX + uid))

    fun storedFlow(uid: String): Flow<String?> = cache.getOrPut(uid) { loadProgress(uid) }

    /**
     * Watchers and readers see [json] at once, so a read that follows a write never gets what was there before it;
     * throws when the settings refuse the write.
     */
    suspend fun write(uid: String, json: String) {
        val stored = cache.getOrPut(uid) { loadProgress(uid) }
        stored.value = json
        // what the writer stores is the latest value, so a write that reaches it last can't put back an earlier one
        withContext(writer) { check(prefs.putValue(KEY_PREFIX + uid, stored.value ?: json)) { "progress of $uid not saved" } }
    }

    suspend fun clear(uid: String) {
        cache[uid]?.value = null
        withContext(writer) { prefs.removeValue(KEY_PREFIX + uid) }
    }
}
