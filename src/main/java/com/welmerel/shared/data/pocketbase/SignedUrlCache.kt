package com.welmerel.shared.data.pocketbase

import java.util.HashMap

/**
 * In-memory signed URL cache with TTL.
 */
class SignedUrlCache {

    companion object {
        const val REFRESH_MARGIN_MS = 5 * 60 * 1000L // 5 min before expiry
    }

    class Entry(val url: String, val expiresAtMs: Long)

    private val map = HashMap<String, Entry>()
    private val lock = PlatformLock()
    /** Clock returning the current time in milliseconds. */
    var now: () -> Long = { System.currentTimeMillis() }

    /** Return a cached URL if it exists and hasn't expired (with refresh margin). */
    fun getUrl(path: String): String? = lock.runSynchronized {
        val entry = map[path] ?: return@runSynchronized null
        // An entry counts as missing 5 minutes early: with expiresAtMs 1,000,000 it is returned
        // only while now is below 700,000. Stale entries stay in the map.
        if (now() < entry.expiresAtMs - REFRESH_MARGIN_MS) entry.url else null
    }

    /** Store a URL with the given expiry time. */
    fun cacheUrl(expiresAtMs: Long, path: String, url: String) = lock.runSynchronized {
        // Replaces any earlier entry for the same path.
        map[path] = Entry(url, expiresAtMs)
    }
}
