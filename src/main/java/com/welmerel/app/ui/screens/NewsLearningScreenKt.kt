package com.welmerel.app.ui.screens

import androidx.compose.runtime.State
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.viewmodel.NewsViewModel
import com.welmerel.app.viewmodel.ShadowingViewModel
import com.welmerel.shared.data.models.RssNewsItem

/**
 * Lambda extracted from [NewsLearningScreen].
 */
private val newsLearningScreenLambda1: suspend () -> Unit = { PageTracker.setLastLoggedPage("news_learning") }

/**
 * Lambda extracted from [NewsLearningScreen].
 */
private val newsLearningScreenLambda3: suspend (NewsViewModel, State<List<RssNewsItem>>) -> Unit = { newsViewModel, rssItems -> if (rssItems.value.isEmpty()) newsViewModel.refreshNews() }

/**
 * Lambda extracted from [ShadowingPracticeDialog].
 */
private val newsLearningScreenLambda4: suspend (ShadowingViewModel, String) -> Unit = { viewModel, targetText -> viewModel.setInputText(targetText) }
