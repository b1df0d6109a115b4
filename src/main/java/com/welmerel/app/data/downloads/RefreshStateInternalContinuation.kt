// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welmerel.app.data.downloads

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumption state for refreshStateInternal. On resume its lessonId argument is null, so its
 * inputs come back from the saved fields.
 */
internal class RefreshStateInternalContinuation(
    private val manager: LessonDownloadManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var labelNum: Int = 0
    var result: Result<Any?>? = null
    var savedRef0: Any? = null
    var savedRef1: Any? = null
    var savedRef2: Any? = null
    var savedInt0: Int = 0
    var savedInt1: Int = 0
    var savedInt2: Int = 0
    var savedInt3: Int = 0
    var savedInt4: Int = 0
    var savedLong0: Long = 0L
    var savedLong1: Long = 0L

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        labelNum = labelNum or Int.MIN_VALUE
        return LessonDownloadManager.refreshStateInternal(manager, null, this)
    }
}
