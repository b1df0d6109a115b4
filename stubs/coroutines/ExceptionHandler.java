// Stands for kotlinx.coroutines' CoroutineExceptionHandler under its renamed name (coroutines.ExceptionHandler), as
// the renamed code declares it: handleException over the renamed context type, which may fail by reflection.
package coroutines;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler {
    void handleException(context.CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;
}
