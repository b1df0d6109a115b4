package jobs

/** WorkManager's Clock under its renamed name */
typealias Clock = androidx.work.Clock
