package z9

import androidx.work.ListenableWorker

/** ListenableWorker.Result alias: o_2.a() = Result.success() */
object o_2 {
    @JvmStatic fun a(): ListenableWorker.Result = ListenableWorker.Result.success()
}

/** Result.Failure() under its renamed name (imported as z9.m_2; GUESS: Failure rather than Retry) */
fun m_2(): ListenableWorker.Result = ListenableWorker.Result.failure()
