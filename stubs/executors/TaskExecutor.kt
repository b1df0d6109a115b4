package executors

/** Renamed executor type the serial executor androidx.room.SerialExecutor wraps: an Executor (only execute is called on it). */
typealias TaskExecutor = java.util.concurrent.Executor
