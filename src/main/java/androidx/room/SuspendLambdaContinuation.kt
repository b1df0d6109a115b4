@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.room

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.work.CoroutineWorker
import app.compose.lambdas.u1_2
import b3.i3_2
import app.coroutines.support.x1_2
import app.ui.compose2.ga_2
import app.ui.compose2.ib_2
import app.ui.compose2.n4_2
import app.ui.compose2.q1_2
import java.io.EOFException
import java.util.concurrent.ThreadPoolExecutor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import okhttp3.OkHttpClient
import z.m1_2
import z.o1_2

/**
 * Several suspend lambda bodies sharing one class; [variant] selects the body that runs.
 */
class SuspendLambdaContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {

    val variant: Int
    /**
     * Holds the per-variant receiver. Each body casts it to the type it expects, so a value of the
     * wrong type fails at that cast.
     */
    var captured: Any? = null

    // Resume state; variants 7, 13 and 23 read it as their captured int instead.
    var label: Int = 0

    /**
     * Construction from an arity alone gives variant 2 with no captured value. create fills that
     * in from its argument.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        variant = 2
    }

    constructor(captured: Any?, label: Int, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.captured = captured
        this.label = label
    }

    constructor(captured: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.captured = captured
    }

    /**
     * Variant 27 keeps the function as its captured value and calls it with this continuation as
     * its only argument.
     */
    constructor(function: Function1<*, *>, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 27
        captured = function
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The completion becomes the new instance's completion, so the result of the new
        // instance's body is delivered to it.
        val cont = completion as Continuation<Any?>
        return when (variant) {
            2 -> {
                // Variant 2 captures the argument passed to create, not this instance's captured
                // value.
                val lambda = SuspendLambdaContinuation(2, cont)
                lambda.captured = value
                lambda
            }
            // For these variants the label carries the captured int, so it is copied into the new
            // instance. The other branches start a fresh instance at label 0.
            7, 13, 23 -> SuspendLambdaContinuation(captured, label, cont, variant)
            27 -> SuspendLambdaContinuation(captured as Function1<*, *>, cont)
            else -> SuspendLambdaContinuation(captured, cont, variant)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call works on a fresh instance from create, so invoke never changes this instance's
        // label or captured value.
        val lambda = create(p1, p2 as Continuation<*>) as SuspendLambdaContinuation
        return when (variant) {
            // These variants have no suspension point: the body runs to completion on the spot and
            // the caller gets Unit.
            7, 13, 23 -> {
                lambda.invokeSuspend(Unit)
                Unit
            }
            // The variant 26 body only ever ends by suspending, so the caller always gets
            // COROUTINE_SUSPENDED here.
            26 -> {
                lambda.invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            else -> lambda.invokeSuspend(Unit)
        }
    }

    /**
     * Every variant keeps one scheme. Label 0 starts the body, label 1 resumes after the
     * suspension point, and any other label throws. Variants 19 and 26 also use label 2, and
     * variants 7, 13 and 23 never use label as state.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        // Rethrows a failure delivered with the resume value before any work
                        // starts.
                        Result<Any?>(`$result`).throwOnFailure()
                        val target = captured as l1_2
                        // Set before the call so that a later resume enters branch 1 instead of
                        // restarting the body.
                        label = 1
                        if (target.f(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> Result<Any?>(`$result`).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        val channel = (captured as u1_2).g
                        label = 1
                        // The call's return value is passed straight back. If the call suspended,
                        // branch 1 later returns the resumed value unchanged.
                        return br.h0_2.m(a4.t_2(channel, null, 5), this)
                    }
                    1 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        return `$result`
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                val scope: br.e0_2
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        scope = captured as br.e0_2
                    }
                    1 -> {
                        scope = captured as br.e0_2
                        Result<Any?>(`$result`).throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Each pass suspends with label 1 set, and a resume re-enters through branch 1 and
                // repeats this check. The loop ends only when the check on the scope's context
                // returns false.
                while (br.h0_2.y(scope.coroutineContext)) {
                    val frameCallback = y1.k(4)
                    // Stored again before each suspension so that branch 1 can recover the scope
                    // on resume.
                    captured = scope
                    label = 1
                    if (k1.f_2.w(context).a(this, frameCallback) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            3 -> {
                val engine = captured as bo.e_2
                // Read before the label switch so that every path, failures included, shuts down
                // the same clients.
                val clients = engine.C as Map<*, *>
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        try {
                            val job = br.h0_2.t(engine.f)
                            label = 1
                            if (job.join(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // Clients are shut down on every exit path: here when the join call
                            // throws, in branch 1 when the resumed value is a failure, and below
                            // after a successful join.
                            for (entry in clients.entries) {
                                val client = entry.value as OkHttpClient
                                // client.D.a() runs before the executor shutdown.
                                // ThreadPoolExecutor.shutdown lets queued tasks finish but accepts
                                // no new ones.
                                client.D.a()
                                (client.a.a() as ThreadPoolExecutor).shutdown()
                            }
                            throw e
                        }
                    }
                    1 -> try {
                        Result<Any?>(`$result`).throwOnFailure()
                    } catch (e: Throwable) {
                        for (entry in clients.entries) {
                            val client = entry.value as OkHttpClient
                            client.D.a()
                            (client.a.a() as ThreadPoolExecutor).shutdown()
                        }
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                for (entry in clients.entries) {
                    val client = entry.value as OkHttpClient
                    client.D.a()
                    (client.a.a() as ThreadPoolExecutor).shutdown()
                }
                return Unit
            }
            4 -> {
                val first: Any?
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        val data = (captured as ci.c_2).c.data
                        label = 1
                        first = er.y0_2.p(data, this)
                        if (first === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        first = `$result`
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null first value yields an empty map rather than null.
                val preferences = first as s5.b_2?
                return if (preferences != null) preferences.a() else emptyMap<Any, Any>()
            }
            5 -> {
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        val deferred: x1_2 = captured as br.t_2
                        label = 1
                        // As in variant 1, the value comes back unchanged, directly or through
                        // branch 1 after a suspension.
                        return deferred.m(this)
                    }
                    1 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        return `$result`
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            6 -> {
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        val flow = captured as er.i_2
                        label = 1
                        if (flow.collect(fr.s_2.a, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> Result<Any?>(`$result`).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            7 -> {
                Result<Any?>(`$result`).throwOnFailure()
                (captured as h0.x_2).k(label)
                return Unit
            }
            8 -> {
                val state = captured as q1_2
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        // When M is set, c(1) is applied to the anchors before the target is
                        // chosen.
                        if (state.M) {
                            state.L.c(1)
                        }
                        val anchors = state.L
                        val animationSpec = state.O
                        label = 1
                        // The target is d when anchors.a.d() is zero and e otherwise.
                        val target = anchors.h(if (anchors.a.d() == 0) anchors.d else anchors.e)
                        val mutex = anchors.g
                        val priority = z.f1_2.PreventUserInput
                        val block = h1.j_2(anchors, target, animationSpec, null, 1)
                        if (br.h0_2.m(i3_2(priority, mutex, block, null), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> Result<Any?>(`$result`).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        val animatable = (captured as n4_2).e
                        label = 1
                        if (x.c_2.c(animatable, 0.0f, null, null, this, 14) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> Result<Any?>(`$result`).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        val animatable = captured as x.c_2
                        label = 1
                        if (x.c_2.c(animatable, 0.0f, null, null, this, 14) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> Result<Any?>(`$result`).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            11 -> {
                val state = captured as ga_2
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        // A new ref on every run, shared with the collector.
                        val ref = kotlin.jvm.internal.b0_2()
                        val interactions = state.J.a()
                        val collector = n_2(10, ref, state)
                        label = 1
                        if (interactions.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> Result<Any?>(`$result`).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        val block = captured as ib_2
                        label = 1
                        if (block.invoke(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> Result<Any?>(`$result`).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            13 -> {
                Result<Any?>(`$result`).throwOnFailure()
                val state = captured as i0.w_2
                val index = label
                val position = state.d
                // Prefetch is reset only when the current position differs from (index, 0). The
                // position is set to (index, 0) either way.
                if (position.b.h() != index || position.c.h() != 0) {
                    val prefetch = state.m
                    prefetch.d()
                    prefetch.b = null
                    val layoutInfo = state.a
                }
                position.a(index, 0)
                position.e = null
                val remeasurement = state.j
                // Remeasurement runs only when one is present.
                if (remeasurement != null) {
                    remeasurement.k()
                }
                return Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        val animatable = (captured as x0.k).b as x.k
                        val spec = x.d_2.w(0.0f, 400.0f, 0.5f, 1)
                        label = 1
                        if (x.d_2.j(animatable, 0.0f, spec, true, null, this, 8) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> Result<Any?>(`$result`).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        val state = captured as x0.g_2
                        label = 1
                        if (br.h0_2.m(androidx.lifecycle.r_2(state, null, 8), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> Result<Any?>(`$result`).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            16 -> {
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        val node = captured as o0.u0_2
                        label = 1
                        val list = u.d0_2()
                        if (node.a.a().collect(n_2(12, list, node), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> Result<Any?>(`$result`).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            17 -> {
                val owner = captured as oa.j_2
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        val source = k1.f_2.I(d9.r_2(owner, 26))
                        val transform = g9.b_2(owner, null, 17)
                        val defaultConcurrency = er.d0_2.a
                        val mapped = er.y0_2.x(source, eo.a_2(transform, null))
                        val collector = oa.h_2(owner)
                        label = 1
                        if (mapped.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> Result<Any?>(`$result`).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            18 -> {
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        val target = captured as p3.c_2
                        label = 1
                        if (target.b(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> Result<Any?>(`$result`).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            19 -> {
                val node = captured as u2.k0_2
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        val handler: PointerInputEventHandler = node.M
                        // Label 2 is set here instead of 1. The resume branch treats 1 and 2
                        // alike.
                        label = 2
                        if (handler.invoke(node, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1, 2 -> Result<Any?>(`$result`).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            20 -> {
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        val source = (captured as w8.a_2).a
                        label = 1
                        // The value comes back unchanged, either directly or through branch 1
                        // after a suspension.
                        return source.b(this)
                    }
                    1 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        return `$result`
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            21 -> {
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        val target = captured as x.x0_2
                        label = 1
                        if (x.x0_2.i0(target, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> Result<Any?>(`$result`).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            22 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    Result<Any?>(`$result`).throwOnFailure()
                    return `$result`
                } else {
                    Result<Any?>(`$result`).throwOnFailure()
                    val channel = captured as io.ktor.utils.io.t_2
                    label = 1
                    val companion = io.ktor.utils.io.t_2.a
                    // The channel call's value comes back unchanged, either directly or through
                    // the label 1 path after a suspension.
                    return channel.d(1, this)
                }
            }
            23 -> {
                val reader = captured as yo.b_2
                val source = reader.b
                val buffer = reader.d
                Result<Any?>(`$result`).throwOnFailure()

                var read = 0L
                // Here label is the target size. Reading goes on until o0_2.o(buffer) reaches it,
                // or until a read returns a negative count. Because read starts at 0, a short
                // buffer always gets at least one read.
                while (o0_2.o(buffer) < label) {
                    if (read < 0L) {
                        break
                    }
                    // An EOFException counts as a read of -1, the same as end of input.
                    read = try {
                        source.K(buffer, Long.MAX_VALUE)
                    } catch (e: EOFException) {
                        -1L
                    }
                }

                // Only a read of exactly -1 closes the source, calls Z and replaces reader.c. If
                // the loop stopped because the buffer reached the target size, the source stays
                // open.
                if (read == -1L) {
                    // endOfInput
                    source.close()
                    reader.e.Z()
                    reader.c = io.ktor.utils.io.l0_2(null)
                }
                return Unit
            }
            24 -> {
                val detector = captured as z.e0_2
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        // Three new refs on every run, all shared with the collector built below.
                        val firstRef = kotlin.jvm.internal.b0_2()
                        val secondRef = kotlin.jvm.internal.b0_2()
                        val thirdRef = kotlin.jvm.internal.b0_2()
                        val interactions = detector.J.a()
                        val collector = e1(firstRef, secondRef, thirdRef, detector, 3)
                        label = 1
                        if (interactions.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> Result<Any?>(`$result`).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            25 -> {
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        val node = captured as z.j0_2
                        label = 1
                        if (ss.a_2.f(node, null, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> Result<Any?>(`$result`).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            26 -> {
                val node = captured as z.d1
                when (label) {
                    // Label 2 means the frame wait in the loop below has resumed, so the pending
                    // work it was waiting for runs before the channel is awaited again. Label 0
                    // skips that step.
                    0, 2 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        if (label == 2) {
                            val pending: m1_2? = node.O
                            if (pending != null) {
                                (pending as o1_2).d()
                            }
                        }
                        val channel = node.T
                        if (channel != null) {
                            label = 1
                            if (channel.c(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> Result<Any?>(`$result`).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs until suspended: waits a frame while work is pending, then for the next channel signal.
                while (true) {
                    if (node.O != null) {
                        val frameCallback = y1.k(4)
                        // Set before the wait so that a resume runs the pending work first. Label
                        // 1 below marks a channel wait instead.
                        label = 2
                        if (k1.f_2.w(context).a(this, k1.p0_2(0, frameCallback)) === COROUTINE_SUSPENDED) {
                            break
                        }
                        val pending: m1_2? = node.O
                        if (pending != null) {
                            (pending as o1_2).d()
                        }
                    }
                    val channel = node.T
                    if (channel != null) {
                        label = 1
                        if (channel.c(this) === COROUTINE_SUSPENDED) {
                            break
                        }
                    }
                }
                // Reached only after a call inside the loop has suspended, so variant 26 always
                // reports itself suspended and never completes normally.
                return COROUTINE_SUSPENDED
            }
            27 -> {
                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        val block = captured as Function1<Any?, Any?>
                        label = 1
                        if (block.invoke(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> Result<Any?>(`$result`).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Covers every variant not matched above. Label 1 is set before doWork so that a
                // suspended doWork resumes into branch 1 with its result.
                val worker = captured as CoroutineWorker
                val outcome: Any?

                when (label) {
                    0 -> {
                        Result<Any?>(`$result`).throwOnFailure()
                        outcome = try {
                            label = 1
                            worker.doWork(this)
                        } catch (t: Throwable) {
                            // A failure from doWork is handed to the future and the coroutine
                            // still completes with Unit. The exception is not rethrown.
                            worker.future.j(t)
                            return Unit
                        }
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> outcome = try {
                        Result<Any?>(`$result`).throwOnFailure()
                        `$result`
                    } catch (t: Throwable) {
                        worker.future.j(t)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // A result that does not cast to the expected type also goes to the future's
                // failure path instead of escaping.
                try {
                    val workResult = outcome as z9.o_2
                    worker.future.i(workResult)
                } catch (t: Throwable) {
                    worker.future.j(t)
                }
                return Unit
            }
        }
    }
}
