/*
 * Fills the lazy-list scope it is given with one item per entry of items. It passes the entry
 * count to the scope's q call, together with a key function and an item-content object that both
 * read the same list. The content also gets the view model, title, timestamp, context, click
 * handler and three state holders.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import com.welmerel.app.viewmodel.MainViewModel
import app.coroutines2.z0_2
import kotlin.jvm.functions.Function1

class AwarenessLessonsListContent(
    private val timestamp: Long,
    private val context: Context,
    private val viewModel: MainViewModel,
    private val title: String,
    private val items: List<*>,
    private val progressState: z0_2,
    private val completionState: z0_2,
    private val expandedState: z0_2,
    private val onLessonClick: o8.l
) : Function1<h0.h_2, Unit> {

    override fun invoke(lazyListScope: h0.h_2) {
        val listState = items
        val idx = listState.size
        val keyFn = AwarenessLessonsItemKeys(listState)
        val content = AwarenessLessonsItemContent(
            listState,
            viewModel,
            title,
            listState,
            timestamp,
            context,
            onLessonClick,
            progressState,
            completionState,
            expandedState
        )
        lazyListScope.q(idx, null, keyFn, u1.d_2(content, true, 2039820996))
    }
}
