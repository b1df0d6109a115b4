/*
 * Reorders the global queue in place by curriculum order while holding queueLock.
 */
package com.welmerel.shared.content

import kotlinx.coroutines.sync.withLock

internal suspend fun LessonSyncManager.resortGlobalQueue1() {
    queueLock.withLock {
        // Empty queue means nothing to sort; withLock still releases the lock on return.
        if (_globalQueue.isEmpty()) return
        val all = _globalQueue.toList()
        val known = snapshotKnownFiles()
        val comparator = CurriculumComparator(this, known)
        val sorted = all.sortedWith(Comparator(comparator::invoke))
        _globalQueue.clear()
        _globalQueue.addAll(sorted)
    }
}
