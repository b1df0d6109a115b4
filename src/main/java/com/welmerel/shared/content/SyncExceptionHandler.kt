/*
 * Acts as the coroutine exception handler for the sync scope. It logs each uncaught exception's
 * class name and message, then forwards the same text to the manager's errorReporter, when one is
 * set, under the "ContentSync" tag.
 */
package com.welmerel.shared.content

import com.welmerel.shared.core.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class SyncExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.log("استثناء غير ملتقط في نطاق المزامنة: ${exception::class.simpleName}: ${exception.message}")
        LessonSyncManager.errorReporter?.invoke("ContentSync", "${exception::class.simpleName}: ${exception.message}", "Global System")
    }
}
