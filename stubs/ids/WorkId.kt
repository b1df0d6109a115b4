package ids

/** WorkManager's WorkGenerationalId under its renamed name (its workSpecId is read as `id`: app.dispatch.id) */
typealias WorkId = androidx.work.impl.model.WorkGenerationalId
