/*
 * Adapts an item-based span lambda to an index-based one: it looks up items[index] and runs the
 * lambda with the given scope as receiver.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class DefaultItemSpan(
    private val items: List<CertificateItem>,
    private val span: LazyGridItemSpanScope.(item: CertificateItem) -> GridItemSpan
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = scope.span(items[index])
}
