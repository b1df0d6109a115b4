package com.welmerel.app.ui.screens

import com.welmerel.app.viewmodel.SmartPathViewModel

/**
 * The smart path's buttons by [kind]: 0 starts (the section list), 5 and 6 go on from a question
 * (past the last one the answers are evaluated), 4 steps back a question or, on the first, to the
 * section list; every other kind (the back of the loading, results, path and analysis pages) goes
 * back to the section list.
 */
class SmartPathAction(private val viewModel: SmartPathViewModel, private val kind: Int) : pq.a_2 {
    override fun invoke(): Any {
        when (kind) {
            0 -> viewModel.showSectionSelection()
            4 -> {
                val state = viewModel.uiState.value
                if (state is SmartPathViewModel.UIState.Quiz && state.currentIndex > 0) viewModel.goToPreviousQuestion()
                else viewModel.returnToSectionSelection()
            }
            5, 6 -> viewModel.advanceQuestion()
            else -> viewModel.returnToSectionSelection()
        }
        return Unit
    }
}
