/*
 * Fills a screen's content area using the padding handed down by the enclosing layout. An empty
 * task list shows a centered progress indicator and no list. Otherwise a remembered
 * ConversationListBuilder supplies the rows of a LazyColumn. Every constructor value is passed on
 * to that builder.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welmerel.app.viewmodel.MainViewModel

/**
 * 屏幕内容：列表为空时显示加载指示器，否则显示列表。
 */
class PaddedScreenContent(
    val contentColor: Color,
    val context: Context,
    val viewModel: MainViewModel,
    val roomId: String,
    val tasks: List<ScheduleTask>,
    val selectionState: MutableState<Boolean>,
    val retryLabelPosition: MutableState<Boolean>,
    val direction: MutableState<Boolean>,
    val navController: o8.l
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Emptiness is the only loading signal: with zero tasks the spinner stays on screen and no
        // list is composed.
        if (tasks.isEmpty()) {
            // The outer padding applies here as well, so the spinner is centered inside the area
            // the enclosing layout leaves free.
            Box(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = contentColor)
            }
        } else {
            // Keys omit retryLabelPosition and direction. A change to only those
            // keeps the earlier builder and its captured values.
            val content = remember(tasks, viewModel, roomId, selectionState, context, navController, contentColor) {
                ConversationListBuilder(
                    contentColor,
                    context,
                    viewModel,
                    roomId,
                    tasks,
                    selectionState,
                    retryLabelPosition,
                    direction,
                    navController
                )
            }
            // The outer padding keeps the list inside the area the enclosing layout reserves.
            // contentPadding adds 16 dp inside the scrolling area, and spacedBy places 12 dp
            // between rows.
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = content
            )
        }
    }
}
