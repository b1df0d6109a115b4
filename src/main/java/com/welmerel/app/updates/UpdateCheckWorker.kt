package com.welmerel.app.updates

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.concurrent.CancellationException
import z9.m_2
import z9.o_2

class UpdateCheckWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    /**
     * CancellationException is caught before Exception and rethrown, so cancellation
     * propagates. Any other failure returns m_2().
     */
    override suspend fun doWork(): Result {
        return try {
            val showNotif = ApkUpdateManager.checkForUpdate(applicationContext)
            if (showNotif) o_2.a() else m_2()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            m_2()
        }
    }
}
