// Stands for RxJava's Scheduler.Worker under the renamed name reactive.TaskWorker, with the members the main-thread
// scheduler's worker (app/scheduler/HandlerWorker) overrides.
package reactive;

import disposable.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class TaskWorker implements Disposable {
    public abstract Disposable schedule(Runnable runnable, TimeUnit unit);
}
