/*
 * Keeps one Record of issued certificates as a single JSON string in platform settings under a
 * fixed key. Loading decodes it under a lock and yields null when it is missing or unreadable,
 * while save encodes it on the IO dispatcher and reports errors through Result.
 */
package com.welmerel.shared.storage

import com.welmerel.shared.core.getPlatformIoDispatcher
import com.welmerel.shared.data.pocketbase.PlatformLock
import com.welmerel.shared.data.pocketbase.SettingsStorage
import com.welmerel.shared.data.pocketbase.welmeRelJson
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable

/**
 * Local store for issued certificates, kept as a JSON record in platform
 * settings. Reads go through [storeLock].
 */
class CertificateStore {

    /**
     * Every field has a default, so stored JSON that lacks a field still decodes.
     */
    @Serializable
    data class Record(
        val uid: String = "",
        val certs: Map<String, IssuedCertificate> = emptyMap(),
        val syncedAtMillis: Long = 0L,
    )

    private val prefs = SettingsStorage(PREFS_NAME, false)
    private val storeLock = PlatformLock()

    /** Loads the stored record while holding [storeLock]. */
    fun loadRecordLocked(): Record? = storeLock.runSynchronized { loadRecord() }

    private fun loadRecord(): Record? {
        val json = prefs.getValue(KEY_RECORD) ?: return null
        return try {
            welmeRelJson.decodeFromString<Record>(json)
        } catch (_: Exception) {
            null
        }
    }

    suspend fun save(record: Record): Result<Unit> = withContext(getPlatformIoDispatcher()) {
        runCatching {
            val json = welmeRelJson.encodeToString<Record>(record)
            // check turns a false return from putValue into an exception, which runCatching
            // returns as a failed Result.
            check(prefs.putValue(KEY_RECORD, json))
        }
    }

    private companion object {
        const val PREFS_NAME = "welmerel_certificates"
        const val KEY_RECORD = "certificate_record"
    }
}
