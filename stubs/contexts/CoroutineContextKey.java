package contexts;

/** CoroutineContext.Key under a readable name. */
public interface CoroutineContextKey<E extends kotlin.coroutines.CoroutineContext.Element> extends kotlin.coroutines.CoroutineContext.Key<E> {}
