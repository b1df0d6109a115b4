package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import com.welmerel.app.viewmodel.StoriesViewModel
import com.welmerel.shared.data.models.Story
import stubrt.B

/**
 * The story detail top bar's actions ([variant] 21, the one callers build): the save toggle of the
 * shown story (StorySaveToggleAction), drawn as StoryDetailScreen draws its bookmark, then its favourite
 * heart (DeferredActionLambda kind 6, drawn by ScreenContentLambda35 case 12).
 */
class ScreenContentLambda8(
    val variant: Int,
    val state: k1.z0_2,
    val viewModel: StoriesViewModel,
    val context: Context,
    marker: Boolean,
) : pq.d_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val storyState = state as MutableState<Story?>
        (p1 as k1.f0_2).render {
            val isSaved = storyState.value?.isSaved == true
            IconButton(onClick = StorySaveToggleAction(viewModel, context, storyState, 1)) {
                Icon(
                    if (isSaved) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                    contentDescription = null,
                    tint = if (isSaved) Color(0xFFFFD700) else Color.White
                )
            }
            IconButton(onClick = DeferredActionLambda(6, viewModel, state)) {
                ScreenContentLambda35(state, 12).invoke(B.wrapC(currentComposer), 0)
            }
        }
        return Unit
    }
}
