package com.welmerel.shared.content

/**
 * يشغّل حلقة العامل الخاصة بالمزامنة.
 */
public suspend fun LessonSyncManager.ensureWorkerJob() {
    // This suspends until runWorker returns.
    runWorker()
}
