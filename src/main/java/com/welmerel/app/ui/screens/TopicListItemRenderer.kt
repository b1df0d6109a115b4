/*
 * Draws one list cell or grid block as a composable that takes a scope and an item, with variant
 * deciding how arg0, arg1 and item are read. Variants 0, 1, 3, 4 and 5 treat arg0 as (key, label)
 * pairs and item as an index, and show the label with the MainViewModel's progress for that key,
 * never locked. Variant 2 reads plain level names and also asks the view model whether the level
 * is locked. Any other variant lays out a list of WritingTopic in two columns, and each button
 * carries a DeferredScreenAction built with the shared loading and error states.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmerel.app.viewmodel.MainViewModel

/** Renders level progress list items and the writing topic grid, chosen by [variant]. */
class TopicListItemRenderer(
    val variant: Int,
    val arg0: Any,
    val arg1: Any,
) : @Composable (Any?, Any?) -> Unit {
    @Composable
    override fun invoke(scope: Any?, item: Any?) {
        // Every branch casts its arguments unchecked, so the caller must pass the types each
        // variant expects, or a ClassCastException follows.
        when (variant) {
            0 -> {
                val topics = arg0 as List<Pair<String, String>>
                val viewModel = arg1 as MainViewModel
                // item must be an Int index inside topics; topics[index] throws for an index out
                // of range.
                val index = item as Int
                val topic = topics[index]
                // Topic bars always pass false as the third argument, whereas variant 2 asks
                // isLevelLocked for it.
                LevelProgressBar(
                    topic.second,
                    viewModel.getLevelProgress(topic.first),
                    false,
                )
            }
            1 -> {
                val topics = arg0 as List<Pair<String, String>>
                val viewModel = arg1 as MainViewModel
                val index = item as Int
                val topic = topics[index]
                LevelProgressBar(
                    topic.second,
                    viewModel.getLevelProgress(topic.first),
                    false,
                )
            }
            2 -> {
                // Here the level name serves both as the progress key and as the shown label.
                val availableLevels = arg0 as List<String>
                val viewModel = arg1 as MainViewModel
                val index = item as Int
                val level = availableLevels[index]
                LevelProgressBar(
                    level,
                    viewModel.getLevelProgress(level),
                    viewModel.isLevelLocked(level),
                )
            }
            3 -> {
                val topics = arg0 as List<Pair<String, String>>
                val viewModel = arg1 as MainViewModel
                val index = item as Int
                val topic = topics[index]
                LevelProgressBar(
                    topic.second,
                    viewModel.getLevelProgress(topic.first),
                    false,
                )
            }
            4 -> {
                val topics = arg0 as List<Pair<String, String>>
                val viewModel = arg1 as MainViewModel
                val index = item as Int
                val topic = topics[index]
                LevelProgressBar(
                    topic.second,
                    viewModel.getLevelProgress(topic.first),
                    false,
                )
            }
            5 -> {
                val topics = arg0 as List<Pair<String, String>>
                val viewModel = arg1 as MainViewModel
                val index = item as Int
                val topic = topics[index]
                LevelProgressBar(
                    topic.second,
                    viewModel.getLevelProgress(topic.first),
                    false,
                )
            }
            else -> {
                // In this branch arg0 and arg1 are Boolean state holders handed to every topic's
                // action, and item is the whole topic list rather than an index.
                val isLoading = arg0 as MutableState<Boolean>
                val generateError = arg1 as MutableState<Boolean>
                val rowTopics = item as List<WritingTopic>
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Group topics into rows of 2
                    val rows = rowTopics.chunked(2)
                    // Five topics, for example, are chunked into rows of sizes 2, 2 and 1.
                    rows.forEach { rowItems ->
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            rowItems.forEach { t ->
                                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                                    topicActionButton(
                                        t,
                                        remember(t) { DeferredScreenAction(26, t, isLoading, generateError) },
                                    )
                                }
                            }
                            // The spacer takes the empty second slot, so a lone topic on the last
                            // row stays half width instead of filling the row.
                            if (rowItems.size == 1) {
                                Spacer(modifier = Modifier.weight(1f))
                            }
                        }
                    }
                }
            }
        }
    }
}

/** A level's or topic's [label] over a bar of its [progress] percent; a [locked] one shows a lock instead of the percent. */
@Composable
private fun LevelProgressBar(label: String, progress: Int, locked: Boolean) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(label)
            // A lock replaces only the percent text; the bar below still draws the progress.
            if (locked) Icon(Icons.Filled.Lock, contentDescription = null) else Text("$progress%")
        }
        // progress is a 0–100 percent turned into the indicator's fraction, so 45 becomes 0.45.
        LinearProgressIndicator(progress = { progress / 100f }, modifier = Modifier.fillMaxWidth().padding(top = 6.dp))
    }
}
