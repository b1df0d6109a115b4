package com.welmerel.shared.storage

import com.welmerel.shared.core.getPlatformIoDispatcher
import com.welmerel.shared.data.pocketbase.PlatformLock
import com.welmerel.shared.data.pocketbase.SettingsStorage
import com.welmerel.shared.data.pocketbase.getWelmeRelJson
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable

/**
 * Persists a single [InvoiceStore.Record] as JSON in settings storage.
 */
class InvoiceStore {

    /**
     * Invoices cached for the user [uid], with the time of the last sync.
     */
    @Serializable
    data class Record(
        val uid: String = "",
        val invoices: List<Invoice> = emptyList(),
        val syncedAtMillis: Long = 0,
    )

    private val prefs = SettingsStorage(PREFS_NAME, false)
    private val storeLock = PlatformLock()

    // Returns null when nothing is stored or the stored JSON can't be decoded.
    fun getRecord(): Record? = storeLock.runSynchronized {
        prefs.getValue(KEY_RECORD)?.let { raw ->
            try {
                // Fields missing from the stored JSON take the Record defaults: empty uid, empty
                // list and zero sync time.
                getWelmeRelJson().decodeFromString<Record>(raw)
            } catch (e: Exception) {
                null
            }
        }
    }

    suspend fun save(record: Record): Result<Unit> = withContext(getPlatformIoDispatcher()) {
        // Each save overwrites the whole record under one key; encoding or write errors come back
        // as a failed Result instead of being thrown.
        runCatching { check(prefs.putValue(KEY_RECORD, getWelmeRelJson().encodeToString(record))) }
    }

    private companion object {
        const val PREFS_NAME = "welmerel_invoices"
        const val KEY_RECORD = "invoice_record"
    }
}
