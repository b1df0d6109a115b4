package app.coroutines.support;

import contexts.CoroutineContextKey;

/**
 * Serves as the shared key TransactionElement.b; it holds no state.
 */
public final class TransactionElementKey implements CoroutineContextKey {
}
