/*
 * Keeps a count per table id in b, guarded by lock a. Both a and b adjust the counts for the given
 * ids and return true when any count crossed zero or d or f is already set.
 */
package androidx.room

import java.util.concurrent.locks.ReentrantLock

// Per-table observer counts; d is set when the observed tables changed and a sync is due.
class v_2(size: Int) {
    @Volatile
    @JvmField
    var d: Boolean = false

    @Volatile
    @JvmField
    var f: Boolean = false

    @JvmField
    val a: ReentrantLock = ReentrantLock()

    @JvmField
    val b: LongArray = LongArray(size)

    @JvmField
    val c: BooleanArray = BooleanArray(size)

    @JvmField
    val e: ReentrantLock = ReentrantLock()

    fun a(tableIds: IntArray): Boolean {
        val lock = this.a
        lock.lock()
        try {
            var changed = false
            for (tableId in tableIds) {
                // Post-increment compares the old value, so only 0→1 marks a change; registering
                // table 3 twice gives 0→1 (change), then 1→2 (none).
                if (b[tableId]++ == 0L) {
                    d = true
                    changed = true
                }
            }
            if (!changed && !d && !f) {
                return false
            }
            return true
        } finally {
            lock.unlock()
        }
    }

    fun b(tableIds: IntArray): Boolean {
        val lock = this.a
        lock.lock()
        try {
            var changed = false
            for (tableId in tableIds) {
                // Only a drop from 1 to 0 marks a change.
                if (b[tableId]-- == 1L) {
                    d = true
                    changed = true
                }
            }
            if (!changed && !d && !f) {
                return false
            }
            return true
        } finally {
            lock.unlock()
        }
    }
}
