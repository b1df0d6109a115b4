/*
 * Adapts one callback shape to several NewsViewModel selections, chosen by id; the argument is
 * cast to the type that selection needs, so a mismatched value throws ClassCastException.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.viewmodel.NewsViewModel
import com.welmerel.shared.data.models.RssNewsItem

/**
 * Forwards a selection to [viewModel]; [id] chooses which selection is applied.
 */
class NewsItemCallback(private val viewModel: NewsViewModel, private val id: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Unlisted ids, negatives included, fall through to selectMode.
        when (id) {
            0, 3 -> viewModel.selectRssItem(value as RssNewsItem)
            1 -> viewModel.selectSource(value as String)
            2 -> viewModel.selectCategory(value as String)
            4 -> viewModel.selectLevel(value as String)
            else -> viewModel.selectMode(value as String)
        }
    }
}
