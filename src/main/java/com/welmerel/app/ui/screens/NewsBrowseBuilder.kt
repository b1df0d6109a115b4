package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class NewsBrowseBuilder(
    val sectionType: Int,
    val title: String,
    val items: List<Any?>,
    val onItemClick: Function1<Any?, Unit>
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        // Types 0 and 1 pass title to every row and add no header. Any other value adds a single
        // title header above plain rows.
        when (sectionType) {
            0 -> {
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
                // With an empty item list this branch still shows the header, while types 0 and 1
                // show nothing.
                listScope.item(
                    content = composableLambdaInstance(
                        857335614,
                        true,
                        ExerciseScreenContent(title, 1)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                listScope.items(items.size) { index ->
                    NewsBrowseArticleItem(items, onItemClick)(this, index)
                }
            }
        }
    }
}
