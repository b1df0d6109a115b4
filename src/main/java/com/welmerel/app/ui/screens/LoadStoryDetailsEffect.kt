/*
 * Asks the view model to load a story's details, using the level and mode held in the states when
 * it is called. Later changes to those states need another call.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.viewmodel.StoriesViewModel

fun loadStoryDetailsEffect(
    viewModel: StoriesViewModel,
    storyId: String,
    selectedLevel: MutableState<String>,
    selectedMode: MutableState<String>,
) {
    viewModel.loadStoryDetails(
        storyId = storyId,
        level = selectedLevel.value,
        mode = selectedMode.value,
    )
}
