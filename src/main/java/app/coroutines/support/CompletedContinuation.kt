/*
 * Holds a resumed result plus its optional cancel handler, cancellation callback, resume token and
 * cancel cause.
 */
package app.coroutines.support

data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: Function3<*, *, *, *>? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)
