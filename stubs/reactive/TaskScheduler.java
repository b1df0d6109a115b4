// Stands for RxJava's Scheduler under the renamed name reactive.TaskScheduler, with the two members the
// main-thread scheduler (app/scheduler) overrides.
package reactive;

import disposable.Disposable;

public abstract class TaskScheduler {
    public abstract TaskWorker createWorker();

    public abstract Disposable scheduleDirect(Runnable runnable);
}
