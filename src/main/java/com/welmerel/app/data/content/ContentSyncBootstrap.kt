package com.welmerel.app.data.content

import com.welmerel.app.data.repository.LessonRepository
import com.welmerel.shared.content.LessonIndexRec
import com.welmerel.shared.content.LessonSyncManager
import com.welmerel.shared.content.decideAndEnqueue
import com.welmerel.shared.content.startManifestPolling
import com.welmerel.shared.core.ConnectivityMonitor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object ContentSyncBootstrap : KoinComponent {
    // Looked up on each use: the object outlives a Koin that is stopped and started again.
    private val lessonRepository: LessonRepository get() = get()

    // The running catalog polling: one a manager, however often the app is set up in one process.
    private var polling: Job? = null

    // The manager the connectivity listener was registered for: one listener a manager.
    private var onAvailableManager: LessonSyncManager? = null

    /** The lesson repository the index and the lesson files go to. */
    fun getRepository(): LessonRepository = lessonRepository

    fun wireAndStart(onIndex: (LessonSyncManager, List<LessonIndexRec>, () -> Unit) -> Unit) {
        // Without a manager instance nothing is wired or started.
        val manager = LessonSyncManager.getInstance() ?: return

        // Index records are stored in lesson order
        manager.setIndexHandler { recs ->
            onIndex(manager, recs) {
                // Records are stored only if onIndex invokes this callback, and then in ascending
                // order.
                recs.sortedBy { it.order }.forEach { rec ->
                    lessonRepository.upsertLessonEntry(rec.levelKey, rec.order, rec.name, rec.nameEn, rec.jsonPath)
                }
            }
        }
        // A lesson file that lands replaces the lesson of the same order or name, questions and all.
        manager.setContentHandler { path, json -> lessonRepository.ingestServerLesson(path, json) }
        // Called only after both handlers are set.
        LessonSyncManager.startSync(manager)
        // The catalog is checked again every few seconds, and files held back for a metered
        // connection are queued when another network comes (queued only if it is unmetered).
        if (polling?.isActive != true) polling = manager.scope.launch { startManifestPolling(manager) }.also(manager::trackJob)
        if (onAvailableManager !== manager) {
            onAvailableManager = manager
            ConnectivityMonitor.registerOnAvailable { manager.scope.launch { manager.decideAndEnqueue() } }
        }
    }
}
