package app.dispatch

import androidx.work.Configuration
import androidx.work.impl.WorkDatabase

// WorkManager classes under the renamed names the decompiled app.dispatch files use:
// ActionLambda = Scheduler, SchedulerRegistry = Schedulers, WorkId.id = WorkGenerationalId.workSpecId.
typealias ActionLambda = androidx.work.impl.Scheduler
object SchedulerRegistry {
    @JvmStatic fun schedule(config: Configuration?, db: WorkDatabase?, schedulers: List<ActionLambda>) =
        androidx.work.impl.Schedulers.schedule(config!!, db!!, schedulers)
}
val ids.WorkId.id: String get() = workSpecId
