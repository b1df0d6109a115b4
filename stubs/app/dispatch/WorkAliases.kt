package app.dispatch

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId

// WorkManager classes under the renamed names the decompiled app.dispatch files use:
// SchedulerRegistry = Schedulers, WorkGenerationalId.id = its workSpecId.
object SchedulerRegistry {
    @JvmStatic fun schedule(config: Configuration?, db: WorkDatabase?, schedulers: List<Scheduler>) =
        androidx.work.impl.Schedulers.schedule(config!!, db!!, schedulers)
}
val WorkGenerationalId.id: String get() = workSpecId
