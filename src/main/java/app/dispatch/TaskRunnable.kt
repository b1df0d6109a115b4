/*
 * Runs one of three deferred actions picked by type, reading four untyped slots whose meaning
 * changes per branch. Type 0 cancels a work id on each scheduler and then schedules again; type 1
 * shows a fallback through AdsHelper; any other type shows a loading dialog while the activity can
 * still display it.
 */
package app.dispatch

import android.app.Activity
import android.app.Dialog

import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase

import androidx.work.impl.model.WorkGenerationalId
import com.welmerel.app.utils.AdsHelper

import androidx.work.Configuration

import kotlin.jvm.internal.Ref

class TaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            // Each scheduler cancels the id before SchedulerRegistry.schedule runs with the
            // configuration and database, so cancellation on the whole list finishes first.
            0 -> {
                val list = first as List<Scheduler>
                val newState = second as WorkGenerationalId
                val workDatabase = fourth as WorkDatabase?
                list.forEach { action: Scheduler -> action.cancel(newState.id) }
                SchedulerRegistry.schedule(third as Configuration?, workDatabase, list)
            }
            1 -> {
                val activity = first as Activity
                val callback = second as () -> Unit
                val fallback = fourth as () -> Unit
                AdsHelper.showGateFallback(activity, third as String, callback, fallback)
            }
            else -> {
                val finished = first as Ref.BooleanRef
                val activity = second as Activity
                val message = third as String?
                val dialogRef = fourth as Ref.ObjectRef<Dialog?>
                
                // Shown only while the finished flag is false and the activity is neither
                // finishing nor destroyed; a fixed default text stands in for a null message, and
                // dialogRef is set only when show did not throw.
                if (!finished.element && !activity.isFinishing && !activity.isDestroyed) {
                    val loadingListener = AdsHelper.createLoadingDialog(activity, message ?: "جاري تحضير المحتوى...")
                    val dialog = loadingListener.first as Dialog
                    
                    val result = runCatching {
                        dialog.show()
                    }
                    
                    if (result.isSuccess) {
                        dialogRef.element = dialog
                    }
                }
            }
        }
    }
}
