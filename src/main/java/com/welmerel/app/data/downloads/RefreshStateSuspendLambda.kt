// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.welmerel.app.data.downloads

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Runs refreshStateInternal for one lesson as a coroutine body. If that call suspends, the lambda
 * returns COROUTINE_SUSPENDED and is later resumed at label 1, where only a failure is rethrown.
 * Any value refreshStateInternal produces is dropped, and the body completes with Unit.
 */
internal class RefreshStateSuspendLambda(
    private val manager: LessonDownloadManager,
    private val lessonId: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var labelNum: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RefreshStateSuspendLambda(manager, lessonId, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as RefreshStateSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (labelNum) {
            0 -> {
                result.throwOnFailure()
                // This is set before the call so that a resume after suspension lands in the
                // label-1 branch instead of running the refresh a second time.
                labelNum = 1
                if (LessonDownloadManager.refreshStateInternal(manager, lessonId, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                result.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
