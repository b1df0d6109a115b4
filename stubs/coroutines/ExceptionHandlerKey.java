// Stands for kotlinx.coroutines' CoroutineExceptionHandler.Key under its renamed name (coroutines.ExceptionHandlerKey).
package coroutines;

public final class ExceptionHandlerKey {
    public static final kotlinx.coroutines.CoroutineExceptionHandler.Key KEY = kotlinx.coroutines.CoroutineExceptionHandler.Key;
}
