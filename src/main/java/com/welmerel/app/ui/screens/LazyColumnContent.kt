/*
 * Fills a lazy list builder in one of two ways chosen by kind. Kind 0 adds the invoice items with
 * keys. Any other kind adds a grammar header item and then the items without keys.
 */
package com.welmerel.app.ui.screens

class LazyColumnContent(
    private val items: List<Any?>,
    private val onItemClick: (Any) -> Unit,
    private val kind: Int,
) : (h0.h_2) -> Any {

    /**
     * Both branches pass items.size as the count and hand onItemClick to the item content; an
     * empty list adds no items, though the grammar header is still added.
     */
    override fun invoke(builder: h0.h_2): Any {
        when (kind) {
            0 -> {
                // Invoice list: keyed items
                val keyOf = ScreenFunctions(6)
                val contentTypeOf = `BillingHistoryScreenKt$InvoiceList$lambda$0$0$$inlined$items$default$1`.INSTANCE
                val count = items.size
                // Only this branch supplies a key function, built from ScreenFunctions(6) and
                // items; the other branch passes null.
                val key = `BillingHistoryScreenKt$InvoiceList$lambda$0$0$$inlined$items$default$2`(keyOf, items)
                val contentType = `BillingHistoryScreenKt$InvoiceList$lambda$0$0$$inlined$items$default$3`(contentTypeOf, items)
                val content = `BillingHistoryScreenKt$InvoiceList$lambda$0$0$$inlined$items$default$4`(items, onItemClick)
                builder.q(count, key, contentType, u1.d_2(content, true, 802480018))
            }
            else -> {
                // Grammar tab: header item followed by unkeyed items
                h0.h_2.p(builder, null, `ComposableSingletons$StoryDetailScreenKt`.grammarTabHeader(), 3)
                val contentTypeOf = `StoryDetailScreenKt$GrammarTab$lambda$2$0$$inlined$items$default$1`.INSTANCE
                val count = items.size
                val contentType = `StoryDetailScreenKt$GrammarTab$lambda$2$0$$inlined$items$default$3`(contentTypeOf, items)
                val content = `StoryDetailScreenKt$GrammarTab$lambda$2$0$$inlined$items$default$4`(items, onItemClick)
                builder.q(count, null, contentType, u1.d_2(content, true, 802480018))
            }
        }
        return zp.f0_2.a
    }
}
