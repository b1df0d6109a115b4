/*
 * Click handler object that passes the currently selected news item and the current user's uid to
 * NewsViewModel.toggleSaveNews.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.NewsViewModel
import com.welmerel.shared.data.models.RssNewsItem

class NewsItemClickAction(
    private val newsViewModel: NewsViewModel,
    private val mainViewModel: MainViewModel,
    private val selectedNews: MutableState<RssNewsItem?>,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Throws if no item is selected or if the progress value is null or not a
            // UserProgress; every value of kind makes the same call.
            0 -> newsViewModel.toggleSaveNews(selectedNews.value!!, (mainViewModel.getUserProgress().value as UserProgress).uid)
            else -> newsViewModel.toggleSaveNews(selectedNews.value!!, (mainViewModel.getUserProgress().value as UserProgress).uid)
        }
    }
}
