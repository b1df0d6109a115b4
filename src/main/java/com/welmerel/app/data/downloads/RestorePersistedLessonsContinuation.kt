// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welmerel.app.data.downloads

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumption state for restorePersistedLessons. The five reference slots and savedInt0 hold its
 * locals while it is suspended.
 */
internal class RestorePersistedLessonsContinuation(
    private val manager: LessonDownloadManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var labelNum: Int = 0
    var result: Result<Any?>? = null
    var savedRef0: Any? = null
    var savedRef1: Any? = null
    var savedRef2: Any? = null
    var savedRef3: Any? = null
    var savedRef4: Any? = null
    var savedInt0: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        labelNum = labelNum or Int.MIN_VALUE
        return LessonDownloadManager.restorePersistedLessons(manager, this)
    }
}
