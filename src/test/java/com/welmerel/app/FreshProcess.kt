package com.welmerel.app

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.content.LessonSyncManager
import kotlin.coroutines.ContinuationInterceptor

/** Tests share one JVM, but each boot of the app stands for a new process: what one process keeps is put back as new. */
object FreshProcess {
    /** Before the app boots: the content store and the sync manager an earlier boot or test made go. */
    fun dropSingletons() {
        LessonSyncManager.get()?.let { LessonSyncManager.stopSync(it) }
        field(LessonSyncManager::class.java, "instance").set(null, null)
        field(ContentStore::class.java, "initialized").set(null, false)
        field(ContentStore::class.java, "manifest").set(null, emptyMap<String, Any>())
    }

    /**
     * Before the activity starts: Robolectric empties the main looper and the choreographer after each test, so
     * Compose's main-thread dispatcher (one a process) may still wait for a frame and a run it asked for; ask again.
     */
    fun wakeCompose() {
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val wake = field(AndroidUiDispatcher::class.java, "dispatchCallback").get(ui)
        ui.choreographer.postFrameCallback(wake as Choreographer.FrameCallback)
        Handler(Looper.getMainLooper()).post(wake as Runnable)
    }

    private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }
}
