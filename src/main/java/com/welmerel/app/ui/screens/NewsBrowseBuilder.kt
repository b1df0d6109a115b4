/*
 * Turns a list of news entries into lazy list rows, one row per entry, choosing the row type by
 * sectionType. Each row object gets the whole list plus the row index, and every row gets the same
 * click callback.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope

class NewsBrowseBuilder(
    val sectionType: Int,
    val title: String,
    val items: List<Any?>,
    val onItemClick: Function1<Any?, Unit>
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        // Types 0 and 1 pass title to every row. Any other value shows plain rows.
        when (sectionType) {
            0 -> {
                // The row count equals items.size, and a new row object is created each time an
                // item's content runs.
                listScope.items(items.size) { index ->
                    NewsBrowseSourceItem(items, title, onItemClick)(this, index)
                }
            }
            1 -> {
                listScope.items(items.size) { index ->
                    NewsBrowseCategoryItem(items, title, onItemClick)(this, index)
                }
            }
            else -> {
                listScope.items(items.size) { index ->
                    NewsBrowseArticleItem(items, onItemClick)(this, index)
                }
            }
        }
    }
}
