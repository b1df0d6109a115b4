/*
 * Runs one of fifteen suspend bodies chosen by the integer kind, reading its inputs from the three
 * constructor slots and from the value handed to run. The casts in each branch fix what firstArg,
 * secondArg, extra and the run argument must hold for that kind, so a mismatched slot fails with a
 * ClassCastException. Every branch returns Unit except kind 4, which returns what completion.m()
 * yields. Kind 2 keeps an ordered request queue shared with other callers through responder.O, and
 * kinds 3 and 4 share state held on the same store object.
 */
package app.coroutines2

import android.net.Uri
import android.view.InputEvent
import androidx.work.CoroutineWorker
import app.ui.compose2.j5_2
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import app.coroutines2.e1
import app.coroutines2.f_2
import app.coroutines2.o1_2
import app.coroutines2.p2_2
import app.coroutines2.q2_2
import app.coroutines2.x1_2
import app.coroutines2.z0_2
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Any kind outside 0 through 13, negative values included, falls to the final else branch.
 */
class SuspendTask(
    private val kind: Int,
    private var firstArg: Any?,
    private var secondArg: Any?,
    private var extra: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(coroutineScope: Any?): Any? = when (kind) {
        0 -> {
            (firstArg as x1_2).invoke(coroutineScope as br.e0_2, secondArg as b3.w0_2)
            Unit
        }

        1 -> {
            val dispatcher = firstArg as eq.h_2
            val flow = secondArg as er.i_2<Any?>
            val producer = coroutineScope as o1_2
            // When the dispatcher equals eq.i_2.a the flow is collected directly in this
            // coroutine; any other value is passed to br.h0_2.P with the collection wrapped in
            // g9.b_2.
            if (dispatcher == eq.i_2.a) {
                flow.collect(p2_2(producer, 0))
            } else {
                br.h0_2.P(dispatcher, g9.b_2(flow, producer, null, 9))
            }
            Unit
        }

        2 -> {
            val processor = extra as l0.h_2
            val responder = processor.J
            val newRect = l0.f_2(processor, firstArg as a3.p1_2, secondArg as a3.k0_2)
            // The rect is computed once up front; a null rect or a true result from b0.l.e1 skips
            // suspension, and the branch returns at once.
            val initialRect = newRect.invoke() as g2.c_2?
            if (initialRect != null && !b0.l.e1(responder, initialRect, 0L, 0L, 3)) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val request = b0.g_2(newRect, continuation)
                    val requests = responder.O
                    val queue = requests.b as l1.e_2
                    // The rect is read again inside the suspension; if it is now null the
                    // continuation resumes without the request being queued.
                    val requestedRect = newRect.invoke() as g2.c_2?
                    if (requestedRect == null) {
                        continuation.resume(Unit)
                    } else {
                        // The cancellation handler is registered before insertion, so a request
                        // cancelled later is handed to b0.a_2 together with the queue.
                        continuation.invokeOnCancellation(b0.a_2(0, requests, request))
                        val range = rq.a_2.V(0, queue.c)
                        val first = range.a
                        var index = range.b
                        var inserted = false
                        // Walks the queue from the newest request; the new one goes right after a request whose area contains it.
                        if (first <= index) {
                            while (true) {
                                val otherRect = (queue.a[index] as b0.g_2).a.invoke() as g2.c_2?
                                if (otherRect != null) {
                                    // When e returns requestedRect unchanged, the new request goes
                                    // at index + 1 and the scan stops.
                                    val overlap = requestedRect.e(otherRect)
                                    if (overlap == requestedRect) {
                                        queue.a(index + 1, request)
                                        inserted = true
                                        break
                                    }
                                    // When the result matches neither rect, every request from
                                    // index to the queue end gets the cause, newest first; with
                                    // size 4 and index 1 that is entries 3, 2, 1. The scan then
                                    // carries on toward older entries.
                                    if (overlap != otherRect) {
                                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                        var cancelIndex = queue.c - 1
                                        if (index <= cancelIndex) {
                                            while (true) {
                                                (queue.a[cancelIndex] as b0.g_2).b.a(cause)
                                                if (cancelIndex == index) break
                                                cancelIndex--
                                            }
                                        }
                                    }
                                }
                                if (index == first) break
                                index--
                            }
                        }
                        // If no entry matched, the request goes to the front of the queue.
                        if (!inserted) {
                            queue.a(0, request)
                        }
                        // f1 is only called while responder.R is false.
                        if (!responder.R) {
                            responder.f1(0L)
                        }
                    }
                }
            }
            Unit
        }

        3 -> {
            val dataStore = secondArg as o5.z_2
            val continuationSink = coroutineScope as er.j_2<Any?>
            val result = br.h0_2.P(dataStore.c.coroutineContext, o5.n_2(dataStore, null, 2)) as o5.r0_2
            // An o5.d_2 result emits its value first, and because o5.d_2 is not o5.j0_2 the branch
            // also goes on to subscribe to updates.
            if (result is o5.d_2) {
                continuationSink.emit(result.b)
            } else {
                if (result is o5.s0_2) {
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                if (result is o5.l0_2) {
                    throw result.b
                }
            }
            // The updates flow is built and forwarded to the sink for every result except o5.j0_2.
            if (result !is o5.j0_2) {
                val updates = er.n_2(
                    ea.h_2(
                        er.p_2(
                            androidx.room.o_2(
                                er.p_2(o5.n_2(dataStore, null, 0), dataStore.h.b as er.j1_2),
                                eo.d_2(2, null, 3),
                                1,
                            ),
                            androidx.lifecycle.r_2(result, null, 6),
                        ),
                        3,
                    ),
                    o5.o_2(dataStore, null),
                )
                er.y0_2.l(continuationSink, updates)
            }
            Unit
        }

        4 -> {
            val owner = firstArg as o5.z_2
            val transform = secondArg as pq.d_2
            val parent = coroutineScope as br.e0_2

            val completion = br.h0_2.b()
            val subscriber = o5.k0_2(
                transform,
                completion,
                owner.h.w(),
                parent.coroutineContext,
            )
            val subscribers = owner.l

            // Adding the subscriber can fail two ways: an o5 dr.j_2 result rethrows its stored
            // cause or a default one, and a dr.k result throws a failed check.
            val addResult = (subscribers.d as dr.e_2).d(subscriber)
            if (addResult is dr.j_2) {
                throw addResult.a ?: ao.a_2("Channel was closed normally", 2)
            }
            if (addResult is dr.k) {
                throw IllegalStateException("Check failed.")
            }

            // Only the call that moves the counter from 0 launches g9.b_2 in subscribers.b; later
            // subscribers reuse that coroutine.
            if (((subscribers.e as n.m_2).a as AtomicInteger).getAndIncrement() == 0) {
                br.h0_2.C(subscribers.b as br.e0_2, null, g9.b_2(subscribers, null, 16), 3)
            }

            // The value of completion.m() is this branch's result.
            completion.m()
        }

        5 -> {
            val writer = coroutineScope as io.ktor.utils.io.t0_2
            // The last argument is a fixed 8193L limit for this copy.
            val copyResult = io.ktor.utils.io.q_2(
                secondArg as io.ktor.utils.io.q0_2,
                firstArg as ur.a_2,
                writer.a,
                8193L,
            )

            // The writer's h() runs only after d(true) returns on the copy result.
            copyResult.d(true)

            (writer.a as io.ktor.utils.io.m_2).h()
            Unit
        }

        6 -> {
            val backstackState = firstArg as z0_2

            // A list with fewer than two entries does nothing; for size 3 the entry at index 1 is
            // used.
            if ((backstackState.value as List<*>).size > 1) {
                val previousEntry =
                    (backstackState.value as List<*>)[(backstackState.value as List<*>).size - 2] as o8.i_2
                val transition = extra as x.x0_2
                val progress = (secondArg as e1).h()
                transition.o0(progress, previousEntry)
            }

            Unit
        }

        7 -> {
            val intent = firstArg as u0.j_2
            try {
                // M runs before the call and N runs exactly once afterwards, whether the call
                // returns or throws; the exception is rethrown unchanged.
                intent.M?.invoke()
                (secondArg as v0.e_2).a(intent)
            } catch (e: Throwable) {
                intent.N?.invoke()
                throw e
            }
            intent.N?.invoke()
            Unit
        }

        8 -> {
            val state = firstArg as x.q1_2
            f_2.I(a3.j0_2(state, 18))
                .collect(d9.j_2(6, coroutineScope as o1_2, state, secondArg as z0_2))
            Unit
        }

        9 -> {
            (extra as w8.a_2).a.c(firstArg as Uri, secondArg as InputEvent)
            Unit
        }

        10 -> {
            val animation = secondArg as x.x0_2
            animation.C?.d(animation, x.d_2.j, animation.B)
            val lock = animation.F
            // The lock is taken before d and E change and is released in finally, even if resume
            // throws.
            lock.b()
            try {
                animation.d = animation.b.value
                animation.E?.resume(animation.b.value)
                // E is cleared after resuming, so the same continuation is never resumed twice by
                // this branch.
                animation.E = null
            } finally {
                lock.e(null)
            }
            Unit
        }

        11 -> {
            (extra as d0.j_2).b(firstArg as d0.k)
            (secondArg as br.u0_2?)?.dispose()
            Unit
        }

        12 -> {
            (extra as d0.j_2).b(firstArg as d0.h_2)
            (secondArg as br.u0_2?)?.dispose()
            Unit
        }

        13 -> {
            val scope = coroutineScope as br.e0_2
            val thisRef = firstArg as q2_2
            // The collector gets the scope from run, so it works within the caller's coroutine.
            f_2.I(j5_2(6, thisRef))
                .collect(androidx.room.n_2(14, secondArg as x.c_2, scope))
            Unit
        }

        else -> {
            val future = firstArg as z9.k
            // The foreground info is fetched by suspending on the worker, then handed to the
            // future's a through i.
            val foregroundInfo = (secondArg as CoroutineWorker).getForegroundInfo()
            future.a.i(foregroundInfo)
            Unit
        }
    }
}
