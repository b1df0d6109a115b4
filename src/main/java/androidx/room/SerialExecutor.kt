/*
 * Queues tasks and hands them to the wrapped executor one at a time. execute wraps each task so
 * that its end, normal or by exception, calls scheduleNext, and it starts the queue only when
 * nothing is in flight. d holds the task currently handed off, b the pending wrapped tasks, and e
 * is the lock guarding both. Every kind stored in a takes identical steps.
 */
package androidx.room

import java.util.ArrayDeque
import java.util.concurrent.Executor

// Runs the submitted tasks one after another on the wrapped executor.
class SerialExecutor : Executor {
    /**
     * Null means idle, and the next execute call then starts the queue itself.
     */
    @JvmField
    var d: Runnable? = null

    @JvmField
    val a: Int

    /**
     * All reads and writes of b and d happen while holding this lock.
     */
    @JvmField
    val e: Any

    @JvmField
    val b: ArrayDeque<Runnable>

    @JvmField
    val c: Executor

    /**
     * Both branches set the same fields; the kind is only stored.
     */
    constructor(executor: Executor, kind: Int) {
        a = kind
        when (kind) {
            1 -> {
                this.c = executor
                b = ArrayDeque()
                e = Any()
            }
            else -> {
                this.c = executor
                b = ArrayDeque()
                e = Any()
            }
        }
    }

    /**
     * Polls the queue head into d. On an empty queue, d becomes null and the executor goes idle
     * until the next execute.
     */
    fun scheduleNext() {
        when (a) {
            0 -> synchronized(e) {
                val next = b.poll()
                d = next
                if (next != null) {
                    c.execute(next)
                }
            }
            1 -> synchronized(e) {
                val next = b.poll()
                d = next
                if (next != null) {
                    c.execute(next)
                }
            }
            else -> synchronized(e) {
                val next = b.poll()
                d = next
                if (next != null) {
                    c.execute(next)
                }
            }
        }
    }

    override fun execute(runnable: Runnable) {
        when (a) {
            0 -> synchronized(e) {
                b.offer(Runnable {
                    try {
                        runnable.run()
                    } finally {
                        // The finally passes control on even when the task throws, so one failing
                        // task does not stall the queue.
                        scheduleNext()
                    }
                })
                // Submitting A then B: A is handed off at once, and B waits until A's wrapper
                // calls scheduleNext.
                if (d == null) {
                    scheduleNext()
                }
            }
            1 -> synchronized(e) {
                b.add(Runnable {
                    try {
                        runnable.run()
                    } finally {
                        scheduleNext()
                    }
                })
                if (d == null) {
                    scheduleNext()
                }
            }
            else -> synchronized(e) {
                b.add(Runnable {
                    try {
                        runnable.run()
                    } finally {
                        scheduleNext()
                    }
                })
                if (d == null) {
                    scheduleNext()
                }
            }
        }
    }

    /**
     * Stores kind 2, which takes the else branches.
     */
    constructor(executor: Executor) {
        a = 2
        e = Any()
        b = ArrayDeque()
        this.c = executor
    }
}
