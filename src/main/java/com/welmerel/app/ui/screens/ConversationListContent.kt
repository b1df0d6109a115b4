/*
 * Builds the content of a lazy list: one row per conversation, drawn by
 * ConversationCourseItemContent from its index, then a single footer item; the class itself is the
 * LazyListScope lambda.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.welmerel.app.viewmodel.MainViewModel

/**
 * 列表内容：每个条目一行，末尾追加一个附加条目。
 */
class ConversationListContent(
    val conversations: List<ConvLevelInfo>,
    val viewModel: MainViewModel,
    val accentColor: Color,
    val navController: o8.l,
    val context: Context,
    val dialogState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.itemsIndexed(conversations) { index, conversation ->
            ConversationCourseItemContent(conversations, viewModel, accentColor, navController)(this, index)
        }
        // The footer is added after every row, so it comes last, and it is the only item when
        // conversations is empty.
        lazyListScope.item(content = ConversationFooterContent(conversations, context, viewModel, dialogState, 3))
    }
}
