package app.coroutines.support;

import contexts.ContextChain;
import contexts.ContextInterceptor;
import contexts.CoroutineContextElement;
import contexts.CoroutineContextKey;
import functions.BinaryFunction;
import helpers.MathUtils;

public final class x0_2 implements CoroutineContextElement {
    /**
     * Every instance reports this one static key, whatever interceptor it wraps.
     */
    public static final w0_2 b = new w0_2();
    public final ContextInterceptor a;

    public x0_2(ContextInterceptor a) {
        this.a = a;
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        // fold visits only this element, applying operation once.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        return MathUtils.getFromElement(this, key);
    }

    @Override
    public final CoroutineContextKey getKey() {
        return b;
    }

    @Override
    public final ContextChain minusKey(CoroutineContextKey key) {
        return MathUtils.minusKeyFromElement(this, key);
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        return MathUtils.plusContext(this, context);
    }
}
