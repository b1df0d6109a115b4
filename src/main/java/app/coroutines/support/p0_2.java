package app.coroutines.support;

import contexts.ContextChain;
import contexts.CoroutineContextElement;
import contexts.CoroutineContextKey;
import functions.BinaryFunction;
import helpers.MathUtils;

// context element that serves as its own key
public final class p0_2 implements CoroutineContextElement, CoroutineContextKey {

    /**
     * Shared instance that also serves as the key getKey returns.
     */
    public static final p0_2 a = new p0_2();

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
        // Returns the shared instance a, so every p0_2 reports the same key.
        return a;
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
