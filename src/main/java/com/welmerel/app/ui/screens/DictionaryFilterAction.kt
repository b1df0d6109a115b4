package com.welmerel.app.ui.screens

import com.welmerel.app.viewmodel.DictionaryViewModel

/** Tap on a part-of-speech chip of the dictionary's word list: the list is filtered by [filter]. [kind] is the builder's variant (0). */
class DictionaryFilterAction(
    private val viewModel: DictionaryViewModel,
    private val filter: String,
    private val kind: Int,
) : pq.a_2 {
    override fun invoke(): Any {
        viewModel.setFilter(filter)
        return Unit
    }
}
