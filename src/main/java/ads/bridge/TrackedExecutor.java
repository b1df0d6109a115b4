/*
 * ThreadPoolExecutor built from another executor's core size, maximum size, keep-alive time and
 * work queue. It reports every execute call to a CallInterceptor before running the task. Because
 * the queue object is shared, tasks submitted here and to the source executor wait in one queue.
 * It is also a ValueSupplier that returns itself, and an AutoCloseable that shuts down and waits.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.dispatch.Dispatcher;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TrackedExecutor extends ThreadPoolExecutor implements ValueSupplier, AutoCloseable {
    public final CallInterceptor handler;
    public final Dispatcher callbackTarget;

    public TrackedExecutor(CallInterceptor handler, ThreadPoolExecutor executor, Dispatcher callbackTarget) {
        // The keep-alive time is copied at millisecond resolution, so any sub-millisecond part is
        // dropped.
        super(executor.getCorePoolSize(), executor.getMaximumPoolSize(), executor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, executor.getQueue());
        this.handler = handler;
        this.callbackTarget = callbackTarget;
    }

    @Override // ads.bridge.ValueSupplier
    public final Object getValue() {
        return this;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        if ((Object) this != ForkJoinPool.commonPool()) {
            boolean b = isTerminated();
            if (!b) {
                boolean interrupted = false;
                shutdown();
                // Waits in one-day slices until the pool terminates. The first interrupt triggers
                // shutdownNow and later ones are ignored; the thread's interrupt flag is restored
                // after the loop.
                while (!b) {
                    try {
                        b = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override // java.util.concurrent.ThreadPoolExecutor, java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // The interceptor runs before submission, so it also sees runnables that super.execute
        // then rejects.
        handler.intercept(this, callbackTarget, StringFog.decrypt("", ""), new Object[]{runnable});
        super.execute(runnable);
    }
}
