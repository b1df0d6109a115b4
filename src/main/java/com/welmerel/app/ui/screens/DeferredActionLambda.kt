/*
 * Runs one of nine screen actions when called with no arguments, choosing the branch by kind and
 * casting target and argument to the types that branch expects. If kind is paired with target or
 * argument objects of the wrong type, a ClassCastException is thrown when the action is called,
 * not when it is constructed, so whoever builds an instance must pass matching objects.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.welmerel.app.data.repository.VocabularyExample
import com.welmerel.app.data.repository.VocabularyWord
import com.welmerel.app.data.repository.WritingAnalysisResponse
import com.welmerel.app.ui.components.GoalOptionSpec
import com.welmerel.app.viewmodel.SmartPathViewModel
import com.welmerel.app.viewmodel.StoriesViewModel
import com.welmerel.shared.data.models.Story
import com.welmerel.shared.tts.TtsHelper

/**
 * No-argument screen actions bound to a [target] and an [argument], selected by [kind].
 */
class DeferredActionLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val vm = target as SmartPathViewModel
                val results = argument as SmartPathViewModel.UIState.Results
                vm.generatePath(results.sectionId)
            }
            // Kinds 1 and 2 both speak through speakPreview with no completion callback: kind 1
            // reads the vocabulary word itself, and kind 2 reads the English text of an example.
            1 -> (target as TtsHelper).speakPreview(
                text = (argument as VocabularyWord).word,
                onDone = null,
            )
            2 -> (target as TtsHelper).speakPreview(
                text = (argument as VocabularyExample).english,
                onDone = null,
            )
            // Kinds 3 and 4 forward to a callback held in target: kind 3 passes the whole
            // leaderboard entry, and kind 4 passes only the minutes of the chosen goal option.
            3 -> (target as (LeaderboardEntry) -> Unit).invoke(
                argument as LeaderboardEntry,
            )
            4 -> (target as (Int) -> Unit).invoke(
                (argument as GoalOptionSpec).minutes,
            )
            5 -> {
                // Here the roles are reversed: target carries the data and argument is the holder
                // whose value receives it.
                val entry = target as LeaderboardEntry
                val selected = argument as k1.z0_2
                selected.value = entry
            }
            6 -> {
                val vm = target as StoriesViewModel
                val story: k1.q2_2 = argument as k1.z0_2
                // The value is checked before it is read again, so a holder with no story leaves
                // the favorites untouched.
                if (story.value as Story? != null) {
                    val value = story.value as Story?
                    vm.toggleFavorite(value!!.id)
                }
            }
            7 -> {
                val host = target as FocusManager
                val disposable = argument as SoftwareKeyboardController?
                host.clearFocus()
                // A null argument is allowed, and then only the focus is cleared.
                if (disposable != null) {
                    disposable.hide()
                }
            }
            else -> {
                // Every kind outside 0 to 7 lands here, including negative values and values above
                // 8, and copies finalCorrectedText using the given context.
                val context = target as Context
                val response = argument as WritingAnalysisResponse
                copyToClipboard(context, response.finalCorrectedText)
            }
        }
    }
}
