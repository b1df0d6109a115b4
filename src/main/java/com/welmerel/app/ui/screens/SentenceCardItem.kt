/*
 * Renders one sentence result as a clickable, full-width card. A click runs an McqTestActions
 * object built from the index, total, title, subtitle, navController and expanded state. The card
 * body is drawn by ResultCardContent2 using the view model and the sentence.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.welmerel.app.data.models.SentenceItem
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.viewmodel.MainViewModel
import stubrt.B
import stubrt.StateW

class SentenceCardItem(
    private val index: Int,
    private val total: Int,
    private val navController: NavController,
    private val title: String,
    private val subtitle: String,
    private val expandedState: MutableState<Boolean>,
    private val viewModel: MainViewModel,
    private val sentence: SentenceItem
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The action is rebuilt only when index, total, navController, title or subtitle changes.
        // A different expandedState instance with the same keys keeps the state wrapped earlier.
        val onCardClick = remember(index, total, navController, title, subtitle) {
            McqTestActions(index, navController as o8.l, title, subtitle, total, StateW.of(expandedState))
        }
        Card(
            modifier = Modifier.fillMaxWidth().clickable { onCardClick() },
            shape = MaterialTheme.shapes.medium,
            colors = CardDefaults.cardColors(containerColor = getBackgroundCard())
        ) {
            // Passes the card's column scope as the receiver, so the content lays out inside the
            // card.
            ResultCardContent2(index, viewModel, title, subtitle, total, sentence)(this, B.wrapC(currentComposer), 0)
        }
    }
}
