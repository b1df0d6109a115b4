/*
 * Builds a padded, full-size lazy column for a screen, used as a composable that takes the
 * caller's PaddingValues. The constructors store the list items, view model, state holders,
 * context, click handler and a variant number. On each composition, invoke remembers a
 * ListItemsLazyContent built from those values and keyed on them. It then hands that object to
 * LazyColumn as its content. The variant selects both the remember keys and the variant number
 * passed down.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmerel.app.viewmodel.MainViewModel

class ListItemsContent : @Composable (PaddingValues) -> Unit {
    // Selects which list body ListItemsLazyContent renders.
    val variant: Int
    /**
     * The items are untyped, and whatever ListItemsLazyContent does with them decides what they
     * must hold.
     */
    val items: List<*>
    val viewModel: MainViewModel
    /**
     * These states are kept as read-only State even though both constructors take MutableState.
     */
    val pageState: State<*>
    val selectedLangState: State<*>
    val selectedId: Long
    val onItemClick: (Any?) -> Unit
    val context: Context
    val selectedTagState: MutableState<*>

    /**
     * The two constructors differ only in where selectedId sits relative to onItemClick and
     * context. Both store identical fields.
     */
    constructor(
                items: List<*>,
                viewModel: MainViewModel,
                pageState: MutableState<*>,
                selectedLangState: MutableState<*>,
                selectedId: Long,
                onItemClick: (Any?) -> Unit,
                context: Context,
                selectedTagState: MutableState<*>,
                variant: Int,
    ) {
        this.variant = variant
        this.items = items
        this.viewModel = viewModel
        this.pageState = pageState
        this.selectedLangState = selectedLangState
        this.selectedId = selectedId
        this.onItemClick = onItemClick
        this.context = context
        this.selectedTagState = selectedTagState
    }

    /**
     * Callers that pass selectedId after context land here; the field values come out the same as
     * with the first constructor.
     */
    constructor(
                items: List<*>,
                viewModel: MainViewModel,
                pageState: MutableState<*>,
                selectedLangState: MutableState<*>,
                onItemClick: (Any?) -> Unit,
                context: Context,
                selectedId: Long,
                selectedTagState: MutableState<*>,
                variant: Int,
    ) {
        this.variant = variant
        this.items = items
        this.viewModel = viewModel
        this.pageState = pageState
        this.selectedLangState = selectedLangState
        this.onItemClick = onItemClick
        this.context = context
        this.selectedId = selectedId
        this.selectedTagState = selectedTagState
    }

    @Composable
    override fun invoke(padding: PaddingValues) {
        // Variants 1 and 2 also rebuild the list body when selectedId changes.
        val content = when (variant) {
            // Variant 0 leaves selectedId out of the keys, so a new id keeps the previously built
            // content until another key changes.
            0 -> remember(items, viewModel, pageState, selectedLangState, onItemClick, context) {
                ListItemsLazyContent(items, viewModel, selectedId, onItemClick, pageState, selectedLangState, context, selectedTagState, 0)
            }
            1 -> remember(items, viewModel, pageState, selectedLangState, selectedId, onItemClick, context) {
                ListItemsLazyContent(items, viewModel, selectedId, onItemClick, pageState, selectedLangState, context, selectedTagState, 1)
            }
            2 -> remember(items, viewModel, pageState, selectedLangState, selectedId, onItemClick, context) {
                ListItemsLazyContent(items, viewModel, selectedId, onItemClick, pageState, selectedLangState, context, selectedTagState, 2)
            }
            else -> remember(items, viewModel, pageState, selectedLangState, onItemClick, context) {
                ListItemsLazyContent(items, viewModel, selectedId, onItemClick, pageState, selectedLangState, context, selectedTagState, 3)
            }
        }
        // The caller's padding is applied as a modifier, and a further 16dp content padding sits
        // inside the scroll area. The items are spaced 12dp apart.
        LazyColumn(
                modifier = Modifier
                        .fillMaxSize(1.0f)
                        .padding(padding),
                contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = content
        )
    }
}
