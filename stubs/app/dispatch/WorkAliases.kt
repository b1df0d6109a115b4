package app.dispatch

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase

// WorkManager classes under the renamed names the decompiled app.dispatch files use:
// SchedulerRegistry = Schedulers, WorkId.id = WorkGenerationalId.workSpecId.
object SchedulerRegistry {
    @JvmStatic fun schedule(config: Configuration?, db: WorkDatabase?, schedulers: List<Scheduler>) =
        androidx.work.impl.Schedulers.schedule(config!!, db!!, schedulers)
}
val ids.WorkId.id: String get() = workSpecId
