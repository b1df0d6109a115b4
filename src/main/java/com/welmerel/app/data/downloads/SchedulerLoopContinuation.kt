// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welmerel.app.data.downloads

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumption state for schedulerLoop. labelNum chooses the resume point, and savedRef0 and
 * savedInt0 hold its locals.
 */
internal class SchedulerLoopContinuation(
    private val manager: LessonDownloadManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var labelNum: Int = 0
    var result: Result<Any?>? = null
    var savedRef0: Any? = null
    var savedInt0: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        labelNum = labelNum or Int.MIN_VALUE
        return LessonDownloadManager.schedulerLoop(manager, this)
    }
}
