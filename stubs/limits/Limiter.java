// Stands for the executors of androidx.arch.core's ArchTaskExecutor (its main-thread and IO-thread lambdas, which R8
// merged into one class told apart by kind) under the renamed name limits.Limiter: kind 1 runs a task on the
// helper's disk-IO pool, any other kind posts it to the main thread.
package limits;

import android.os.Looper;

import java.util.concurrent.Executor;

import threading.CoordinatorHelper;
import threading.ThreadDispatcher;

public final class Limiter implements Executor {
    public final int kind;

    public Limiter(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        ThreadDispatcher dispatcher = CoordinatorHelper.getInstance().dispatcher;
        if (kind == 1) {
            dispatcher.executor.execute(command);
            return;
        }
        if (dispatcher.handler == null) {
            synchronized (dispatcher.lock) {
                if (dispatcher.handler == null) dispatcher.handler = ThreadDispatcher.createHandler(Looper.getMainLooper());
            }
        }
        dispatcher.handler.post(command);
    }
}
