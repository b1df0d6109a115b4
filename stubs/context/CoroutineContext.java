// Stands for kotlin.coroutines.CoroutineContext under its renamed name (context.CoroutineContext).
package context;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
