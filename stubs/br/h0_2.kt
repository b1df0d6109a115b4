/*
 * Hands each builder on to kotlinx.coroutines: block objects become suspend lambdas through B.fn,
 * scopes are unwrapped by B.u, and new CoroutineScope results come back wrapped by ScopeW.
 */
package br

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import stubrt.B
import stubrt.ScopeW

/** R8-merged kotlinx.coroutines builders (BuildersKt, CoroutineScopeKt, SupervisorKt) */
object h0_2 {
    /** launch$default(scope, context, block, mask): start dropped by R8 (default); bit 0 = context default */
    @JvmStatic fun C(scope: Any?, context: CoroutineContext?, block: Any?, mask: Int): Job {
        val f = B.fn(block)
        @Suppress("UNCHECKED_CAST")
        return (B.u(scope) as CoroutineScope).launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            block = f as suspend CoroutineScope.() -> Unit)
    }

    /** CoroutineScope(context) */
    @JvmStatic fun c(context: CoroutineContext): e0_2 = ScopeW.of(CoroutineScope(context))

    /** SupervisorJob() */
    @JvmStatic fun f(): Job = SupervisorJob()

    /** runBlocking(context, block) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun P(context: CoroutineContext, block: Any?): Any? =
        runBlocking(context, B.fn(block) as suspend CoroutineScope.() -> Any?)

    /** coroutineScope(block) with the caller's continuation */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun m(block: Any?, continuation: Continuation<Any?>): Any? {
        val f = B.fn(block) as suspend CoroutineScope.() -> Any?
        val call: suspend () -> Any? = { coroutineScope(f) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
