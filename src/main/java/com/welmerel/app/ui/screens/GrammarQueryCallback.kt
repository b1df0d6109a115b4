/*
 * Takes a submitted query string and resets the search state around it. It stores the query in
 * queryText, sets isMastered to false and hasSearched to true, passes null to
 * viewModel.saveFailedQuery, and sets selectedIndex to -1.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.viewmodel.MainViewModel

class GrammarQueryCallback(
    val viewModel: MainViewModel,
    val queryText: MutableState<String>,
    val isMastered: MutableState<Boolean>,
    val hasSearched: MutableState<Boolean>,
    val selectedIndex: MutableState<Int>,
    val variant: Int
) : (String) -> Unit {
    override fun invoke(query: String) {
        when (variant) {
            0 -> {
                queryText.value = query
                isMastered.value = false
                hasSearched.value = true
                viewModel.saveFailedQuery(null)
                // -1 matches no list index, so no earlier selection carries over to the new query.
                selectedIndex.value = -1
            }
            else -> {
                queryText.value = query
                isMastered.value = false
                hasSearched.value = true
                viewModel.saveFailedQuery(null)
                selectedIndex.value = -1
            }
        }
    }
}
