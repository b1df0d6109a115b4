/*
 * Lazily created process-wide instance that owns a ThreadDispatcher.
 */
package threading;

import limits.Limiter;

import tasks.ExecutorBase;

public final class CoordinatorHelper extends ExecutorBase {
    public static final Limiter defaultLimiter = new Limiter(1);
    public static volatile CoordinatorHelper instance;
    public final ThreadDispatcher dispatcher = new ThreadDispatcher();

    public static CoordinatorHelper getInstance() {
        // Volatile read skips the lock after creation; the second check under the class lock stops
        // racing threads from each building an instance.
        if (instance != null) {
            return instance;
        }
        synchronized (CoordinatorHelper.class) {
            if (instance == null) {
                instance = new CoordinatorHelper();
            }
        }
        return instance;
    }
}
