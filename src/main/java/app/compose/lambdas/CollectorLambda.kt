/*
 * Runs a suspending loop that reads events from the owner's Q channel, in one of two modes fixed
 * by which constructor built it. The one-argument form loops while its scope is active, picks out
 * y_2 events and, for each, builds a nested instance of the other mode that shares a fresh Ref.
 * The nested loop passes x_2 events to its callback and stores every event it reads into that Ref.
 * After j1 returns, the outer loop reads the Ref to choose between h1 and f1.
 */
package app.compose.lambdas

import app.compose.lambdas.a0_2
import app.compose.lambdas.p0_2
import app.compose.lambdas.w_2
import app.compose.lambdas.x_2
import app.compose.lambdas.y_2
import app.compose.lambdas.z_2
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Event loop over the owner's channel. Kind 1 waits for a start event and runs the drag;
 * kind 0 passes events to the drag until it is stopped or cancelled.
 */
class CollectorLambda : suspend (Any?) -> Unit {
    /**
     * Only 0 and 1 are ever assigned; invoke treats 0 as the nested loop and any other value as
     * the outer loop.
     */
    @JvmField
    val kind: Int

    /**
     * Set only by the two-argument constructor; collectFirst dereferences it with !!, so a kind-0
     * instance must carry it.
     */
    @JvmField
    val ref: Ref.ObjectRef<a0_2?>?

    @JvmField
    val owner: p0_2

    constructor(owner: p0_2) {
        kind = 1
        ref = null
        this.owner = owner
    }

    constructor(ref: Ref.ObjectRef<a0_2?>, owner: p0_2) {
        kind = 0
        this.ref = ref
        this.owner = owner
    }

    /**
     * The cast on p1 follows kind, so passing the other mode's argument type throws
     * ClassCastException.
     */
    override suspend fun invoke(p1: Any?) {
        if (kind == 0) collectFirst(p1 as Function1<x_2, Unit>) else collectSecond(p1 as CoroutineScope)
    }

    private suspend fun collectFirst(processEvent: Function1<x_2, Unit>): Unit {
        val ref = ref!!
        while (true) {
            val current = ref.element
            // Leaves the ending z_2 or w_2 in ref, where collectSecond reads it after j1 returns.
            if (current is z_2 || current is w_2) return
            (current as? x_2)?.let { processEvent.invoke(it) }
            val channel = owner.Q
            // A null Q stores null, which the next pass neither ends on nor processes.
            ref.element = if (channel != null) channel.receive() as a0_2? else null
        }
    }

    private suspend fun collectSecond(scope: CoroutineScope): Unit {
        while (scope.isActive) {
            val eventRef = Ref.ObjectRef<a0_2?>()
            val channel = owner.Q
            eventRef.element = if (channel != null) channel.receive() as a0_2? else null
            val event = eventRef.element
            // Null and every event other than y_2 are skipped without touching the owner.
            if (event !is y_2) continue
            p0_2.g1(owner, event)
            try {
                owner.j1(CollectorLambda(eventRef, owner))
                val result = eventRef.element
                if (result is z_2) {
                    p0_2.h1(owner, result)
                } else if (result is w_2) {
                    p0_2.f1(owner)
                }
            } catch (e: CancellationException) {
                p0_2.f1(owner)
            }
        }
    }
}
