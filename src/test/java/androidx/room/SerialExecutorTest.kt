package androidx.room

import org.junit.Assert.assertEquals
import org.junit.Test

class SerialExecutorTest {
    @Test
    fun finishingTaskWaitsForSubmitterBeforeTakingTheNextTask() {
        val ran = mutableListOf<String>()
        val executor = SerialExecutor({ it.run() }, 1)
        executor.b.add(Runnable { ran.add("queued") })
        // A worker finishing its task takes the next one only once a submitter holding the lock is done.
        val worker = Thread { executor.scheduleNext() }
        synchronized(executor.e) {
            worker.start()
            worker.join(500)
            assertEquals(emptyList<String>(), ran)
        }
        worker.join(5000)
        assertEquals(listOf("queued"), ran)
    }
}
