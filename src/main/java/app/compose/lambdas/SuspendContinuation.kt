/*
 * Holds the suspended state of PointerGestures.awaitPointer: a resume label, a PointerScope owner,
 * the last result and an ObjectRef slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import pointer.PointerScope

/** Resumable frame of [PointerGestures.awaitPointer]. */
class SuspendContinuation(continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    @JvmField
    var label: Int = 0

    @JvmField
    var owner: PointerScope? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var resultRef: Ref.ObjectRef<Any?>? = null

    /**
     * On resume, the value is saved, label gets its sign bit set, and awaitPointer is re-entered
     * with null, 0L and this frame.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return PointerGestures.awaitPointer(null, 0L, this)
    }
}
