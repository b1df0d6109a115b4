/*
 * Holds one immutable snapshot of the dictionary explore screen, from its category lists to the
 * filtered words.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.vocabulary.model.LocalWord

/**
 * By default it is empty and not exploring, with "All" both offered and selected.
 */
data class DictionaryExploreState(
    val id: String = "",
    val categories: List<CategoryItem> = emptyList(),
    val smartSections: List<SmartSectionItem> = emptyList(),
    val filteredWords: List<LocalWord> = emptyList(),
    val availableFilters: List<String> = listOf("All"),
    val isExploring: Boolean = false,
    val currentTitle: String = "",
    val currentFilter: String = "All"
)
