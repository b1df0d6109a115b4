/*
 * A coroutine-context element that carries a continuation interceptor. Every instance answers to
 * the one static key, so adding an instance to a context replaces any earlier one, and a lookup by
 * that key finds it. get, minusKey and plus use the standard Element default behaviour.
 */
package app.coroutines.support;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext.Element;
import contexts.CoroutineContextKey;
import kotlin.jvm.functions.Function2;

public final class TransactionElement implements Element {
    /**
     * Every instance reports this one static key, whatever interceptor it wraps.
     */
    public static final TransactionElementKey b = new TransactionElementKey();
    /**
     * The interceptor is kept as given and never replaced.
     */
    public final ContinuationInterceptor a;

    public TransactionElement(ContinuationInterceptor a) {
        this.a = a;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // fold visits only this element, applying operation once.
        return operation.invoke(initial, this);
    }

    @Override
    public final Element get(CoroutineContext.Key key) {
        return Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContextKey getKey() {
        // Returns the shared static key, not a key per instance.
        return b;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return Element.DefaultImpls.plus(this, context);
    }
}
