/*
 * Turns a grid index into a GridItemSpan by passing the span scope and the item at that index to
 * span.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class CertificateSpanLambda(
    private val items: List<Any?>,
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, items[index])
    }
}
