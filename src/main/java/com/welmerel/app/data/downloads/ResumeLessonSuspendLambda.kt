// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.welmerel.app.data.downloads

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Lifts the pause on one lesson, refreshes its state and wakes the scheduler. The body has no
 * suspension point, so labelNum stays 0, and a run with any other label throws
 * IllegalStateException.
 */
internal class ResumeLessonSuspendLambda(
    private val manager: LessonDownloadManager,
    private val lessonId: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var labelNum: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ResumeLessonSuspendLambda(manager, lessonId, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ResumeLessonSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (labelNum != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.throwOnFailure()
            // The pause entry is removed first, so both refreshState and wakeScheduler run after
            // the lesson is no longer listed as paused.
            LessonDownloadManager.getPausedLessons(manager).remove(lessonId)
            manager.refreshState(lessonId)
            manager.wakeScheduler()
            return Unit
        }
    }
}
