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
 * Reprioritizes the download queue for one page: ids the caller lists as visible get ACTIVE_PAGE,
 * the next lookaheadCount undownloaded lessons of the page, in order, get LOOKAHEAD, and every
 * other queued id gets BACKGROUND. Only reprioritizeQueue runs under the write lock, with the
 * targets computed before it and the state refresh after it.
 */
internal class PrioritizePageSuspendLambda(
    private val visibleLessonIds: List<String>,
    private val manager: LessonDownloadManager,
    private val lookaheadCount: Int,
    private val pageId: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var labelNum: Int = 0
    /**
     * Holds the lookahead targets across a suspension on the lock, while set1 holds the visible
     * ids, which is the reverse of the local names.
     */
    private var set: Set<String>? = null
    private var set1: Set<String>? = null
    private var mutex: Mutex? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PrioritizePageSuspendLambda(
            visibleLessonIds,
            manager,
            lookaheadCount,
            pageId,
            completion as Continuation<Any?>
        )

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as PrioritizePageSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val set: Set<String>
        val mutex: Mutex
        when (labelNum) {
            0 -> {
                result.throwOnFailure()
                set = visibleLessonIds.toSet()
                // Example: page P has lessons L1 to L5 in order, visible is {L2} and L4 is
                // downloaded, so with lookaheadCount 2 the candidates are L1, L3 and L5, and the
                // targets are {L1, L3}. A count of 0 gives an empty set, and a negative count
                // makes take throw IllegalArgumentException.
                val pageTargets = LessonDownloadManager.getLessons(manager)
                    .values
                    .filter { it.pageId == pageId }
                    .sortedBy { it.order }
                    .filter { item ->
                        item.lessonId !in set && !manager.isLessonDownloaded(item.lessonId)
                    }
                    .take(lookaheadCount)
                    .map { it.lessonId }
                    .toSet()
                mutex = LessonDownloadManager.getWriteLock(manager)
                this.set1 = set
                this.set = pageTargets
                this.mutex = mutex
                labelNum = 1
                // The fields and labelNum 1 are set before the lock call because, if it suspends,
                // the resume enters at label 1 with only those fields.
                if ((mutex::lock).startCoroutineUninterceptedOrReturn(null, this) == suspended) {
                    return suspended
                }
                try {
                    LessonDownloadManager.reprioritizeQueue(
                        manager,
                        pagePriority(set, pageTargets)
                    )
                } finally {
                    mutex.unlock(null)
                }
            }
            1 -> {
                mutex = this.mutex!!
                set = this.set!!
                // A failed lock resume is rethrown here, before the try, so a lock that was never
                // acquired is not unlocked.
                result.throwOnFailure()
                try {
                    LessonDownloadManager.reprioritizeQueue(
                        manager,
                        pagePriority(set1!!, this.set!!)
                    )
                } finally {
                    mutex.unlock(null)
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Every registered lesson is refreshed, not only this page's, once the lock is released.
        LessonDownloadManager.getLessons(manager).keys.forEach { lessonId ->
            manager.refreshState(lessonId)
        }
        manager.wakeScheduler()
        return Unit
    }
}

/**
 * The priority of a queued lesson id: the first matching set wins, so a key in both sets gets
 * ACTIVE_PAGE, and a key in neither gets BACKGROUND.
 */
private fun pagePriority(set: Set<String>, set2: Set<String>): (Any?) -> Any? = { media ->
    when {
        // The caller's two sets never overlap here, because the lookahead targets exclude visible
        // ids.
        set.contains(media) -> DownloadPriority.ACTIVE_PAGE
        set2.contains(media) -> DownloadPriority.LOOKAHEAD
        else -> DownloadPriority.BACKGROUND
    }
}
