// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.welmerel.app.data.downloads

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * For one queued task, calls clearPreemptionIfIdle under the write lock, then, after releasing the
 * lock, refreshes the task's lesson state and wakes the scheduler. If the lock call suspends, the
 * body resumes at label 1 with the mutex read back from its field.
 */
internal class StartTaskSuspendLambda(
    private val manager: LessonDownloadManager,
    private val task: LessonDownloadManager.QueuedTask,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var labelNum: Int = 0
    private var savedInt0: Int = 0
    private var mutex: Mutex? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        StartTaskSuspendLambda(manager, task, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as StartTaskSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val mutex: Mutex
        when (labelNum) {
            0 -> {
                result.throwOnFailure()
                mutex = LessonDownloadManager.getWriteLock(manager)
                this.mutex = mutex
                // The mutex and label are stored before locking because a resume reaches only the
                // label-1 branch and needs the saved mutex to unlock it.
                labelNum = 1
                if ((mutex::lock).startCoroutineUninterceptedOrReturn(null, this) == suspended) {
                    return suspended
                }
            }
            1 -> {
                mutex = this.mutex!!
                // A failed lock is rethrown before the try, so unlock is reached only once the
                // lock is held.
                result.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // The finally releases the lock even if clearPreemptionIfIdle throws. In that case the
        // refresh and wake-up below are skipped.
        try {
            LessonDownloadManager.clearPreemptionIfIdle(manager)
        } finally {
            mutex.unlock(null)
        }
        // This runs after the unlock, so refreshState and wakeScheduler do not run inside the
        // write lock.
        manager.refreshState(task.lessonId)
        manager.wakeScheduler()
        return Unit
    }
}
