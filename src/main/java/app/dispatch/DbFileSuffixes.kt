/*
 * Holds the SQLite side-file suffixes for journal, shared memory and write-ahead log.
 */
package app.dispatch

import androidx.work.Logger as JobLogger

object DbFileSuffixes {
    init {
        JobLogger.tagWithPrefix("WrkDbPathHelper")
    }

    @JvmField
    val SUFFIXES = arrayOf("-journal", "-shm", "-wal")
}
