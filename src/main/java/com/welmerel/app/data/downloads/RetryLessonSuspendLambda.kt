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
 * Retries one lesson. It drops the lesson's paused and failed-asset entries, then, under the write
 * lock, re-enqueues every asset of pkg not yet downloaded at HEAD priority with attempt 0. Finally
 * it refreshes the lesson's state and wakes the scheduler.
 */
internal class RetryLessonSuspendLambda(
    private val manager: LessonDownloadManager,
    private val pkg: LessonPackage,
    completion: Continuation<Any?>?,
    private val lessonId: String,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var labelNum: Int = 0
    private var list: List<LessonAsset>? = null
    private var mutex: Mutex? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RetryLessonSuspendLambda(manager, pkg, completion as Continuation<Any?>, lessonId)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as RetryLessonSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var list: List<LessonAsset>
        val list1: LessonPackage
        var mutex: Mutex
        when (labelNum) {
            0 -> {
                result.throwOnFailure()
                LessonDownloadManager.getPausedLessons(manager).remove(lessonId)
                LessonDownloadManager.getFailedAssets(manager).remove(lessonId)
                // Example: pkg has assets A, B and C with only C downloaded, so A and B are
                // enqueued at HEAD. An empty list still takes and releases the lock before
                // refreshing.
                list = pkg.assets
                    .filterNot { asset -> manager.isAssetDownloaded(pkg.lessonId, asset) }
                mutex = LessonDownloadManager.getWriteLock(manager)
                this.list = list
                this.mutex = mutex
                labelNum = 1
                if ((mutex::lock).startCoroutineUninterceptedOrReturn(null, this) == suspended) {
                    return suspended
                } else {
                    // The lock was acquired without suspending, so the locals are carried to the
                    // shared enqueue step below, with list1 holding the package.
                    val list2 = list
                    list1 = pkg
                    list = list2
                }
            }
            // This branch is the resume after the lock call suspended. list and mutex come back
            // from the fields, while pkg is a constructor value and needs no saving.
            1 -> {
                list1 = pkg
                list = this.list!!
                mutex = this.mutex!!
                // This is rethrown before the try, so a lock that was never acquired is not
                // released.
                result.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Both paths reach this point holding the lock. The finally releases it even if
        // enqueueAsset throws, and the refresh and wake-up run only after the release.
        try {
            list.forEach { asset ->
                manager.enqueueAsset(
                    list1.lessonId,
                    asset,
                    DownloadPriority.HEAD,
                    attempt = 0
                )
            }
        } finally {
            mutex.unlock(null)
        }
        manager.refreshState(lessonId)
        manager.wakeScheduler()
        return Unit
    }
}
