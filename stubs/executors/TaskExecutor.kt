package executors

/** Renamed executor type the serial executor androidx.room.y0_2 wraps: an Executor (only execute is called on it). */
typealias TaskExecutor = java.util.concurrent.Executor
