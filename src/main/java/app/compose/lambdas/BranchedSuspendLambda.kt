/*
 * Runs one of twelve suspend bodies. invoke never runs this instance: it asks create for a fresh
 * copy carrying the same captured slots, then starts that copy's invokeSuspend. invokeSuspend
 * switches on variant and then on label, so a resumed copy continues where it stopped. Before each
 * suspending call, a body writes the locals it will need again into first to fourth and sets
 * label; on resume it reads them back. Because of that, each copy serves exactly one run. Some
 * bodies make a single call, some loop until an item or exception ends them, and some chain
 * several cleanup stages.
 */
package app.compose.lambdas

import android.graphics.Bitmap
import android.view.View
import com.welmerel.app.ui.screens.lessonvideo.StateReader
import ads.bridge.zm_2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

/**
 * Several suspend lambda bodies merged into one class. [variant] selects the body that runs;
 * captured values and locals saved across suspension points share the slots [first] to [fifth].
 */
class BranchedSuspendLambda : gq.i_2, pq.d_2 {
    /**
     * Resume point of the state machine. It is 0 before the first invokeSuspend, then whatever
     * value the running body stores just before a suspending call. A value the body never stores
     * makes it throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed per instance. It selects both the body run by invokeSuspend and the way create copies
     * slots. Any value other than 0 to 10 falls to the last body, and create rebuilds it as 11.
     */
    @JvmField
    val variant: Int

    /**
     * A captured input for most variants. Variant 3 also uses it to carry an exception across a
     * suspension, and variant 4 reads it on each step as the object whose lock c guards its d
     * field.
     */
    @JvmField
    var third: Any? = null

    /**
     * A captured input for most variants. Variant 3 keeps its block here, and variant 5 keeps its
     * collector here and writes it again before every suspension.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * The only slot that is never written after construction, so every body can treat it as fixed
     * input.
     */
    @JvmField
    val fifth: Any?

    @JvmField
    var second: Any? = null

    /**
     * Holds the value passed to invoke for variants 0, 1, 3, 4, 9 and 11. It holds a captured
     * input for variants 2, 6, 7 and 8 and the target state for variant 10. Several bodies also
     * reuse it as a spill slot across suspensions.
     */
    @JvmField
    var first: Any? = null

    /**
     * Sets only third to fifth and leaves first and second null. create uses it for variant 1,
     * which gets first from the invoke value and fills second itself before suspending.
     */
    constructor(third: Any?, fourth: Any?, fifth: Any?, completion: eq.c_2, variant: Int) : super(2, completion) {
        this.variant = variant
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Builds a new instance with the same captured slots, so each invoke has its own label and
     * spill slots and never disturbs this one. The incoming value goes into first for variants 0,
     * 1, 3, 4, 9 and 11, and into fourth for variant 5. Variants 2, 6, 7, 8 and 10 drop it and
     * take everything from captured slots.
     */
    override fun create(value: Any?, completion: eq.c_2): eq.c_2 {
        when (variant) {
            0 -> {
                // Copies second to fifth unchanged; first is replaced by the invoke value, which
                // the body reads as its scope.
                val lambda = BranchedSuspendLambda(second, third, fourth, fifth, completion, 0)
                lambda.first = value
                return lambda
            }
            1 -> {
                // Only third to fifth are captured for variant 1; second starts null and is
                // written by the body before it suspends.
                val lambda = BranchedSuspendLambda(third, fourth, fifth, completion, 1)
                lambda.first = value
                return lambda
            }
            // All five slots are copied as they stand.
            2 -> return BranchedSuspendLambda(first, second, third, fourth, fifth, completion, 2)
            3 -> {
                // The casts check that fourth is a pq.d_2 and fifth an io.ktor.utils.io.m_2. A
                // non-null value of another type throws ClassCastException here, before the body
                // starts.
                val lambda = BranchedSuspendLambda(fourth as pq.d_2?, fifth as io.ktor.utils.io.m_2?, completion)
                lambda.first = value
                return lambda
            }
            4 -> {
                // Variant 4 keeps third to fifth; first receives the value whose coroutineContext
                // supplies the calling job.
                val lambda = BranchedSuspendLambda(third, fourth, fifth, completion, 4)
                lambda.first = value
                return lambda
            }
            5 -> {
                // Only the producer in fifth is carried over. The value becomes the collector in
                // fourth, the slot the body emits to.
                val lambda = BranchedSuspendLambda(fifth as pq.a_2?, completion)
                lambda.fourth = value
                return lambda
            }
            // Variants 6, 7 and 8 copy every slot and ignore the value, like variant 2.
            6 -> return BranchedSuspendLambda(first, second, third, fourth, fifth, completion, 6)
            7 -> return BranchedSuspendLambda(first, second, third, fourth, fifth, completion, 7)
            8 -> return BranchedSuspendLambda(first, second, third, fourth, fifth, completion, 8)
            9 -> {
                // Same slot layout as variant 0: second to fifth are copied and the value goes
                // into first, where the body reads it as its event stream.
                val lambda = BranchedSuspendLambda(second, third, fourth, fifth, completion, 9)
                lambda.first = value
                return lambda
            }
            // The dedicated constructor puts transition back into fourth, target into first and
            // seek state into fifth, so slot positions match the body. second and third start
            // null.
            10 -> return BranchedSuspendLambda(fourth as x.x0_2?, first, fifth as x.q1_2?, completion)
            else -> {
                // Any unmatched variant is rebuilt as 11, with the value in first.
                val lambda = BranchedSuspendLambda(second, third, fourth, fifth, completion, 11)
                lambda.first = value
                return lambda
            }
        }
    }

    /**
     * Each call runs a fresh copy from create and passes zp.f0_2.a as the starting result, which
     * every body hands to zp.r_2.c at label 0. continuation must be an eq.c_2, or the cast throws.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val outcome = (create(value, continuation as eq.c_2) as BranchedSuspendLambda).invokeSuspend(zp.f0_2.a)
        return when (variant) {
            // For these variants the first run's return value is passed through unchanged: either
            // the body's final value or the suspension marker.
            0, 1, 2, 3, 4, 6, 7, 8, 9, 10 -> outcome
            // these bodies never complete normally
            else -> fq.a_2.COROUTINE_SUSPENDED
        }
    }

    /**
     * Label 0 starts a body from the top. Any other label must be one that body stored before
     * suspending; otherwise it throws IllegalStateException.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            // Makes one suspending call, u3.f, with second and a g0_2 built from first, third,
            // fourth and fifth. It returns zp.f0_2.a whether the call finished at once or after a
            // resume.
            0 -> {
                val suspended = fq.a_2.COROUTINE_SUSPENDED
                // On resume only label 1 is valid. Nothing is restored, because no code after the
                // call needs locals.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    zp.r_2.c(result)
                } else {
                    zp.r_2.c(result)
                    val scope = first as br.e0_2?
                    val pointerScope = second as u2.x_2?
                    val gesture = g0_2(scope, third as o0.f1_2?, fourth as a3_2?, fifth as c2_2?, null)
                    // label is set before the call so that a later resume lands in the label 1
                    // branch.
                    label = 1
                    if (u3.f(pointerScope, gesture, this) === suspended) {
                        return suspended
                    }
                }
                return zp.f0_2.a
            }
            // Applies the position of the current w3_2 in latest, then keeps receiving items from
            // state.f and applying each one. It stops at the first item whose c flag is set.
            1 -> {
                val offsetState = fourth as g3_2
                val latest = fifth as Ref.ObjectRef<Any?>
                val state = third as y3_2
                val suspended = fq.a_2.COROUTINE_SUSPENDED
                // Holds the item from the suspending receive, whether it came back directly or
                // through a resume.
                var received: Any?
                var target: Ref.ObjectRef<Any?>
                var dragScope: e3_2
                // On resume, dragScope and the ObjectRef come back from first and second, and
                // result is the received item.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = second as Ref.ObjectRef<Any?>
                    dragScope = first as e3_2
                    zp.r_2.c(result)
                    received = result
                } else {
                    zp.r_2.c(result)
                    dragScope = first as e3_2
                    // The position a of the current item goes through offsetState.e and
                    // offsetState.i. dragScope.a then receives 1 and
                    // dragState.h(dragState.d(offset)), and dragState.g receives dragState.e of
                    // that result. The loop repeats the same chain after every received item.
                    val offset = offsetState.i(offsetState.e((latest.element as w3_2).a))
                    val dragState = state.a
                    dragState.g(dragState.e(dragScope.a(1, dragState.h(dragState.d(offset)))))
                    // An item that already has c set ends the body before any wait.
                    if ((latest.element as w3_2).c) {
                        return zp.f0_2.a
                    }
                    val events = state.f
                    // These two values are read again after a resume, so they are saved before
                    // label changes.
                    first = dragScope
                    second = latest
                    label = 1
                    // a4.t_2 wraps state.f with null and 5, and br.h0_2.m performs the call with
                    // this as continuation; its result is the next item.
                    received = br.h0_2.m(a4.t_2(events, null, 5), this)
                    if (received === suspended) {
                        return suspended
                    }
                    // On the direct path the ref to update is latest itself. On resume it was read
                    // from second, which held the same ref.
                    target = latest
                }
                while (true) {
                    // The received item becomes the current one before its fields are read.
                    target.element = received
                    val pending = latest.element as w3_2
                    val trackers = state.e
                    val time = pending.b
                    // The position packs two floats into one Long. The upper 32 bits go to tracker
                    // c and the lower 32 bits to tracker b, each reinterpreted with Float.fromBits
                    // and recorded with the same time b. For example, 0x3F80000040000000 gives
                    // 1.0f and 2.0f.
                    val position = pending.a
                    (trackers.c as v2.c_2).a(Float.fromBits((position shr 32).toInt()), time)
                    (trackers.b as v2.c_2).a(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    // y3_2.e on state.f may return a further item or null. A non-null item is
                    // recorded to the trackers the same way and merged into latest through the
                    // current item's a method.
                    val queued = y3_2.e(state.f)
                    if (queued != null) {
                        val queuedTrackers = state.e
                        val queuedTime = queued.b
                        val queuedPosition = queued.a
                        (queuedTrackers.c as v2.c_2).a(Float.fromBits((queuedPosition shr 32).toInt()), queuedTime)
                        (queuedTrackers.b as v2.c_2).a(Float.fromBits((queuedPosition and 0xffffffffL).toInt()), queuedTime)
                        latest.element = (latest.element as w3_2).a(queued)
                    }
                    // Applies the possibly merged position through the same chain used before the
                    // loop.
                    val offset = offsetState.i(offsetState.e((latest.element as w3_2).a))
                    val dragState = state.a
                    dragState.g(dragState.e(dragScope.a(1, dragState.h(dragState.d(offset)))))
                    // Only an item with c set leaves the loop. Otherwise the locals are saved
                    // again and the body waits for the next item.
                    if ((latest.element as w3_2).c) {
                        break
                    }
                    val events = state.f
                    first = dragScope
                    second = latest
                    label = 1
                    received = br.h0_2.m(a4.t_2(events, null, 5), this)
                    if (received === suspended) {
                        return suspended
                    }
                    target = latest
                }
                return zp.f0_2.a
            }
            // Builds a kb.i_2 from first (passed twice), second.c.a, 0, third, fourth and a flag
            // that is true when fifth is non-null. It returns whatever the chain's f call returns,
            // including the suspension marker.
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // After a resume, the chain's result becomes this body's result as is.
                    zp.r_2.c(result)
                    return result
                }
                zp.r_2.c(result)
                val request = first as sb.g_2?
                val chain = kb.i_2(request, (second as eb.t_2).c.a, 0, request, third as tb.h_2?,
                        fourth as eb.g_2?, (fifth as eb.l?) != null)
                // label must be 1 before f is called, because f receives this as continuation.
                label = 1
                return chain.f(this)
            }
            // Runs the block in fourth on a writer scope over the channel in fifth, inside a job
            // named nested, and ends with the channel's h call on every path. Labels 1 to 7 mark
            // stops: 1 after the block; 2, 4 and 6 after joining nested; 3, 5 and 7 after h. Each
            // labelled do-while is a stage, and each break jumps to the code that follows its
            // loop.
            3 -> {
                val channel = fifth as io.ktor.utils.io.m_2
                // scope is filled only while first is non-null. first is cleared before every h
                // call, and the resume paths for labels 3, 5 and 7 never read scope.
                lateinit var scope: br.e0_2
                if (first != null) scope = first as br.e0_2
                val suspended = fq.a_2.COROUTINE_SUSPENDED
                lateinit var closeFailure: Throwable
                lateinit var failure: Throwable
                lateinit var lastCloseFailure: Throwable
                lateinit var joinFailure: Throwable
                lateinit var nested: br.n1_2
                lateinit var blockFailure: Throwable
                finished@ do {
                    closeFailed@ do {
                        closeAfterBlock@ do {
                            closeAfterCatch@ do {
                                rethrow@ do {
                                    lastCloseFailed@ do {
                                        closeAfterCatchFailure@ do {
                                            blockFailed@ do {
                                                blockDone@ do {
                                                    when (label) {
                                                        0 -> {
                                                            zp.r_2.c(result)
                                                            // nested is built from the job br.h0_2.t returns for
                                                            // scope's context.
                                                            val parent = br.h0_2.t(scope.coroutineContext)
                                                            nested = br.n1_2(parent)
                                                            try {
                                                                val block = fourth as gq.i_2
                                                                // The writer scope pairs the channel with scope's
                                                                // context plus nested.
                                                                val writerScope = io.ktor.utils.io.t0_2(channel,
                                                                        scope.coroutineContext.plus(nested))
                                                                // scope and nested are needed again after the block,
                                                                // so both are saved before label 1.
                                                                first = scope
                                                                second = nested
                                                                label = 1
                                                                // A throw from the block, or from the result check
                                                                // on resume, leads to the failure stage rather than
                                                                // out of the body.
                                                                if ((block as pq.d_2).invoke(writerScope, this) === suspended) {
                                                                    return suspended
                                                                }
                                                                break@blockDone
                                                            } catch (t: Throwable) {
                                                                blockFailure = t
                                                                break@blockFailed
                                                            }
                                                        }
                                                        1 -> {
                                                            // Restores nested; the result check decides between
                                                            // the success stage and the failure stage.
                                                            nested = second as br.n1_2
                                                            try {
                                                                zp.r_2.c(result)
                                                                break@blockDone
                                                            } catch (t: Throwable) {
                                                                blockFailure = t
                                                                break@blockFailed
                                                            }
                                                        }
                                                        2 -> {
                                                            // The label 2 resume follows the success join and
                                                            // goes on to the last h call with label 3.
                                                            zp.r_2.c(result)
                                                            break@closeAfterBlock
                                                        }
                                                        // Labels 3 and 5 resume after the last h call on the
                                                        // success path and the caught-failure path. Both
                                                        // fall through to the end check below.
                                                        3, 5 -> {
                                                        }
                                                        4 -> {
                                                            // The label 4 resume follows the failure-stage join
                                                            // and goes on to h with label 5.
                                                            zp.r_2.c(result)
                                                            break@closeAfterCatch
                                                        }
                                                        6 -> {
                                                            // Label 6 restores the exception saved in third when
                                                            // the failure stage itself threw. It goes on to h
                                                            // with label 7, after which that exception is
                                                            // thrown.
                                                            joinFailure = third as Throwable
                                                            zp.r_2.c(result)
                                                            break@closeAfterCatchFailure
                                                        }
                                                        7 -> {
                                                            // After the label 7 result check the saved exception
                                                            // is thrown. If the check throws first, zp.r_2.a
                                                            // receives the new exception before the saved one is
                                                            // thrown.
                                                            failure = third as Throwable
                                                            try {
                                                                zp.r_2.c(result)
                                                                break@rethrow
                                                            } catch (t: Throwable) {
                                                                lastCloseFailure = t
                                                                break@lastCloseFailed
                                                            }
                                                        }
                                                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                                    }
                                                    // resumed after the channel was flushed and closed
                                                    try {
                                                        // A clean result here ends the body with zp.f0_2.a.
                                                        // A throw goes to zp.r_2.a instead.
                                                        zp.r_2.c(result)
                                                        break@finished
                                                    } catch (t: Throwable) {
                                                        closeFailure = t
                                                        break@closeFailed
                                                    }
                                                } while (false)
                                                // Success stage: calls nested.Z(). If scope's job
                                                // reports isCancelled, its cancellation exception is
                                                // passed to the channel's a. A throw in this stage
                                                // is handled like a block failure.
                                                try {
                                                    nested.Z()
                                                    if (br.h0_2.t(scope.coroutineContext).isCancelled) {
                                                        channel.a(br.h0_2.t(scope.coroutineContext)
                                                                .getCancellationException())
                                                    }
                                                } catch (t: Throwable) {
                                                    blockFailure = t
                                                    break@blockFailed
                                                }
                                                // second is cleared because nested is not read again
                                                // on this path. label 2 leads to the last h call.
                                                first = scope
                                                second = null
                                                label = 2
                                                if (nested.join(this) === suspended) {
                                                    return suspended
                                                }
                                                break@closeAfterBlock
                                            } while (false)
                                            // Failure stage: cancels nested with a message that
                                            // wraps the block's exception, passes that exception
                                            // to the channel's a, joins and then calls h. On this
                                            // path the block's exception is not thrown again, so
                                            // the body returns zp.f0_2.a.
                                            try {
                                                nested.cancel(br.h0_2.a("Exception thrown while writing to channel",
                                                        blockFailure))
                                                channel.a(blockFailure)
                                            } catch (t: Throwable) {
                                                // If cancel or a throws, that exception is kept in
                                                // third across the join and the h call, and it is
                                                // the one finally thrown.
                                                joinFailure = t
                                                first = scope
                                                second = null
                                                third = joinFailure
                                                label = 6
                                                if (nested.join(this) === suspended) {
                                                    return suspended
                                                }
                                                break@closeAfterCatchFailure
                                            }
                                            first = scope
                                            second = null
                                            label = 4
                                            if (nested.join(this) === suspended) {
                                                return suspended
                                            }
                                            break@closeAfterCatch
                                        } while (false)
                                        // From here on, failure is the exception from the failure
                                        // stage, not the block's exception.
                                        failure = joinFailure
                                        try {
                                            first = null
                                            second = null
                                            third = failure
                                            label = 7
                                            // Only the saved exception survives this suspension;
                                            // first and second are cleared.
                                            if (channel.h(this) === suspended) {
                                                return suspended
                                            }
                                            break@rethrow
                                        } catch (t: Throwable) {
                                            lastCloseFailure = t
                                        }
                                    } while (false)
                                    zp.r_2.a(lastCloseFailure)
                                } while (false)
                                throw failure
                            } while (false)
                            // The caught-failure path ends here, with h under label 5 and then a
                            // normal return.
                            try {
                                first = null
                                second = null
                                third = null
                                label = 5
                                if (channel.h(this) === suspended) {
                                    return suspended
                                }
                                break@finished
                            } catch (t: Throwable) {
                                closeFailure = t
                                break@closeFailed
                            }
                        } while (false)
                        // The success path ends here, with h under label 3.
                        try {
                            first = null
                            second = null
                            third = null
                            label = 3
                            if (channel.h(this) === suspended) {
                                return suspended
                            }
                            break@finished
                        } catch (t: Throwable) {
                            closeFailure = t
                        }
                    } while (false)
                    // A throw from the last h call on the success or caught-failure path is handed
                    // to zp.r_2.a. If that returns, the body returns zp.f0_2.a.
                    zp.r_2.a(closeFailure)
                } while (false)
                return zp.f0_2.a
            }
            // Stores the calling job in third's d field under lock c and adds an observer to
            // y1.l.h. It then adds third.y to the persistent map in k1.y1_2.z and calls c on
            // matching items. Finally it runs a k1.v1_2 built from fourth and fifth. The normal
            // end and any exception caught from the list pass or the run both call unregister.a,
            // clear d when it still holds this job, and pass y to k1.c_2.b.
            4 -> {
                val suspended = fq.a_2.COROUTINE_SUSPENDED
                lateinit var callingJob: br.l1_2
                lateinit var unregister: ld.i_2
                lateinit var failure: Throwable
                finished@ do {
                    if (label == 0) {
                        zp.r_2.c(result)
                        callingJob = br.h0_2.t((first as br.e0_2).coroutineContext)
                        val recomposer = third as k1.y1_2
                        // Three checks run under the lock before d is set. A stored exception e is
                        // rethrown, a u_3 state at or below ShuttingDown throws, and an already
                        // set d throws, so a second run started while d is held fails here.
                        synchronized(recomposer.c) {
                            val closeCause = recomposer.e
                            if (closeCause != null) {
                                throw closeCause
                            }
                            if ((recomposer.u_3.value as k1.u1_2).compareTo(k1.u1_2.ShuttingDown) <= 0) {
                                throw IllegalStateException("Recomposer shut down")
                            }
                            if (recomposer.d != null) {
                                throw IllegalStateException("Recomposer already running")
                            }
                            recomposer.d = callingJob
                            if (recomposer.y() != null) {
                                k1.l.a("called outside of runRecomposeAndApplyChanges")
                            }
                        }
                        // applyObserver is added by replacing y1.l.h with the result of aq.p_2.A0
                        // under lock y1.l.c, after y1.l.e is called with y1.l.a. unregister wraps
                        // the same observer, and its a call runs in both cleanups.
                        val applyObserver = ao.m_2(third as k1.y1_2, 22)
                        y1.l.e(y1.l.a)
                        synchronized(y1.l.c) {
                            y1.l.h = aq.p_2.A0(y1.l.h as Collection<*>, applyObserver)
                        }
                        unregister = ld.i_2(applyObserver, 27)
                        val info = (third as k1.y1_2).y
                        // Updates k1.y1_2.z without a lock and retries from a fresh read whenever
                        // running.i(current, updated) returns false. Entries link as
                        // s1.a_2(previous, next), t1.b_2.a marks a missing neighbour, and
                        // updated.a and updated.b are the first and last keys. Adding C to A, B
                        // turns B's link into (A, C), gives C (B, none), and keeps first A and
                        // last C.
                        register@ while (true) {
                            val running = k1.y1_2.z
                            val current = running.value as p1.e_2
                            var updated = current as s1.b_2
                            val none = t1.b_2.a
                            val entries = updated.c
                            // If info is already a key, updated stays the same object as current
                            // and no write is attempted.
                            if (!entries.containsKey(info)) {
                                // For an empty map, info becomes both first and last key, with no
                                // neighbours.
                                if (updated.isEmpty()) {
                                    val links = entries.b(info, s1.a_2(none, none))
                                    updated = s1.b_2(info, info, links)
                                } else {
                                    val last = updated.b
                                    val lastEntry = entries.get(last)
                                    Intrinsics.checkNotNull(lastEntry)
                                    val lastLinks = lastEntry as s1.a_2
                                    val links = entries.b(last, s1.a_2(lastLinks.a, info)).b(info, s1.a_2(last, none))
                                    updated = s1.b_2(updated.a, info, links)
                                }
                            }
                            if (current !== updated && !running.i(current, updated)) {
                                continue@register
                            }
                            try {
                                val owner = third as k1.y1_2
                                // D() is read under third's lock. c is then called outside the
                                // lock on each k1.r1_2 found in the f.c of each listed k1.p_2.
                                val list: List<*> = synchronized(owner.c) {
                                    owner.D()
                                }
                                val size = list.size
                                for (i in 0 until size) {
                                    for (element in (list.get(i) as k1.p_2).f.c) {
                                        val resumable: k1.r1_2?
                                        if (element is k1.r1_2) {
                                            resumable = element
                                        } else {
                                            resumable = null
                                        }
                                        if (resumable != null) {
                                            resumable.c()
                                        }
                                    }
                                }
                                // The job and unregister are saved for cleanup after resume, and
                                // label 1 resumes in the else branch below.
                                val runner = k1.v1_2(fourth as k1.x1_2?, fifth as b3.w0_2?, null, 0)
                                first = callingJob
                                second = unregister
                                label = 1
                                if (br.h0_2.m(runner, this) === suspended) {
                                    return suspended
                                }
                                break@finished
                            } catch (t: Throwable) {
                                // A throw from the list pass or the run leaves the loop with
                                // failure set. It then falls into the cleanup that rethrows it.
                                failure = t
                                break@register
                            }
                        }
                    } else {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Only the two values needed by cleanup are restored; the run's result is
                        // checked next.
                        unregister = second as ld.i_2
                        callingJob = first as br.l1_2
                        try {
                            zp.r_2.c(result)
                            break@finished
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    // Cleanup after a failure. It matches the normal-end cleanup below except that
                    // it rethrows, and d is cleared only if it still holds this run's job.
                    unregister.a()
                    val recomposer = third as k1.y1_2
                    synchronized(recomposer.c) {
                        if (recomposer.d === callingJob) {
                            recomposer.d = null
                        }
                        if (recomposer.y() != null) {
                            k1.l.a("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    k1.c_2.b((third as k1.y1_2).y)
                    throw failure
                } while (false)
                // Cleanup after a normal end; the same steps as the failure cleanup, then
                // zp.f0_2.a is returned.
                unregister.a()
                val recomposer = third as k1.y1_2
                synchronized(recomposer.c) {
                    if (recomposer.d === callingJob) {
                        recomposer.d = null
                    }
                    if (recomposer.y() != null) {
                        k1.l.a("called outside of runRecomposeAndApplyChanges")
                    }
                }
                k1.c_2.b((third as k1.y1_2).y)
                return zp.f0_2.a
            }
            // Emits to the collector in fourth the value observer.C computes from block. It then
            // waits on signals and emits again only when a recomputed value differs from the last
            // emitted one by Intrinsics.areEqual. The body never returns a value: it either
            // suspends or throws, and before throwing it releases observer.b.
            5 -> {
                val block = fifth as pq.a_2
                val suspended = fq.a_2.COROUTINE_SUSPENDED
                lateinit var observer: zm_2
                lateinit var failure: Throwable
                lateinit var signals: dr.i_2
                failed@ do {
                    lateinit var collector: er.j_2
                    var lastValue: Any?
                    resumed@ do {
                        // Label 1 follows the first emit, label 2 a wait on signals, and label 3 a
                        // later emit. Labels 1 and 3 restore the locals and go on to wait, while
                        // label 2 goes on to recompute.
                        if (label != 0) {
                            if (label != 1) {
                                if (label == 2) {
                                    // first holds the last emitted value at label 2, so the
                                    // comparison continues from it.
                                    lastValue = first
                                    signals = third as dr.i_2
                                    observer = second as zm_2
                                    collector = fourth as er.j_2
                                    try {
                                        zp.r_2.c(result)
                                        break@resumed
                                    } catch (t: Throwable) {
                                        failure = t
                                        break@failed
                                    }
                                }
                                if (label != 3) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                            }
                            // At labels 1 and 3, first holds the value just emitted, which keeps
                            // lastValue in step with what the collector received.
                            lastValue = first
                            signals = third as dr.i_2
                            observer = second as zm_2
                            collector = fourth as er.j_2
                            try {
                                zp.r_2.c(result)
                            } catch (t: Throwable) {
                                failure = t
                                break@failed
                            }
                        } else {
                            zp.r_2.c(result)
                            collector = fourth as er.j_2
                            // observer.b is set before the first C call, and it is what the
                            // failure path releases.
                            observer = zm_2(20, false)
                            observer.b = k1.g2_2()
                            // signals is the channel created here; every C call receives it.
                            val channel = com.bumptech.glide.e_2.a(1, 6, null)
                            var emitted: Any? = null
                            try {
                                // If C or the first emit throws, signals is still recorded, so the
                                // failure path can pass it to O.
                                lastValue = observer.C(channel, block)
                                fourth = collector
                                second = observer
                                third = channel
                                first = lastValue
                                label = 1
                                emitted = collector.emit(lastValue, this)
                            } catch (t: Throwable) {
                                failure = t
                                signals = channel
                                break@failed
                            }
                            if (emitted === suspended) {
                                return suspended
                            }
                            signals = channel
                        }
                        // Waits on signals with label 2; the label 2 resume enters the recompute
                        // loop below.
                        try {
                            fourth = collector
                            second = observer
                            third = signals
                            first = lastValue
                            label = 2
                            if (signals.c(this) === suspended) {
                                return suspended
                            }
                        } catch (t: Throwable) {
                            failure = t
                            break@failed
                        }
                    } while (false)
                    // after every change signal, re-read the value and emit it when it differs
                    try {
                        // A signal that arrives at once keeps the loop running, and only a
                        // suspending read returns. With lastValue 3, a recomputed 3 emits nothing;
                        // a recomputed 4 is emitted under label 3 and becomes lastValue.
                        do {
                            val next = observer.C(signals, block)
                            if (!Intrinsics.areEqual(next, lastValue)) {
                                fourth = collector
                                second = observer
                                third = signals
                                first = next
                                label = 3
                                if (collector.emit(next, this) === suspended) {
                                    return suspended
                                }
                                lastValue = next
                            }
                            fourth = collector
                            second = observer
                            third = signals
                            first = lastValue
                            label = 2
                        } while (signals.c(this) !== suspended)
                        return suspended
                    } catch (t: Throwable) {
                        failure = t
                    }
                } while (false)
                // Failure cleanup: O receives signals when b is set, then b's m is called and b is
                // cleared before failure is rethrown.
                val registration = observer.b as ae.p_2?
                if (registration != null) {
                    registration.O(signals)
                }
                val manager = observer.b as ae.p_2?
                if (manager == null) {
                    k1.n1_2.b("Called dispose on a manager that has been disposed of")
                }
                manager!!.m()
                observer.b = null
                throw failure
            }
            // Same shape as variant 2, with a different request chain: first is passed twice, then
            // second.g, 0, third, fourth and a flag that is true when fifth is a non-null Bitmap.
            // The chain's g result is returned directly.
            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    zp.r_2.c(result)
                    // The chain's resumed value is returned as the body's result.
                    return result
                }
                zp.r_2.c(result)
                val request = first as ya.h_2?
                val chain = kb.i_2(request, (second as na.i_2).g, 0, request, third as za.g_2?,
                        fourth as na.c_2?, (fifth as Bitmap?) != null)
                // label becomes 1 before g receives this as continuation.
                label = 1
                return chain.g(request, this)
            }
            // Collects the stream built by k1.f_2.I around a StateReader of second into an e1
            // collector made from first, third, fourth and fifth. When the collection ends,
            // normally or by exception, o0.p0_2.p(first) runs, and any exception is then rethrown.
            7 -> {
                val textState = first as o0.t0_2?
                val suspended = fq.a_2.COROUTINE_SUSPENDED
                lateinit var failure: Throwable
                finished@ do {
                    if (label != 0) {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        try {
                            zp.r_2.c(result)
                            break@finished
                        } catch (t: Throwable) {
                            failure = t
                        }
                    } else {
                        zp.r_2.c(result)
                        try {
                            val source = second as k1.z0_2?
                            val changes = k1.f_2.I(StateReader(source, 7))
                            // The collector takes first, third, fourth and fifth with 2; only
                            // collect can suspend in this body.
                            val collector = androidx.room.e1(textState, third as q3.x_2?, fourth as z0.p0_2?,
                                    fifth as q3.j_2?, 2)
                            label = 1
                            if (changes.collect(collector, this) === suspended) {
                                return suspended
                            }
                            break@finished
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    // Runs on the exception path before rethrow, mirroring the call after a normal
                    // end.
                    o0.p0_2.p(textState)
                    throw failure
                } while (false)
                o0.p0_2.p(textState)
                return zp.f0_2.a
            }
            // Computes a rectangle for the text offset that offsetMapping.w gives for
            // l3.m0_2.e(textValue.b) and passes it to requester.a. It returns the suspension
            // marker only when that call suspends, and zp.f0_2.a otherwise.
            8 -> {
                var outcome: Any? = zp.f0_2.a
                val suspended = fq.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    zp.r_2.c(result)
                } else {
                    zp.r_2.c(result)
                    val requester = first as l0.c_2
                    val textValue = second as q3.w_2
                    val textState = (third as o0.t0_2).a
                    val layout = (fourth as o0.n1_2).a
                    val offsetMapping = fifth as q3.p_2
                    // label is set before the rectangle is computed, since only requester.a can
                    // suspend.
                    label = 1
                    val offset = offsetMapping.w(l3.m0_2.e(textValue.b))
                    val rect: g2.c_2
                    // An offset inside the text uses its own box. An offset at the end uses the
                    // box before it, so with length 5 and offset 5, layout.b(4) is used. Offset 0
                    // on empty text takes the last branch.
                    if (offset < layout.a.a.b.length) {
                        rect = layout.b(offset)
                    } else if (offset != 0) {
                        rect = layout.b(offset - 1)
                    } else {
                        // With no character to measure, the rectangle sits at the origin, 1 wide,
                        // and its height is the low 32 bits of the packed size read as an integer:
                        // a low half of 48 gives 48.0f.
                        val size = o0.c1.b(textState.b, textState.g, textState.h)
                        rect = g2.c_2(0.0f, 0.0f, 1.0f, (0xffffffffL and size).toInt().toFloat())
                    }
                    // Any result other than the suspension marker is dropped.
                    val shown = requester.a(rect, this)
                    if (shown === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Handles the events in first against backStack. Below two entries it only collects
            // them with p8.r_2.a. Otherwise it resets progress, calls navigator.g on two entries
            // and collects the events with a collector tied to inProgress and progress. It then
            // calls navigator.e on the saved entry.
            9 -> {
                val progress = fourth as k1.w0_2
                val unit = zp.f0_2.a
                val inProgress = fifth as k1.z0_2
                val navigator = second as p8.i_2
                val backStack = third as k1.q2_2
                val suspended = fq.a_2.COROUTINE_SUSPENDED
                val entry: o8.i_2
                if (label == 0) {
                    zp.r_2.c(result)
                    val backEvents = first as er.i_2
                    // With fewer than two entries, the events are collected with p8.r_2.a, and the
                    // body returns zp.f0_2.a once that collection ends, directly or after the
                    // label 1 resume.
                    if ((backStack.value as List<*>).size < 2) {
                        val ignoreAll = p8.r_2.a
                        label = 1
                        if (backEvents.collect(ignoreAll, this) !== suspended) {
                            return unit
                        }
                        return suspended
                    }
                    (progress as k1.e1).i(0.0f)
                    entry = aq.p_2.u0(backStack.value as List<*>) as o8.i_2
                    navigator.g(entry)
                    navigator.g((backStack.value as List<*>).get((backStack.value as List<*>).size - 2) as o8.i_2)
                    try {
                        // entry is saved in first because navigator.e needs it after the label 2
                        // resume.
                        val collector = androidx.room.n_2(13, inProgress, progress)
                        first = entry
                        label = 2
                        if (backEvents.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        // From here on, every exit sets inProgress to false: each catch does so
                        // before rethrowing, and so does the normal end.
                        inProgress.value = false
                        throw t
                    }
                } else {
                    if (label == 1) {
                        zp.r_2.c(result)
                        return unit
                    }
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Only entry is restored; the other locals are read from the fixed slots at
                    // the top of the body.
                    entry = first as o8.i_2
                    try {
                        zp.r_2.c(result)
                    } catch (t: Throwable) {
                        inProgress.value = false
                        throw t
                    }
                }
                try {
                    // Once the events end, navigator.e is called with entry and false.
                    navigator.e(entry, false)
                } catch (t: Throwable) {
                    inProgress.value = false
                    throw t
                }
                inProgress.value = false
                return unit
            }
            // Moves the transition in fourth to the target in first. It resets state when the
            // target differs, holds the mutex F while reading d, and may wait through k1.f_2.w or
            // l0 and then k0. It then reconfigures J from the current fraction, runs i0, sets the
            // target with V, runs j0 and resets with q0(0).
            10 -> {
                val targetValue = x.x0_2.O
                val unit = zp.f0_2.a
                val seekState = fifth as x.q1_2
                var velocity = x.x0_2.N
                val targetState = first
                val transition = fourth as x.x0_2
                val suspended = fq.a_2.COROUTINE_SUSPENDED
                // Labels 1 to 5 resume after the mutex, the wait, k0, i0 and j0, in that order.
                // Each break skips the stages up to the end of its loop.
                finish@ do {
                    animate@ do {
                        settle@ do {
                            val mutex: kr.c_2
                            val owner: x.x0_2
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label != 4) {
                                                if (label != 5) {
                                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                                }
                                                zp.r_2.c(result)
                                                transition.q0(0.0f)
                                                return unit
                                            }
                                            zp.r_2.c(result)
                                            break@finish
                                        }
                                        zp.r_2.c(result)
                                        break@animate
                                    }
                                    zp.r_2.c(result)
                                    break@settle
                                }
                                owner = third as x.x0_2
                                mutex = second as kr.c_2
                                zp.r_2.c(result)
                            } else {
                                // When targetState differs from b.value, h0 runs, q0 resets the
                                // fraction to 0, seekState receives the target and 0L, V receives
                                // the old value and b takes the target.
                                zp.r_2.c(result)
                                val value = transition.b.value
                                if (!targetState!!.equals(value)) {
                                    x.x0_2.h0(transition)
                                    transition.q0(0.0f)
                                    seekState.p(targetState)
                                    seekState.n(0L)
                                    transition.V(value)
                                    transition.b.value = targetState
                                }
                                // mutex and transition are saved before label 1 because the read
                                // below uses both after resume.
                                mutex = transition.F
                                second = mutex
                                third = transition
                                label = 1
                                if (mutex.b(this) === suspended) {
                                    return suspended
                                }
                                owner = transition
                            }
                            // d is read after mutex.b, and e(null) runs in finally even if the
                            // read throws. If d already equals targetState, the wait and k0 stages
                            // are skipped.
                            val current = try {
                                owner.d
                            } finally {
                                mutex.e(null)
                            }
                            if (targetState!!.equals(current)) {
                                break@animate
                            }
                            second = null
                            third = null
                            label = 2
                            var waited: Any?
                            if (transition.H == Long.MIN_VALUE) {
                                val onFrame = transition.K
                                waited = k1.f_2.w(context).a(this, onFrame)
                                if (waited !== suspended) {
                                    waited = unit
                                }
                            } else {
                                waited = transition.l0(this)
                                if (waited !== suspended) {
                                    waited = unit
                                }
                            }
                            if (waited === suspended) {
                                return suspended
                            }
                        } while (false)
                        // k0 runs under label 3; its label 3 resume continues at the fraction
                        // check.
                        label = 3
                        if (x.x0_2.k0(transition, this) === suspended) {
                            return suspended
                        }
                    } while (false)
                    // If c already holds targetState, the body ends here without i0, V, j0 or q0.
                    val currentState = transition.c
                    val fraction = transition.D
                    if (Intrinsics.areEqual(currentState.value, targetState)) {
                        return unit
                    }
                    if (fraction.h() < 1.0f) {
                        var animation: x.q0_2? = transition.J
                        // This runs when J is absent or has a spec b. The spec's m then gives
                        // velocity from J's play time a, value e, targetValue and J's f, or the
                        // default N when f is null.
                        if (animation == null || !Intrinsics.areEqual(null, animation.b)) {
                            val spec: x.w1_2?
                            if (animation != null) {
                                spec = animation.b
                            } else {
                                spec = null
                            }
                            if (spec != null) {
                                val playTime = animation!!.a
                                val initialValue = animation.e
                                val initialVelocity = animation.f
                                velocity = spec.m(playTime, initialValue, targetValue,
                                        initialVelocity ?: velocity) as x.l
                            } else if (animation != null && animation.a != 0L) {
                                // Nanoseconds become seconds: a g of 250_000_000 (or f when g is
                                // Long.MIN_VALUE) gives 0.25 and a velocity of x.l(4.0f). A
                                // non-positive duration keeps the default.
                                val duration = animation.g
                                val seconds = (if (duration == Long.MIN_VALUE) transition.f else duration) / 1E09F
                                if (!(seconds <= 0.0f)) {
                                    velocity = x.l(1.0f / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = x.q0_2()
                            }
                            // J is reset to run from the current fraction. With fraction 0.25 and
                            // f of 400_000_000, d becomes 0.25, g becomes 400_000_000 and h
                            // becomes rq.a_2.P of 300_000_000.0, the remaining share.
                            val startValue = animation.e
                            animation.b = null
                            animation.c = false
                            animation.d = fraction.h()
                            startValue.e(0, fraction.h())
                            val totalDuration = transition.f
                            animation.g = totalDuration
                            animation.a = 0L
                            animation.f = velocity
                            animation.h = rq.a_2.P((1.0 - fraction.h()) * totalDuration)
                            transition.J = animation
                        }
                    }
                    second = null
                    third = null
                    label = 4
                    // i0 runs under label 4; its resume goes straight to setting the target.
                    if (x.x0_2.i0(transition, this) === suspended) {
                        return suspended
                    }
                } while (false)
                // V receives targetState, then j0 runs under label 5; both the direct path and the
                // label 5 resume finish with q0(0).
                transition.V(targetState)
                label = 5
                if (x.x0_2.j0(transition, this) === suspended) {
                    return suspended
                }
                transition.q0(0.0f)
                return unit
            }
            else -> {
                // Builds a session for host's view, may pass work to br.h0_2.C, reports the
                // session to the callback in third, stores it in holder.c and calls host.a with
                // it. The body then stays suspended; it only ends by throwing, and holder.c is
                // cleared before that throw.
                val holder = fourth as x0.b_2
                val host = second as b3.q0_2
                val suspended = fq.a_2.COROUTINE_SUSPENDED
                lateinit var failure: Throwable
                if (label == 0) {
                    zp.r_2.c(result)
                    val scope = first as br.e0_2?
                    val view: View = host.a
                    // tracker is made from the view and passed both to the session and, when
                    // enabled, to the g9.b_2 below.
                    val tracker = x0.k(view)
                    val session = x0.r_2(host.a, x0.a_2(fifth as x0.m_2?), tracker)
                    // Only when w0.d_2.a is true does br.h0_2.C receive scope, a g9.b_2 built from
                    // holder and tracker, and 3.
                    if (w0.d_2.a) {
                        br.h0_2.C(scope, null, g9.b_2(holder, tracker, null, 21), 3)
                    }
                    // The callback sees the session before holder.c is set.
                    val onCreated = third as Function1<Any?, Any?>?
                    if (onCreated != null) {
                        onCreated.invoke(session)
                    }
                    holder.c = session
                    // After host.a is called, the body returns the suspension marker whatever
                    // host.a returned.
                    try {
                        label = 1
                        host.a(session, this)
                        return suspended
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The label 1 resume always ends by throwing, either from zp.r_2.c or with the
                    // androidx.fragment.app.u_2 created here.
                    try {
                        zp.r_2.c(result)
                        throw androidx.fragment.app.u_2(29, 0.toByte())
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // holder.c is cleared only on these exception exits, so the session stays in
                // holder.c while the body is suspended.
                holder.c = null
                throw failure
            }
        }
    }

    /**
     * Leaves first null for create to fill with the invoke value. create uses it for variants 0,
     * 1's siblings 9 and 11, and any other variant that supplies first itself.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: eq.c_2, variant: Int) : super(2, completion) {
        this.variant = variant
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Copies all five slots; create uses it for variants 2, 6, 7 and 8, which take no invoke
     * value.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: eq.c_2, variant: Int) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Fixes variant to 5 and stores only the producer block. third is left null, and fourth is set
     * by create from the invoke value.
     */
    constructor(producer: pq.a_2?, completion: eq.c_2) : super(2, completion) {
        this.variant = 5
        this.fifth = producer
    }

    /**
     * Fixes variant to 3. The block is stored in fourth as a gq.i_2 and the channel in fifth,
     * which is where the variant 3 body reads them.
     */
    constructor(block: pq.d_2?, channel: io.ktor.utils.io.m_2?, completion: eq.c_2) : super(2, completion) {
        this.variant = 3
        this.fourth = block as gq.i_2?
        this.fifth = channel
    }

    /**
     * Fixes variant to 10 and stores transition, target and seek state in fourth, first and fifth,
     * the slots the variant 10 body reads.
     */
    constructor(transition: x.x0_2?, targetState: Any?, seekState: x.q1_2?, completion: eq.c_2) : super(2, completion) {
        this.variant = 10
        this.fourth = transition
        this.first = targetState
        this.fifth = seekState
    }
}
