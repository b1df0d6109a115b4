/*
 * Downloads each record in turn and records it; a failure is logged and skipped so the remaining
 * records still run.
 */
package com.welmerel.shared.content

import com.welmerel.shared.core.AppLogger
import java.util.concurrent.CancellationException

private suspend fun fetchPathsNowBlock(manager: LessonSyncManager, recs: List<ContentFileRec>) {
    for (rec in recs) {
        try {
            manager.downloadNow(rec, force = false)
            manager.recordDownload(rec)
        } catch (ex: CancellationException) {
            // Rethrown so cancellation stops the loop instead of being logged as a failed
            // download.
            throw ex
        } catch (ex: Exception) {
            AppLogger.w("تنزيل فوري مباشر فشل ${rec.path}: ${ex.message}")
        }
    }
}
