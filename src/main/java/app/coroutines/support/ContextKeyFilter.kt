package app.coroutines.support

import kotlin.coroutines.CoroutineContext

/**
 * unwrappedKey is never a ContextKeyFilter, so nested filters always resolve in one step.
 */
class ContextKeyFilter(
    baseKey: CoroutineContext.Key<*>,
    @JvmField val keyTransform: Function1<*, Any?>
) : CoroutineContext.Key<CoroutineContext.Element> {
    // Nested filters collapse to the innermost base key
    @JvmField
    val unwrappedKey: CoroutineContext.Key<*> = if (baseKey is ContextKeyFilter) baseKey.unwrappedKey else baseKey
}
