/*
 * Gives the UI a fixed two-lesson catalog. It registers the catalog with the shared manager at
 * construction and maps the manager's per-lesson progress into one display row per catalog lesson.
 * User actions go straight to the manager. The rows flow stays shared only while it is collected
 * and starts as an empty list.
 */
package com.welmerel.app.data.downloads

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LessonsDownloadViewModel(app: Application) : AndroidViewModel(app) {

    private val manager = LessonDownloadManager.getInstance(app)

    /**
     * The spread lists build numbered asset ids from their index, giving audio_0 for the reading
     * lesson and frame_0 and frame_1 for the listening lesson.
     */
    private val catalog = listOf(
        LessonPackage(
            lessonId = "reading/level_1/reading_1",
            title = "Reading 1 — First Steps",
            kind = LessonKind.READING,
            pageId = "page_level_1",
            order = 1,
            assets = listOf(
                LessonAsset("manifest", "courses/reading/level_1/reading_1.json", -1L, null),
                *listOf("courses/reading/level_1/reading_1.mp3").mapIndexed { i, path ->
                    LessonAsset("audio_$i", path, -1L, null)
                }.toTypedArray()
            )
        ),
        LessonPackage(
            lessonId = "listening/level_2/1_introductions_and_small_talk",
            title = "Listening 2-1 — Introductions & Small Talk",
            kind = LessonKind.LISTENING,
            pageId = "page_level_2",
            order = 1,
            assets = listOf(
                LessonAsset("audio", "courses/listening/level_2/1_introductions_and_small_talk/audio.mp3", -1L, null),
                LessonAsset("subtitles", "courses/listening/level_2/1_introductions_and_small_talk/listening_l2_1.json", -1L, null),
                *listOf(0, 1).map { i ->
                    LessonAsset("frame_$i", "courses/listening/level_2/1_introductions_and_small_talk/frame_$i.png", -1L, null)
                }.toTypedArray()
            )
        )
    )

    /**
     * This is declared before rows, so setCatalog is called before the progress flow is mapped.
     */
    init {
        manager.setCatalog(catalog)
    }

    data class LessonRow(
        val lessonId: String,
        val title: String,
        val state: DownloadState,
        val fraction: Float,
        val bytesLabel: String,
        val errorMessage: String?
    )

    /**
     * Rows follow catalog order, not progress-map order, and a lesson with no progress entry shows
     * as QUEUED at fraction 0 with no errorMessage.
     */
    val rows: StateFlow<List<LessonRow>> = manager.progress
        .map { progressByLesson ->
            catalog.map { lesson ->
                val p = progressByLesson[lesson.lessonId]
                LessonRow(
                    lessonId = lesson.lessonId,
                    title = lesson.title,
                    state = p?.state ?: DownloadState.QUEUED,
                    fraction = p?.fraction ?: 0f,
                    bytesLabel = if (p != null && p.bytesTotal > 0) {
                        "${p.bytesDone / 1_000_000}/${p.bytesTotal / 1_000_000} MB"
                    } else "",
                    errorMessage = p?.errorMessage
                )
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    fun enqueueLessons(lessonIds: List<String>) {
        // Enqueueing goes through prioritizePage with the ids passed as given.
        manager.prioritizePage(lessonIds)
    }

    fun pauseLesson(lessonId: String) {
        manager.pauseLesson(lessonId)
    }

    fun resumeLesson(lessonId: String) {
        manager.resumeLesson(lessonId)
    }

    fun cancelLesson(lessonId: String) {
        // Cancel maps to the manager's delete, not to a pause.
        manager.deleteLesson(lessonId)
    }

    fun retryLesson(lessonId: String) {
        manager.retryLesson(lessonId)
    }
}
