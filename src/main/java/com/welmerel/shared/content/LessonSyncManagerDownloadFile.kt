package com.welmerel.shared.content

import com.welmerel.shared.core.platformIoDispatcher
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Downloads a single file under its path lock, unless the cached copy already matches its hash. */
internal suspend fun LessonSyncManager.download(rec: ContentFileRec, allowUnverified: Boolean) {
    // Normalizing first makes different spellings of one path share one lock.
    val key = ContentStore.normalizePath(rec.path)
    val mutex = lockFor(key)
    mutex.withLock {
        // The download is skipped only when a hash is known and the cached copy matches it. An
        // empty hash always downloads.
        if (rec.sha256.isNotEmpty() && ContentStore.isCached(key) && hashOf(key) == rec.sha256) return
        withContext(platformIoDispatcher()) { downloadUnlocked(rec, allowUnverified) }
    }
}
