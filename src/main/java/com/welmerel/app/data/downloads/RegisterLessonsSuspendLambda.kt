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
 * Registers a batch of lesson packages. Each package is stored in the lesson registry under its
 * lessonId. Its assets not yet on disk are enqueued at BACKGROUND priority with attempt 0 under
 * the write lock, and then its state is refreshed. After the whole batch the registry is persisted
 * once and the scheduler is woken. An empty list goes straight to those two steps.
 */
internal class RegisterLessonsSuspendLambda(
    private val newLessons: List<LessonPackage>,
    private val manager: LessonDownloadManager,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var labelNum: Int = 0
    /**
     * These four fields keep the loop position, the current package, its missing assets and the
     * lock across a suspension on the lock.
     */
    private var iterator: Iterator<LessonPackage>? = null
    private var lp: LessonPackage? = null
    private var list: List<LessonAsset>? = null
    private var mutex: Mutex? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RegisterLessonsSuspendLambda(newLessons, manager, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as RegisterLessonsSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var lp: LessonPackage
        var list: List<LessonAsset>
        var mutex: Mutex
        var iterator: Iterator<LessonPackage>
        when (labelNum) {
            0 -> {
                result.throwOnFailure()
                iterator = newLessons.iterator()
            }
            // Resuming here finishes the package whose lock call suspended. Control then falls
            // into the while loop, which continues from the saved iterator with the next package.
            1 -> {
                iterator = this.iterator!!
                mutex = this.mutex!!
                list = this.list!!
                lp = this.lp!!
                result.throwOnFailure()
                try {
                    list.forEach { asset ->
                        manager.enqueueAsset(
                            lp.lessonId,
                            asset,
                            DownloadPriority.BACKGROUND,
                            attempt = 0
                        )
                    }
                } finally {
                    mutex.unlock(null)
                }
                manager.refreshState(lp.lessonId)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        while (iterator.hasNext()) {
            val lessonPackage = iterator.next()
            // A later package with the same lessonId replaces the earlier entry, and this write
            // happens before the lock is taken.
            LessonDownloadManager.getLessons(manager)[lessonPackage.lessonId] = lessonPackage
            // Example: a package with assets A, B and C where B is downloaded enqueues only A and
            // C. If every asset is downloaded, the lock is still taken but nothing is enqueued.
            val missingAssets = lessonPackage.assets
                .filterNot { asset -> manager.isAssetDownloaded(lessonPackage.lessonId, asset) }
            mutex = LessonDownloadManager.getWriteLock(manager)
            this.iterator = iterator
            this.lp = lessonPackage
            this.list = missingAssets
            this.mutex = mutex
            labelNum = 1
            // labelNum stays 1 for later iterations, and it matters only when this call suspends.
            if ((mutex::lock).startCoroutineUninterceptedOrReturn(null, this) == suspended) {
                return suspended
            }
            try {
                missingAssets.forEach { asset ->
                    manager.enqueueAsset(
                        lessonPackage.lessonId,
                        asset,
                        DownloadPriority.BACKGROUND,
                        attempt = 0
                    )
                }
            } finally {
                mutex.unlock(null)
            }
            // The refresh runs after the unlock, so the write lock is not held during
            // refreshState.
            manager.refreshState(lessonPackage.lessonId)
        }
        LessonDownloadManager.persistRegistry(manager)
        manager.wakeScheduler()
        return Unit
    }
}
