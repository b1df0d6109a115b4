package app.coroutines.support;

import contexts.CoroutineContextKey;

/**
 * Serves as the shared key x0_2.b; it holds no state.
 */
public final class w0_2 implements CoroutineContextKey {
}
