/*
 * Launches one file download in scope, stores its success in ok, and waits for it.
 */
package com.welmerel.shared.content

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal suspend fun LessonSyncManager.runQueueDownloadJob1(scope: CoroutineScope, rec: ContentFileRec, ok: Ref.BooleanRef): Job {
    val job = scope.launch {
        // Any exception from downloadFile is recorded as failure (false).
        ok.element = try {
            downloadFile(rec)
        } catch (_: Exception) {
            false
        }
    }
    trackJob(job)
    // After join, ok holds the final result for the caller.
    job.join()
    return job
}
