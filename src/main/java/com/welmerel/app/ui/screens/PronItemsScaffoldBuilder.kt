/*
 * Builds a LazyListScope block that adds one item per test entry, using firstArg to pick the test
 * kind and reading the matching list from a shared State.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import com.welmerel.app.viewmodel.FluencyTestState
import com.welmerel.app.viewmodel.McqTestState
import com.welmerel.app.viewmodel.WordTestState

/**
 * For firstArg, 0 expects FluencyTestState, 1 expects WordTestState and any other value expects
 * McqTestState; a State value of the wrong type throws ClassCastException when the block runs.
 * arg, second and extraArg reach every item unchanged.
 */
private fun PronItemsScaffoldBuilder(
    firstArg: Int,
    param: State<*>,
    arg: Int,
    second: o8.l,
    extraArg: Int
): LazyListScope.() -> Unit = {
    when (firstArg) {
        0 -> {
            val passages = (param.value as FluencyTestState).passages
            // Items are keyed by id so each item's composition state follows its entry when the
            // list reorders; ids must be unique, since the lazy list rejects duplicate keys.
            items(passages, key = { passage ->
                passage.id
            }) { passage ->
                FluencyTestItem(passage, arg, second, extraArg)
            }
        }
        1 -> {
            val words = (param.value as WordTestState).words
            items(words, key = { word ->
                word.id
            }) { word ->
                WordTestItem(word, arg, second, extraArg)
            }
        }
        else -> {
            val questions = (param.value as McqTestState).questions
            items(questions, key = { question ->
                question.id
            }) { question ->
                McqTestItem(question, arg, second, extraArg)
            }
        }
    }
}
