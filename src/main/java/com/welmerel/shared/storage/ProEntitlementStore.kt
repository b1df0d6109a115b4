package com.welmerel.shared.storage

import android.os.SystemClock
import com.welmerel.shared.billing.ProEntitlementStatus
import com.welmerel.shared.core.getPlatformIoDispatcher
import com.welmerel.shared.crypto.KeystoreCrypto
import com.welmerel.shared.crypto.PlatformCrypto
import com.welmerel.shared.data.pocketbase.PlatformLock
import com.welmerel.shared.data.pocketbase.SettingsStorage
import com.welmerel.shared.data.pocketbase.getWelmeRelJson
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable

/**
 * Encrypted store for the last known Pro entitlement. The record is kept in [SettingsStorage]
 * and encrypted with [KeystoreCrypto].
 */
class ProEntitlementStore {
    private val prefs = SettingsStorage(PREFS_NAME, false)
    private val storeLock = PlatformLock()
    @Volatile private var clockAnchor: Record? = null
    @Volatile private var maxSeenWallClock: Long = 0L

    @Serializable
    data class Record(
        val uid: String = "",
        val status: ProEntitlementStatus = ProEntitlementStatus(),
        // Server clock at fetch time. The elapsedRealtime delta since fetchedAtElapsed moves that
        // anchor forward without trusting the wall clock.
        val serverNowMillis: Long = 0L,
        val fetchedAtElapsed: Long = -1L,
        val maxSeenWallClock: Long = 0L
    )

    private fun loadRecord(): Record? {
        val encrypted = prefs.getValue(KEY_RECORD) ?: return null
        /**
         * Values without the crypto prefix are treated as absent rather than decrypted.
         */
        if (!encrypted.startsWith(PlatformCrypto.getPREFIX())) return null
        val json = KeystoreCrypto.decryptString(encrypted) ?: return null
        val record = try {
            getWelmeRelJson().decodeFromString<Record>(json)
        } catch (e: Exception) {
            null
        }
        /**
         * A blank uid counts as no record; a valid load also restores the clock anchor and
         * high-water mark.
         */
        return record
            ?.takeIf { it.uid.isNotBlank() }
            ?.also {
                clockAnchor = it
                maxSeenWallClock = it.maxSeenWallClock
            }
    }

    fun getRecord(): Record? = storeLock.runSynchronized {
        loadRecord()
    }

    suspend fun save(uid: String, status: ProEntitlementStatus, serverNowMillis: Long): Result<Unit> = withContext(getPlatformIoDispatcher()) {
        val rec = Record(
            uid,
            status,
            serverNowMillis = serverNowMillis.takeIf { it > 0L } ?: System.currentTimeMillis(),
            fetchedAtElapsed = SystemClock.elapsedRealtime(),
            maxSeenWallClock = maxOf(
                maxSeenWallClock,
                System.currentTimeMillis(),
                serverNowMillis
            )
        )
        // The anchor is set before the write, so it is in use even when persisting fails;
        // runCatching turns that failure into the returned Result.
        storeLock.runSynchronized { clockAnchor = rec }
        runCatching {
            check(prefs.putValue(KEY_RECORD, KeystoreCrypto.encryptStringWithRecovery(getWelmeRelJson().encodeToString(rec))))
        }
    }

    /**
     * Returns the current time estimate: the latest of the wall clock, the highest time seen so far
     * and the server time advanced by elapsedRealtime since the fetch. The high-water mark keeps a
     * wall-clock rollback from moving the time backwards.
     */
    fun currentWallClockMillis(): Long {
        var now = maxOf(System.currentTimeMillis(), maxSeenWallClock)
        clockAnchor?.let { anchor ->
            if (anchor.serverNowMillis > 0L && anchor.fetchedAtElapsed >= 0L) {
                // Example: serverNowMillis 1_000_000 fetched at elapsed 500, read at elapsed
                // 2_500, gives 1_002_000; a negative delta only lowers this value, which the max
                // below then ignores.
                val monotonicNow = anchor.serverNowMillis +
                    (SystemClock.elapsedRealtime() - anchor.fetchedAtElapsed)
                if (monotonicNow > now) now = monotonicNow
            }
        }
        // The high-water mark lives in memory only and is persisted on the next save.
        if (now > maxSeenWallClock) maxSeenWallClock = now
        return now
    }

    private companion object {
        @Deprecated("Shared storage only; Android/iOS mirrors are intentionally removed.")
        const val PREFS_NAME = "welmerel_pro_entitlement"
        @Deprecated("Shared storage only; Android/iOS mirrors are intentionally removed.")
        const val KEY_RECORD = "pro_entitlement_record"
    }
}
