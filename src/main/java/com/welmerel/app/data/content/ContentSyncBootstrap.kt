package com.welmerel.app.data.content

import com.welmerel.app.data.repository.LessonRepository
import com.welmerel.shared.content.LessonIndexRec
import com.welmerel.shared.content.LessonSyncManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object ContentSyncBootstrap : KoinComponent {
    private val repository: LessonRepository by inject()

    fun wireAndStart(onIndex: (LessonSyncManager, List<LessonIndexRec>, () -> Unit) -> Unit) {
        // Without a manager instance nothing is wired or started.
        val manager = LessonSyncManager.getInstance() ?: return

        // Index records are stored in lesson order
        manager.setIndexHandler { recs ->
            onIndex(manager, recs) {
                // Records are stored only if onIndex invokes this callback, and then in ascending
                // order.
                recs.sortedBy { it.order }.forEach { rec ->
                    repository.upsertLessonEntry(rec.language, rec.id, rec.title, rec.order, rec.levelCode, rec.checksum, rec.remotePath)
                }
            }
        }
        // Both content and question updates replace the lesson's whole question set.
        manager.setContentHandler {
            repository.replaceQuestionsForLesson(it.id, it.language, it.questions)
        }
        manager.setQuestionsHandler {
            repository.replaceQuestionsForLesson(it.id, it.language, it.questions)
        }
        // Called only after all three handlers are set.
        manager.start()
    }
}
