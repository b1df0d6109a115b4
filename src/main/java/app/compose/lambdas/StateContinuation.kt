/*
 * Holds the suspended state of DragController.settle: the owning controller, a result slot, a
 * resume label and an ObjectRef slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Resumable frame of [DragController.settle]. */
class StateContinuation(
    @JvmField val owner: DragController,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    @JvmField
    var resultRef: Ref.ObjectRef<Any?>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * Saves the resumed value, sets the sign bit of label, and re-enters settle with 0L and this
     * frame.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return this.owner.settle(0L, this)
    }
}
