/*
 * Coroutine context element that is also its own key, so the single shared instance a can be added
 * to a context and then looked up by itself. It carries no data, so a context either holds it or
 * does not.
 */
package app.coroutines.support;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import contexts.CoroutineContextKey;
import kotlin.jvm.functions.Function2;

// context element that serves as its own key
public final class RoomExternalOperationElement implements Element, CoroutineContextKey {

    public static final RoomExternalOperationElement a = new RoomExternalOperationElement();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Folding hands only this element to the operation, once, as any single-element context
        // does.
        return operation.invoke(initial, this);
    }

    @Override
    public final Element get(CoroutineContext.Key key) {
        return Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContextKey getKey() {
        // Returns the shared instance a, so every RoomExternalOperationElement reports the same key.
        return a;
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
