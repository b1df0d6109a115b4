/*
 * Runs work on a fixed pool of four threads and builds Handlers whose messages are asynchronous.
 */
package threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import compat.AsyncHandlers;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.ExecutorBase;

public final class ThreadDispatcher extends ExecutorBase {
    public volatile Handler handler;
    public final Object lock = new Object();
    /**
     * Threads come from PoolThreadFactory; the pool holds four threads and no more.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new PoolThreadFactory());

    public static Handler createHandler(Looper looper) {
        // From API 28 the platform supports async Handlers publicly, so only older releases need
        // reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlers.create(looper);
        }
        // async Handler through reflection on older releases, plain Handler as fallback
        try {
            // True as the third argument marks messages async, so they are not held behind
            // synchronization barriers; if the hidden constructor is missing or not reachable, a
            // plain Handler is returned instead.
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
