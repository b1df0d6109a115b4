package com.welmerel.shared.content

import kotlinx.coroutines.sync.withLock

/**
 * يفرّغ الطابور كاملاً تحت القفل.
 */
public suspend fun LessonSyncManager.enterScreenClear() {
    // Clearing while holding mutex keeps it from interleaving with other code holding that lock.
    mutex.withLock { pending.clear() }
}
