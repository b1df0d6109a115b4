package com.welmerel.app.ui.screens

import androidx.compose.runtime.DisposableEffectScope
import com.welmerel.app.viewmodel.MainViewModel

// DisposableEffect bodies of several screens; [variant] selects which one runs.
class DisposeEffectFactory(
    val viewModel: MainViewModel,
    val id: String,
    val variant: Int,
) : Function1<DisposableEffectScope, Any> {

    /**
     * Variants 0, 1 and 3 only build the dispose handler, while variant 2 also does work when the
     * effect starts. Any value above 2 gets the last handler.
     */
    override fun invoke(effectScope: DisposableEffectScope): Any {
        when (variant) {
            0 -> return `AwarenessLessonsScreenKt$AwarenessLessonsScreen$lambda$18$0$$inlined$onDispose$1`(viewModel, id)
            1 -> return `LessonsScreenKt$LessonsScreen$lambda$25$0$$inlined$onDispose$1`(viewModel, id)
            2 -> {
                val model = viewModel
                // Clear runs before load; in the reverse order the clear could discard what
                // loadReportDetail stores for id.
                model.clearReportDetail()
                model.loadReportDetail(id)
                return `ReportDetailScreenKt$ReportDetailScreen$lambda$21$0$$inlined$onDispose$1`(model)
            }
            else -> return `ReportDetailScreenKt$ReportDetailScreen$lambda$22$0$$inlined$onDispose$1`(viewModel, id)
        }
    }
}

/** AwarenessLessonsScreen's dispose handle: the unit's lessons are released. */
class `AwarenessLessonsScreenKt$AwarenessLessonsScreen$lambda$18$0$$inlined$onDispose$1`(private val viewModel: MainViewModel, private val id: String) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() = viewModel.releaseLevel(id)
}

/** LessonsScreen's dispose handle: the level's lessons are released. */
class `LessonsScreenKt$LessonsScreen$lambda$25$0$$inlined$onDispose$1`(private val viewModel: MainViewModel, private val id: String) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() = viewModel.releaseLevel(id)
}

/** ReportDetailScreen's dispose handle: the detail loaded on entry is cleared. */
class `ReportDetailScreenKt$ReportDetailScreen$lambda$21$0$$inlined$onDispose$1`(private val viewModel: MainViewModel) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() = viewModel.clearReportDetail()
}

/** ReportDetailScreen's presence handle: leaving the report's chat records the user as out of it. */
class `ReportDetailScreenKt$ReportDetailScreen$lambda$22$0$$inlined$onDispose$1`(private val viewModel: MainViewModel, private val id: String) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() = viewModel.updatePresence(id, null, true, false)
}
