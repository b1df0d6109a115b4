/*
 * Toggles the saved flag of the current story through the view model and confirms the result with
 * a short toast. Kind 0 expects a story to be present. Other kinds do nothing when there is none.
 * The two branches use different toast texts.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.welmerel.app.viewmodel.StoriesViewModel
import com.welmerel.shared.data.models.Story

class StorySaveToggleAction(
    val viewModel: StoriesViewModel,
    val context: Context,
    val storyState: MutableState<Story?>,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.toggleSave(storyState.value!!.id)
                // The state is read again so the message reflects the toggled story.
                val msg = if (!storyState.value!!.isSaved) "\u062A\u0645 \u0627\u0644\u062D\u0641\u0638" else "\u062A\u0645\u062A \u0627\u0644\u0625\u0632\u0627\u0644\u0629"
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
            else -> {
                // With no story, this branch returns without calling the view model or showing a
                // toast, instead of reaching the !! below.
                if (storyState.value != null) {
                    viewModel.toggleSave(storyState.value!!.id)
                    // As in kind 0, the text is chosen from isSaved read after toggleSave, but the
                    // first message differs.
                    val msg = if (!storyState.value!!.isSaved) "\u062A\u0645 \u062D\u0641\u0638 \u0627\u0644\u0642\u0635\u0629" else "\u062A\u0645\u062A \u0627\u0644\u0625\u0632\u0627\u0644\u0629"
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
