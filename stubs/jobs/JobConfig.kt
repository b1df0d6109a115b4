package jobs

/** WorkManager's Configuration under its renamed name */
typealias JobConfig = androidx.work.Configuration
