package contexts;

/** kotlin.coroutines.Continuation under a readable name. */
public interface Resumable<T> extends kotlin.coroutines.Continuation<T> {}
