@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package androidx.room

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several suspend lambda bodies sharing one class; [variant] selects the body that runs. The bodies
 * R8 merged in from Compose, coroutines, ktor, OkHttp, DataStore and WorkManager internals (every
 * variant but 27) are constructed nowhere and are gone; those variants complete with Unit.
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
        return lambda.invokeSuspend(Result.success(Unit))
    }

    /**
     * Label 0 starts the body, label 1 resumes after the suspension point, and any other label
     * throws.
     */
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (variant) {
            27 -> {
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        val block = captured as Function1<Any?, Any?>
                        label = 1
                        if (block.invoke(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> `$result`.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> return Unit
        }
    }
}
